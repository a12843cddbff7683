/*
 * Backs a web-view customer-service page: it builds the page URL and answers the page's
 * file-upload requests. handleFileChooser stores the WebView's filePathCallback and chooses a
 * camera or a storage permission flow. Each flow submits either a launchable Intent or null to
 * intentLiveData for the activity. The activity passes the launch result to onFileChooserResult,
 * which answers filePathCallback with the picked or captured URI and clears it. cameraImageFile
 * carries the capture target from createCameraIntent to that handler, and every denial answers the
 * callback with an empty array.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.personal.R
import livedata.ObservableLiveData
import org.json.JSONObject
import permission.PermissionRequester
import personal.settings.PersonalKV
import app.prefs.AppPrefs
import com.dz.business.base.utils.ConfigManager
import app.util.FileUtils.FileHelper
import app.util.Logger2
import app.util.PermissionHelper
import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale

class OnlineServiceActivityVM : PageVM<WebViewIntent>() {

    /**
     * Pending WebView upload callback. It is answered at most once, because every path that
     * answers it also sets it back to null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageFile: File? = null
    private val serviceUrl =
        "https://www.sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&source=1&uname=主版"

    var intentLiveData = ObservableLiveData<Intent?>()

    fun handleFileChooser(
        activity: Activity,
        filePath: String,
        mode: Int,
        acceptTypes: String,
        openFileIntent: Intent,
        filePathCallback: ValueCallback<Array<Uri>>
    ) {
        var openFileIntent = openFileIntent
        this.filePathCallback = filePathCallback
        // In multiple-selection mode with an image type, one chooser offers the file picker plus a
        // camera entry, gated by the camera permission. Without an image type, the request goes
        // straight to the storage flow.
        if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            openFileIntent = setFileType(openFileIntent, acceptTypes)
            if (acceptTypes.contains("image")) {
                val cameraIntent = createCameraIntent(activity, filePath)
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, openFileIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择操作")
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf<Parcelable>(cameraIntent)
                )
                requestCameraPermission(activity, chooserIntent)
            } else {
                requestStoragePermission(activity, openFileIntent, acceptTypes)
            }
        } else {
            if ("image/*" == acceptTypes) {
                requestCameraPermission(activity, createCameraIntent(activity, filePath))
            } else {
                requestStoragePermission(activity, openFileIntent, acceptTypes)
            }
        }
    }

    fun cancelFilePathCallback() {
        if (filePathCallback != null) {
            // An empty array ends the WebView's pending file request with no files, so the page
            // does not keep waiting.
            filePathCallback?.onReceiveValue(arrayOf())
            filePathCallback = null
        }
    }

    private fun createCameraIntent(activity: Activity, filePath: String): Intent {
        val cameraIntent = Intent()
        cameraIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // The file name comes from the current time. The file is kept in cameraImageFile because a
        // camera result may carry no data, and then this file is the only way to locate the photo.
        val fileName = "IMG_" + DateFormat.format(
            "yyyyMMdd_hhmmss", Calendar.getInstance(
                Locale.CHINA
            )
        ) + ".jpg"
        val file = File(filePath, fileName)
        cameraImageFile = file
        val uri = FileHelper.getFileUri(activity, file)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return cameraIntent
    }

    private fun requestStoragePermission(
        activity: Activity,
        openFileIntent: Intent,
        acceptTypes: String
    ) {
        val openFileIntent = setFileType(openFileIntent, acceptTypes)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, openFileIntent)
        // PersonalKV.onlineServicePermission2 is passed to the requester and set to true after a
        // plain denial. A permanent denial shows a dialog with the storage-permission text
        // instead.
        PermissionRequester.requestPermissions(
            activity,
            activity.getString(R.string.personal_storage_permissions_subtitle),
            5,
            PermissionHelper.getStoragePermissions(),
            PersonalKV.onlineServicePermission2,
            object : PermissionRequester.Callback {
                override fun onGranted() {
                    intentLiveData.submit(chooserIntent)
                }

                override fun onDeniedForever() {
                    PersonalMR.get().permissionDialog().apply {
                        title = activity.getString(R.string.personal_request_store_permission)
                        content = activity.getString(R.string.personal_request_store_permission_dec)
                        start()
                    }
                    cancelFilePathCallback()
                    intentLiveData.submit(null)
                }

                override fun onDenied() {
                    PersonalKV.onlineServicePermission2 = true
                    cancelFilePathCallback()
                    intentLiveData.submit(null)
                }
            })
    }

    fun buildWebUrl(): String {
        // Without a route URL, the user id, the user label and an optional suffix are concatenated
        // onto the fallback URL, so they extend its final uname value.
        var url: String = routeIntent?.url ?: (serviceUrl + AppPrefs.userId + ConfigManager.userLabel() + if (ConfigManager.isAutoPayEnabled()) "超级vip" else "")
        Logger2.d("webviewurl 原始", url)
        val params = mutableMapOf<String, String>()
        // The json parameter always holds {"isLogin":"1"}. When no json parameter exists yet, the
        // Uri builder encodes it as %7B%22isLogin%22%3A%221%22%7D.
        params["isLogin"] = "1"
        val jsonStr = JSONObject(params as Map<*, *>).toString()
        url = appendQueryParam(url, "json", jsonStr)
        return url
    }

    private fun setFileType(openFileIntent: Intent, acceptTypes: String): Intent {
        var acceptTypes = acceptTypes
        openFileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        if (TextUtils.isEmpty(acceptTypes)) {
            // 设置任意类型
            acceptTypes = "*/*"
        }
        openFileIntent.type = acceptTypes
        return openFileIntent
    }

    /**
     * Mirrors the storage flow but uses PersonalKV.onlineServicePermission1. On grant, the passed
     * Intent (the bare camera Intent or a chooser wrapping it) is submitted unchanged.
     */
    private fun requestCameraPermission(activity: Activity, fileChooserParams: Intent){
        PermissionRequester.requestPermissions(
            activity,
            activity.getString(R.string.personal_camera_permissions_subtitle),
            3,
            PermissionHelper.getCameraPermissions(),
            PersonalKV.onlineServicePermission1,
            object : PermissionRequester.Callback {
                override fun onGranted() {
                    intentLiveData.submit(fileChooserParams)
                }

                override fun onDeniedForever() {
                    PersonalMR.get().permissionDialog().apply {
                        title = activity.getString(R.string.personal_allow_camera_permissions)
                        content = activity.getString(R.string.personal_allow_camera_permissions_dec)
                        start()
                    }
                    cancelFilePathCallback()
                    intentLiveData.submit(null)
                }

                override fun onDenied() {
                    PersonalKV.onlineServicePermission1 = true
                    cancelFilePathCallback()
                    intentLiveData.submit(null)
                }
            })
    }

    fun onFileChooserResult(activity: Activity, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (filePathCallback != null) {
                // The returned data URI is tried first, then the remembered camera file, else an
                // empty answer is sent. Any result other than RESULT_OK cancels.
                if (intent != null && intent.data != null) {
                    filePathCallback?.onReceiveValue(arrayOf(intent.data!!))
                } else if (cameraImageFile == null) {
                    filePathCallback?.onReceiveValue(arrayOf())
                } else {
                    val uri =
                        FileHelper.getFileUri(activity, cameraImageFile!!)
                    filePathCallback?.onReceiveValue(arrayOf(uri))
                    cameraImageFile = null
                }
                filePathCallback = null
            }
        } else {
            cancelFilePathCallback()
        }
    }

    private fun appendQueryParam(url: String, key: String, value: String): String {
        var url = url
        // The lazy match stops at the next & or at the end of the string, and $1/$2 keep the
        // separators. For "a?json=x&b=1" the result is "a?json=<encoded>&b=1", so an existing
        // value is replaced rather than duplicated.
        val pattern = Regex("([?&])" + key + "=.*?(&|$)")
        if (pattern.containsMatchIn(url)) {
            url = url.replace(pattern, "$1" + key + "=" + URLEncoder.encode(value, "utf-8") + "$2")
        } else {
            val uri = Uri.parse(url)
            val newUri = uri.buildUpon().appendQueryParameter(key, value).build()
            url = newUri.toString()
        }
        Logger2.d("webviewurl 加工后", url)
        return url
    }

}
