/*
 * Collects status-view settings into one StatusData through chained setters that each return the
 * controller, then hands that object to observers through a CommLiveData. The setters and show or
 * hide calls only change the stored data. Observers registered through observe receive it only
 * after post is called, so callers configure first and post last.
 */
package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.livedata.CommLiveData

class StatusController() {

    private val liveData = CommLiveData<StatusData>()
    /**
     * The same instance is kept for the controller's life and passed on every post, so state from
     * earlier calls carries over unless overwritten.
     */
    private val statusData = StatusData()

    fun setActionListener(actionListener: StatusComponent.StatusActionListener): StatusController {
        statusData.setActionListener(actionListener)
        return this
    }

    fun setSubtitle(subtitle: String?): StatusController {
        statusData.setSubtitle(subtitle)
        return this
    }

    fun setMessage(message: String?): StatusController {
        statusData.setMessage(message)
        return this
    }

    fun setImageRes(imageRes: Int?): StatusController {
        statusData.setImageRes(imageRes)
        return this
    }

    fun setIconRes(iconRes: Int): StatusController {
        statusData.setIconRes(iconRes)
        return this
    }

    fun setBottomOffset(bottomOffset: Int): StatusController {
        statusData.setBottomOffset(bottomOffset)
        return this
    }

    fun setOffset(offset: Int): StatusController {
        statusData.setOffset(offset)
        return this
    }

    fun observe(owner: LifecycleOwner, observer: Observer<StatusData>) {
        liveData.observe(owner, observer)
    }

    fun post() {
        // Observers receive this shared object, so setter calls made after posting also change
        // data an observer already holds.
        liveData.postValue(statusData)
    }

    fun showEmpty(): StatusController {
        statusData.setStatus(StatusData.STATUS_EMPTY)
        return this
    }

    fun showCustom(): StatusController {
        // The status constant name is used as it stands in StatusData.
        statusData.setStatus(StatusData.STATUS_INVAILD)
        return this
    }

    /**
     * Calling showLoading() with no argument stores a loading duration of 500.
     */
    fun showLoading(duration: Long = 500): StatusController {
        statusData.setStatus(StatusData.STATUS_LOADING)
        statusData.setLoadingDuration(duration)
        return this
    }

    fun showError(error: Throwable?): StatusController {
        // A null error is stored as given, and the status still becomes STATUS_ERROR.
        statusData.setError(error)
        statusData.setStatus(StatusData.STATUS_ERROR)
        return this
    }

    fun hide(): StatusController {
        statusData.setStatus(StatusData.STATUS_HIDE)
        return this
    }

    fun setTopOffset(offset: Int): StatusController {
        statusData.setTopOffset(offset)
        return this
    }
}
