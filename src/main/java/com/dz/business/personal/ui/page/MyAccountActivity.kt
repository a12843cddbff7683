/*
 * Account page that shows the recharged and reward balances stored in AppPrefs, opens the
 * recharge, records and coupon pages, and records a source node before recharge. Cached balances
 * appear when the fragment loads. Each onResume calls refreshAccountInfo, and when
 * viewModel.loadSuccess then emits true the balances are redrawn from AppPrefs. When it emits
 * false, a non-empty errorMessage is shown as a toast.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalMyAccountActivityBinding
import com.dz.business.personal.vm.MyAccountVM
import com.dz.business.track.trace.fromRouteIntent
import personal.settings.PersonalKV
import app.prefs.AppPrefs
import toast.ToastUtil
import tracker.SourceNodeTracker

/**
 * 描述：我的账号页面
 */
class MyAccountActivity :
    BaseActivity<PersonalMyAccountActivityBinding, MyAccountVM>() {

    override fun initListeners() {
        setClickListener(viewBinding.btnRecharge) {
            // A source node is recorded only when the page was opened with a route intent, and it
            // is tagged with the account channel and recharge content type.
            viewModel.routeIntent?.fromRouteIntent()?.let {
                it.channelId = "account"
                it.channelName = "账号中心-充值消费记录"
                it.contentType = "recharge"
                SourceNodeTracker.record(it)
            }
            val rechargeIntent = RechargeMR.get().recharge()
            // Set before start() so that the recharge page receives it.
            rechargeIntent.sourceType = 2
            rechargeIntent.start()
        }
        setClickListener(viewBinding.itemRechargeRecords) {
            PersonalMR.get().kdRechargeRecords().start()
        }
        setClickListener(viewBinding.itemKdGrantRecords) {
            PersonalMR.get().kdGrantRecords().start()
        }
        setClickListener(viewBinding.itemKdConsumeRecords) {
            PersonalMR.get().kdConsumeRecords().start()
        }
        setClickListener(viewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }
    }

    override fun initView() {

    }

    override fun loadFragment() {
        // Shows the cached AppPrefs balances right away; onResume then requests fresh ones.
        updateBalances()
        // A positive reward balance shows the award tip group and sets showAwardUseTip to false. A
        // reward of zero or -1 hides the group.
        if (AppPrefs.award > 0) {
            PersonalKV.showAwardUseTip = false
            viewBinding.groupAwardTip.visibility = View.VISIBLE

        } else {
            viewBinding.groupAwardTip.visibility = View.GONE
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        viewModel.loadSuccess.observe(lifecycleOwner) {
            if (it) {
                updateBalances()
            } else {
                if (viewModel.errorMessage.isNotEmpty()) {
                    ToastUtil.show(viewModel.errorMessage)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshAccountInfo()
    }

    /**
     * Each balance shows 10万+ above 100000 and -- for -1; any other value prints as a number. For
     * example, 120000 shows 10万+, 100000 shows 100000, and -1 shows --.
     */
    private fun updateBalances(){
        viewBinding.tvKandianRechargedBalance.text = if(AppPrefs.amount>100000){
            "10万+"
        }else if (AppPrefs.amount == -1) {
            "--"
        }else{
            AppPrefs.amount.toString()
        }
        viewBinding.tvKandianRewardBalance.text = if(AppPrefs.award>100000){
            "10万+"
        }else if (AppPrefs.award == -1) {
            "--"
        }else{
            AppPrefs.award.toString()
        }
    }
}
