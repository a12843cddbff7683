/*
 * Builds the order-settings rows from PersonalKV and routes row clicks by comparing the clicked
 * title with freshly formatted title strings. The auto-purchase row is always present.
 * refreshItems runs the base refresh and then submits true to autoPurchaseEnabled.
 */
package com.dz.business.personal.vm

import android.view.Gravity
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.R
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import livedata.ObservableLiveData
import personal.settings.PersonalKV
import personal.settings.SettingItemStyle2

class OrderSettingActivityVM : SettingItemBaseVM() {

    var autoPurchaseEnabled = ObservableLiveData<Boolean>()

    override fun refreshItems() {
        super.refreshItems()
        autoPurchaseEnabled.submit(true)
    }

    override fun buildItems() {
        // The current PersonalKV.subscribe value is read each time the list is built and is passed
        // into the auto-purchase row.
        items = arrayListOf(
            SettingItemStyle2(
                getString2(R.string.personal_automatic_purchase),
                "",
                PersonalKV.subscribe,
                false
            )
        )
        // The cancel row exists only while PersonalKV.subscribe is true.
        if (PersonalKV.subscribe) {
            items.add(
                SettingItemStyle2(
                    String.format(getString2(R.string.personal_cancel_continuous_payment), PersonalKV.autoPayDesc),
                    "",
                    false,
                    false
                )
            )
        }
        style2Listener = object : SettingItemStyle2Comp.ClickListener {
            override fun onClick(v: SettingItemStyle2?) {
                // Matching is by title text. The cancel branch matches only while
                // PersonalKV.autoPayDesc still formats to the same title as when the rows were
                // built. A null row or an unknown title does nothing.
                when (v?.title) {
                    getString2(R.string.personal_automatic_purchase) -> {
                        startAutomaticPurchase()
                    }

                    String.format(getString2(R.string.personal_cancel_continuous_payment), PersonalKV.autoPayDesc) -> {
                        showCloseSubscriptionDialog()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows only an informational, left-aligned dialog with the auto-pay description in its title.
     * Nothing here changes PersonalKV.subscribe.
     */
    private fun showCloseSubscriptionDialog() {
        PersonalMR.get().commonTips()
            .apply {
                title = String.format((getString2(R.string.personal_close_monthly_subscription)), PersonalKV.autoPayDesc)
                content = getString2(R.string.personal_close_continuous_monthly_subscription)
                sureText = getString2(R.string.personal_got_it)
                gravity = Gravity.LEFT
            }.start()
    }

    fun startAutomaticPurchase() {
        PersonalMR.get().automaticPurchase().start()
    }
}
