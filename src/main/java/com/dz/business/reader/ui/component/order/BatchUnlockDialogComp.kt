package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.tts.callback.PlayerStateListener
import app.util.DisplayUtils
import app.util.Logger2
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBinding
import com.dz.business.reader.vm.BatchUnlockVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.PositionActionTE
import toast.ToastUtil
import store.AppStore
import app.main.AppConfig as BaseFeatureHelper
import pay.PayResultCallback
import reader.xo.ext.dp2px
import recharge.RechargeService
import track.withParam

/**
 * Bottom-sheet dialog for unlocking several chapters in one payment. The route callback gets
 * onSuccess after a paid unlock and onCancel on any other close, except when the user changes.
 */
class BatchUnlockDialogComp(context: Context) :
    BaseDialogComp<ReaderBatchUnlockDialogCompBinding, BatchUnlockVM>(context) {

    private var selectedGear: BatchUnlockGear? = null
    private var selectedPayWay: RechargePayWayBean? = null
    /**
     * userChanged and paySucceed are set before dismiss() so that onDismiss can tell why the
     * dialog closed.
     */
    private var userChanged: Boolean = false
    private var paySucceed: Boolean = false

    /**
     * Each gear or pay-way pick rebuilds the agreement bean, so the agreement view follows the
     * current choice.
     */
    private val rechargeListener = object : BatchUnlockRechargeComp.BatchUnlockActionListener {
        override fun onPayWaySelected(bean: RechargePayWayBean) {
            selectedPayWay = bean
            mViewBinding.compAgreementRoot.onBindData(buildAgreementBean())
        }

        override fun onGearSelected(gear: BatchUnlockGear) {
            selectedGear = gear
            mViewBinding.tvMoney.text = gear.price
            mViewBinding.compAgreementRoot.onBindData(buildAgreementBean())
        }
    }

    override fun initData() {
        mViewModel.parseUnlockAct()?.let { setViewData(it) }
    }

    override fun initListener() {
        setClickListener(mViewBinding.ivClose) { dismiss() }

        setClickListener(mViewBinding.tvDoPay) {
            // Pay does nothing until both a gear and a pay way have been picked. The click is
            // reported even when toPay stops at the agreement check.
            val gear = selectedGear ?: return@setClickListener
            val way = selectedPayWay ?: return@setClickListener
            toPay(gear, way)
            reportPayClick(gear, way)
        }
    }

    override fun initView() {
        dialogSetting.dimBackground(true)
    }

    override val enterAnim: Int
        get() = R.anim.common_bottom_in

    override val exitAnim: Int
        get() = R.anim.common_bottom_out

    /**
     * Page views and clicks are reported by hand in reportPageView and reportPayClick.
     */
    override fun shouldSkipTrack(): Boolean {
        return true
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        AppStore.get().userInfoEvent().observeNewWithTag(lifecycleOwner, lifecycleTag) {
            Logger2.log("onUserChanged", "BatchUnlockDialog dismiss")
            userChanged = true
            dismiss()
        }
    }

    override fun notifyDismissed() {
        super.notifyDismissed()
        // A user change closes the dialog without cancelling the route callback.
        if (userChanged) return

        // After a successful payment onSuccess has already been sent, so onCancel must not follow
        // it.
        if (paySucceed) return

        mViewModel.getRouteIntent()?.let {
            (it.routeCallback as PlayerStateListener?)?.onStop()
        }
    }

    private fun setViewData(act: BatchUnlockAct) {
        mViewBinding.tvTitle.text = act.title
        // A missing subtitle or chapter index falls back to an empty string.
        mViewBinding.tvStartChapter.text = highlightText(act.subtitle ?: "", act.chapterIndex ?: "", ContextCompat.getColor(context, R.color.common_FFFF5A5A))
        mViewBinding.compRecharge.setActionListener(rechargeListener)
        mViewBinding.compRecharge.onBindData(act)
        mViewBinding.compAgreementRoot.visibility = if (act.showAgreement == 1) View.VISIBLE else View.GONE
        adjustRechargeHeight()
        reportPageView(act)
    }

    private fun buildAgreementBean(): RechargeAgreementBean {
        return RechargeAgreementBean(
            mViewModel.parseUnlockAct()?.checkAgreement,
            1,
        )
    }

    private fun highlightText(text: String, highlight: String, highlightColor: Int): SpannableString {
        // Only the first occurrence is colored.
        val index = text.indexOf(highlight)
        val finalLength = highlight.length
        val colorSpan = ForegroundColorSpan(highlightColor)
        val spannableString = SpannableString(text)
        // Only color the part when it actually occurs in the text
        if (index >= 0) {
            spannableString.setSpan(colorSpan, index, index + finalLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun buildPositionTrack(act: BatchUnlockAct): PositionActionTE {
        return DzTrackEvents.get().positionActionEvent().title(act.title).bookId(act.bookId)
            .bookName(act.bookName).otypeId(act.operateId).applyTactics(act.userTacticInfo)
    }

    // Limits the recharge area once laid out so the dialog fits on the screen
    private fun adjustRechargeHeight() {
        // Runs on every layout pass until the recharge area has a nonzero height. It then clamps
        // once and unregisters, so later size changes are not clamped again.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val clTopHeight = mViewBinding.clTop.height
                val bottomHeight = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                if (rechargeHeight <= 0) return

                val screenHeight = DisplayUtils.getScreenHeight()
                val bottomPadding = 10.dp2px()
                // Example: a 2000px screen, a 400px clTop and density 3 give 2000 - 400 - 384 - 30
                // = 1186px, so a 1300px recharge area is cut to 1186px. bottomHeight is only
                // logged.
                val remainHeight = screenHeight - clTopHeight - 128.dp2px() - bottomPadding

                if (rechargeHeight > remainHeight) {
                    applyRechargeHeight(remainHeight)
                }

                Logger2.log("listenResetHeight", "screenHeight=$screenHeight clTop = $clTopHeight bottomHeight=$bottomHeight rechargeHeight=$rechargeHeight remainHeight=$remainHeight")
                mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    private fun applyRechargeHeight(height: Int) {
        val layoutParams = mViewBinding.nsRecharge.layoutParams
        layoutParams.height = height
        mViewBinding.nsRecharge.layoutParams = layoutParams
    }

    /**
     * 支付前的处理
     */
    private fun toPay(gear: BatchUnlockGear, bean: RechargePayWayBean) {
        // The agreement must be ticked only when it is shown; a hidden agreement never blocks
        // payment.
        val needAgreementPolicy = mViewModel.parseUnlockAct().showAgreement == 1 && !mViewBinding.compAgreementRoot.agreementSelect
        if (needAgreementPolicy) {
            if (mViewModel.parseUnlockAct().pop == 1) {
                BCommonMR.instance.policyTips().apply {
                    needAnimation = false
                    pType = mViewModel.getRouteIntent()?.action
                    policyType = 6
                    gearLx = mViewBinding.compAgreementRoot.gearLx
                    // Ticks the agreement, then replays the pay click, which now passes this
                    // check.
                    sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        mViewBinding.tvDoPay.callOnClick()
                    }
                }.start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.agreementText)
            }
            // No payment starts and no callback fires while the agreement is unticked.
            return
        }
        val bookId = mViewModel.parseUnlockAct()?.bookId.toString()
        val chapterId = mViewModel.parseUnlockAct()?.chapterId.toString()
        val rechargePayInfo = RechargePayInfo().apply {
            this.id = gear.id.toString()
            this.descId = bean.descId
            this.verifyParam = gear.verifyParam.toString()
            this.sourceType = 7
            this.sourceExtend = mapOf(
                "bookId" to bookId,
                "chapterId" to chapterId,
                "bookName" to mViewModel.parseUnlockAct().bookName.orEmpty()
            )
            this.source = mViewModel.parseUnlockAct().source.orEmpty()
            this.sourceInfo = bookId
        }
        RechargeService.get()?.pay(context, rechargePayInfo, object : PayResultCallback {
            override fun onResult(result: RechargePayResultBean) {
                if (result.isPaySucceed()) {
                    // Set before dismiss() so onDismiss skips onCancel.
                    paySucceed = true
                    mViewModel?.getRouteIntent()?.let {
                        (it.routeCallback as PlayerStateListener?)?.onStop()
                    }
                    dismiss()
                }
                // The message is shown for failed and successful results alike.
                ToastUtil.show(result.message)
            }
        })
    }

    private fun reportPayClick(gear: BatchUnlockGear, payWay: RechargePayWayBean) {
        val act = mViewModel.parseUnlockAct()
        buildPositionTrack(act).action(2)
            .eleContent(gear.buttonText)
            .eleParamType(payWay.title)
            .eleParamValue(gear.price)
            .track()

        // The last argument is 0 for the pay click and 1 for the page view.
        BaseFeatureHelper.get()?.onEvent(act.operateId.orEmpty(), "", 0)
    }

    private fun reportPageView(act: BatchUnlockAct) {
        buildPositionTrack(act)
            .action(1)
            .track()

        val hivePv = DzTrackEvents.get().hivePvEvent()
            .setPType("batch_unlock")
            .withPageValue(mViewModel.parseUnlockAct().source)
        hivePv.withParam("bid", mViewModel.parseUnlockAct().bookId)
        hivePv.withParam("cid", mViewModel.parseUnlockAct().chapterId)
        mViewModel.parseUnlockAct().chapterIndex?.let { hivePv.withParam("cid_numb", it) }
        hivePv.track()

        BaseFeatureHelper.get()?.onEvent(act.operateId.orEmpty(), "", 1)
    }
}
