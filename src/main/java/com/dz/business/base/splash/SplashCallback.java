/*
 * Result callback for startup data: success hands over a non-null InitBean and failure a non-null
 * RequestException.
 */
package com.dz.business.base.splash;

import com.dz.business.base.splash.data.InitBean;
import com.dz.foundation.network.requester.RequestException;

import org.jetbrains.annotations.NotNull;

/**
 * 启动页数据回调接口
 */
public interface SplashCallback {

    void onSuccess(@NotNull InitBean initBean);

    void onError(@NotNull RequestException requestException);
}
