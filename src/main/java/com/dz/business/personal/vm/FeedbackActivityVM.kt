/*
 * Runs the feedback page: it asks for storage permission, opens the system image picker, turns the
 * pick result into a file path, shrinks large images, uploads them and submits the form. The page
 * drives the order: checkStoragePermission leads to openGallery, the activity result goes to
 * parseImagePath, and that path goes to compressAndUpload, which ends in uploadImages. The
 * upload's first address comes back through messageLiveData, upload errors come through the
 * attached UploadResultView, and the submit outcome comes through statusLiveData. Both network
 * calls show the shared loading state on start and hide it on success or error.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.util.FileUtils
import app.util.PermissionHelper
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.router.RouteIntent
import event.EventCallbackSupport
import event.UiView
import permission.PermissionRequester
import livedata.ObservableLiveData
import toast.ToastUtil
import personal.settings.PersonalKV

class FeedbackActivityVM : PageVM<RouteIntent>(),
    EventCallbackSupport<FeedbackActivityVM.UploadResultView> {

    /**
     * Reported on statusLiveData when the submit response has any status other than 1; it starts
     * at 0.
     */
    var lastStatus = 0
    val successStatus = 1

    val statusLiveData: ObservableLiveData<Int> = ObservableLiveData()
    val messageLiveData: ObservableLiveData<String> = ObservableLiveData()



    /**
     * A grant opens the picker at once. A plain denial sets PersonalKV.feedbackPermission, which
     * is passed to the next request. A permanent denial opens the permission dialog with the
     * store-permission title and text.
     */
    fun checkStoragePermission(activity: Activity) {
        val string = activity.resources.getString(R.string.personal_storage_permissions_subtitle)
        val permissions = PermissionHelper.getStoragePermissions()
        PermissionRequester.requestPermissions(activity, string, PERMISSION_STORE, permissions,
            PersonalKV.feedbackPermission, object : PermissionRequester.Callback {
                override fun onGranted() {
                    openGallery(activity)
                }
                override fun onDenied() {
                    PersonalKV.feedbackPermission = true
                }
                override fun onDeniedForever() {
                    PersonalMR.get().permissionDialog().apply {
                        title = activity.getString(R.string.personal_request_store_permission)
                        content = activity.getString(R.string.personal_request_store_permission_dec)
                    }.start()
                }
            })
    }


    fun openGallery(activity: Activity) {
        try {
            // Picks from the external image collection, limited to image MIME types, so the result
            // intent carries the chosen image's URI.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // Checking first keeps the launch from failing when there is no picker; if it still
            // throws, the exception message is shown, or the not-found text when the exception has
            // none.
            if (isIntentResolvable(activity, intent)) {
                activity.startActivityForResult(intent, REQUEST_CODE_GALLERY)
            } else {
                ToastUtil.show(activity.getString(R.string.personal_not_find_gallery))
            }
        } catch (exception: Exception) {
            ToastUtil.show(exception.message ?: activity.getString(R.string.personal_not_find_gallery))
        }
    }

    /**
     * check the Intent is Resolvable or not
     * @param intent intent
     * @return boolean                            isResolvable
     */
    private fun isIntentResolvable(context: Context, intent: Intent?): Boolean {
        try {
            val packageManager = context.packageManager
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category; a null
            // result, a missing activityInfo or package name, or any exception all count as not
            // resolvable.
            val info = packageManager.resolveActivity(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
            if (info?.activityInfo == null || info.activityInfo.packageName == null) {
                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /*选择图片后获取图片路径*/
    fun parseImagePath(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) : String {
        // A cancelled pick, another request code or a null intent returns an empty string, so
        // callers treat empty as nothing picked.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_GALLERY || data == null) {
            return ""
        }
        val uri = data.dataString
        var path: String
        // A file URI already holds the path, so the prefix is stripped and no query runs.
        if (!TextUtils.isEmpty(uri) && uri != null && uri.startsWith("file:///")) {
            path = uri.replace("file:///", "")
            return path
        }

        val colum = MediaStore.Images.Media.DATA
        val store_files = arrayOf(colum)
        // Otherwise the URI is queried for the DATA column; a null cursor or an empty result also
        // returns an empty string.
        var cursor: Cursor? = activity.managedQuery(data.data, store_files, null, null, null) ?: return ""
        val column_index = cursor!!.getColumnIndexOrThrow(colum)
        if (!cursor.moveToFirst()) {
            return ""
        }

        path = cursor.getString(column_index)
        return path
    }

    fun compressAndUpload(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) {
            return
        }
        // Files over the 500 threshold are recompressed with 500 as the limit into a cache file
        // named by the current time in milliseconds. Smaller files upload unchanged.
        val filePath = if (FileUtils.FileHelper.isFileLargerThan(imagePath, 500)) {//文件是否大于500
            val outputFile = FileUtils.FileHelper.cacheDirPath + System.currentTimeMillis() + ".jpg"
            val success = FileUtils.FileHelper.compressBitmapToFile(
                imagePath,
                500,
                outputFile
            )
            if (success) {
                outputFile
            } else {
                // On a failed compression, r is called on messageLiveData with an empty string and
                // no upload starts.
                messageLiveData.r("")
                return
            }
        } else {
            imagePath
        }

        uploadImages(arrayListOf(filePath))
    }

   private fun uploadImages(imagePaths: ArrayList<String>) {
        PersonalNetwork
            .get()
            .uploadFile()
            .setPaths(imagePaths)
            .onSuccess {
                statusHolder.hide().submit()
                // A null body or an empty addresses list reports an error with no message;
                // otherwise only the first address is passed on.
                if(it.data == null){
                    getView()?.showError(null)
                }else {
                    val addresses = it.data?.addresses
                    if (addresses.isNullOrEmpty()) {
                        getView()?.showError(null)
                    } else {
                        messageLiveData.r(addresses[0])
                    }
                }
            }
            .onStart { statusHolder.showLoading().submit()  }
            .onError {
                statusHolder.hide().submit()
                getView()?.showError(it.message)}
            .doRequest()
    }

   /**
    * Only a response status of 1 reports successStatus; a null body or any other status reports
    * lastStatus, and request errors show a toast without touching statusLiveData.
    */
   fun submitFeedback(
        checkedContent: String?,
        imageUrls: List<String>?,
        contact: String,
        backEvidence: List<String>
    ) {
        PersonalNetwork
            .get()
            .feedback()
            .setFeedbackParams(checkedContent, imageUrls,contact,backEvidence)
            .onSuccess {
                statusHolder.hide().submit()
                if(it.data?.status == 1){
                    statusLiveData.r(successStatus)
                }else{
                    statusLiveData.r(lastStatus)
                }
            }
            .onStart { statusHolder.showLoading().submit() }
            .onError {
                statusHolder.hide().submit()
                ToastUtil.show(it.message)}
            .doRequest()
    }


    interface UploadResultView : UiView {

        fun showError(message: String?)

    }

    companion object {
        /**
         * REQUEST_CODE_GALLERY is sent by openGallery and must come back for parseImagePath to
         * read the result.
         */
        private const val PERMISSION_STORE = 5
        private const val REQUEST_CODE_GALLERY = 10001
    }
}
