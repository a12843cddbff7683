/*
 * Registers this module's pages and services when the module is created. onCreate pairs each route
 * name from PersonalMR.get() with the activity, dialog or dialog component that serves it. It then
 * registers the service implementations that other modules look up through ModuleServiceRegistry,
 * and installs one ActivityResultHolder handler. That handler passes every activity result it
 * receives straight to LoginManager, so login flows that start other activities get their results
 * back through it. The protocol-agreement and app-exit hooks do nothing here.
 */
package com.dz.business.personal

import android.app.Activity
import android.content.Intent
import personalapi.PersonalService
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.ActivityResultHolder
import com.dz.business.base.utils.ActivityResultListener
import com.dz.business.personal.ui.component.CommonConfirmDialogComp
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.component.PermissionGuideDialogComp
import com.dz.business.personal.ui.dialog.CommonTipsDialog
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
import com.dz.business.personal.ui.dialog.TelephoneNumDialogComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.AccountSecurityActivity
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.PrivacySettingActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.personal.util.LoginManager
import com.dz.foundation.base.module.LibModule
import registry.ModuleServiceRegistry
import app.route.bindRoute
import personal.service.PersonalServiceImpl

class PersonalModule : LibModule() {
    override fun onCreate() {
        // Inside this block each route getter is called on the PersonalMR object, so the route
        // names come from that object while the target classes are chosen here.
        with(PersonalMR.get()) {
            bindRoute(feedback(), FeedbackActivity::class.java)
            bindRoute(aboutUs(), AboutUsActivity::class.java)
            bindRoute(activityCenter(), ActivityCenterActivity::class.java)
            bindRoute(orderSetting(), OrderSettingActivity::class.java)
            bindRoute(readPrefer(), ReadPreferActivity::class.java)
            bindRoute(automaticPurchase(), AutomaticPurchaseActivity::class.java)
            bindRoute(kdConsumeRecords(), KdConsumeRecordsActivity::class.java)
            // The grant-records route opens KdObtainRecordsActivity, so the route name and the
            // class name differ here.
            bindRoute(kdGrantRecords(), KdObtainRecordsActivity::class.java)
            bindRoute(setting(), SettingActivity::class.java)
            bindRoute(privacySetting(), PrivacySettingActivity::class.java)
            bindRoute(login(), LoginEntranceActivity::class.java)
            bindRoute(onlineService(), OnlineServiceActivity::class.java)
            bindRoute(loginMain(), LoginMainActivity::class.java)
            bindRoute(loginVerifyCode(), LoginPhoneCodeActivity::class.java)
            bindRoute(bindUid(), LoginBindUidActivity::class.java)
            bindRoute(accountSecurity(), AccountSecurityActivity::class.java)
            bindRoute(logoutNotice(), LogoutNoticeActivity::class.java)
            // Routes can target dialogs and dialog components as well as activities, as this
            // logout confirmation and every entry from couponRole onward show.
            bindRoute(logoutConfirm(), LogoutConfirmDialog::class.java)
            bindRoute(logoutSuccess(), LogoutSuccessActivity::class.java)
            bindRoute(goToMyAccount(), MyAccountActivity::class.java)
            bindRoute(kdRechargeRecords(), RechargeRecordsActivity::class.java)
            bindRoute(coupon(), CouponActivity::class.java)
            bindRoute(couponRole(), CouponRoleDialog::class.java)
            bindRoute(commonTips(), CommonTipsDialog::class.java)
            bindRoute(telephoneNumDialog(), TelephoneNumDialogComp::class.java)
            bindRoute(commonConfirm(), CommonConfirmDialogComp::class.java)
            bindRoute(exitAccount(), ExitAccountDialogComp::class.java)
            bindRoute(permissionDialog(), PermissionGuideDialogComp::class.java)
        }

        // Callers look up PersonalService through ModuleServiceRegistry and get PersonalServiceImpl, so
        // the implementation can change without touching them.
        ModuleServiceRegistry.register(PersonalService::class.java, PersonalServiceImpl::class.java)
        // The personal tab's page, which MainActVM asks app.ui.FragmentHost for.
        ModuleServiceRegistry.register(app.ui.FragmentHost::class.java, app.personal.PersonalModule::class.java)

        // A new ActivityResultHandler is set each time onCreate runs; the handler holds no state,
        // so a fresh instance behaves the same as any earlier one.
        ActivityResultHolder.setHandler(ActivityResultHandler())
    }

    /**
     * Left empty: agreeing to the protocol, on first install or not, starts nothing extra in this
     * module.
     */
    override fun onAgreeProtocol(isFirstInstall: Boolean) {
    }

    /**
     * Left empty: nothing registered in onCreate is undone on app exit.
     */
    override fun onAppExit() {
    }

    /**
     * Stateless bridge from ActivityResultHolder to LoginManager; it keeps no reference to the
     * activity it is called with.
     */
    private class ActivityResultHandler : ActivityResultListener {
        override fun onActivityResult(
            activity: Activity,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            // Forwards the request code, the result code and the possibly null Intent unchanged,
            // and ignores the activity, so any matching of request codes happens inside
            // LoginManager.
            LoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        }
    }
}
