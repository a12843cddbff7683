/*
 * Implements the AdConfig bridge using reader-side objects. It stops audio through the shared
 * AudioPlayer, reports the book of a ReaderActivity found in the activity stack, reads the
 * auto-pay setting from ReaderConfigHelper, and clears the ReaderConfigs cache.
 */
package com.dz.business.reader;

import android.app.Activity;

import com.dz.business.reader.audio.AudioPlayer;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.reader.utils.ReaderConfigHelper;
import app.util.ActivityStackManager;

import bridge.AdConfig;

import org.jetbrains.annotations.Nullable;

import reader.xo.config.ReaderConfigs;

public final class ReaderHostService implements AdConfig {

    @Override
    public void stopAudio() {
        AudioPlayer.stop$default(AudioPlayer.Companion.getInstance(), false, 1, null);
    }

    @Nullable
    @Override
    public String getCurrentBookId() {
        ActivityStackManager activityStack = ActivityStackManager.INSTANCE;
        Activity activity = activityStack.findActivity(ReaderActivity.class.getName());
        if (activity != null && activity instanceof ReaderActivity) {
            Integer index = activityStack.getActivityIndex(activity);
            // Only a ReaderActivity sitting second from the end of the stack counts. For example,
            // with a stack size of 5 it must be at index 3; otherwise, or when no index is known,
            // the method returns null.
            if (index != null && index == activityStack.getStackSize() - 2) {
                return ((ReaderActivity) activity).getBookId();
            }
        }
        return null;
    }

    @Override
    public boolean isAutoPayEnabled() {
        return ReaderConfigHelper.Companion.isAutoPayEnabled();
    }

    @Override
    public void clearConfigCache() {
        ReaderConfigs.INSTANCE.clearCache();
    }
}
