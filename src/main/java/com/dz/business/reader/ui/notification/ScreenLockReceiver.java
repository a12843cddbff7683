/*
 * Turns screen-off and screen-on broadcasts into values posted to the app-wide screenState holder:
 * 0 for off and 1 for on. Any other action posts nothing.
 */
package com.dz.business.reader.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import services.AppServices;

public class ScreenLockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AppServices.Companion.getInstance().screenState().post(0);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            AppServices.Companion.getInstance().screenState().post(1);
        }
    }
}
