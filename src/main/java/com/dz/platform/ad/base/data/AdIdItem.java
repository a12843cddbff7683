/*
 * Holds one ad slot's identifiers: the id, its business position, the owning platform and a loader
 * type, all nullable strings set one by one through setters. The class is Serializable, so it can
 * be passed in a Bundle or an Intent. Only the platform getter adds logic on top of the stored
 * value.
 */
package com.dz.platform.ad.base.data;

import android.text.TextUtils;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * @description: 广告标识实体
 */
public final class AdIdItem implements Serializable{
    @Nullable
    private String id;//广告标识
    @Nullable
    private String position;//广告标识业务定位
    @Nullable
    private String adPlatform;//广告标识归属平台
    @Nullable
    private String loaderType;//加载类型

    @Nullable
    public final String getAdPlatform() {
        // A null or empty adPlatform is reported as the literal "type_dzjh", so this getter
        // returns a non-empty string even though it is annotated @Nullable. The setter still
        // stores the raw value, so setting "" keeps the default and any later non-empty value
        // replaces it.
        return TextUtils.isEmpty(this.adPlatform) ? "type_dzjh" : this.adPlatform;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getLoaderType() {
        return this.loaderType;
    }

    @Nullable
    public final String getPosition() {
        return this.position;
    }

    public final void setAdPlatform(@Nullable String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setLoaderType(@Nullable String loaderType) {
        this.loaderType = loaderType;
    }

    public final void setPosition(@Nullable String position) {
        this.position = position;
    }


}
