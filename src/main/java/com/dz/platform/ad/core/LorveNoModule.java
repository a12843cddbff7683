/*
 * Registers the ad manager service with the service registry when the module is created; the other
 * lifecycle callbacks are left empty.
 */
package com.dz.platform.ad.core;

import com.dz.foundation.base.module.LibModule;

import adapi.AdManager2;
import adimpl.AdManager2Impl;
import registry.ServiceRegistry;

public final class LorveNoModule extends LibModule {
    @Override
    public void onAgreeProtocol(boolean agreed) {
    }

    @Override
    public void onAppExit() {
    }

    @Override
    public void onCreate() {
        // binds the ad manager interface to its implementation
        ServiceRegistry.INSTANCE.register(AdManager2.class, AdManager2Impl.class);
    }
}
