/*
 * Chooses the main login mode and the other offered modes, and publishes the page title and the
 * privacy checkbox state. The mode list lives in the companion, so every instance reads the same
 * list, which must be filled before applyIntent runs. applyIntent records loginType: 0 builds
 * modes from the list, 1 fixes mode 5 with the intent title or a default, and any other value
 * returns false.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.base.personal.intent.LoginMainIntent
import livedata.ObservableLiveData
import personal.settings.PersonalKV

class LoginMainVM : LoginBaseVM<LoginMainIntent>() {
    companion object {
        /**
         * Shared by all instances; loginModes returns this same mutable list.
         */
        private var loginModeList: MutableList<LoginModeBean> = mutableListOf()
        val loginModes get() = loginModeList

    }

    var loginType2 = 0
    var selectedLoginMode: LoginModeBean? = null
    var titleLiveData = ObservableLiveData<String>()
    val otherLoginModes = mutableListOf<LoginModeBean>()
    var privacyChecked = ObservableLiveData<Boolean>()

    init {
        // The checkbox starts ticked only when the stored checkPrivacy is exactly 1.
        privacyChecked.r(PersonalKV.checkPrivacy == 1)
    }

    fun applyIntent(): Boolean {
        var result = false
        routeIntent?.let {
            result = true
            loginType2 = it.loginType
            when (it.loginType) {
                0 -> buildLoginModes(it)
                1 -> {
                    titleLiveData.r(it.title ?: "绑定手机号")
                    selectedLoginMode = LoginModeBean(5, "")
                }

                else -> result = false
            }
        }
        return result
    }

    fun buildLoginModes(intent: LoginMainIntent) {
        otherLoginModes.clear()
        // selectedLoginMode is not reset here, so a mode picked earlier stays. Example: modes
        // [4,1,5] with mainLoginMode 0 skip 4, select 1 and add 5 to otherLoginModes. With a main
        // mode given, the last matching entry wins and is never added to the others.
        loginModeList.forEach {
            when {
                //游客模式不再使用
                it.loginMode == 4 -> {}

                //未指定主登录方式，则优选取第一个
                selectedLoginMode == null && intent.mainLoginMode <= 0 -> selectedLoginMode = it

                //指定主登录方式
                intent.mainLoginMode > 0 && it.loginMode == intent.mainLoginMode -> selectedLoginMode = it

                else -> otherLoginModes.add(it)
            }
        }
        //没有配置任何一种登录方式，则兜底for手机号
        if (selectedLoginMode == null) {
            selectedLoginMode = LoginModeBean(5, "")
        }
        //是否允许用户自己选取其他登录方式
        if (!intent.showOtherLoginMode) {
            otherLoginModes.clear()
        }

        //主登录方式标题文字
        selectedLoginMode?.let {
            titleLiveData.r(
                when (it.loginMode) {
                    5 -> "手机号登录"
                    1 -> "微信登录"
                    else -> "登录"
                }
            )
        }
    }

}
