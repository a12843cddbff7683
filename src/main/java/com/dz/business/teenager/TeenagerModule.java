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

import router.RouteRegistry;

import registry.ModuleServiceRegistry;

import serviceimpl.TeenagerServiceImpl;

/**
 * Registers the teenager-mode pages, dialogs and service when the module is created.
 */
public final class TeenagerModule extends LibModule {
   @Override
   public void onCreate() {
      // Each route id from TeenagerMR maps to the activity or dialog class opened for it. The raw
      // cast to Class<Object> is there only to fit register's parameter type.
      TeenagerMR mr = TeenagerMR.Companion.get();
      RouteRegistry.register(mr.enterTeenager(), (Class<Object>) (Class) EnterTeenModeActivity.class);
      RouteRegistry.register(mr.teenagerSetPassword(), (Class<Object>) (Class) TeenagerPasswordActivity.class);
      RouteRegistry.register(mr.teenagerModeDialog(), (Class<Object>) (Class) TeenagerModeDialogComp.class);
      RouteRegistry.register(mr.transfiniteDialog(), (Class<Object>) (Class) TransfiniteDialogComp.class);
      RouteRegistry.register(mr.overtimeDialog(), (Class<Object>) (Class) OvertimeDialogComp.class);
      RouteRegistry.register(mr.grievanceReset(), (Class<Object>) (Class) GrievanceResetActivity.class);
      RouteRegistry.register(mr.teenagerMode(), (Class<Object>) (Class) TeenagerModeActivity.class);
      // Binds the TeenagerService interface to TeenagerServiceImpl, so lookups through
      // ModuleServiceRegistry resolve to that class.
      ModuleServiceRegistry.register(TeenagerService.class, TeenagerServiceImpl.class);
   }

   @Override
   public void onAgreeProtocol(boolean agreed) {
   }

   @Override
   public void onAppExit() {
   }
}
