/*
 * Wires the Honor login provider into the service registry and, once the user agrees to the
 * protocol, hands the application to the Honor joint SDK.
 */
package com.dz.platform.login.honor;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.module.LibModule;
import com.hihonor.gamecenter.gcjointsdk.sdk.AMJointSdk;

import registry.ModuleServiceRegistry;
import honor.login.EvvaRiaProvider;
import loginapi.HonorLoginService;

public final class EvvaRiaModule extends LibModule {
    @Override
    public void onAgreeProtocol(boolean status) {
        // The SDK receives the application only when status is true; a false status leaves it
        // untouched.
        if (status) {
            // Any exception from the SDK setup is caught and dropped, so it does not propagate out
            // of the protocol callback.
            try {
                AMJointSdk.Companion.setApplication(AppModule.INSTANCE.getApplication());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate() {
        // ModuleServiceRegistry will now supply EvvaRiaProvider for HonorLoginService.
        ModuleServiceRegistry.register(HonorLoginService.class, EvvaRiaProvider.class);
    }

    @Override
    public void onAppExit() {

    }
}
