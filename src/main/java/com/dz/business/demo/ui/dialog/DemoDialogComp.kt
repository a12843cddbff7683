/*
 * Dialog component that takes its title from the route intent held by its DemoDialogVM and offers
 * close and title-tap actions. initData makes the dialog cancelable and sets its background color.
 * Tapping the title starts a new route through DemoMR.
 */
package com.dz.business.demo.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.util.Logger2
import com.dz.business.base.R
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.demo.databinding.DemoDialogBinding
import com.dz.business.demo.vm.DemoDialogVM

class DemoDialogComp(context: Context) : BaseDialogComp<DemoDialogBinding, DemoDialogVM>(context) {
    override fun initView() {
        // Falls back to an empty title when the dialog was opened without a route intent or
        // without a title.
        mViewBinding.tvTitle.text = mViewModel.getRouteIntent()?.title ?: ""

        setClickListener(mViewBinding.tvClose) {
            dismiss()
        }
        setClickListener(mViewBinding.tvTitle){
            // Builds a fresh intent from DemoMR's dialog entry and starts it with a fixed title.
            // The current dialog stays open.
            val intent = DemoMR.instance.dialog()
            intent.title = "word"
            intent.start()
        }
    }

    override fun initData() {
        Logger2.helper.log("PDialogComponent","DemoDialogComp initData")
        dialogSetting.setCancelable(true)
        dialogSetting.backgroundColor = getColorCompat(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {

    }

    /**
     * Left empty, so this dialog does not react to lifecycle tags.
     */
    override fun attachLifecycleTag(
        owner: LifecycleOwner,
        lifecycleTag: String
    ) {

    }
}
