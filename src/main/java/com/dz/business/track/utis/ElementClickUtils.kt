/*
 * Turns a click on any view into a page click event by gathering context from the view and its
 * ancestors. register adds a global listener that moves each click onto an IO task. There,
 * trackElementClick takes the values set in the view's trackProperties and fills gaps from tags on
 * the nearest tagged ancestor and from the view's text. A short-lived button function, kept in
 * lastClickTime and lastButtonFunction, links a route action to the click that caused it; it
 * counts only if read within 500 ms and is cleared once consumed.
 */
package com.dz.business.track.utis

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.click.ClickBinder
import app.util.Logger2
import app.util.TimeUtils
import com.dz.business.track.R
import com.dz.business.track.TrackProperties
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.SensorTracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.bean.UIContainerProps
import track.trackProperties

object ElementClickUtils {
    /**
     * Time of the last setRecentButtonFunction call; null until the first one.
     */
    private var lastClickTime: Long? = null

    private var lastButtonFunction: String? = null


    val listener = View.OnClickListener { v ->
        TaskManager.ioTask {
            trackElementClick(v)
        }
    }

    fun trackElementClick(view: View) {
        try {
            view.trackProperties().run {
                //获取 Activity
                val activityName = getActivityName(view)
                val viewContainerId = getContainerTag(view)
                val props = getContainerProps(view)
                // Precedence is explicit property, then the container's routeAction, then the
                // container tag: with no property, no routeAction and tag "home", pType is "home".
                val pType = pType ?: props?.routeAction ?: viewContainerId
                val title = title ?: getContainerTitle(view)
                val rankType = rankType
                val elementId = elementId ?: getElementId(view)
                val elementContent = elementContent ?: getElementContent(view)
                // The fallback runs only when buttonFunction is null; it reads the recent value
                // and then clears it, so a route action attaches to at most one click that falls
                // back to it.
                val bParams = buttonFunction ?: getRecentButtonFunction().also {
                    setRecentButtonFunction(null)
                }
                // Book, channel and column fields fall back only to the container props, never to
                // tags.
                val bookId = bookId ?: props?.bookId
                val bookName = bookName ?: props?.bookName

                val channelId = channelId ?: props?.channelId
                val channelName = channelName ?: props?.channelName

                val columnId = columnId ?: props?.columnId
                val columnName = columnName ?: props?.columnName

                Logger2.log("logClickInterceptor", "view:content:$elementContent")
                Logger2.log("logClickInterceptor", "view:viewContainerId:$viewContainerId")
                Logger2.log("logClickInterceptor", "view:elementId:$elementId")
                DzTrackEvents.get()
                    .pageClickEvent()
                    .ptype(pType)
                    .title(title)
                    .eleId(elementId)
                    .eleContent(elementContent)
                    .channelId(channelId)
                    .channelName(channelName)
                    .columnId(columnId)
                    .columnName(columnName)
                    .buttonFunction(bParams)
                    .bookId(bookId)
                    .bookName(bookName)
                    .rankType(rankType)
                    .track()

                // The view event goes to SensorTracker only when ignoreAutoTrack is true, with all
                // track properties as a map.
                if (ignoreAutoTrack) {
                    SensorTracker.trackViewEvent(view, toMap())
                }
            }
        } catch (e: Throwable) {
            // Any failure is printed and ends the method, so it never reaches the listener or the
            // IO task.
            e.printStackTrace()
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; an Application, a Service, null or
     * a non-wrapper context ends the search with null.
     */
    private tailrec fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        if (context is Application || context is Service) return null
        if (context is ContextWrapper) {
            val wrapperContext = context.baseContext
            if (wrapperContext is Activity) {
                return wrapperContext
            }
            return findActivity(wrapperContext)
        }
        return null
    }

    private fun getActivityName(view: View): String {
        return findActivity(view.context)?.javaClass?.name ?: ""
    }

    // 500ms 内记录的按钮功能才有效
    fun getRecentButtonFunction(): String? {
        // Example: a function set at 1000 ms is returned when read at 1300 ms (300 < 500), but
        // read at 1600 ms gives null. Before any set, lastClickTime counts as 0.
        val elapsed = TimeUtils.getCurrentTime()
        return if (elapsed - (lastClickTime ?: 0L) < 500) {
            lastButtonFunction
        } else null
    }

    private fun getElementId(view: View): String {
        val id = view.id
        var resourceName = ""
        // A non-positive id skips the resource lookup; a failed or empty lookup falls back to the
        // class's simple name, such as "ImageView".
        if (id > 0) {
            resourceName = try {
                view.context.resources.getResourceEntryName(id)
            } catch (e: Exception) {
                ""
            }
        }
        if (TextUtils.isEmpty(resourceName)) {
            resourceName = view.javaClass.simpleName
        }
        return resourceName
    }

    /*
         * 获取container的跳转参数
         */
    private fun getContainerProps(view: View): UIContainerProps? {
        // The view itself is checked first, then each ancestor upward, so the nearest container's
        // props win; parents that are not Views are skipped but still walked through.
        val containerProps = view.getTag(R.id.common_container_props)
        if (containerProps != null && containerProps is UIContainerProps) {
            return containerProps
        }
        var parent = view.parent
        while (parent != null) {
            if (parent is View) {
                val containerProps = parent.getTag(R.id.common_container_props)
                if (containerProps != null && containerProps is UIContainerProps)
                    return containerProps
            }
            parent = parent.parent
        }
        return null
    }

    private fun getContainerTag(view: View): String {
        // Same nearest-first walk as getContainerProps, but any tag value is accepted and
        // converted with toString; no tag gives an empty string.
        val viewContainerTag = view.getTag(R.id.common_container_tag)
        if (viewContainerTag != null) {
            return viewContainerTag.toString()
        }
        var parent = view.parent
        while (parent != null) {
            if (parent is View) {
                val viewContainerTag = parent.getTag(R.id.common_container_tag)
                if (viewContainerTag != null)
                    return viewContainerTag.toString()
            }
            parent = parent.parent
        }
        return ""
    }

    private fun getContainerTitle(view: View): String? {
        // Same walk again, returning null when no title tag is found.
        val viewContainerTitle = view.getTag(R.id.common_container_title)
        if (viewContainerTitle != null) {
            return viewContainerTitle.toString()
        }
        var parent = view.parent
        while (parent != null) {
            if (parent is View) {
                val viewContainerTitle = parent.getTag(R.id.common_container_title)
                if (viewContainerTitle != null)
                    return viewContainerTitle.toString()
            }
            parent = parent.parent
        }
        return null
    }

    private fun getElementContent(view: View): String {
        // Text is cut to its first 20 characters; an empty TextView is not a ViewGroup, so it ends
        // at the empty string below.
        if (view is TextView) {
            view.text.let {
                if (!TextUtils.isEmpty(it)) {
                    val stringValue = it.toString()
                    if (stringValue.length > 20) {
                        return stringValue.substring(0, 20)
                    } else {
                        return stringValue
                    }
                }
            }
        }
        if (view is Button) {
            view.text.let {
                if (!TextUtils.isEmpty(it)) {
                    val stringValue = it.toString()
                    if (stringValue.length > 20) {
                        return stringValue.substring(0, 20)
                    } else {
                        return stringValue
                    }
                }
            }
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            val sb = StringBuilder()
            // Each child's text, already capped at 20, is joined with underscores and the result
            // capped again: children "Read" and "Now" give "Read_Now"; empty children add no
            // separator.
            for (index in 0 until childCount) {
                val childView = view.getChildAt(index)
                val childContent = getElementContent(childView)
                if (!TextUtils.isEmpty(childContent)) {
                    if (sb.isNotEmpty())
                        sb.append("_")
                    sb.append(childContent)
                }
            }
            val resultStr = sb.toString()
            if (resultStr.length > 20) {
                return resultStr.substring(0, 20)
            } else {
                return resultStr
            }
        }
        return ""
    }

    fun register() {
        // Must be called for any click to be tracked; the listener only schedules
        // trackElementClick.
        ClickBinder.addGlobalListener(listener)
    }

    /**
     * A route opened by a click names what the click did: its action becomes the button function
     * of that click's event (read within the 500 ms window above).
     */
    fun onRouteAction(action: String?) {
        setRecentButtonFunction(action)
    }

    fun setRecentButtonFunction(buttonFunction: String?) {
        // Every call restarts the 500 ms window, including the null reset made after a click reads
        // the value.
        lastClickTime = TimeUtils.getCurrentTime()
        lastButtonFunction = buttonFunction
    }
}
