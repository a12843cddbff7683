/*
 * Shows the sign-in card: a grid of day cells and a sign-in button. bindData copies actionType
 * from the Sign, rebuilds the cells through the view model and lets the button act only while
 * signed is 0. A touch listener dims the button while it is pressed, and a click sends the latest
 * actionType to the view model's signIn and logs a click event. viewModel stays null until
 * initViews runs, and until then the safe calls skip building cells and signing in.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.component.getComponentVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.welfare.data.Sign
import com.dz.business.welfare.databinding.WelfareSignInBinding
import com.dz.business.welfare.vm.WelfareSignInVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads

class WelfareSignInComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareSignInBinding, Sign>(context, attrs, defStyleAttr) {

    private var viewModel: WelfareSignInVM? = null

    override fun initListeners() {
        // Turning off nested scrolling keeps the grid from taking part in nested scrolling with an
        // enclosing scroll container.
        mViewBinding.rvSignIn.isNestedScrollingEnabled = false
    }


    override fun initData() {
        mViewBinding.tvSignIn.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The pressed flag keeps the alpha from being set again on repeated DOWN
                    // events.
                    if (!pressed) {
                        pressed = true
                        mViewBinding.tvSignIn.alpha = 0.5f
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (pressed) {
                        pressed = false
                        mViewBinding.tvSignIn.alpha = 1f
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the button's own click handling
            // still runs after the alpha change.
            return@setOnTouchListener false
        }
        mViewBinding.tvSignIn.clickView {
            viewModel?.signIn(context, actionType)
            DzTrackEvents.instance.hiveClickEvent().setModule("welfare")
                .setZone("sign-click").track()
        }
    }

    private var pressed = false

    /**
     * Holds 1 until bindData supplies the value from the Sign.
     */
    private var actionType: Int = 1

    override fun bindData(data: Sign?) {
        super.bindData(data)
        if (data != null) {
            actionType = data.actionType
            val cells = viewModel?.buildSignItems(data.items)
            mViewBinding.rvSignIn.clearCells()
            mViewBinding.rvSignIn.appendCells(cells)
            mViewBinding.tvSignIn.text = data.buttonText
            // Both flags are true only when signed is 0, so after sign-in the button is disabled
            // and no longer accepts clicks.
            mViewBinding.tvSignIn.isSelected = data.signed == 0
            mViewBinding.tvSignIn.isEnabled = data.signed == 0
        }
    }

    override fun initViews() {
        viewModel = getComponentVM(WelfareSignInVM::class.java)
    }


}
