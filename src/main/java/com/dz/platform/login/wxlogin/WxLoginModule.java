/*
 * Registers the login gateway implementation with the service registry when the module is created;
 * its other lifecycle callbacks are empty.
 */
package com.dz.platform.login.wxlogin;

import login.gateway.LoginGatewayImpl;

import com.dz.foundation.base.module.LibModule;

import registry.ModuleServiceRegistry;
import loginapi.LoginGateway;

public final class WxLoginModule extends LibModule {
    @Override
    public void onCreate() {
        // ModuleServiceRegistry will supply LoginGatewayImpl for LoginGateway.
        ModuleServiceRegistry.register(LoginGateway.class, LoginGatewayImpl.class);
    }

    @Override
    public void onAgreeProtocol(boolean status) {

    }

    @Override
    public void onAppExit() {

    }
}
