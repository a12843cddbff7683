/*
 * Turns error codes into toasts, stops, audio reloads or a retry dialog, and keeps the last code.
 * Code 6 puts the controller into error state 8 behind a dialog that cannot be dismissed from
 * outside. There, OK retries according to the stored code, and cancel clears the code and returns
 * the session to paused state 4. Entering playing state 3, or a reset, also clears the code.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsController
import app.tts.control.TtsFeature
import toast.ToastUtil
import app.util.Logger2

/**
 * 负责错误处理功能：
 * 错误状态管理、错误提示、异常处理等功能
 */
class TtsErrorPresenter(player: TtsController) : TtsFeature(player) {
    // 当前错误码
    private var errorCode: Int = 0
    private var confirmDialog: CommonConfirmIntent? = null

    override fun onReset() {
        super.onReset()
        this.resetError()
        confirmDialog?.onCancel()
    }

    override fun onStateChanged(newState: Int) {
        super.onStateChanged(newState)
        if (newState == 3) {
            // 开始播放时重置错误码
            errorCode = 0
        }
    }

    fun resetError() {
        this.errorCode = 0
        // Only error state 8 moves to paused 4; any other state is unchanged.
        if (player.getState() == 8) {
            player.setState(4)
        }
    }

    fun handleError(errorCode: Int) {
        this.errorCode = errorCode
        Logger2.debug("TTS_ERROR", "出现错误：$errorCode")
        when (this.errorCode) {
            1 -> {
                ToastUtil.showText("网络异常，请稍后再试")
                player.stopPlayback(false)
            }

            // Codes 3 to 5 do not stop the session; they ask the player to load audio again.
            3, 4, 5 -> {
                player.playerPresenter.loadAudio(1)
            }

            6 -> {
                player.cachePresenter.updatePaused(false)
                // 重置状态
                player.loaderPresenter.resetLoad()
                showErrorDialog()
                player.setState(8)
            }

            // Only recorded for retryAfterError; onChapterLoadFailed raises these after failed
            // next or previous loads.
            7, 8 -> {}
            10 -> {
                ToastUtil.showText("当前书籍暂不支持听书，敬请期待")
                player.stopPlayback(false)
            }

            12 -> {
                ToastUtil.showRes(R.string.reader_tts_error)
                player.stopPlayback(false)
            }

            13 -> {
                player.stopPlayback()
            }

            else -> {
                ToastUtil.showRes(R.string.reader_tts_error)
                player.stopPlayback(false)
            }
        }
    }

    private fun retryAfterError() {
        // Branches on the code held when OK is pressed. Right after handleError(6) that code is 6,
        // so the else branch restarts reading.
        when (errorCode) {
            7 -> {
                Logger2.debug("TTS", "重新加载下一章")
                player.chapterPresenter.switchChapter(3)
            }
            8 -> {
                Logger2.debug("TTS", "重新加载上一章")
                player.chapterPresenter.onChapterError()
            }
            else -> {
                Logger2.debug("TTS", "重新开始朗读")
                player.playerPresenter.applyStartPosition(3)
            }
        }
    }

    fun showErrorDialog() {
        // 显示错误提示，如果确认，则重试，如果取消，则重置错误
        val intent: CommonConfirmIntent = PersonalMR.get().commonConfirm()
        intent.title = "温馨提示"
        intent.content = "因网络不稳定，导致语音朗读中断，请点击重试开启"
        intent.positiveText = "重试"
        intent.outsideCancelable = false
        intent.ok = {
            // 重试
            retryAfterError()
        }
        // Cancel clears the error and returns false, and back press runs the same cancel path.
        intent.cancel = {
            // 重置错误状态
            resetError()
            false
        }
        intent.backPress = {
            intent.onCancel()
            true
        }
        // Kept so that onReset can cancel a dialog that is still open.
        this.confirmDialog = intent
        confirmDialog!!.start()
    }

    companion object
}
