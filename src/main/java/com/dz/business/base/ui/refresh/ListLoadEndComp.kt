/*
 * Draws the footer row that DzSmartRefreshLayout appends, showing loading, failure, "no more" or
 * nothing, according to the status bound from LoadEndStatus. The status is stored so that a click
 * can check for failure state, and only in that state is the listener asked to load again.
 */
package com.dz.business.base.ui.refresh

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.databinding.BbaseRvEndFooterBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import model.LoadEndStatus

/**
 * 列表刷新加载更多状态组件
 */

class ListLoadEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<BbaseRvEndFooterBinding, LoadEndStatus>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenerHolder<ListLoadEndComp.OnLoadMoreListener> {

    // 0 加载中，1 加载失败，2 没有更多，3 有更多(不展示)
    private var footerStatus = 2

    /**
     * This receives onLoadMore when retry is clicked; while it is null, clicks do nothing.
     */
    override var mActionListener: OnLoadMoreListener? = null

    override fun initListener() {
        setClickListener(this) {
            // 加载失败时点击重试
            if (footerStatus == 1) {
                mActionListener?.onLoadMore()
            }
        }
    }

    override fun initData() {
        // The component starts in the loading state until data is bound.
        setFooterStatus(0)
    }


    override fun onBindData(data: LoadEndStatus?) {
        super.onBindData(data)
        // Null data keeps the current state.
        data?.let {
            setFooterStatus(it.status)
        }
    }

    /**
     * 更新列表底部状态
     */
    private fun setFooterStatus(status: Int) {
        footerStatus = status
        mViewBinding.run {
            // Status 3 hides both rows, leaving a blank footer; values outside 0–3 are stored but
            // change no views.
            when (footerStatus) {
                0 -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.VISIBLE
                    tvLoading.text = "加载中..."
                }

                2 -> {
                    llNoMore.visibility = View.VISIBLE
                    llLoading.visibility = View.GONE
                }

                1 -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    // Failure reuses the loading row but hides the animation and swaps the text.
                    lottieView.visibility = View.GONE
                    tvLoading.text = "加载失败，点击重试"
                }

                3 -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.GONE
                }
            }
        }
    }


    override fun initViews() {

    }

    interface OnLoadMoreListener : ActionListener {
        fun onLoadMore()
    }

    companion object
}
