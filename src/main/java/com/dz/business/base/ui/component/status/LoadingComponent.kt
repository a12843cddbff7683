/*
 * Shows one of three loading styles in an overlay. The common and reader-toast styles appear only
 * after a delay, while the reader style appears at once. A single pendingTask holds the delayed
 * reveal; showLoading and hide cancel it first, so hiding before the delay runs out keeps the
 * inner view from ever appearing.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.base.databinding.BbaseLoadingCompBinding
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import kotlin.jvm.JvmOverloads
import scope.ScopeCanceller

class LoadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseLoadingCompBinding, String>(
    context, attrs, defStyleAttr
) {
    //处理延迟执行
    private var pendingTask: ScopeCanceller? = null

    override fun initListeners() {

    }

    override fun initViews() {

    }

    override fun initData() {

    }

    /**
     * 加载类型
     *
     * @param type 加载类型
     * * LOADING_TYPE_COMMON 通用加载
     * * LOADING_TYPE_READER 阅读器加载
     * * LOADING_TYPE_READER_TOAST 阅读器转圈提示样式
     * @param delayMs 通用加载与转圈提示样式的延迟显示时长（毫秒）
     */
    fun showLoading(type: Int = LOADING_TYPE_COMMON, delayMs: Long = 500) {
        // The container becomes visible at once, even though a delayed style's inner view is still
        // hidden until its task runs.
        visibility = VISIBLE
        // Cancels any earlier delayed reveal so a previous style cannot appear after switching
        // types.
        pendingTask?.cancel()
        when (type) {
            LOADING_TYPE_COMMON -> {
                hideAllLoading()
                // With the default of 500, the common view and its animation show half a second
                // after this call.
                pendingTask = TaskManager.delayTask(delayMs) {
                    mViewBinding.loadingCommon.visibility = VISIBLE
                    mViewBinding.lvCommon.playAnimation()
                }
            }
            // The reader style ignores delayMs. Any type other than these three makes the
            // container visible and changes no inner view.
            LOADING_TYPE_READER -> {
                hideAllLoading()
                mViewBinding.loadingReader.visibility = VISIBLE
                mViewBinding.lvReader.playAnimation()
            }
            LOADING_TYPE_READER_TOAST -> {
                hideAllLoading()
                pendingTask = TaskManager.delayTask(delayMs) {
                    mViewBinding.loadingReaderToast.visibility = VISIBLE
                    mViewBinding.lvReaderToast.playAnimation()
                }
            }
        }
    }

    companion object {
        /** 通用加载*/
        const val LOADING_TYPE_COMMON = 0

        /** 阅读器加载*/
        const val LOADING_TYPE_READER = 1

        /** 阅读器转圈提示样式*/
        const val LOADING_TYPE_READER_TOAST = 2
    }

    /**
     * 隐藏缓冲中
     */
    fun hide() {
        // Only the container is hidden. Inner views keep their state until the next showLoading
        // clears them through hideAllLoading.
        pendingTask?.cancel()
        visibility = GONE
    }

    fun hideAllLoading() {
        mViewBinding.loadingCommon.visibility = GONE
        mViewBinding.loadingReader.visibility = GONE
        mViewBinding.loadingReaderToast.visibility = GONE
    }

    /**
     * 是否正在显示加载
     *
     * @return 是否正在显示加载
     */
    fun isShowing(): Boolean {
        // Returns true from the showLoading call onward, including during the delay when no inner
        // view is visible yet.
        return visibility == VISIBLE
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    /**
     * 设置Loading 动画文件 只对LOADING_TYPE_COMMON 类型有效
     *
     * @param fileName
     */
    fun setCommonLottieFile(fileName: String) {
        // An empty name is ignored, and the current animation is kept.
        if (fileName.isEmpty()) return
        mViewBinding.lvCommon.setAnimation(fileName)
    }
}
