/*
 * Requests a verification code for a phone number and reports progress both to a bound
 * RequestCallback view and to observable fields. The view is notified before the request starts,
 * again on success and through onRequestError on failure. The load state is cleared in onFinish.
 * The full response goes to verCodeResult, and error text goes to errorMessage.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.LifecycleOwner
import app.network.onError
import app.network.onFinish
import app.network.onSuccess
import app.util.Logger2
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.personal.data.VerCodeBean
import com.dz.business.personal.network.PersonalNetwork
import event.EventCallbackSupport
import event.RequestCallback
import livedata.ObservableLiveData

class PhoneVerifyCodeVM : ComponentVM(),
    EventCallbackSupport<RequestCallback> {
    val sending = ObservableLiveData<Boolean>()

    /**
     * Sent with the number in every request, so set it before calling requestVerCode.
     */
    var verCodeType = 0
    //异常时提示
    val errorMessage = ObservableLiveData<String>()

    var verCodeResult = ObservableLiveData<HttpResponseModel<VerCodeBean>>()


    companion object{
        // 60 * 1000 = 60000 ms; it lives in the companion, so every instance reads and writes the
        // same value.
        var countdownDuration: Long = 60 * 1000
    }

    init {
        // sending starts as false and is not changed anywhere else in this class.
        sending.setValue(false)
    }

    override fun getView(): RequestCallback? {
        return super.getView()
    }

    override fun bindView(owner: LifecycleOwner, view: RequestCallback) {
        super.bindView(owner, view)
    }
    /**
     * getView() may return null, and each view call is then skipped without stopping the request.
     */
    fun requestVerCode(number:String){
        getView()?.onRefresh()
        PersonalNetwork.instance.queryMessageCount()
            .withVerCode(number,verCodeType)
            .onFinish {
                getView()?.onLoadState(false)
            }
            .onSuccess {
                Logger2.helper.log("login_ver_code","获取验证码返回数据："+it.data)
                // Stores the whole response model, not only its data, so observers also get the
                // response wrapper.
                verCodeResult.setValue(it)
                getView()?.onRefresh()
            }.onError {
                errorMessage.setValue(it.message)
                getView()?.onRequestError(it,false)
            }.start()
    }

}
