/*
 * Handles taps on the listening notification's buttons. Each broadcast carries an integer button
 * id, and each known id becomes a call on the shared TtsController instance or starts the splash
 * route. Play/pause taps first go through isActionAllowed. They are ignored while the player is
 * inactive, is loading a chapter, or is in state 8.
 */
package com.dz.business.reader.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.Logger2;

import com.dz.business.base.splash.SplashMR;
import com.dz.business.reader.audio.TtsController;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioNotifyClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        Logger2.info("AudioPlayUtilService", "ButtonBroadcastReceiver-----onReceiveMsg()" +
                "---action" + action);
        if ("notification_action_button".equals(action)) {
            // A missing extra reads as 0, which matches no case, so the broadcast is dropped
            // without effect.
            final int viewId = intent.getIntExtra("intent_button_id_tag", 0);
            switch (viewId) {
                case 20221028:
                case 20221029:
                    // Only these two ids are gated by player state. The chapter and splash actions
                    // run no matter what state the controller is in.
                    if (!isActionAllowed()) return;
                    TtsController.Companion.getInstance().playOrPay();
                    break;
                case 20221027:
                    TtsController.Companion.getInstance().getChapterPresenter().switchChapter(1);
                    break;
                case 20221026:
                    TtsController.Companion.getInstance().getChapterPresenter().onChapterError();
                    break;
                case 20221030:
                    SplashMR.Companion.get().splash().start();
                    break;
            }
        }
    }

    /**
     * 检查当前状态是否允许执行点击事件
     * @return 是否允许执行
     */
    public final boolean isActionAllowed() {
        final TtsController.Companion companion = TtsController.Companion;
        int state = companion.getInstance().getState();
        // All three conditions must hold. For example, an active controller that is not loading
        // but is in state 8 still returns false.
        return companion.getInstance().isActive() && !companion.getInstance().isLoadingChapter() && state != 8;
    }
}
