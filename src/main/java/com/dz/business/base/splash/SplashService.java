/*
 * Contract for the startup screen module, which supplies a string, takes a SplashCallback for its
 * data and names a target Class. It is reached through HOLDER.getService(), which may return null.
 */
package com.dz.business.base.splash;

import registry.ModuleServiceRegistry;
import service.BaseService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 启动页服务
 */
public interface SplashService extends BaseService {

    @NotNull
    ServiceHolder HOLDER = ServiceHolder.INSTANCE;

    @NotNull String getString();

    /**
     * Results are delivered to this callback rather than returned.
     */
    void bindCallback(@NotNull SplashCallback callback);


    @NotNull Class<?> getTargetClass();

    public static final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();
        @Nullable
        public static final SplashService service = (SplashService) ModuleServiceRegistry.get(SplashService.class);

        @Nullable
        public final SplashService getService() {
            return service;
        }
    }
}
