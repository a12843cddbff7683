/*
 * Runs the splash screen: it blocks startup until the privacy consent flag is set, then starts the
 * app flow. That flow counts the launch, reports it, sets up the device id if needed, requests
 * splash data and arms a 3-second fallback timer. The init-data observer either loads a marketing
 * image or leaves at once. A ready image cancels the fallback and starts a skip countdown.
 * Refusing consent asks the server whether to show a retention dialog, with a 1-second limit.
 * Every exit path goes through jumpToNextPage, and the three timer fields are shared state that
 * each exit path must cancel so that no second jump follows.
 */
package com.dz.business.splash.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.ActivityTracker
import app.state.AppState
import app.prefs.AppPrefs
import app.util.DeviceUtils
import app.util.Logger2
import app.shortcut.ShortcutHelper
import app.splash.SplashKV
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.data.Advert
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.splash.R
import com.dz.business.splash.databinding.SplashActivityBinding
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.vm.SplashActivityVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.withDismissCallback
import app.imageload.loadImage
import kotlinx.coroutines.launch
import launch.LaunchUtil
import scope.ScopeCanceller
import tracker.SourceNodeTracker
import track.withParam

class SplashActivity : BaseActivity<SplashActivityBinding, SplashActivityVM>() {
    companion object {
        private const val TAG = "king_splash"
    }

    /**
     * Runs launch handling first, then returns true only when finishIfDuplicateLaunch has already
     * finished this instance.
     */
    override fun shouldSkipInit(): Boolean {
        LaunchUtil.handleLaunch(this)
        return finishIfDuplicateLaunch()
    }

    override fun applyExitTransition() {
        overridePendingTransition(R.anim.common_ac_fade_in, R.anim.common_ac_fade_out)
    }

    /**
     * Checked only when this activity is not the task root. A launcher MAIN intent, or an existing
     * main activity reported by ActivityTracker, resets LaunchUtil and finishes this copy.
     */
    private fun finishIfDuplicateLaunch(): Boolean {
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action
                || ActivityTracker.instance()?.hasMainActivity() == true
            ) {
                LaunchUtil.reset()
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Set by doCountDownTask and cancelled by the skip button, an ad click and releaseResources.
     */
    var countDownTask: ScopeCanceller? = null
    /**
     * Holds the 3-second fallback from doTimeOutTask, cancelled once an ad image shows or the init
     * data leads straight to jumpToNextPage.
     */
    var splashTimeoutTask: ScopeCanceller? = null

    /**
     * Holds the 1-second limit armed when consent is refused; the hold-pop observer cancels it
     * when the response arrives first.
     */
    var holdPopTimeoutTask: ScopeCanceller?=null
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LaunchUtil.handleLaunch(this)
    }

    override fun onResume() {
        Logger2.debug(TAG, "onResume-----")
        super.onResume()
    }

    override fun initStatusBar() {
        getImmersionBar()
            .navigationBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isLegacyDevice())
            .init()
    }

    override fun initView() {
        Logger2.debug(TAG, "initData-----")
        //创建快捷方式
        ShortcutHelper.createShortcut(this, SplashActivity::class.java.getName())
        // The stored consent flag decides whether the dialog is shown or the app flow starts
        // directly.
        if (!SplashKV.agreePrivacyPolicy) {
            showPrivacyAgreement()
        } else {
            startApp()
        }
        setPageTitle("启动")
    }

    private fun showPrivacyAgreement() {
        SplashMR.getInstance().privacyPolicy().apply {
            // Agreeing records consent and then runs the same startApp path as a returning user.
            agree = {
                AppModule.onAgreeProtocol(true)
                startApp()
            }
            // Refusing asks for the hold-pop switch; if no response arrives within 1000 ms, the
            // activity simply finishes.
            refuse = {
                Logger2.debug("退出挽留", "开始请求接口")
                viewModel.requestHoldPopSwitch()
                holdPopTimeoutTask = TaskManager.delayTask(1000L) {
                    Logger2.debug("退出挽留", "超时1秒")
                    finish()
                }
            }
        }.withDismissCallback {
            // The dismiss callback clears the foreground flag that is set right after the dialog
            // starts.
            AppState.foreground = false
        }.start()
        AppState.foreground = true
    }

    private fun startApp() {
        // The launch counter is increased before the exposure event is sent.
        AppPrefs.launchNum = AppPrefs.launchNum + 1
        reportSplashExposure()
        lifecycleScope.launch {
            Logger2.debug("initUtdid", "BBaseKV.utdidInited " + AppPrefs.utdidInited)
            // Device id setup runs only once and always comes before the splash request in the
            // coroutine.
            if (!AppPrefs.utdidInited) {
                InitUtil.initUtdid()
            }
            viewModel.doSplashRequest()
            // The timeout is armed only after the splash request call, so it covers the wait for
            // init data and image loading.
            doTimeOutTask()
        }
    }

    /**
     * Empty body, so back presses do nothing while the splash screen is showing.
     */
    override fun handleBackPressed() {

    }

    private fun bindCopyright() {
        mViewBinding.tvCopyright.text = viewModel.getCopyrightText()
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvCountDown) {
            // The countdown is cancelled first so its final tick cannot call skipSplash a second
            // time.
            countDownTask?.cancel()
            skipSplash()
        }
    }

    private fun doCountDownTask(countDown: Int?) {
        // With countDown 3, total is 4 and ticks 0..3 show "跳过 3s" down to "跳过 0s". Tick 3 calls
        // skipSplash; a null value gives 5, so there are six ticks.
        val total = (countDown ?: 5) + 1
        countDownTask = TaskManager.intervalTask(total, 0L, 1000L) {
            if (it == 0) {
                mViewBinding.tvCountDown.visibility = View.VISIBLE
            }
            mViewBinding.tvCountDown.text = "跳过 ${total - it - 1}s"
            if (it == total - 1) {
                skipSplash()
            }
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // Stops the pending timers so they cannot navigate after the activity is torn down.
        splashTimeoutTask?.cancel()
        countDownTask?.cancel()
    }

    private fun doTimeOutTask() {
        splashTimeoutTask = TaskManager.delayTask(3000L) {
            skipSplash()
        }
    }

    private fun skipSplash() {
        jumpToNextPage()
    }

    private fun reportSplashExposure() {
        DzTrackEvents.get().appLaunchEvent()
            .withParam("source", AppState.launchCount).track()
    }

    override fun loadFragment() {
        bindCopyright()
        emptyHook()
    }

    fun emptyHook() {

    }

    /**
     * Called from the image listener once the image is ready. The ad then stays until the
     * countdown ends or a click happens.
     */
    private fun onAdvertImageShow(advert: Advert) {
        Logger2.debug("bindMarketingData", "onAdvertImageShow")
        splashTimeoutTask?.cancel()
        mViewBinding.ivLogo.visibility = View.VISIBLE
        mViewBinding.tvCopyright.visibility = View.GONE
        // When allClick is 1 the whole image is the click target and the action button is hidden;
        // otherwise only the button responds, with optional custom text.
        if (advert.allClick == 1) {
            mViewBinding.clAction.visibility = View.GONE
            setClickListener(mViewBinding.ivMarketing) {
                // Ads with no action ignore clicks, and the countdown keeps running.
                if (advert.action.isNullOrEmpty()) return@setClickListener
                Logger2.debug("开屏打点", "点击 图片")
                advert.trackToSensor(2)
                onAdvertClicked(advert)

            }
        } else {
            mViewBinding.clAction.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(advert.buttonTxt)) {
                mViewBinding.tvAction.text = advert.buttonTxt
            }
            setClickListener(mViewBinding.clAction) {
                if (advert.action.isNullOrEmpty()) return@setClickListener
                Logger2.debug("开屏打点", "点击 按钮")
                advert.trackToSensor(2, mViewBinding.tvAction.text.toString())
                onAdvertClicked(advert)
            }
        }
        Logger2.debug("开屏打点", "曝光")
        // Exposure is tracked with 1, while clicks use 2 in trackToSensor; reportActivity uses 1
        // here and 0 on click.
        advert.trackToSensor(1)
        ActivityTracker.instance()?.reportActivity(advert.id, advert.activityId, 1)
        doCountDownTask(advert.countDown)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        //初始化数据
        viewModel.getInitData().observe(lifecycleOwner) {
            // The ad is shown only when an advert exists, the app is initialized and there is no
            // launch deep link; otherwise the screen leaves at once, so a deep link is never
            // delayed by an ad.
            if (it?.advert != null && AppPrefs.appInitialized && LaunchUtil.getLaunchDeepLink().isEmpty()) {
                loadMarketingImage(it.advert)
            } else {
                splashTimeoutTask?.cancel()
                jumpToNextPage()
            }
        }
        viewModel.getHoldPopData().observe(lifecycleOwner){
            //结束超时
            holdPopTimeoutTask?.cancel()
            Logger2.debug("退出挽留","数据返回，取消计时器")
            // xstc equal to 1 gives a second consent chance; any other value, or null data,
            // finishes the activity.
            if(it?.xstc==1){
                showHoldPrivacyAgreement()
            }else{
                finish()
            }
        }
    }

    /**
     * Same agree path as the first dialog; refusing here finishes without another server request.
     */
    private fun showHoldPrivacyAgreement() {
        SplashMR.getInstance().privacyPolicyHold().apply {
            agree = {
                AppModule.onAgreeProtocol(true)
                startApp()
            }
            refuse = {
                finish()
            }
        }.start()
    }

    private fun loadMarketingImage(data: Advert?) {
        // With no image URL nothing is loaded, and the 3-second timeout performs the jump.
        if (data != null && !data.img.isNullOrEmpty()) {
            mViewBinding.ivMarketing.loadImage(
                data.img,
                listener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure normally; no ad is shown,
                        // so the fallback timer still fires.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean,
                    ): Boolean {
                        onAdvertImageShow(data)
                        // Returning false lets Glide still put the drawable into the ImageView.
                        return false
                    }

                })
        }
    }


    private fun jumpToNextPage(url: String? = null) {
        // Example: an uninitialized app whose init data has showGuide 1 opens read preferences. If
        // showGuide is 0, the app is marked initialized and the main page opens. With no init
        // data, read preferences opens.
        if (AppPrefs.appInitialized) {
            openMainPage(url)
        } else if (viewModel.getInitData().value != null) {
            val isGuide = viewModel.getInitData().value?.run {
                showGuide == 1
            } ?: false
            if (isGuide) {
                openReadPreference()
            } else {
                //非引导
                AppPrefs.appInitialized = true
                openMainPage(url)
            }
        } else {
            openReadPreference()
        }
        // Finishes in every branch, so the splash screen never stays behind the next page.
        finish()
    }

    private fun resolveForwardDeepLink(rawUrl: String?): String {
        // An empty or null URL falls back to the launch deep link.
        return rawUrl.takeUnless { it.isNullOrEmpty() } ?: LaunchUtil.getLaunchDeepLink()
    }

    private fun openReadPreference() {
        PersonalMR.get().readPrefer().start()
    }

    private fun openMainPage(rawUrl: String?) {
        // Teenager mode takes priority, and no deep link is forwarded on that path.
        if (AppPrefs.isYoungMode == 1) {
            TeenagerMR.get().teenagerMode().start()
            return
        }
        Logger2.debug("fawefawef", "toMain")
        MainMR.get().main().apply {
            forwardDeepLink = resolveForwardDeepLink(rawUrl)

        }.start()
    }

    private fun onAdvertClicked(advert: Advert) {
        val sourceNode = SourceNode()
        sourceNode.origin = "logo_expo"
        sourceNode.channelId = "logo_expo"
        sourceNode.channelName = "开屏页"
        sourceNode.contentType = SchemeRouter.getActionFromDeepLink(advert.action).orEmpty()
        SourceNodeTracker.track(sourceNode)
        ActivityTracker.instance()?.reportActivity(advert.id, advert.activityId, 0)
        // The countdown is stopped so its last tick cannot trigger another jump; the ad action is
        // then forwarded as the deep link.
        countDownTask?.cancel()
        jumpToNextPage(advert.action)
    }
}
