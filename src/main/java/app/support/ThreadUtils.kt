/*
 * Runs tasks either on the Android main thread or on background threads. runOnMainThread runs a
 * task at once when called on the main looper's thread and otherwise posts it through a
 * main-looper Handler. runOnSingle hands tasks to one background thread that runs them in order. A
 * separate pool makes its threads through NamedThreadFactory, which sets each thread's priority
 * before its task runs. When that pool rejects work, its handler raises the pool's maximum size
 * and submits the task again.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.os.Process

import com.hihonor.gamecenter.gcjointsdk.utils.GCLog

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.JvmStatic

object ThreadUtils {
    
    // 获取CPU数量
    private val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
    // 只处理过一次的线程回收资源的最大时间
    private val KEEP_ALIVE_TIME: Long = 5
    // 处理单元
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(2)
    // 线程工厂
    private val threadFactory: ThreadFactory = NamedThreadFactory(10)
    
    private val rejectHandler = RejectedExecutionHandler(::executeExpanding)
    
    // 任务调度器
    private var singleExecutor : ExecutorService? = Executors.newSingleThreadExecutor()
    
    /**
     * Tasks fill the CPU_COUNT core threads first, then the two-slot queue, and only then extra
     * threads up to 128. With 8 CPUs, 8 tasks run, 2 wait, and 120 more threads start; the 131st
     * task in flight is rejected and goes to executeExpanding.
     */
    private var threadPool : ThreadPoolExecutor? = ThreadPoolExecutor(
        CPU_COUNT,
        128,  //maximumPoolSize
        KEEP_ALIVE_TIME,
        TimeUnit.SECONDS,
        workQueue,
        threadFactory,
        rejectHandler
    )
    
    private var mainHandler : Handler? = Handler(Looper.getMainLooper())
    
    /**
     * 用于开启一个runable方法在主线程中跑
     * @param runnable 需要被执行的方法
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // Running directly on the main thread keeps such a call synchronous instead of putting it
        // behind queued messages.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            runnable.run()
        } else {
            mainHandler?.post(runnable)
        }
    }
    
    /** Runs the runnable on the one background thread, after those handed in before it. */
    @JvmStatic
    fun runOnSingle(runnable: Runnable) {
        singleExecutor?.execute(runnable)
    }

    //设置优先级
    private class NamedThreadFactory internal constructor(threadPriority: Int) : ThreadFactory {
        private val threadCount = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            // 优先级固定为 10，构造参数未使用
            return Thread(PriorityRunnable(r, 10),
                    "new_thread_" + threadCount.getAndIncrement())
        }

        internal class PriorityRunnable(private val originalRunnable: Runnable, private val priority: Int) :
            Runnable {
            override fun run() {
                // Process.setThreadPriority acts on the calling thread, so it has to run inside
                // the new thread rather than in newThread.
                Process.setThreadPriority(priority)
                originalRunnable.run()
            }
        }
    }

    /**
     * 拒绝策略使用
     */
    private fun executeExpanding(r: Runnable, executor: ThreadPoolExecutor) {
        // Handle thread pool exhaustion
        val newMaximum = threadPool?.maximumPoolSize?.plus(10) ?: null
        // newMaximum is null only when threadPool is null, and then the limit is left as it is.
        if (null != newMaximum) {
            threadPool?.maximumPoolSize = newMaximum
        }
        // Once the limit is 10 higher, the pool can start a new thread for the rejected task;
        // after a first rejection at 128 the limit becomes 138.
        executor.execute(r)
        GCLog.d("MultipleExecutor", "setMaximumPoolSize:$newMaximum")
    }

}
