/*
 * Listens to the fade-out of WebViewComp's loading bar and acts only when the animation ends.
 */
package com.dz.business.base.ui.component

import android.animation.Animator
import android.view.View

/**
 * LoadingBarAnimatorListener：进度条渐隐动画结束后隐藏进度条并恢复透明度
 *
 * @param comp WebViewComp
 */
internal class LoadingBarAnimatorListener(private val comp: WebViewComp) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        comp.mViewBinding.loadingBar.visibility = View.GONE
        // Restores full opacity, because the fade leaves it at 0 and the bar would stay invisible
        // when shown again.
        comp.mViewBinding.loadingBar.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {}


}
