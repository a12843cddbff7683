/*
 * Registers the welfare module's routes and its ShareDialogService implementation when the module
 * is created. Five routes map straight to one activity and four dialog classes. The add-widget
 * route instead runs a block that reads the widget size from the intent and pins the matching
 * widget. The pin step is held in a closure, so it can run at once or as the callback of the
 * widget-permission flow. onAgreeProtocol and onAppExit do nothing.
 */
package com.dz.business.welfare

import registry.ModuleServiceRegistry
import app.router.intent.navigate
import app.router.intent.navigateWithBlock
import app.share.ShareDialogService
import app.util.Logger2
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.business.welfare.ui.page.WelfareAddShelfDialog
import com.dz.business.welfare.ui.page.WelfareAddWidgetDialog
import com.dz.business.welfare.ui.page.WelfareOpenPushDialog
import com.dz.business.welfare.ui.page.WelfareReceiveSuccessDialog
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book2x2Widget
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import permission.WidgetPermissionChecker

public class WelfareModule : LibModule() {
  public override fun onCreate() {
    WelfareMR.get().let {
      navigate(it.welfare(), WelfareActivity::class.java)
      navigate(it.receiveSuccess(), WelfareReceiveSuccessDialog::class.java)
      navigate(it.addShelf(), WelfareAddShelfDialog::class.java)
      navigate(it.showWidgetDialog(), WelfareAddWidgetDialog::class.java)
      navigate(it.openPush(), WelfareOpenPushDialog::class.java)
      navigateWithBlock(it.addWidget()) {
        Logger2.d("bookWidgetLog", "desktopComponentSize = " + it.desktopComponentSize)
        val action = {
          when (it.desktopComponentSize) {
            "2" -> {
              // For example, desktopComponentSize "2" sets widgetId to 2 and pins Book2x2Widget,
              // while "4" falls to the else branch.
              AppWidgetHelper.widgetId = 2
              AppWidgetHelper.requestPinWidget(AppModule.application, Book2x2Widget::class.java)
            }
            else -> {
              // Any value other than "2" pins the 4x1 widget without touching widgetId, so an
              // earlier 2 stays set.
              AppWidgetHelper.requestPinWidget(
                AppModule.application,
                Book4x1Widget::class.java
              )
            }
          }
        }
        // Ask for the widget permission first where the device requires it
        if (WidgetPermissionChecker.isSupported() && !WidgetPermissionChecker.hasPermission(
            AppModule.application
          )
        ) {
          // The callback is set before start() so the permission flow already holds the pin action
          // when it runs.
          BCommonMR.instance.widgetPermission().also {
            it.callbackBlock = action
            it.start()
          }
        } else {
          action()
        }
      }
    }
    // Binds ShareDialogService to WelfareMSImpl so other modules can obtain it through the
    // registry.
    ModuleServiceRegistry.register(ShareDialogService::class.java, WelfareMSImpl::class.java)
  }

  public override fun onAgreeProtocol(agreed: Boolean) {
  }

  public override fun onAppExit() {
  }
}
