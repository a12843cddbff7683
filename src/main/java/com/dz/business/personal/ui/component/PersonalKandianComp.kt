/*
 * Shows the user's recharged balance and reward balance on a card, and sends taps on the
 * consume-record text to the my-account route and taps on the recharge button to the recharge
 * route. Each tap reports a source node before the route starts. Both balances are read from
 * AppPrefs in initListeners. After registerLifecycle, that method also reruns on every AppStore
 * user-info, balance or reward event, so the text follows the stored values. The recycler-cell
 * methods delegate to RecyclerCellHelper with this view.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppPrefs
import exposure.RecyclerCellHelper
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentKandianBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import store.AppStore
import tracker.SourceNodeTracker

class PersonalKandianComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentKandianBinding, UserInfo>(
    context, attrs, defStyleAttr
) {
    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(lifecycleOwner, lifecycleTag)
        // Each event reruns initListeners, which only rereads AppPrefs and sets text, so repeated
        // events add no extra handlers.
        AppStore.get().userInfoEvent().observe(lifecycleOwner) { initListeners() }
        AppStore.get().balanceUpdate().observe(lifecycleOwner) { initListeners() }
        AppStore.get().rewardUpdate().observe(lifecycleOwner) { initListeners() }
    }

    override fun initData() {
        mViewBinding.tvKandianConsumeRecord
    }

    override fun initListeners() {
        // Values above 100000 show as "10万+", -1 shows as "--", and anything else prints as is:
        // 100001 gives "10万+", 100000 gives "100000", -1 gives "--", and -5 gives "-5".
        val balance = AppPrefs.amount
        mViewBinding.tvKandianRechargedBalance.text =
            if (balance > 100000) "10万+" else if (balance == -1) "--" else balance.toString()

        // The reward text uses the same thresholds and placeholders as the balance above.
        val reward = AppPrefs.award
        mViewBinding.tvKandianRewardBalance.text =
            if (reward > 100000) "10万+" else if (reward == -1) "--" else reward.toString()
    }

    override fun initView() {
        // Empty click listener on the card itself
        setOnClickListener {

        }
        // The source node, tagged account, is reported before the my-account route starts.
        setClickListener(mViewBinding.tvKandianConsumeRecord) {
            SourceNodeTracker.report(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "account"
                }
            )
            PersonalMR.get().goToMyAccount().start()
        }
        // Tags the report as recharge, then sets sourceType on the route object before start so
        // the route carries it.
        setClickListener(mViewBinding.btnKandianRecharge) {
            SourceNodeTracker.report(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "recharge"
                }
            )
            RechargeMR.get().recharge().apply {
                sourceType = 2
            }.start()
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
