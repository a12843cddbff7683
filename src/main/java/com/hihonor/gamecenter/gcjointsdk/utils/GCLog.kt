/*
 * Wraps android.util.Log in static methods that one shared flag can switch off. Each level has a
 * form that takes a tag and a form that uses the default tag, and both go to print. print joins
 * the message parts and searches the stack for a frame whose class name contains the tag. If it
 * finds one, it appends that frame's file and line after nine spaces; otherwise it puts the tag in
 * front of the message.
 */
package com.hihonor.gamecenter.gcjointsdk.utils

import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep

import kotlin.jvm.JvmStatic

/**
 *
 * 日志打印
 */
@Keep
class GCLog private constructor() {
    companion object {
        private const val TAG = "HonorGameSDK"

        private const val SPACE_9 = "         "
        /**
         * Starts as true, so logging stays on until enable(false) is called.
         */
        private var OPEN_LOG = true

        /**
         * 设置日志是否开启
         */
        @JvmStatic
        @Keep
        fun enable(enable: Boolean) {
            OPEN_LOG = enable
        }

        /**
         * 为了日志分类，和日志查看的便捷，针对不同的模块，一个模块一个日志标签
         */
        @JvmStatic
        @Keep
        fun v(tag: String, str: String) {
            print(tag, Log.VERBOSE, str)
        }

        @JvmStatic
        @Keep
        fun v(str: String) {
            v(TAG, str)
        }

        @JvmStatic
        @Keep
        fun d(tag: String, str: String) {
            print(tag, Log.DEBUG, str)
        }

        @JvmStatic
        @Keep
        fun d(str: String) {
            d(TAG, str)
        }

        @JvmStatic
        @Keep
        fun i(tag: String, str: String) {
            print(tag, Log.INFO, str)
        }

        @JvmStatic
        @Keep
        fun i(str: String) {
            i(TAG, str)
        }

        @JvmStatic
        @Keep
        fun w(tag: String, str: String) {
            print(tag, Log.WARN, str)
        }

        @JvmStatic
        @Keep
        fun w(str: String) {
            w(TAG, str)
        }

        @JvmStatic
        @Keep
        fun e(tag: String, str: String) {
            print(tag, Log.ERROR, str)
        }

        @JvmStatic
        @Keep
        fun e(str: String) {
            e(TAG, str)
        }

        @JvmStatic
        @Keep
        fun e(tag: String, str: String, exception: Exception) {
            print(tag, Log.ERROR, str)
        }

        /**
         * 打印日志
         *
         * @param logTag 日志TAG
         * @param level  日志打印级别
         * @param params 待输出的日志.
         */
        private fun print(logTag: String, level: Int, vararg params: String) {
            if (!OPEN_LOG) {
                return
            }
            val stringBuilder = StringBuilder()
            // Joins the parts with ", " and stops at the last one, so no trailing separator is
            // added: ["a","b"] becomes "a, b".
            var i = 0
            val length = params.size
            while (i < length) {
                stringBuilder.append(params[i])
                if (i == params.size - 1) {
                    break
                }
                stringBuilder.append(", ")
                i++
            }
            val buffer = StringBuilder()
            // Frames are checked from the top of the stack. A call tagged "ReflectUtils" matches
            // the app.support.ReflectUtils frame that made the log call. "MultipleExecutor"
            // matches no class, so the result is null. An empty tag matches the first frame,
            // because every string contains the empty string.
            val element = findCallerElement(logTag)
            var lineNumber: String? = null
            if (element != null) {
                lineNumber = buffer.append("(").append(element.fileName).append(":")
                        .append(element.lineNumber).append(")").toString()
            }
            var tag: String
            // With no caller frame, the tag goes in front of the message, as in "MultipleExecutor:
            // setMaximumPoolSize:138".
            tag = if (TextUtils.isEmpty(lineNumber)) {
                val logBuilder = StringBuilder()
                if (!TextUtils.isEmpty(logTag)) {
                    logBuilder.append(logTag)
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        logBuilder.append(": ")
                        logBuilder.append(stringBuilder.toString())
                    }
                } else {
                    logBuilder.append(stringBuilder.toString())
                }
                logBuilder.toString()
            } else {
                // With a caller frame, the text is the message, nine spaces, then
                // "(ReflectUtils.kt:N)".
                stringBuilder.toString() + SPACE_9 + lineNumber
            }
            // Any level other than these five logs nothing; the callers in this class pass only
            // these five.
            when (level) {
                Log.VERBOSE -> Log.v(logTag, tag)
                Log.DEBUG -> Log.d(logTag, tag)
                Log.INFO -> Log.i(logTag, tag)
                Log.WARN -> Log.w(logTag, tag)
                Log.ERROR -> Log.e(logTag, tag)
            }
        }

        /**
         * 获取当前调用的位置
         *
         * @param postfix tag
         */
        private fun findCallerElement(postfix: String): StackTraceElement? {
            val callerElements = Thread.currentThread().stackTrace
            for (element in callerElements) {
                val className = element.className
                if (className.contains(postfix)) {
                    return element
                }
            }
            return null
        }

        /**
         * 捕获异常，返回异常详细信息
         *
         * @param t 异常
         * @return 返回异常详细消息；该异常消息为空，则返回“”
         */
        fun getThrowableMessage(t: Throwable): String {
            // A throwable with a null message gives the empty string.
            return t.message ?: ""
        }
    }
}
