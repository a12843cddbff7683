package com.dz.platform.login.wxlogin;

import login.gateway.LoginGatewayImpl;

import com.dz.foundation.base.module.LibModule;

import locator.ServiceLocator;
import api.LoginGateway;

public final class WxLoginModule extends LibModule {
    @Override
    public void onCreate() {
        // ServiceLocator will supply LoginGatewayImpl for LoginGateway.
        ServiceLocator.registry.register(LoginGateway.class, LoginGatewayImpl.class);
    }

    @Override
    public void onAgreeProtocol(boolean status) {

    }

    @Override
    public void onAppExit() {

    }
}
