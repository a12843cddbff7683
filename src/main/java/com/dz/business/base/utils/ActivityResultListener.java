package com.dz.business.base.utils;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards onActivityResult calls. data may be null, so implementations must check it before
 * reading extras.
 */
public interface ActivityResultListener {
    /**
     * 通知onActivityResult执行
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        参数
     */
    void onActivityResult(@NotNull Activity activity, int requestCode, int resultCode, @Nullable Intent data);
}
