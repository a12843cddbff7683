package com.dz.platform.pay.honorpay;

import com.dz.foundation.base.module.LibModule;

import g4.HonorPayService;

import i4.HonorPayServiceImpl;

import m2.ServiceLocator;

public final class HonorPayModule extends LibModule {

    @Override
    public void onAgreeProtocol(boolean isAgree) {

    }

    /**
     * Registers the implementation class, not an instance, under HonorPayService. The other
     * lifecycle hooks do nothing.
     */
    @Override
    public void onCreate() {
        ServiceLocator.Companion.register(HonorPayService.class, HonorPayServiceImpl.class);
    }

    @Override
    public void onAppExit() {

    }
}
