/*
 * A base activity that receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming
 * intent to the IWXAPI, which calls onResp, and the activity finishes once the response is handled
 * or the intent is not recognised. Login responses go to the callback held weakly by
 * LoginCallbackHolder. Payment responses are also posted through WxPayService as a
 * WxPayOnRespBean.
 */
package com.dz.platform.login.wxlogin.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.Logger2
import evrolix.WxPayService
import com.dz.platform.login.base.data.LoginResult
import com.dz.platform.pay.evrolix.bean.WxPayOnRespBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wxcallback.LoginCallbackHolder

abstract class BaseWXEnTryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * 在App内部进行微信登录的时候每次启 微信APP前记得设置一下AppId。
     */
    companion object {
        /**
         * Read in onCreate both to create the IWXAPI and to register the app, so it must be
         * assigned before this activity starts.
         */
        var WECHAT_APP_ID: String = ""
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(applicationContext, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
        try {
            // If handleIntent returns false or throws, the activity finishes at once.
            if (!api.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed so that getIntent below returns the new intent rather than the one
        // that first started the activity.
        setIntent(intent)
        try {
            if (!api.handleIntent(getIntent(), this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }


    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        Logger2.helper.debug("king_login", "Wx_errorCode:" + baseResp.errCode + "___errorStr:" + baseResp.errStr)
        // Payment responses go to onPayResp first and still pass through the error-code checks
        // below.
        if(baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX){
            onPayResp(baseResp)
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            when (baseResp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    // The callback sits behind a weak reference; if it has been collected, the
                    // result is dropped.
                    val loginCallback = LoginCallbackHolder.getInstance().callbackRef?.get()
                    if (loginCallback != null) {
                        val result = LoginResult(LoginResult.RESULT_OK, "获取微信code成功")
                        // code is filled only for a SendAuth.Resp; otherwise the callback gets
                        // RESULT_OK with a null code.
                        if (baseResp is SendAuth.Resp) {
                            result.code = baseResp.code
                        }
                        loginCallback.onResult(result)
                    }

                }
                else -> {
                }
            }
        } else {
            // 登录失败
            val loginCallback = LoginCallbackHolder.getInstance().callbackRef?.get()
            // Any non-OK response, whatever its type, becomes RESULT_FAIL with realMessage built
            // from errCode and errStr, such as "-2 : null".
            loginCallback?.onResult(
                LoginResult(
                    LoginResult.RESULT_FAIL,
                    "登录失败",
                    "${baseResp.errCode} : ${baseResp.errStr}"
                )
            )


        }
        finish()
    }

     fun onPayResp(resp: BaseResp){
        Logger2.helper.info("king_pay","----onResp微信SDK支付接收返回结果 ${resp.errCode} errMsg ${resp.errStr}")
        val wxPayOnRespBean = WxPayOnRespBean(
            resp.type == ConstantsAPI.COMMAND_PAY_BY_WX,
            resp.errCode,
            resp.errStr,
            resp.transaction,
            resp.openId
        )
        // When called from onResp, the bean's first flag is always true, because that path checks
        // the same type first.
        WxPayService.getService().getWxPayResult().post(wxPayOnRespBean)
    }



}
