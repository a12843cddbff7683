/*
 * Fetches the text-to-speech voice configuration and tracks a numeric load task that is pushed to
 * the shared loading stream and to the reader activity. loadTtsConfig sets the task to 1 and sends
 * the request, showing a loading status on start and dismissing it on end. On success the response
 * goes through ordered checks, where the first failure passes a code to errorPresenter and stops,
 * and only data that passes every check reaches infoPresenter. The request is kept so onReset can
 * cancel it, and player state 3 clears the task back to 0.
 */
package com.dz.business.reader.audio.presenter

import app.tts.control.TtsFeature
import com.dz.business.reader.audio.AudioPlayer
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.network.VoiceListRequest
import app.util.Logger2
import com.dz.foundation.network.withOnEnd
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import config.AutoAddShelfConfig
import services.AppServices

class TtsLoaderPresenter(player: AudioPlayer) : TtsFeature(player) {
    companion object {
        private const val TAG = "TTS_LOADER"
    }

    private var ttsConfigRequest: VoiceListRequest? = null
    private var loadTask: Int = 0

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        // Reaching state 3 clears the task through setLoadTask, so observers receive the 0.
        if (state == 3) {
            setLoadTask(0)
        }
    }

    override fun onReset() {
        super.onReset()
        // This assigns the field directly, so loadingData and the activity are not told about the
        // reset.
        loadTask = 0
        ttsConfigRequest?.cancel()
    }

    fun setLoadTask(task: Int) {
        Logger2.logger.log(TAG, "加载任务：$task")
        loadTask = task
        AppServices.getInstance().loadingData.post(loadTask)
        player.getReaderActivity()?.setLoadTask(loadTask)
        // Any nonzero task forces player state 2; a task of 0 leaves the state unchanged.
        if (task != 0) {
            player.setState(2)
        }
    }

    fun resetLoad() = setLoadTask(0)

    fun getLoadTask(): Int = loadTask

    fun refreshActivity() {
        player.getReaderActivity()?.showLoadingStatus()
    }

    fun closeActivity() {
        player.getReaderActivity()?.dismissStatus()
    }

    // 请求听书配置
    fun loadTtsConfig() {
        setLoadTask(1)
        val api = ReaderNetwork.get().fetchVoiceList()
        // The request is kept so onReset can cancel it.
        ttsConfigRequest = api
        api.withSpeechParams(
            player.chapterPresenter.getBookId() ?: "",
            AutoAddShelfConfig.getSpeechId()
        )
            .withOnStart {
                refreshActivity()
            }
            .withOnSuccess {
                val data = it?.data
                if (data == null) {
                    player.errorPresenter.handleError(11)
                    return@withOnSuccess
                }
                if (data.ttsSwitch != 1) {
                    player.errorPresenter.handleError(12)
                    return@withOnSuccess
                }

                // Each entry gets its list position and is marked selected when its speechId
                // equals the saved one. For speechIds [a, b] with b saved, index 1 is selected.
                // Null entries are skipped but still use up an index. A null list gives code 11.
                data.voiceInfoList?.let { list ->
                    for ((index, voiceInfo) in list.withIndex()) {
                        voiceInfo?.apply {
                            this.index = index
                            selected = this.speechId == AutoAddShelfConfig.getSpeechId()
                        }
                    }
                } ?: run {
                    player.errorPresenter.handleError(11)
                    return@withOnSuccess
                }

                val otherTs = data.otherTts
                val ownTs = data.ownTts
                // Code 12 is raised only when both flags are 0; one nonzero flag is enough to
                // continue.
                if (otherTs == 0 &&
                    ownTs == 0
                ) {
                    player.errorPresenter.handleError(12)
                    return@withOnSuccess
                }
                if (data.ttsEnable != 1) {
                    player.errorPresenter.handleError(10)
                    return@withOnSuccess
                }

                // voiceList is assigned before onReset and refreshPlayback run, so both see the
                // new data.
                player.infoPresenter.voiceList = data
                player.getReaderActivity()?.refreshTtsMenu()
                player.infoPresenter.onReset()
                player.infoPresenter.refreshPlayback()
            }
            .withOnError {
                player.errorPresenter.handleError(1)
            }
            .withOnEnd {
                closeActivity()
            }
            .execute()
    }

}
