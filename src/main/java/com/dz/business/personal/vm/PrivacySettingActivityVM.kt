/*
 * Builds the privacy settings list with two rows, storage and camera permission. Each row shows
 * whether its permission is currently granted. buildItems creates the rows and installs a click
 * listener that matches a row by its title and opens the app's system settings page. It also
 * installs a result listener that shows a toast when that page could not be opened. refreshItems
 * rebuilds both rows and publishes them through storageItem and cameraItem, so a status change
 * made in system settings shows once it runs.
 */
package com.dz.business.personal.vm

import android.Manifest
import app.util.PermissionHelper
import com.dz.business.personal.R
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import livedata.ObservableLiveData
import toast.ToastUtil
import personal.settings.SettingItemStyle4

class PrivacySettingActivityVM : SettingItemBaseVM() {

    /*定义属性*/
    var storageItem = ObservableLiveData<SettingItemStyle4>()
    var cameraItem = ObservableLiveData<SettingItemStyle4>()

    lateinit var listener: PermissionHelper.SettingsResultListener
    var settingType: Int = 1
    var settingState: Int = 0

    /**
     * Must run before any row click, because it is the only place that assigns the lateinit
     * listener used by openPermissionPage.
     */
    override fun buildItems() {
        /*初始化数据*/
        val items = listOf(
            createStorageItem(),
            createCameraItem()
        )
        /*赋值数据*/
        this.items = ArrayList(items)
        style4Listener = (object : SettingItemStyle4Comp.ItemClickListener {
            override fun onItemClick(bean: SettingItemStyle4?) {
                // Rows are matched by title text, using the same string resources as
                // createStorageItem and createCameraItem, so the titles in both places must stay
                // the same.
                when (bean?.title) {
                    getString(R.string.personal_storage_permissions) -> {
                        requestStoragePermission()
                    }
                    getString(R.string.personal_camera_permissions) -> {
                        requestCameraPermission()
                    }
                }
            }
        })
        listener = object : PermissionHelper.SettingsResultListener {
            override fun onResult(isSuccess: Boolean) {
                // Only a failed jump gives feedback; a successful one is silent here.
                if (!isSuccess) {
                    ToastUtil.showToast(getString(R.string.personal_failed_to_jump_to_permission_page))
                }
            }
        }
    }

    /*刷新数据*/
    override fun refreshItems() {
        // The base refresh runs first, then each row is rebuilt with a fresh permission check.
        super.refreshItems()
        storageItem.setValue(createStorageItem())
        cameraItem.setValue(createCameraItem())
    }



    private fun openPermissionPage(hasPermission: Boolean) {
        // findActivity() must return an activity here, or the !! throws.
        PermissionHelper.openAppSettings(findActivity()!!, listener)
    }

    private fun requestCameraPermission() {
        openPermissionPage(
            PermissionHelper.hasPermissions(
                findActivity(),
                Manifest.permission.CAMERA
            ),
        )
    }

    private fun requestStoragePermission() {
        openPermissionPage(
            PermissionHelper
                .hasPermissions(findActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE),
        )
    }

    private fun createCameraItem(): SettingItemStyle4 {
        return SettingItemStyle4(
            getString(R.string.personal_camera_permissions),
            getString(R.string.personal_camera_permissions_subtitle),
            if (PermissionHelper
                    .hasPermissions(findActivity(), Manifest.permission.CAMERA)
            ) getString(R.string.personal_opened) else getString(R.string.personal_not_open),
            showLine = false
        )
    }

    /**
     * Storage is the first row and is built with showLine = true; camera is last and is built with
     * showLine = false.
     */
    private fun createStorageItem(): SettingItemStyle4 {
        return SettingItemStyle4(
            getString(R.string.personal_storage_permissions),
            getString(R.string.personal_storage_permissions_subtitle),
            if (PermissionHelper.hasPermissions(
                    findActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) getString(R.string.personal_opened) else getString(R.string.personal_not_open),
            showLine = true
        )
    }
}
