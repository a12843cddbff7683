/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates a fixed layout into itself and adds
 * no behaviour per state. onStateChanged only defers to SimpleComponent. onFinish returns 0, so
 * the header collapses with no extra delay once refreshing ends.
 */
package com.dz.foundation.ui.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dz.foundation.ui.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DzRefreshHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    init {
        // With this view as root, the inflated layout is attached as its children.
        LayoutInflater.from(context).inflate(R.layout.dzui_refresh_dz_header, this)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }
}
