/*
 * Plays a short, one-shot pop-and-drift animation of a text view from a given point, then removes
 * the view. setStartPosition has to be called before startAnimation. startAnimation puts the view
 * at that point, runs scale, alpha and two translation animators together for 600 ms, and removes
 * the view from its parent when they end.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtils
import app.util.Logger2

class PushMoreAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var startPosition: Point? = null

    fun startAnimation() {
        // Without a start point nothing is animated and the view stays attached.
        startPosition ?: return
        x = startPosition!!.x.toFloat()
        y = startPosition!!.y.toFloat()
        Logger2.debug("king_location", "startAnimation X $x Y $y")
        val animator1 = ObjectAnimator.ofFloat(this, "scaleX", 0.6f, 1f, 1f, 0.6f)
        val animator2 = ObjectAnimator.ofFloat(this, "scaleY", 0.6f, 1f, 1f, 0.6f)
        val animator3 = ObjectAnimator.ofFloat(this, "alpha", 0.6f, 1f, 1f, 0.6f)
        // Single-value animators start from the current translation. With a layout position of
        // 0,0, the view drifts from the point just set to 25 dp right and 36 dp up, e.g. (100,200)
        // ends near (100+25dp, 200-36dp).
        val animator4 = ObjectAnimator.ofFloat(
            this,
            "translationY",
            y - DensityUtils.dpToPxInt(36)
        )
        val animator5 = ObjectAnimator.ofFloat(
            this,
            "translationX",
            x + DensityUtils.dpToPxInt(25)
        )
        // All animators share the set's duration, so the end of scaleY marks the end of the whole
        // set.
        animator2.addListener(object : AnimatorListenerAdapter() {
            // Remove the view from its parent once the animation is over
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                (parent as ViewGroup).removeView(this@PushMoreAnimView)
            }
        })
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(animator1).with(animator2).with(animator3)
            .with(animator4).with(animator5)
        animSet.duration = 600
        animSet.start()
    }

    fun setStartPosition(sPosition: Point) {
        startPosition = sPosition
    }
}
