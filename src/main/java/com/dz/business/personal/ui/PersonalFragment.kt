/*
 * Shows the personal page: a pull-to-refresh layout, header and kandian cards, and four setting
 * rows that open routed pages. The view model fetches user info on every resume and on each pull.
 * When it reports userLoaded as true, or AppStore publishes a user info or balance change,
 * refreshData re-initializes both cards. The view model's refreshEnd signal calls stopLoadMore on
 * the refresh layout.
 */
package com.dz.business.personal.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.personal.databinding.PersonalFragmentBinding
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.refresh.DzRefreshPersonalHeader
import store.AppStore
import app.prefs.AppPrefs

/**
 * 个人Fragment
 */
class PersonalFragment : BaseFragment<PersonalFragmentBinding, PersonalVM>() {
    override fun initLayout() {
        refreshData()
    }

    /**
     * Runs at layout time and again on every data signal, so both card init calls must be safe to
     * repeat.
     */
    private fun refreshData() {
        // Each card renders from the stored user info and balances.
        mViewBinding.layoutHeader.initView()
        mViewBinding.layoutKandian.initListeners()
    }

    override fun initObservers() {
        // 刷新
        mViewBinding.run {
            refreshLayout.setRefreshHeader(DzRefreshPersonalHeader(requireContext()))
            refreshLayout.setDzRefreshListener {
                // Passes true, unlike the onResume call, which relies on the default argument.
                mViewModel.fetchUserInfo(true)
            }
        }
        setClickListener(mViewBinding.itemSettingSystem) {
            PersonalMR.instance.setting().start()
        }
        setClickListener(mViewBinding.itemSettingAccount) {
            PersonalMR.instance.accountSecurity().start()
        }
        setClickListener(mViewBinding.itemSettingCustomerService) {
            PersonalMR.instance.onlineService().apply {
                // The url is read from AppPrefs at click time, so a value stored later is still
                // used.
                url = AppPrefs.customerUrl
            }.start()
        }
        setClickListener(mViewBinding.itemSettingAboutUs) {
            PersonalMR.instance.aboutUs().start()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // 刷新结束
        mViewModel.refreshEnd.observe(lifecycleOwner, Observer {
            mViewBinding.refreshLayout.stopLoadMore()
        })
        mViewModel.userLoaded.observe(lifecycleOwner, Observer {
            // Comparing with true means a null or false value leaves the cards unchanged.
            if(it == true){
                refreshData()
            }
        })
    }

    fun trackPageView() {
        DzTrackEvents.instance.hivePvEvent().setPType("personal")
            .track()
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
        // Fires on every resume, including the first, in addition to refreshUserInfo in initData.
        mViewModel.fetchUserInfo()
    }


    override fun initData() {
        mViewModel.refreshUserInfo()
        setTitle("我的")
        applyRouteAction("personal")
    }

    override fun registerLifecycle(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String,
    ) {
        super.registerLifecycle(lifecycleOwner, lifecycleTag)

        // User info and balance changes from AppStore both refresh the page, bound to
        // lifecycleOwner.
        AppStore.get().userInfoEvent().observe(lifecycleOwner, Observer {
            refreshData()
        })
        AppStore.get().balanceUpdate().observe(lifecycleOwner, Observer {
            refreshData()
        })
    }
}
