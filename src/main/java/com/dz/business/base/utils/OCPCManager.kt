/*
 * Tracks OCPC attribution after app launch. handleLaunchResult or handleLaunchFail register a
 * foreground listener and may start OcpcCompensate, a polling loop that repeats the base request
 * with OCPC parameters. Any response carrying book info becomes an OcpcResult, which is stored,
 * reported to the OcpcListener and passed to the book callback; whichever of the result and the
 * callback arrives second triggers delivery. All state is held in this singleton: launchMode, the
 * loop duration and interval, the stored result, deeplink and the ocpcActive flag, which setBookId
 * resets. recordLaunchStart has to run before handleLaunchResult, or request durations are
 * measured from 0 instead of from launch.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.os.SystemClock
import app.network.onError
import app.network.onSuccess
import shortcut.OcpcDeviceInfo
import app.prefs.AppPrefs
import app.util.ActivityListenerManager
import app.util.Logger2
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.network.BBaseNetWork
import com.dz.foundation.base.manager.task.TaskManager
import java.util.UUID
import scope.ScopeCanceller

/**
 * OCPC 拉起与补量管理
 */
object OCPCManager {

    private const val TAG = "OCPCManager"

    // 拉起类型
    const val TYPE_L = 1 //	1启动拉起
    const val TYPE_H = 2 //	2热启拉起
    const val TYPE_S = 3 //	3	补偿拉起

    private var listener: OcpcListener? = null
    /**
     * One loop instance is reused for every start; start() overwrites its timing and counters
     * instead of creating a new object.
     */
    private var compensate = OcpcCompensate()
    private var bookCallback: OcpcBookCallback? = null
    /**
     * Kept until clearResult or one of the clearing notify methods runs, so a callback registered
     * later can still receive it.
     */
    private var result: OcpcResult? = null
    /**
     * Set only when a launch response carries no book info.
     */
    private var deeplink:String? = null
    private var launchStartTime: Long? = null //记录启动时间，用来计算请求时长
    private var bookId: String? = null
    /**
     * Registered under the key "app" by both launch handlers. onCreate switches to hot-start mode
     * and restarts the loop after 200 ms, onPause stops the loop, and onResume does nothing.
     */
    val onAppActiveListener = object : ActivityListenerManager.ActivityListener {
        override fun onResume(activeActivity: Activity) {
        }

        override fun onCreate(activity: Activity) {
            Logger2.d(TAG, "onForeground  ")
            // TYPE_H makes OcpcCompensate.start begin in the idle state, so the first request goes
            // out with no extra wait and the count reset to 0.
            launchMode = TYPE_H
            TaskManager.delayTask(200) {
                startCompensateLooping()
            }
        }

        override fun onPause(activity: Activity) {
            Logger2.d(TAG, "onBackground  ")
            stopCompensateLooping()
        }
    }

    //启动拉起
    //1启动拉起
    //2热启拉起
    //3补偿拉起
    private var launchMode = TYPE_S

    /**
     * Loop length in seconds, compared with getElapsedSeconds in onTick; replaced by the duration
     * field of the launch response.
     */
    private var loopDuration = 1800

    /**
     * Seconds between requests; checkToRequest multiplies it by 1000, so the default of 10 waits
     * 10000 ms.
     */
    private var loopInterval = 10

    /**
     * 记录启动的时间
     */
    fun recordLaunchStart() {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
        // later differences stay valid.
        launchStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * 前台启动通知
     */
    fun notifyForegroundStart() {
        listener?.onForegroundStart()
    }

    /**
     * 启动拉起失败通知
     */
    fun notifyLaunchFailed() {
        listener?.onLaunchFailed()
        // Launch-failed, compensate start and end, coin-from-session and result-cleared notices
        // all drop the stored result; foreground-start and launch-success notices keep it.
        clearResult()
    }

    /**
     * 补量结束通知
     */
    fun notifyCompensateEnd() {
        listener?.onCompensateEnd()
        clearResult()
    }

    /**
     * 补量开始通知
     */
    fun notifyCompensateStart() {
        listener?.onCompensateStart()
        clearResult()
    }

    /**
     * 通知普通会话点击coin
     */
    fun notifyCoinFromSession() {
        listener?.onCoinFromSession()
        clearResult()
    }

    /**
     * 通知启动拉起成功
     */
    fun notifyLaunchSuccess() {
        listener?.onLaunchSuccess()
    }

    /**
     * 设置监听
     */
    fun setListener(listener: OcpcListener?) {
        // Only one listener is held; a new call replaces the old one, and null removes it.
        this.listener = listener
    }


    /**
     * 记录最新的书籍id，并重置ocpc启动状态
     */
    fun setBookId(id: String?) {
        // After a new book id, only a later launch or compensation response sets ocpcActive again.
        ocpcActive = false
        this.bookId = id
    }

    fun getBookId(): String? {
        return bookId
    }

    /**
     * 设置启动模式
     */
    fun setLaunchMode(mode: Int) {
        this.launchMode = mode
    }

    fun getLaunchMode(): Int {
        return launchMode
    }

    /***
     * 开启补量
     */
    fun startCompensateLooping() {
        Logger2.d(TAG, "startCompensateLooping")
        compensate.start(loopDuration, loopInterval)
    }

    /***
     * 关闭补量
     */
    fun stopCompensateLooping() {
        Logger2.d(TAG, "stopCompensateLooping")
        compensate.stop()
    }


    fun registerAppActiveListener() {
        //用来监听app进入前台页面
        ActivityListenerManager.addListener("app", onAppActiveListener)
    }

    /**
     * 记录当前是否是OCPC启动
     */
    private var ocpcActive = false


    /**
     * 获取ocpc token
     */
    fun getOcpcToken(): String? {
        // Returns null unless AppPrefs.amount is exactly -1; in that case a non-empty vipTips
        // value is used before the token from OcpcDeviceInfo.
        return if (AppPrefs.amount != -1) {
            null
        } else {
            if (AppPrefs.vipTips.isNotEmpty()) {
                AppPrefs.vipTips
            } else {
                OcpcDeviceInfo.getToken()
            }
        }
    }

    /**
     * 获取ocpc deviceId
     */
    fun getOcpcDeviceId(): String? {
        // Follows getOcpcToken, but returns a device id only when the token would come from
        // OcpcDeviceInfo, so a vipTips token is never paired with one.
        return if (AppPrefs.amount != -1) {
            null
        } else {
            if (AppPrefs.vipTips.isNotEmpty()) {
                null
            } else {
                OcpcDeviceInfo.getDeviceId()
            }
        }
    }

    /**
     * 设置OCPC书籍信息的回调
     */
    fun setBookCallback(onOcpcBookBack: OcpcBookCallback) {
        this.bookCallback = onOcpcBookBack
        // Delivers a result that arrived before this callback was set; otherwise the next
        // setResult delivers it.
        if (result != null) {
            dispatchBookResult()
        }
    }

    fun dispatchBookResult() {
        val tag = "OCPCManager"
        Logger2.d(tag, "handleOcpcBookBack")
        // Does nothing unless both a result and a callback exist; the result is not cleared, so
        // repeated calls deliver the same one again.
        result?.let { result ->
            Logger2.d(tag, "handleOcpcBookBack result =" + result.toJson())
            bookCallback?.let {
                Logger2.d(tag, "handleOcpcBookBack back result =" + result.toJson())
                it.onResult(result)
            }
        }
    }

    fun isOcpcActive(): Boolean {
        return ocpcActive
    }

    /**
     * 保存ocpc结果，通知监听并分发给书籍回调
     */
    fun setResult(result: OcpcResult) {
        // The result is stored before the listener runs, so getResult inside onResultReceived
        // already returns it.
        this.result = result
        listener?.onResultReceived(result)
        dispatchBookResult()
    }

    fun getResult(): OcpcResult? {
        return result
    }

    /**
     * 通知结果清空
     */
    fun notifyResultCleared() {
        listener?.onResultCleared()
        clearResult()
    }

    fun clearResult() {
        result = null
    }

    /**
     * 处理补量返回的书籍信息
     */
    private fun handleBookInfo(ocpcInfo: OCPCInfo) {
        // Marks OCPC active for every compensation response, even one without book info, which
        // then builds no result.
        ocpcActive = true
        //有书籍信息，构建result
        ocpcInfo.baseBookVo?.let {
            val ocpcResult = OcpcResult(
                type = ocpcInfo.requestType ?:TYPE_L,
                bookInfo = it,
                chapterId = ocpcInfo.chapterId,
                chapterIndex = ocpcInfo.chapterIndex,
                onShelf = ocpcInfo.onTheShelf == 1,
                pullType = ocpcInfo.pullType,
                requestTimes = ocpcInfo.requestTimes,
                requestDuration = ocpcInfo.requestDuration
            )
            setResult(ocpcResult)
        }
    }

    /**
     * 启动拉起OCPC，失败了走这里
     */
    fun handleLaunchFail() {
        // 注册从后台进入前台监听
        registerAppActiveListener()
        Logger2.d(TAG, "onLaunchOcpcFail")
        // Compensation after a failed launch runs only when AppPrefs.updateAppName is non-empty;
        // the foreground listener is registered either way.
        if (AppPrefs.updateAppName.isNotEmpty()) {
            //补量逻辑
            startCompensateLooping()
        }
    }

    interface OcpcBookCallback {
        fun onResult(result: OcpcResult)
    }

    /**
     * 启动拉起OCPC的结果处理
     */
    fun handleLaunchResult(ocpcInfo: OCPCInfo) {
        // 注册从后台进入前台监听
        registerAppActiveListener()
        //初始化拉取次数
        //首次启动拉起为第一次请求
        ocpcInfo.requestTimes = 1
        // Whole seconds from recordLaunchStart to now; for example, a start at 5000 ms and an end
        // at 7900 ms gives 2. Without a recorded start, 0 is subtracted, which gives seconds since
        // boot.
        var endTime = SystemClock.elapsedRealtime()
        //ms除以1000
        ocpcInfo.requestDuration = ((endTime - (launchStartTime ?: 0)) / 1000).toInt()
        ocpcActive = true
        Logger2.d(TAG, "onLaunchOcpcResult")
        //有书籍信息，构建result
        ocpcInfo.baseBookVo?.let {
            val ocpcResult = OcpcResult(
                type = ocpcInfo.requestType ?: TYPE_L,
                bookInfo = it,
                chapterId = ocpcInfo.chapterId,
                chapterIndex = ocpcInfo.chapterIndex,
                onShelf = ocpcInfo.onTheShelf == 1,
                pullType = ocpcInfo.pullType,
                requestTimes = ocpcInfo.requestTimes,
                requestDuration = ocpcInfo.requestDuration
            )
            setResult(ocpcResult)
        } ?: {
            // Reached only when baseBookVo is null, because the let block above returns Unit,
            // which is non-null.
            deeplink = ocpcInfo.deeplink
        }.invoke()

        ocpcInfo.duration?.let {
            // Server values replace the loop defaults before the loop starts, so they apply to
            // this run and to later runs started from onCreate.
            loopDuration = it.toInt()
        }

        ocpcInfo.interval?.let {
            loopInterval = it.toInt()
        }

        //返回stop = 1代表不需要补量了
        ocpcInfo.stop?.let {
            // Only stop == 1 skips the loop; any other value starts it.
            if (it != 1) {
                startCompensateLooping()
            }
        } ?: {
            // Runs only when stop is null, because the let above yields Unit for any non-null
            // value.
            startCompensateLooping()
        }.invoke()
    }


    fun getDeeplink() = deeplink


    /**
     * State moves from IDLE to RUNNING at the first doRequest and to STOP in stop(). Each finished
     * request schedules the next through checkToRequest.
     */
    class OcpcCompensate {
        var state = OcpcCompensate.Companion.STATE_IDLE
        /**
         * elapsedRealtime from which elapsed seconds are counted; stays -1 until start() sets it.
         */
        var startTime = -1L
        var duration = 1800 //补量时长
        var interval = 10  //补量间隔时间
        var loopTask: ScopeCanceller? = null /// 补量请求计划任务
        /**
         * Copied into each response's requestTimes; in TYPE_S mode it already counts the launch
         * request.
         */
        var requestTimes = 1

        /**
         * 补量逻辑
         */
        fun checkToRequest() {
            val tag = TAG
            val methodName = "checkToRequest "
            Logger2.d(tag, "$methodName ")
            // After stop(), nothing is scheduled again until start() resets the state in TYPE_S or
            // TYPE_H mode.
            if (state == Companion.STATE_STOP) {
                Logger2.d(tag, "$methodName STOPPED return")
                return
            }

            // Calculate delay in milliseconds
            var delayMills = interval * 1000L
            // IDLE follows start() only in TYPE_H mode, so a hot start sends its first request at
            // once and later requests wait interval seconds.
            if (state == Companion.STATE_IDLE) {
                // Do first request immediately
                delayMills = 0
            }

            // The previous task is cancelled before scheduling, so a restart does not leave the
            // old scheduled request pending beside the new one.
            Logger2.d(tag, "$methodName delayMills =$delayMills")
            // Cancel existing task
            loopTask?.cancel()

            // Schedule new task
            loopTask = TaskManager.delayTask(delayMills) {
                doRequest()
            }
        }

        /**
         * 执行补量请求
         */
        fun doRequest() {
            state = Companion.STATE_RUNNING
            // Incremented before sending, so the first loop request reports 1 in TYPE_H mode and 2
            // in TYPE_S mode.
            requestTimes++
            val taskExecuteTime = getElapsedSeconds()
            Logger2.d(TAG, "doRequest  requestTimes=$requestTimes taskExecuteTime:$taskExecuteTime" )
            // Sends the current launchMode and the seconds since startTime; the outcome arrives
            // asynchronously in one of the callbacks below.
            BBaseNetWork.get().requestBase().withOcpcParams(getLaunchMode(), taskExecuteTime)
                .onSuccess {
                    it.data?.let {
                        handleResponse(it)
                    }
                    // A success without data is handled like an error and goes through the
                    // duration check in onTick.
                    if (it.data == null) {
                        // 失败走这里
                        onTick()
                    }
                }.onError {
                    // 失败走这里
                    onTick()
                }.executeAsync()
        }

        fun getElapsedSeconds(): Int {
            // Whole seconds since startTime; for example, 12500 ms after the start gives 12.
            return ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        }


        /**
         * 处理补量响应
         */
        fun handleResponse(ocpcInfo: OCPCInfo) {
            // 更新补量请求次数
            ocpcInfo.requestTimes = requestTimes
            // Stamps the response with this loop's count and elapsed seconds before it becomes a
            // result.
            ocpcInfo.requestDuration = getElapsedSeconds()
            handleBookInfo(ocpcInfo)


            // Only interval is updated here; duration keeps the value passed to start().
            ocpcInfo.interval?.let {
                this.interval = it.toInt()
            }

            ocpcInfo.stop?.let {
                if (it == 1) {
                    stop()
                }
            }
            // Unlike onTick, this path never compares elapsed time with duration, so while
            // responses carry data the loop runs until the server sends stop = 1.
            if (state != Companion.STATE_STOP) {
                checkToRequest()
            }
        }

        /**
         * 计时器回调
         */
        fun onTick() {
            val elapsedSeconds = getElapsedSeconds()
            // With duration 1800, a failed request at 1805 elapsed seconds stops the loop, while
            // one at 1795 schedules another after interval seconds.
            if (elapsedSeconds >= duration) {
                stop()
            }
            if (state != Companion.STATE_STOP) {
                checkToRequest()
            }
        }

        /**
         * 开始补量
         */
        fun start(duration: Int, interval: Int) {
            val tag = TAG
            Logger2.d(tag, "OcpcCompensate  start")
            this.duration = duration
            this.interval = interval
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // A TYPE_S start counts from the recorded launch time and treats the launch request as
            // request 1. A TYPE_H start counts from now, with the count at 0 and the state idle.
            // For TYPE_L neither branch runs, so state, startTime and requestTimes keep their
            // earlier values.
            if (launchMode == TYPE_S) {
                state = Companion.STATE_RUNNING
                // 启动拉起走这里
                // 计算启动拉起的时长
                this.startTime = launchStartTime ?: elapsedRealtime
                requestTimes = 1
            } else if (launchMode == TYPE_H) {
                state = Companion.STATE_IDLE
                startTime = elapsedRealtime
                requestTimes = 0
            }
            checkToRequest()
        }

        /**
         * 停止补量
         */
        fun stop() {
            // Only the pending task is cancelled; a request already in flight still completes, but
            // its follow-up scheduling is skipped because the state is STOP.
            loopTask?.cancel()
            state = Companion.STATE_STOP
            Logger2.d(TAG, "stop ")
        }

        companion object {
            // 补量状态
            private const val STATE_IDLE = 0 //无补量
            private const val STATE_RUNNING = 1 //补量中
            private const val STATE_STOP = 2 //补量结束
        }
    }

    /**
     * OCPC Listener
     */
    interface OcpcListener {
        /**
         * 接收到拉起结果
         */
        fun onResultReceived(result: OcpcResult)

        /**
         * 结果清空
         */
        fun onResultCleared()

        /**
         * 前台启动
         */
        fun onForegroundStart()

        /**
         * 启动拉起失败
         */
        fun onLaunchFailed()

        /**
         * 启动拉起成功
         */
        fun onLaunchSuccess()

        /**
         * 补量开始
         */
        fun onCompensateStart()

        /**
         * 补量结束
         */
        fun onCompensateEnd()

        /**
         * 普通会话点击coin
         */
        fun onCoinFromSession()
    }


    /**
     * type uses the TYPE_L, TYPE_H and TYPE_S values; getTypeName maps 1, 2 and 3 and turns
     * anything else into 未知.
     */
    class OcpcResult(
        val type: Int = 1,
        val bookInfo: OcpcBookInfo,
        val chapterId: String? = null,
        val chapterIndex: Int? = null,
        val onShelf: Boolean,
        var pullType: String? = null,
        var requestTimes: Int = 1,
        var requestDuration: Int = 1
    ) : BaseBean() {
        fun getTypeName(): String {
            return when (type) {
                1 -> "启动归因拉起"  //1启动拉起
                2 -> "热启归因拉起" //2热启拉起
                3 -> "补偿归因拉起"  //3	补偿拉起
                else -> "未知"
            }
        }

        var dataId: String? = null
            // 首次读取时生成唯一id
            get() {
                // Created once per instance on first read, so every later read of the same result
                // returns the same id, and the private setter stops outside code from changing it.
                if (field == null) {
                    field = UUID.randomUUID().toString()
                }
                return field
            }
            private set

    }
}
