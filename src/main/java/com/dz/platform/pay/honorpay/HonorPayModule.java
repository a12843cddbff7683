/*
 * Registers HonorPayServiceImpl as the implementation of HonorPayService when the module is
 * created; the consent and app-exit hooks do nothing.
 */
package com.dz.platform.pay.honorpay;

import com.dz.foundation.base.module.LibModule;

import g4.HonorPayService;

import i4.HonorPayServiceImpl;

import registry.ModuleServiceRegistry;

public final class HonorPayModule extends LibModule {

    @Override
    public void onAgreeProtocol(boolean isAgree) {

    }

    @Override
    public void onCreate() {
        ModuleServiceRegistry.register(HonorPayService.class, HonorPayServiceImpl.class);
    }

    @Override
    public void onAppExit() {

    }
}
