/*
 * Keeps the position of the paragraph being read aloud and publishes every change to the app-wide
 * progress live data. Seeking goes to the player presenter instead.
 */
package com.dz.business.reader.audio.presenter

import app.tts.control.TtsFeature
import com.dz.business.reader.audio.TtsController
import services.AppServices

/** 进度类: the paragraph of the chapter being read aloud, shown on the TTS menu's progress bar. */
class TtsProgressPresenter(player: TtsController) : TtsFeature(player) {
    var sectionProgress: Int = 0
        private set

    /**
     * sectionProgress changes only here, and onReset brings it back to 0.
     */
    fun setProgress(progress: Int) {
        sectionProgress = progress
        AppServices.getInstance().progressLiveData.post(progress)
    }

    fun resetProgress() = setProgress(0)

    /** The user dragged the bar to a paragraph: reading goes on from there. */
    fun seekTo(progress: Int) {
        // Does not set sectionProgress itself.
        player.playerPresenter.dragProgress(progress)
    }

    override fun onReset() {
        super.onReset()
        resetProgress()
    }
}
