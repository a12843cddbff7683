/*
 * Sets up the recharge feature when its module is created. `onCreate` first binds route paths to
 * the recharge screens and dialogs, then registers `RechargeServiceImpl` as the implementation of
 * `RechargeService`. `onAppExit` and `onAgreeProtocol` are left empty, so nothing is torn down or
 * deferred until the protocol is agreed.
 */
package com.dz.business.recharge;

import com.dz.business.base.recharge.RechargeMR;
import com.dz.business.recharge.ui.RechargeActivity;
import com.dz.business.recharge.ui.RechargeVipActivity;
import com.dz.business.recharge.ui.dialog.OrderQueryFailedDialog;
import com.dz.business.recharge.ui.dialog.RechargeCouponDialog;
import com.dz.business.recharge.ui.dialog.RechargeCouponRuleDialog;
import com.dz.business.recharge.ui.dialog.RechargeTipDialog;
import com.dz.foundation.base.module.LibModule;

import recharge.RechargeService;

import impl.RechargeServiceImpl;

import registry.ModuleServiceRegistry;

import app.route.RouteIntentKt;

/**
 * <p>Description: recharge模块注册</p>
 *
 */
public final class RechargeModule extends LibModule {

  @Override
  public void onCreate() {
    initRouter();

    // 注册充值服务接口及其实现
    ModuleServiceRegistry
      .register(RechargeService.class, RechargeServiceImpl.class);
  }

  /**
   * Left empty, so the module releases nothing and clears no route or service registration on
   * exit.
   */
  @Override
  public void onAppExit() {
  }

  @Override
  public void onAgreeProtocol(boolean isMainProcess) {

  }

  /**
   * Each of the six route paths from `RechargeMR` is paired with the activity or dialog class
   * opened when that route is followed.
   */
  private void initRouter() {
    RechargeMR mr = RechargeMR.Companion.get();
    RouteIntentKt.bindRoute(mr.recharge(), RechargeActivity.class);// 充值首页
    RouteIntentKt.bindRoute(mr.rechargeCoupon(), RechargeCouponDialog.class);// 充值券首页
    RouteIntentKt.bindRoute(mr.rechargeCouponRule(), RechargeCouponRuleDialog.class);// 充值券规则弹框
    RouteIntentKt.bindRoute(mr.orderQueryFailed(), OrderQueryFailedDialog.class);// 查询订单失败弹框
    RouteIntentKt.bindRoute(mr.rechargeTipDialog(), RechargeTipDialog.class);// 充值提示弹框
    RouteIntentKt.bindRoute(mr.openVip(), RechargeVipActivity.class);// vip开通页面
  }
}
