/*
 * Base ViewModel that keeps a screen's page name, source and UI id, plus a map of custom
 * parameters. The UI id ties the model back to its Activity in the activity stack.
 */
package com.dz.business.base.vm

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.util.ActivityStackManager

/**
 * <pre>
 * desc: ViewModel基类
 *
 * </pre>
 */
abstract class BaseVM : ViewModel() {

    /**
     * 页面名称
     */
    @set:JvmName("assignPageName")
    var pageName = ""

    /**
     *  各类来源、渠道
     */
    @get:JvmName("pageSourceValue")
    @set:JvmName("assignPageSource")
    var pageSource = ""

    /**
     * UiId
     */
    @set:JvmName("assignActivityTag")
    var activityTag = ""

    /**
     * The JvmName renames on the properties keep these explicit setters and getters from clashing
     * with the generated accessors on the JVM.
     */
    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    fun setPageSource(pageSource: String) {
        this.pageSource = pageSource
    }

    fun setActivityTag(activityTag: String) {
        this.activityTag = activityTag
    }

    /**
     * 自定义参数
     */
    private var params: HashMap<String, Any?> = hashMapOf()

    fun getPageSource() = pageSource

    /**
     * Returns the map itself, not a copy, so callers' changes are shared.
     */
    fun getParams() = params

    /**
     * The lookup uses activityTag, so it can only find the screen's Activity after setActivityTag
     * has stored that screen's UI id.
     */
    fun findActivity() = ActivityStackManager.findByUiId<Activity>(activityTag)
}
