/*
 * Collects status-view settings into one StatusData instance through chained calls and publishes
 * it through an ObservableLiveData. Each with… and show… call changes that same StatusData and
 * returns the builder. Nothing reaches observers registered with observe until submit pushes the
 * instance. The instance is never replaced, so values set for one state stay in effect for later
 * states until overwritten. For example, a message set for an error still applies after a later
 * showEmpty.
 */
package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import livedata.ObservableLiveData

class StatusBuilder {
    private val statusData = StatusData()
    private val liveData = ObservableLiveData<StatusData>()


    // setters for component properties
    fun withActionText(actionText: String?): StatusBuilder {
        this.statusData.setActionText(actionText)
        return this
    }
    fun withMessage(message: String?): StatusBuilder {
        this.statusData.setMessage(message)
        return this
    }
    fun withDescStyle(descStyle: Int?): StatusBuilder {
        this.statusData.setDescStyle(descStyle)
        return this
    }
    fun withIconResId(iconResId: Int): StatusBuilder {
        this.statusData.setIconResId(iconResId)
        return this
    }
    fun withLoadingStyle(loadingStyle: Int): StatusBuilder {
        this.statusData.setLoadingStyle(loadingStyle)
        return this
    }
    fun withActionListener(actionListener: StatusComponent.StatusActionListener): StatusBuilder {
        this.statusData.setActionListener(actionListener)
        return this
    }

    fun withIconSize(iconSize: Int): StatusBuilder {
        this.statusData.setIconSize(iconSize)
        return this
    }


    fun withTopHeight(topHeight: Int): StatusBuilder {
        this.statusData.setTopHeight(topHeight)
        return this
    }

    fun observe(owner: LifecycleOwner, observer: Observer<StatusData>){
        liveData.observe(owner,observer)
    }
    /**
     * Each call publishes the same StatusData object, so observers receive all settings made so
     * far, not only those changed since the last call.
     */
    fun submit(){
        liveData.submit(statusData)
    }

    /**
     * 页面空白（无数据）
     */
    fun showEmpty(): StatusBuilder {
        statusData.setType(StatusData.TYPE_EMPTY)
        return this
    }

    /**
     * 加载中
     */
    fun showLoading(duration: Long = 500L): StatusBuilder {
        // The duration is 500 ms unless given. It is stored next to the type and passed to the
        // loading view when that view starts.
        statusData.setType(StatusData.TYPE_LOADING)
        statusData.setLoadingDuration(duration)
        return this
    }

    /**
     * 加载报错
     */
    fun showError(error: Throwable?): StatusBuilder {
        statusData.setError(error)
        statusData.setType(StatusData.TYPE_ERROR)
        return this
    }

    /**
     * 加载成功
     */
    fun showContent(): StatusBuilder {
        statusData.setType(StatusData.TYPE_CONTENT)
        return this
    }

    /**
     * 不显示
     */
    fun hide(): StatusBuilder {
        statusData.setType(StatusData.TYPE_HIDE)
        return this
    }
}
