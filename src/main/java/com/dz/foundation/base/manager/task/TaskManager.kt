/*
 * Schedules blocks on the main thread or the IO dispatcher. Every method except runOnMainThread
 * creates a fresh MainScope per call and launches one coroutine in it. That coroutine cancels its
 * own scope after the last block runs, and the method returns the scope wrapped in a
 * ScopeCanceller. runOnChildThread is just ioTask around a non-suspending block.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scope.ScopeCanceller

class TaskManager {

    companion object {
        /**
         * 延时任务
         */
        fun delayTask(delayMills: Long, block: () -> Unit): ScopeCanceller {
            val mainScope = MainScope()

            // delay suspends rather than blocks, so the main thread stays free while waiting.
            mainScope.launch(Dispatchers.Main) {
                delay(delayMills)
                block()
                // The scope is used for this one coroutine only, so cancelling it once the block
                // returns discards it; if block throws, this line is not reached.
                mainScope.cancel()
            }
            return ScopeCanceller(mainScope)
        }

        /**
         * io 线程
         */
        fun ioTask(block: suspend () -> Unit): ScopeCanceller {
            val mainScope = MainScope()

            // Unlike the other helpers, the block here is suspending, so it may call further
            // suspend functions before the scope is cancelled.
            mainScope.launch(Dispatchers.IO) {
                block()
                mainScope.cancel()
            }
            return ScopeCanceller(mainScope)
        }

        /** Runs the block on the main thread: at once when called there, else posted to it. */
        fun runOnMainThread(block: () -> Unit) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                block()
            } else {
                android.os.Handler(android.os.Looper.getMainLooper()).post(block)
            }
        }

        /** Runs the block on a background (IO) thread. */
        fun runOnChildThread(block: () -> Unit): ScopeCanceller = ioTask { block() }

        /**
         * 主线程轮询
         */
        fun intervalTask(
            times: Int,
            delayMills: Long,
            intervalPeriod: Long,
            block: (Int) -> Unit
        ): ScopeCanceller {
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                (0 until times).forEach {
                    // The first run waits delayMills and later runs wait intervalPeriod; with
                    // times=3, delay 500 and interval 1000, block(0), block(1) and block(2) fire
                    // at about 500, 1500 and 2500 ms plus the blocks' own run time, and times<=0
                    // runs nothing.
                    if (it == 0) {
                        delay(delayMills)
                    } else
                        delay(intervalPeriod)
                    block(it)
                }
                mainScope.cancel()
            }
            return ScopeCanceller(mainScope)
        }

        /**
         * 主线程
         */
        fun mainTask(block: () -> Unit): ScopeCanceller {
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                block()
                mainScope.cancel()
            }
            return ScopeCanceller(mainScope)
        }
    }
}
