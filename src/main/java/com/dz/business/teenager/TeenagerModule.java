/*
 * Sets up the teenager module when the app creates it: seven route ids are bound to the activities
 * and dialog components that serve them, and the service implementation is registered. The
 * protocol-agreement and app-exit hooks are left empty.
 */
package com.dz.business.teenager;

import com.dz.business.base.teenager.TeenagerMR;
import com.dz.business.teenager.ui.compoment.OvertimeDialogComp;
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp;
import com.dz.business.teenager.ui.compoment.TransfiniteDialogComp;
import com.dz.business.teenager.ui.page.EnterTeenModeActivity;
import com.dz.business.teenager.ui.page.GrievanceResetActivity;
import com.dz.business.teenager.ui.page.TeenagerModeActivity;
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity;
import com.dz.foundation.base.module.LibModule;

import service.TeenagerService;

import app.route.RouteIntentKt;

import registry.ModuleServiceRegistry;

import serviceimpl.TeenagerServiceImpl;

public final class TeenagerModule extends LibModule {
   @Override
   public void onCreate() {
      // Each route id from TeenagerMR maps to the activity or dialog class opened for it.
      TeenagerMR mr = TeenagerMR.Companion.get();
      // Dialog components such as TeenagerModeDialogComp are bound the same way as activities, so
      // each route resolves to whichever class is given here.
      RouteIntentKt.bindRoute(mr.enterTeenager(), EnterTeenModeActivity.class);
      RouteIntentKt.bindRoute(mr.teenagerSetPassword(), TeenagerPasswordActivity.class);
      RouteIntentKt.bindRoute(mr.teenagerModeDialog(), TeenagerModeDialogComp.class);
      RouteIntentKt.bindRoute(mr.transfiniteDialog(), TransfiniteDialogComp.class);
      RouteIntentKt.bindRoute(mr.overtimeDialog(), OvertimeDialogComp.class);
      RouteIntentKt.bindRoute(mr.grievanceReset(), GrievanceResetActivity.class);
      RouteIntentKt.bindRoute(mr.teenagerMode(), TeenagerModeActivity.class);
      // Binds the TeenagerService interface to TeenagerServiceImpl, so lookups through
      // ModuleServiceRegistry resolve to that class.
      ModuleServiceRegistry.register(TeenagerService.class, TeenagerServiceImpl.class);
   }

   /**
    * Empty: the module does nothing differently whether the protocol is agreed to or declined.
    */
   @Override
   public void onAgreeProtocol(boolean agreed) {
   }

   /**
    * Empty: onCreate only records bindings, and nothing is released here on exit.
    */
   @Override
   public void onAppExit() {
   }
}
