/*
 * Builds the settings list and handles its taps. buildItems fills items with rows and separators,
 * then installs a click listener that dispatches by row title and a toggle listener for the
 * personalized-recommendation row. refreshItems rebuilds the read-preference, personalized and
 * notification rows from stored prefs and system state and posts each on its own observable field.
 * Taps start routes, open system notification settings, show a tips dialog, or send a network
 * update whose success flips the stored preference and broadcasts the change.
 */
package com.dz.business.personal.vm

import android.text.TextUtils
import personal.settings.SettingItemStyle2
import personal.settings.SettingItemStyle5
import personal.settings.SettingItemStyle6
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.base.module.AppModule
import event.NotificationCenter
import livedata.ObservableLiveData
import com.dz.business.base.utils.ConfigManager
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.prefs.AppPrefs
import toast.ToastUtil
import app.util.NotificationUtils
import config.HostConfig

/**
 * 设置页面会有多个条目展示，使用vm处理数据
 */
class SettingActivityVM : SettingItemBaseVM() {
    val teenagerIndex = 4
    private val notificationIndex = 5
    val privacyIndex = 8
    /**
     * Counts taps on the version row; see the version branch below.
     */
    private var clickCount = 0
    /**
     * These fields are posted by refreshItems with freshly built rows, so the screen can update a
     * single row.
     */
    val readPreferData = ObservableLiveData<SettingItemStyle2>()
    val personalizedData = ObservableLiveData<SettingItemStyle6>()
    val notificationData = ObservableLiveData<SettingItemStyle2>()

    override fun buildItems() {
        // Row order here is display order; each SettingItemStyle5(0) is a separator. The
        // read-preference and notification rows reflect state at the moment the list is built.
        items = arrayListOf(
            SettingItemStyle2(
                getString2(R.string.personal_current_version),//当前版本
                AppModule.appVersionName,
                false,
                true,
                false,
            ),
            SettingItemStyle5(0),//分割线
            SettingItemStyle2(getString2(R.string.personal_teenager_mode),"", false, false),//青少年模式
            SettingItemStyle5(0),//分割线
            createReadPreferItem(),//阅读偏好
            SettingItemStyle5(0),//分割线
            SettingItemStyle2(getString2(R.string.personal_order_setting),"", false, false),//订单设置
            SettingItemStyle5(0),//分割线
            createNotificationItem(),//开启推送通知
            SettingItemStyle2(getString2(R.string.personal_privacy_settings),"", false, false),//隐私设置
        )
        style2Listener = object : SettingItemStyle2Comp.ClickListener {
            override fun onClick(item: SettingItemStyle2?) {
                // Rows are told apart by their displayed title, so a title that matches no branch
                // does nothing.
                val title = item?.title
                when (title) {
                    //当前版本
                    getString2(R.string.personal_current_version) -> {
                        // The version row only reacts when the running package name equals this
                        // fixed value.
                        if (TextUtils.equals("com.example.bookapp", AppModule.packageName)) {
                            // Trace: taps one to six raise clickCount from 0 to 6; the seventh tap
                            // finds 6 > 5, resets it to 0 and shows the current host, so the host
                            // appears on every seventh tap.
                            if (clickCount > 5) {
                                clickCount = 0
                                ToastUtil.show(HostConfig.getCurrentHost())
                            } else {
                                clickCount++
                            }
                        }

                    }//青少年模式
                    getString2(R.string.personal_teenager_mode) -> {
                        openTeenager(item)
                    }//阅读偏好
                    getString2(R.string.personal_my_read_prefer) -> {
                        openReadPrefer(item)
                    }//订单设置
                    getString2(R.string.personal_order_setting) -> {
                        openOrderSetting(item)
                    }//开启推送通知
                    getString2(R.string.personal_push_notification) -> {
                        openPushNotification(item)
                    }//隐私设置
                    getString2(R.string.personal_privacy_settings) -> {
                        openPrivacySetting(item)
                    }
                }
            }
        }
        style6Listener = object : SettingItemStyle6Comp.ToggleListener {
            override fun onToggle(
                item: SettingItemStyle6?,
                result: SettingItemStyle6Comp.ToggleCallback,
            ) {
                //个性化推荐开关
                if (item?.title == getString2(R.string.personal_personalized_design)){
                    // result is handed on, and its onSuccess is called only after the server
                    // confirms the change.
                    doPersonalizedRecommendation(item, result)
                }
            }
        }
    }

    /**
     * Runs the base refresh first, then posts the three rebuilt rows.
     */
    override fun refreshItems() {
        super.refreshItems()
        //更新数据
        readPreferData.value = createReadPreferItem()
        personalizedData.value = createPersonalizedItem()
        notificationData.value = createNotificationItem()
    }

    /**获取 阅读偏好 数据项*/
    private fun createReadPreferItem(): SettingItemStyle2 {
        //阅读偏好状态
        var pref = ""
        // A stored value of 1 shows the male label, 2 the female label, and any other value an
        // empty string.
        when(AppPrefs.personReadPref){
            1 -> pref = getString2(R.string.personal_male)
            2 -> pref = getString2(R.string.personal_female)
        }
        return SettingItemStyle2(getString2(R.string.personal_my_read_prefer),pref, false)
    }

    /**获取 个性化推荐 数据项*/
    private fun createPersonalizedItem(): SettingItemStyle6{
        // The switch shows on only when personalizeDefault is exactly "1".
        return SettingItemStyle6(getString2(R.string.personal_personalized_design), getString2(R.string.personal_recommendation_sub_title), AppPrefs.personalizeDefault == "1", false)
    }

    /**获取 开启推送 数据项*/
    private fun createNotificationItem(): SettingItemStyle2{
        //推送开关
        val title = getString2(R.string.personal_push_notification)
        // Needs an attached activity; the !! throws if findActivity returns null.
        val activity = findActivity()!!
        val status = if (NotificationUtils.areNotificationsEnabled(activity)) {
             getString2(R.string.personal_opened)
        } else {
             getString2(R.string.personal_not_open)
        }
        return SettingItemStyle2(title, status, true)
    }

    /**
     * 阅读偏好
     */
    private fun openReadPrefer(item: SettingItemStyle2?) {
        val intent = PersonalMR.get().readPrefer()
        intent.isGuide = false
        intent.start()
    }

    /**
     * 配置个性化推荐状态
     */
    private fun doPersonalizedRecommendation(
        item: SettingItemStyle6?,
        result: SettingItemStyle6Comp.ToggleCallback,
    ) {
        PersonalNetwork.get().updatePrefer()
            .withPersonalize(if (item?.switchOn == true) "off" else "on")
            .onSuccess {
                statusHolder.hide().submit()
                val data = it.data
                if (data != null && data.status == 1) {
                    // Flips the stored value only after the server reports status 1: "0" becomes
                    // "1", any other value becomes "0".
                    AppPrefs.personalizeDefault = if (AppPrefs.personalizeDefault == "0") "1" else "0"
                    // Other listeners learn of the new setting through the personalizeChanged
                    // event.
                    NotificationCenter.instance
                        .personalizeChanged()
                        .post(true)
                    result.onSuccess()
                } else {
                    // Missing data or another status leaves the pref and the toggle unchanged and
                    // shows the network-error text.
                    ToastUtil.show(findActivity()?.getString(R.string.personal_network_error))
                }
            }
            .onError {
                statusHolder.hide().submit()
                ToastUtil.show(it.message)
            }.onStart {
                // Loading is shown when the request starts and hidden in both the success and the
                // error handler.
                statusHolder.showLoading().submit()
            }.executeAsync()
    }

    /**
     * 隐私设置
     */
    private fun openPrivacySetting(item: SettingItemStyle2?) {
        PersonalMR.get().privacySetting().start()
    }

    /**
     * 开通推送通知
     */
    private fun openPushNotification(item: SettingItemStyle2?) {
        //开通推送通知
        val context = findActivity()!!
        // With notifications already on, the tap shows a tips dialog with the app name formatted
        // into its text; only when they are off does it open the system notification settings.
        if (NotificationUtils.areNotificationsEnabled(context)) {
            val intent = PersonalMR.get().commonTips()
            intent.title = getString2(R.string.personal_close_push)
            intent.content = String.format(getString2(R.string.personal_close_push_dec), ConfigManager.getAppName())
            intent.sureText = getString2(R.string.personal_got_it)
            intent.start()
        } else {
            NotificationUtils.openNotificationSettings(findActivity()!!)
        }
    }

    /**
     * 订单设置
     */
    private fun openOrderSetting(item: SettingItemStyle2?) {
        //订单设置
        PersonalMR.get().orderSetting().start()
    }

    /**
     * 青少年模式
     */
    private fun openTeenager(item: SettingItemStyle2?) {
        TeenagerMR.get().enterTeenager().start()
    }

}
