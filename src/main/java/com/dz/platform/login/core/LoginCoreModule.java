/*
 * Registers the login core implementation with the service registry when the module is created;
 * the protocol-agreement and app-exit callbacks do nothing.
 */
package com.dz.platform.login.core;

import impl.LoginCoreServiceImpl;

import com.dz.foundation.base.module.LibModule;

import registry.ModuleServiceRegistry;
import core.LoginCoreService;
import login.LoginModule;

public final class LoginCoreModule extends LibModule {
    @Override
    public void onCreate() {
        // Makes ModuleServiceRegistry supply LoginCoreServiceImpl for LoginCoreService once this module
        // is created.
        ModuleServiceRegistry.register(LoginCoreService.class, LoginCoreServiceImpl.class);
        // LoginModule is mapped to the same implementation class, so lookups through either
        // interface resolve to LoginCoreServiceImpl.
        ModuleServiceRegistry.register(LoginModule.class, LoginCoreServiceImpl.class);
    }

    @Override
    public void onAgreeProtocol(boolean status) {

    }

    @Override
    public void onAppExit() {

    }
}
