/*
 * Builds a test screen of buttons and text fields that open dialogs, follow a deeplink, write
 * AppPrefs values or ask the view model to log out. initView calls addSection once per topic. Each
 * call advances a shared color index, adds a title and a horizontal row to the binding's llRoot,
 * then hands that row to a SectionBuilder, which fills it through addButton, addEditText or
 * addButtonRow. The result of logging out comes back through statusData, which subscribeObserver
 * turns into a page change or a toast.
 */
package com.dz.business.demo.ui.page

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import app.prefs.AppPrefs

import com.dz.business.base.demo.DemoMR
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.demo.databinding.DemoActionListActivityBinding
import com.dz.business.demo.vm.ActionListActivityVM
import com.dz.foundation.base.module.AppModule
import app.util.TimeUtils
import com.dz.platform.common.router.SchemeRouter

import toast.ToastUtil

class ActionListActivity : BaseActivity<DemoActionListActivityBinding, ActionListActivityVM>() {

    /**
     * Shared by addSection and addButtonRow, so every new section or button row takes the next
     * color in turn; it is incremented before use, so the first section gets colors[1], not
     * colors[0].
     */
    private var colorIndex = 0

    // Background colors cycled through for consecutive rows
    private val colors = intArrayOf(0xff9FBE45.toInt(), 0xffEAD47F.toInt(), 0xffD8ECF3.toInt())

    override fun initView() {
        // Three addButtonRow calls run inside build before addSection appends its own row. The
        // rows appear under the title, and the edit-text row comes after them. Colors run: section
        // 1, then the rows 2, 0 and 1.
        addSection("青少年模式", object : SectionBuilder {
            override fun build(layout: LinearLayout) {
                addButtonRow("青少年模式弹窗",onClickListener = {
                    TeenagerMR.get().teenagerModeDialog().start()
                })
                addButtonRow("单日阅读超时弹窗", onClickListener = {
                    TeenagerMR.get().overtimeDialog().start()
                })
                addButtonRow("不在规定时间弹窗", onClickListener = {
                    TeenagerMR.get().transfiniteDialog().start()
                })
                val etTeenagerTime: EditText =
                    addEditText(
                        layout,
                        "40", "单日阅读最大时长(分钟)"
                    )
                // Empty input stores 0. Digits such as "40" store 40. Input that is not blank and
                // not an integer, such as "abc", leaves the stored value unchanged, because
                // toIntOrNull returns null and the let block is skipped.
                addButton(layout, "设置单日阅读最大时长(分钟)",onClickListener = { etIconClick: View? ->
                    val trim: String = etTeenagerTime.getText().toString().trim()
                    if (trim.length > 0) trim.toIntOrNull()?.let { AppPrefs.teenagerOverTime = it }
                    else AppPrefs.teenagerOverTime = 0
                })
            }
        })
        addSection("路由跳转", object : SectionBuilder {
            override fun build(layout: LinearLayout) {
                val etDeeplink: EditText = addEditText(layout,  "", "输入deeplink地址")
                addButton(layout, "deeplink跳转", {
                    // The raw text is passed as typed, with no trim, so any surrounding spaces
                    // reach the router.
                    SchemeRouter.route(etDeeplink.getText().toString())
                })
            }
        })
        addSection("版本升级", object : SectionBuilder {
            override fun build(layout: LinearLayout) {

                // The four update buttons build the same dialog and differ only in content length
                // and the forceUpdate flag: 0 for the first two, 1 for the last two.
                addButton(layout,  "普通",  {
                    val intent = MainMR.get().updateAppDialog()
                    intent.setTitle("新版本上线新版本上线新版本上线新")
                    intent.setAddress("https://app.example/dk")
                    intent.setContent(
                        "当前版本过低，可能会影响听书功能哟，请尽快更新吧～ \n" +
                                "【新版本新增功能】\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "2、优化听书功能，听书支持播放\n" +
                                "2、优化听书功能，听书支持播放\n" +
                                "2、优化听书功能，听书支持播放"
                    )
                    intent.setForceUpdate(0)
                    intent.setVersion("1.0.110")
                    // start must come after every setter, since the values are set on the request
                    // object before the dialog is opened.
                    intent.start()
                })
                addButton(layout, "最少文本", {
                    val intent = MainMR.get().updateAppDialog()
                    intent.setTitle("新版本上线啦～")
                    intent.setAddress("https://app.example/dk")
                    intent.setContent(
                        "当前版本过低，请尽快更新吧～ \n" +
                                "【新版本新增功能】\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放"
                    )
                    intent.setForceUpdate(0)
                    intent.setVersion("1.0.110")
                    intent.start()
                    })
                addButton(layout, "强制", {
                    val intent = MainMR.get().updateAppDialog()
                    intent.setTitle("新版本上线啦～")
                    intent.setAddress("https://app.example/dk")
                    intent.setContent(
                        "当前版本过低，可能会影响听书功能哟，请尽快更新吧～ \n" +
                                "【新版本新增功能】\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "1、优化听书功能，听书支持播放\n" +
                                "2、优化听书功能，听书支持播放\n" +
                                "2、优化听书功能，听书支持播放\n" +
                                "2、优化听书功能，听书支持播放"
                    )
                    intent.setForceUpdate(1)
                    intent.setVersion("1.0.110")
                    intent.start()
                })
                addButton(layout, "强制最少文字", {
                    val intent = MainMR.get().updateAppDialog()
                    intent.setTitle("新版本上线啦～")
                    intent.setAddress("https://app.example/dk")
                    intent.setContent(
                        "当前版本过低，请尽快更新吧～"
                    )
                    intent.setForceUpdate(1)
                    intent.setVersion("1.0.110")
                    intent.start()
                    })
            }
        })
        addSection("运营位弹窗", object : SectionBuilder {
            override fun build(layout: LinearLayout) {
                addButton(layout, "个人信息保护指引",{
                    val intent = SplashMR.get().privacyPolicy()
                    // Agreeing reports consent to AppModule; refusing only closes this activity.
                    intent.agree = {
                        AppModule.onAgreeProtocol(true)
                    }
                    intent.refuse = { finish() }
                    intent.start()
                })

                addButton(layout, "隐私政策更新",{
                    val intent = MainMR.get().privacyPolicyUpdate()
                    // Agreeing records the current time as the last privacy agreement; refusing
                    // exits the whole app through AppManager.
                    intent.agree = {
                        AppPrefs.lastPrivacyProtocolTime = TimeUtils.getCurrentTime()
                    }
                    intent.refuse = { AppManager.exitApp() }
                    intent.start()
                })
                addButton(layout, "打开推送",{
                    WelfareMR.get().openPush().start()
                })
            }
        })
        addSection("注销账号", object : SectionBuilder {
            override fun build(layout: LinearLayout) {
                // The result is not handled here: logout reports through statusData, which
                // subscribeObserver handles.
                addButtonRow("注销账号",
                    onClickListener = {
                        viewModel.logout()
                    })
            }
        })
        addSection("设备单位信息", object : SectionBuilder {
            override fun build(layout: LinearLayout) {
                addButtonRow("设备单位信息",
                    onClickListener = {
                        DemoMR.get().displayInfoDialog().start()
                    })
            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * A null or empty title skips the header but still adds the row. Title and row share one
     * background color, so each section reads as one colored block. The row is attached to llRoot
     * only after build returns, so anything build adds straight to llRoot ends up above it.
     */
    private fun addSection(title: String?, builder: SectionBuilder): LinearLayout {
        colorIndex = (colorIndex + 1) % colors.size
        val bgColor = colors[colorIndex]
        if (!TextUtils.isEmpty(title)) {
            val textView =
                TextView(this)
            textView.setBackgroundColor(bgColor)
            textView.text = title
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            viewBinding.llRoot.addView(textView)
        }
        val lyRow = LinearLayout(this)
        lyRow.setBackgroundColor(bgColor)
        lyRow.setOrientation(LinearLayout.HORIZONTAL)
        builder.build(lyRow)
        viewBinding.llRoot.addView(lyRow)
        return lyRow
    }

    /**
     * Empty text or hint strings are skipped rather than set. The field gets weight 3 against a
     * button's weight 1, so in a shared row it takes three quarters of the spare width.
     */
    private fun addEditText(lyRow: LinearLayout, text: String, hint: String): EditText {
        val et = EditText(this)
        if (!TextUtils.isEmpty(text)) {
            et.setText(text)
        }
        if (!TextUtils.isEmpty(hint)) {
            et.setHint(hint)
        }
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 3f
        lyRow.addView(et, layoutParams)
        // Focus is cleared as the field is added, so building the screen does not leave it
        // focused.
        et.clearFocus()
        return et
    }

    /**
     * Width is WRAP_CONTENT with weight 1, so the buttons in a row split whatever space the
     * content leaves.
     */
    private fun addButton(layout: LinearLayout, text: String?, onClickListener: View.OnClickListener):Button {
        val button = Button(this)
        button.text = text
        button.setOnClickListener(onClickListener)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1f
        layout.addView(button, layoutParams)
        return button
    }

    /**
     * Ignores any section row and appends a new full-width row directly to llRoot. The row takes
     * its own step of colorIndex, so it is colored apart from the section it is called from.
     */
    private fun addButtonRow(text: String?, onClickListener: View.OnClickListener):Button {
        colorIndex = (colorIndex + 1) % colors.size
        val bgColor = colors[colorIndex]
        val lyRow = LinearLayout(this)
        lyRow.setBackgroundColor(bgColor)
        val button = Button(this)
        button.text = text
        button.setOnClickListener(onClickListener)
        lyRow.addView(
            button, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        viewBinding.llRoot.addView(lyRow)
        return button
    }

    /**
     * Gets the section's empty horizontal row before that row is attached to llRoot.
     */
    interface SectionBuilder {
        fun build(layout: LinearLayout)
    }

    /**
     * The base observers are registered first. Status 1 opens the logout success page and closes
     * this screen. Status 0 shows errorMessage only when it is not null. Any other value is
     * ignored.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel.statusData.observe(lifecycleOwner) {
            if (it == 1) {
                PersonalMR.get().logoutSuccess().start()
                finish()
            } else if (it == 0)
                viewModel.errorMessage?.let {
                    ToastUtil.show(it)
                }
        }
    }
}
