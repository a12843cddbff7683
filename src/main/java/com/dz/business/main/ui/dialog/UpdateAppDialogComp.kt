/*
 * Shows an app-update prompt filled from the route intent (title, content, force flag, version,
 * download address). initData sets the texts and controls, and picks the confirm label by whether
 * the APK file already exists in the download directory. A confirm tap off Wi-Fi with no
 * downloaded file passes the same fields to the no-Wi-Fi update dialog and closes this one; on
 * Wi-Fi, or once the file exists, it calls ApkDownloader.download. Layout and scroll listeners
 * show or hide a mask over long content.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.R
import com.dz.business.main.databinding.MainUpdateAppDialogBinding
import com.dz.business.main.vm.UpdateAppDialogVM
import download.ApkDownloader
import app.util.NetworkUtils
import app.main.MainService
import toast.ToastUtil

class UpdateAppDialogComp(context: Context) :
    BaseDialogComp<MainUpdateAppDialogBinding, UpdateAppDialogVM>(context) {

    override fun initData() {
        mViewModel.getRouteIntent()?.let { intent ->
            mViewBinding.tvTitle.text = intent.title
            mViewBinding.tvContent.text = intent.content
            //弹窗配置
            if (intent.isForceUpdate == 1) {
                // A forced update (isForceUpdate == 1) hides both close controls and turns off
                // cancelling; any other value shows them and leaves cancelability unchanged here.
                mViewBinding.ivClose.visibility = View.GONE
                mViewBinding.tvCancel.visibility = View.GONE
                dialogSetting.setCancelable(false)
            }else {
                mViewBinding.ivClose.visibility = View.VISIBLE
                mViewBinding.tvCancel.visibility = View.VISIBLE
            }

            // A null version becomes an empty string for the file-name lookup; an existing file
            // makes the confirm button read as install now.
            if (ApkDownloader.isDownloaded(mViewModel.getDownloadDir(),
                    mViewModel.getApkFileName(context, intent.version.orEmpty()))
            ) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            } else {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_update_now)
            }
        }
    }

    override fun initListeners() {
        setClickListener(mViewBinding.tvCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            mViewModel.getRouteIntent()?.let { intent ->
                if (!NetworkUtils.isWifiConnected(context)) {
                    // Off Wi-Fi, a downloaded file skips this block and goes straight to the
                    // download call below.
                    if (!ApkDownloader.isDownloaded(
                            mViewModel.getDownloadDir(),
                            mViewModel.getApkFileName(context, intent.version.orEmpty())
                        )
                    ) {
                        // With no network at all, only a toast appears and the dialog stays open.
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            ToastUtil.show("您的网络连接异常，请稍后重试！")
                            return@setClickListener
                        }
                        // The no-Wi-Fi dialog is started before this one is dismissed and gets the
                        // same five fields, so it can repeat the forced-update behaviour and the
                        // file-name lookup.
                        intent.run { MainMR.get().updateAppNoWifiDialog().apply {
                            title = intent.title
                            address = intent.address
                            content = intent.content
                            isForceUpdate = intent.isForceUpdate
                            version = intent.version
                        }.start() }
                        dismiss()
                        return@setClickListener
                    }
                }
                // A null address makes the tap do nothing. The context is cast to
                // ComponentActivity, so this dialog has to be built from one.
                intent.address?.let { address ->
                    ApkDownloader.download(
                        mViewModel.getDownloadDir(), mViewModel.getApkFileName(
                            context, intent.version.toString()
                        ), context as ComponentActivity, address
                    )
                }
            }
        }
        setClickListener(mViewBinding.ivClose) {
            dismiss()
        }
        // The mask appears once the text is taller than its scroll container, meaning there is
        // hidden content to scroll to.
        mViewBinding.layoutContent.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if(mViewBinding.tvContent.height > mViewBinding.layoutContent.height) {
                mViewBinding.viewMask.visibility = View.VISIBLE
            }
        }
        // The mask hides exactly at the bottom: with an 800 px child in a 300 px viewport, that is
        // scrollY 500.
        mViewBinding.layoutContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                mViewBinding.viewMask.visibility = View.INVISIBLE
            }

            // Any upward scroll brings the mask back, because content is hidden below again.
            if(scrollY < oldScrollY) {
                mViewBinding.viewMask.visibility = View.VISIBLE
            }

        })
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Whenever the login state emits true, the confirm label switches to install now, whatever
        // the file check in initData found.
        MainService.HOLDER.service.observeLoginState().observeNewWithTag(lifecycleOwner, lifecycleTag, { it ->
            if (it == true) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            }
        })
    }

    override fun initView() {}
}
