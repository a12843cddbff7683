/*
 * Collects a feedback report made of a problem type and description from typeComp, an optional
 * phone number and uploaded pictures, then sends them through FeedbackActivityVM. A pickPicture
 * router event starts a storage permission check in the view model; the chosen image returns
 * through onActivityResult and is passed to the view model to parse, compress and upload.
 * Non-empty messageLiveData values are bound into uploadPicturesComp, and statusLiveData closes
 * the page on success or shows a failure toast otherwise. Permission results go to
 * PermissionHelper.
 */
package com.dz.business.personal.ui.page

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.util.PermissionHelper
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFeedbackActivityBinding
import com.dz.business.personal.vm.FeedbackActivityVM
import router.PersonalRouter
import toast.ToastUtil

class FeedbackActivity : BaseActivity<PersonalFeedbackActivityBinding, FeedbackActivityVM>() {
    override fun initListener() {
        // The observer is tied to this activity; the picked path string is ignored and only the
        // event starts the permission check.
        PersonalRouter.get().pickPicture()
            .observeNew(this) { _: String? ->
                mViewModel.checkStoragePermission(this)
            }
        setClickListener(mViewBinding.btnSubmit) {
            val problemTypeData = mViewBinding.typeComp.getProblemTypeData()
            // A problem type is required: a null or empty list stops submission with a toast.
            if (problemTypeData.isNullOrEmpty()) {
                ToastUtil.showRes(R.string.personal_feedback_type_error)
                return@setClickListener
            }
            val phoneNumber = mViewBinding.contactInformationComp.phoneNumber
            // The phone number is optional, but if given only its length is checked: 11 characters
            // passes, 10 fails, empty passes.
            if (phoneNumber.isNotEmpty() && (phoneNumber.length != 11)) {
                ToastUtil.showRes(R.string.personal_feedback_phone_number_error)
                return@setClickListener
            }
            val problemDec = mViewBinding.typeComp.getProblemDec()
            val uploadImagePathList = mViewBinding.uploadPicturesComp.imgList
            mViewModel.submitFeedback(
                problemDec,
                uploadImagePathList,
                phoneNumber,
                problemTypeData
            )
        }
        // Errors the view model reports through this callback are toasted; a null message falls
        // back to the generic network error text.
        mViewModel.bindView(this, object : FeedbackActivityVM.UploadResultView {
            override fun showError(errorMsg: String?) {
                ToastUtil.show(errorMsg ?: getString(R.string.personal_network_error))
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
    }

    // The page's comps are in its layout; it loads no fragment.
    override fun loadFragment() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.messageLiveData.observe(lifecycleOwner) {
            // An empty message means the picture limit has been reached
            if (it.isEmpty()) {
                ToastUtil.show(getString(R.string.personal_feedback_picture_overrun_tips))
            } else {
                mViewBinding.uploadPicturesComp.bindData(it)
            }
        }
        mViewModel.statusLiveData.observe(lifecycleOwner) {
            // Anything other than successStatus, including null, counts as a failed submit and
            // keeps the page open so the user can retry.
            if (it == null || it != mViewModel.successStatus) {
                ToastUtil.show(getString(R.string.personal_feedback_submit_failed))
            } else {
                finish()
                ToastUtil.show(getString(R.string.personal_feedback_submit_success))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request or result code, goes to parseImagePath and
        // then to compressAndUpload.
        val imagePath = mViewModel.parseImagePath(this, requestCode, resultCode, data)
        mViewModel.compressAndUpload(imagePath)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // PermissionHelper receives the result before the base class does.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
