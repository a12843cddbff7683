/*
 * Carries the values used to initialize an ad SDK: app id, app name, user id and OAID. It is a
 * Serializable bean with nullable strings and plain getters and setters, so callers must fill it
 * before passing it on.
 */
package com.dz.platform.ad.base.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * @description: 广告SDk 初始化配置
 */
public final class AdInitConfig implements Serializable {
    /**
     * Each of the four fields starts as null and is returned unchanged by its getter, with no
     * fallback value like the one AdIdItem applies to its platform.
     */
    @Nullable
    private String appId;
    @Nullable
    private String appName;
    @Nullable
    private String userId;
    @Nullable
    private String oaid;

    @Nullable
    public final String getAppId() {
        return this.appId;
    }

    @Nullable
    public final String getAppName() {
        return this.appName;
    }

    @Nullable
    public final String getOaid() {
        return this.oaid;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    public final void setAppName(@Nullable String appName) {
        this.appName = appName;
    }

    public final void setOaid(@Nullable String oaid) {
        this.oaid = oaid;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

}
