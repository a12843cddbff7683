/*
 * Builds the rows of the About Us settings page and routes taps on them to actions. buildItems
 * fills items with text rows separated by SettingItemStyle5 spacers. It also installs a click
 * listener that picks an action by comparing the tapped row's title with the same string resources
 * used to build the rows. Each matched title goes through a companion handler to an instance
 * method. That method opens a web page for a UrlConfig address, starts the feedback route or shows
 * the customer service phone dialog.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import app.prefs.AppPrefs
import config.UrlConfig
import personal.settings.SettingItemStyle2
import personal.settings.SettingItemStyle5

/** 关于我们页面ViewModel */
class AboutUsActivityVM :SettingItemBaseVM(){

    override fun buildItems() {
        // List order is display order, and each title is also the key the click listener matches
        // on. A row reacts to taps only if its title equals one of the strings tested below.
        val titleList = arrayListOf<Any>(
            SettingItemStyle2(
                getString(R.string.personal_user_agreement),
                "",
                true,
                false
            ),
            SettingItemStyle2(
                getString(R.string.personal_privacy_agreement),
                "",
                false,
                false
            ),
            SettingItemStyle5(0),
            SettingItemStyle2(
                getString(R.string.personal_information_list),
                "",
                true,
                false
            ),
            SettingItemStyle2(
                getString(R.string.personal_share_list),
                "",
                true,
                false
            ),
            SettingItemStyle2(
                getString(R.string.personal_child_protection),
                "",
                true,
                false
            ),
            SettingItemStyle2(
                getString(R.string.personal_convention_on_civilizatio),
                "",
                false,
                false
            ),
            SettingItemStyle5(0),
            SettingItemStyle2(
                getString(R.string.personal_super_vip_service_agreement),
                "",
                false,
                false
            ),
            SettingItemStyle5(0),
            SettingItemStyle2(
                getString(R.string.personal_feedback),
                "",
                true ,
                false
            ),
            SettingItemStyle2(
                getString(R.string.personal_contact_customer_service),
                AppPrefs.tel.let {
                    // The row's details come from AppPrefs.tel when it is non-empty. A null or
                    // empty value falls back to the default number string resource, and the dialog
                    // later shows these details.
                    if (it.isNullOrEmpty()){
                        getString(R.string.personal_customer_service_telephone_number)
                    }else{
                        it
                    }
                },
                false
            )
        )
        // items is replaced as a whole, so each buildItems call discards the rows of any earlier
        // call.
        items = titleList
        style2Listener = (object : SettingItemStyle2Comp.ClickListener {
            override fun onClick(data: SettingItemStyle2?) {
               // Dispatch is by title text. A null data or a title matching no branch does
               // nothing, and branches are tested top to bottom, so the earlier branch wins if two
               // resources resolve to the same text.
               when(data?.title){
                   getString(R.string.personal_contact_customer_service)->{
                       // data is non-null here because its title matched, so the let runs and
                       // passes the row whose details hold the phone number.
                       data?.let {
                           showCustomerServiceDialog(it)
                       }
                   }

                   getString(R.string.personal_user_agreement)->{
                       // this@AboutUsActivityVM is needed because a plain this here refers to the
                       // anonymous listener, not the VM the handlers expect.
                       handleUserAgreementClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_privacy_agreement)->{
                       handlePrivacyAgreementClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_information_list)->{
                       handleInformationListClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_share_list)->{
                       handleShareListClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_child_protection)->{
                       handleChildProtectionClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_convention_on_civilizatio)->{
                       handleConventionClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_super_vip_service_agreement)->{
                       handleSuperVipAgreementClick(this@AboutUsActivityVM)
                   }

                   getString(R.string.personal_feedback)->{
                       handleFeedbackClick(this@AboutUsActivityVM)
                   }
               }
            }


        })

    }

    /** 打开用户协议页面 */
    fun openUserAgreement() {
        openWebPage(UrlConfig.webOfUserAgreement)
    }

    /** 打开隐私协议页面 */
    fun openPrivacyAgreement() {
        openWebPage(UrlConfig.webOfPrivacyAgreement)
    }

    /** 打开个人信息收集清单页面 */
    fun openInformationList() {
        openWebPage(UrlConfig.webOfPersonalInformationList)
    }

    /** 打开第三方共享信息清单页面 */
    fun openShareList() {
        openWebPage(UrlConfig.webOfShareList)
    }

    /** 打开未成年人保护页面 */
    fun openChildProtection() {
        openWebPage(UrlConfig.childProtection)
    }

    /** 打开文明公约页面 */
    fun openConvention() {
        openWebPage(UrlConfig.convention)
    }

    /** 打开会员服务协议页面 */
    fun openSuperVipAgreement() {
        openWebPage(UrlConfig.webOfSuperVipServiceAgreement)
    }

    /** 打开反馈页面 */
    fun openFeedback() {
        // Feedback opens its own route rather than a web page, so it does not go through
        // openWebPage.
        PersonalMR.get().feedback().start()
    }

    /** 显示客服电话发对话框 */
    fun showCustomerServiceDialog(data: SettingItemStyle2) {
        // The dialog shows the row's details, the number chosen in buildItems, as selectable text,
        // with the closing label on its confirm button.
        PersonalMR.get().telephoneNumDialog().apply {
            title = getString(R.string.personal_customer_service_telephone_numbers)
            content = data.details
            contentIsSelectable = true
            sureText = getString(R.string.personal_closed)
        }.start()
    }

    /**
     * Shared by every web-backed row: sets the target url on a web view route intent and starts
     * it.
     */
    private fun openWebPage(url: String) {
        WebMR.get().webViewPage().apply {
            this.url = url
        }.start()
    }

    /**
     * Static entry points that only forward to the matching instance method and keep no state of
     * their own.
     */
    companion object{
        /** 处理用户协议点击事件 */
        fun  handleUserAgreementClick(instance:AboutUsActivityVM){
            instance.openUserAgreement()
        }

        /** 处理隐私协议点击事件 */
        fun  handlePrivacyAgreementClick(instance:AboutUsActivityVM){
            instance.openPrivacyAgreement()
        }

        /** 处理个人信息收集清单点击事件 */
        fun handleInformationListClick(instance:AboutUsActivityVM){
            instance.openInformationList()
        }

        /** 处理第三方共享信息清单点击事件*/
        fun handleShareListClick(instance:AboutUsActivityVM){
            instance.openShareList()
        }

        /** 处理未成年人保护点击事件 */
        fun handleChildProtectionClick(instance:AboutUsActivityVM){
            instance.openChildProtection()
        }

        /** 处理文明公约点击事件 */
        fun handleConventionClick(instance:AboutUsActivityVM){
            instance.openConvention()
        }

        /** 处理会员服务协议点击事件 */
        fun handleSuperVipAgreementClick(instance:AboutUsActivityVM){
            instance.openSuperVipAgreement()
        }

        /** 处理反馈点击事件 */
        fun handleFeedbackClick(instance:AboutUsActivityVM){
            instance.openFeedback()
        }
    }
}
