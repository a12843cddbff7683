/*
 * Shows the follow-up update prompt, opened by the Wi-Fi update dialog when the device is off
 * Wi-Fi. initData labels the confirm button install or continue downloading by whether the APK
 * file exists. For a forced update it hides cancel and close and turns off cancelling. Confirm
 * starts ApkDownloader.download with the intent's address. Cancel exits the app for a forced
 * update and otherwise dismisses.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBinding
import com.dz.business.main.vm.UpdateAppNoWifiDialogVM
import download.ApkDownloader
import app.main.MainService

class UpdateAppNoWifiDialogComp(context: Context) :
    BaseDialogComp<MainUpdateAppNoWifiDialogBinding, UpdateAppNoWifiDialogVM>(context) {

    override fun initData() {
        mViewModel.getRouteIntent()?.let { intent ->
            if (ApkDownloader.isDownloaded(
                    mViewModel.getDownloadDir(),
                    mViewModel.getApkFileName(context, intent.version.orEmpty())
                )
            ) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            } else {
                mViewBinding.tvDetermine.text =
                    resources.getString(R.string.main_continue_downloading)
            }

            // Only a forced update changes the controls; otherwise the visibility set by the
            // layout stays as it is.
            if (intent.isForceUpdate == 1) {
                dialogSetting.setCancelable(false)
                mViewBinding.tvCancel.visibility = View.GONE
                mViewBinding.ivClose.visibility = View.GONE
            }
        }
    }

    override fun initListeners() {
        // With no route intent the tap does nothing; a forced update cannot be declined without
        // leaving the app.
        setClickListener(mViewBinding.tvCancel) {
            (mViewModel.getRouteIntent() as UpdateAppDialogIntent?)?.let { intent ->
                if(intent.isForceUpdate == 1) {
                    exitApp()
                }else {
                    dismiss()
                }
            }
        }
        // For a forced update this control is hidden, so only unforced updates reach this
        // dismissal.
        setClickListener(mViewBinding.ivClose) {
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            // A null address does nothing. The cast requires that the dialog was built from a
            // ComponentActivity.
            mViewModel.getRouteIntent()?.let { intent ->
                intent.address?.let { address ->
                    ApkDownloader.download(
                        mViewModel.getDownloadDir(), mViewModel.getApkFileName(
                            context, intent.version.toString()
                        ), context as ComponentActivity, address
                    )
                }
            }
        }
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // When login state emits true, the confirm label switches to install now, as in the Wi-Fi
        // prompt.
        MainService.HOLDER.service.observeLoginState().observeNewWithTag(lifecycleOwner, lifecycleTag, { it ->
            if (it == true) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            }
        })
    }

    /**
     * Exiting is handed to AppManager.exitApp.
     */
    fun exitApp() {
        AppManager.exitApp()
    }

    override fun initView() {}
}
