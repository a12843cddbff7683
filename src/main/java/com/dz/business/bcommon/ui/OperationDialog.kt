/*
 * Shows a marketing operation popup, either as a rounded image with a close button or as an
 * embedded web page, chosen from the bean carried by the view model's route intent. initView
 * copies the bean and adjusts dialog settings. initListeners picks showWebDialog or
 * showImageDialog, and initData wires the close and image clicks. The web path keeps the dialog
 * hidden until the page has loaded, with a timeout task that dismisses it, and notifyDismissed
 * cancels that task.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ActivityTracker
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.JsCallback
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import scope.ScopeCanceller
import com.dz.foundation.base.manager.task.TaskManager
import app.util.Logger2
import app.util.dp
import com.dz.platform.common.router.SchemeRouter
import helper.findActivity
import tracker.SourceNodeTracker
import o0.JsEventSender
import app.imageload.loadRoundedImage

class OperationDialog(context: Context) :
    BaseDialogComp<BcommonMarketingDialogBinding, OperationDialogVM>(context), JsCallback {
    /**
     * Set from the route intent in initView. If there is no intent it stays null, so neither
     * display path runs and image clicks skip reporting.
     */
    var mOperationBean: BaseOperationBean? = null
    private var webComp: WebViewComp? = null
    private var timeoutTask: ScopeCanceller? = null

    /**
     * With a web component, a loaded page gets an onBackPress event and the press is consumed,
     * while an unloaded page returns false without reaching the base handling. The base class
     * decides only when no web component was created.
     */
    override fun handleBackPress(): Boolean {
        val comp = webComp
        if (comp != null) {
            if (comp.isPageLoaded()) {
                JsEventSender.sendEvent(comp.webView, "Common", "onBackPress", "")
                return true
            } else {
                return false
            }
        }
        return super.handleBackPress()
    }

    override fun initView() {
        mViewModel.routeIntent?.let {
            mOperationBean = it.operationBean
        }
        mOperationBean?.let {
            if (it.isWebDialog) {
                // Transparent so that only the web page's own drawing is visible.
                dialogSetting.backgroundColor = getColorCompat(R.color.common_transparent)
            } else {
                // Image dialogs turn general cancelling off but keep back-press cancelling on.
                dialogSetting.setCancelable(false)
                dialogSetting.cancelOnBackPress = true
            }
        }
    }

    override fun notifyDismissed() {
        // Stops a pending web timeout from calling dismiss after the dialog is already gone.
        timeoutTask?.cancel()
        super.notifyDismissed()
    }

    /**
     * Registered in showWebDialog, so a callback from the page closes the dialog.
     */
    override fun onJsEvent() {
        dismiss()
    }

    fun showImageDialog(bean: BaseOperationBean) {
        mViewBinding.ivImage.visibility = View.VISIBLE
        mViewBinding.ivClose.visibility = View.VISIBLE
        mViewBinding.ivImage.loadRoundedImage(
            bean.image,
            8.dp,
            R.drawable.bbase_bg_default_book,
            R.drawable.bbase_bg_default_book
        )
        // Type 1 marks a show here, and the image click reports type 2. reportActivity likewise
        // uses 1 for a show and 0 for a click.
        reportOperation(bean, 1)
        ActivityTracker.instance()?.reportActivity(
            bean.id,
            bean.activityId, 1
        )
    }

    fun showWebDialog(bean: BaseOperationBean) {
        mViewBinding.ivImage.visibility = View.GONE
        mViewBinding.ivClose.visibility = View.GONE
        Logger2.log("OperationDialog", "doWebInitView")
        webComp =
            MarketingDialogManager.getWebViewComp(context, bean)
        webComp?.let {
            // Registering this dialog lets page events reach onJsEvent.
            it.webManager.registerJsCallback(this)
            it.webView.setBackgroundColor(Color.TRANSPARENT)
            if (it.isPageLoaded()) {
                displayWebView(it)
            } else {
                // Hidden until the page loads. If onLoaded has not fired after the 3000 delay, the
                // task dismisses the dialog.
                visibility = INVISIBLE
                timeoutTask = TaskManager.delayTask(3000) {
                    Logger2.log("OperationDialog", "showTimeOut")
                    dismiss()
                }
                it.setWebLoadCallback(object : WebViewComp.WebLoadCallback {
                    override fun onLoaded() {
                        visibility = VISIBLE
                        // Cancelling here keeps the timeout from closing a dialog whose page
                        // arrived in time.
                        timeoutTask?.cancel()
                        displayWebView(it)
                    }
                })
            }
        }
    }

    /**
     * Returns without showing when the host activity is destroyed or finishing. If no activity is
     * found, it still goes ahead.
     */
    fun displayWebView(it: WebViewComp) {
        val activity = findActivity()
        if (activity != null) {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
        }
        Logger2.log("OperationDialog", "doWebShow")
        // Clearing first keeps exactly one web view in the container if this runs more than once.
        mViewBinding.container.removeAllViews()
        mViewBinding.container.addView(
            it, ConstraintLayout.LayoutParams(-1, -1).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            })
        // Tells the page it is now on screen.
        JsEventSender.sendEvent(it.webView, "Common", "onDialogShow", "")
    }

    fun reportOperation(bean: BaseOperationBean, type: Int) {
        MarketingDialogManager.trackMarketingShow(bean, type)
    }

    override fun initListeners() {
        // Relies on initView having copied the bean from the route intent. With no bean, nothing
        // is shown.
        mOperationBean?.let { bean ->
            if (bean.isWebDialog) {
                showWebDialog(bean)
            } else {
                showImageDialog(bean)
            }
        }
    }

    override fun initData() {
        setClickListener(mViewBinding.ivClose) {
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        setClickListener(mViewBinding.ivImage) {
            // onJump fires on every image click. Reporting and routing happen only when the bean
            // has a non-empty action, and the dialog is dismissed either way.
            mViewModel.routeIntent?.onJump()
            mOperationBean?.let { bean ->
                if (!bean.action.isNullOrEmpty()) {
                    ActivityTracker.instance()?.reportActivity(
                        bean.id,
                        bean.activityId, 0
                    )
                    reportOperation(bean, 2)
                    // The source node is reported before routing, and only when the intent has
                    // one.
                    mViewModel.routeIntent?.sourceNode?.let {
                        SourceNodeTracker.report(it)
                    }
                    SchemeRouter.route(bean.action)
                }
            }
            dismiss()
        }
    }
}
