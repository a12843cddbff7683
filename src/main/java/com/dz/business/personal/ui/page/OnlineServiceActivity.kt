/*
 * Hosts the online service web page in a WebViewComp, whose page title feeds the title bar and
 * whose file-chooser requests go to the view model. The view model answers by posting an intent to
 * intentLiveData; this activity launches it through resultLauncher and passes the result back to
 * onFileChooserResult. initView must build webViewComp before loadFragment adds it to contentRoot
 * and loads viewModel.buildWebUrl(). SoftInputResizer is attached at load time and readjusts the
 * content height each time the window regains focus.
 */
package com.dz.business.personal.ui.page

import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBinding
import com.dz.business.personal.vm.OnlineServiceActivityVM
import app.util.FileUtils
import app.util.PermissionHelper
import app.web.JsBridge
import com.dz.business.personal.util.SoftInputResizer

class OnlineServiceActivity :
    BaseActivity<PersonalOnlineServiceActivityBinding, OnlineServiceActivityVM>() {

    lateinit var webViewComp: WebViewComp
    /**
     * This is a property initializer, so the launcher is registered before the activity starts,
     * which registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onFileChooserResult(this, result.resultCode, result.data)
        }

    override fun initView() {
        webViewComp = WebViewComp(this).apply {
            setWebTitleListener { title ->
                viewBinding.titleBar.setTitle(title)
            }
            addJsBridge(JsBridge(this@OnlineServiceActivity))
            // When fileChooserParams is null, nothing is handed to the view model. Only the first
            // accepted type is passed, and the callback is asserted non-null.
            onShowFileChooser = { callback, fileChooserParams ->
                fileChooserParams?.let {
                    viewModel.handleFileChooser(
                        this@OnlineServiceActivity,
                        FileUtils.getCachePath(),
                        it.mode,
                        it.acceptTypes[0],
                        it.createIntent(),
                        callback!!
                    )
                }
            }
        }
    }

    override fun initListeners() {
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        viewModel.intentLiveData.observe(lifecycleOwner) { intent ->
            if (intent != null) {
                resultLauncher.launch(intent)
            }
        }
    }

    override fun loadFragment() {
        SoftInputResizer.attach(this)
        viewBinding.contentRoot.addView(
            webViewComp,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        webViewComp.bindData(viewModel.buildWebUrl())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            SoftInputResizer.adjustContentHeight(this@OnlineServiceActivity)
        }
    }
}
