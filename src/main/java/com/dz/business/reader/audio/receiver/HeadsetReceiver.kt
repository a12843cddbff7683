/*
 * Listens for the audio-becoming-noisy broadcast and pauses the shared TtsController when it is in
 * state 3.
 */
package com.dz.business.reader.audio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.dz.business.reader.audio.TtsController

/** Pauses listening when the headset is pulled out (the audio would go on from the speaker). */
class HeadsetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action or controller state is ignored, so no pause is sent to a controller in
        // another state.
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY && TtsController.getInstance().getState() == 3) {
            TtsController.getInstance().pausePlayback(false)
        }
    }

    companion object {
        fun register(context: Context, receiver: HeadsetReceiver) {
            context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        }

        /**
         * Pair this with register on the same context; the platform throws
         * IllegalArgumentException for a receiver that is not registered.
         */
        fun unregister(context: Context, receiver: HeadsetReceiver) {
            context.unregisterReceiver(receiver)
        }
    }
}
