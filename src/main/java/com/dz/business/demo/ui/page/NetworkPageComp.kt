/*
 * Demo page component for network requests. initData puts the route intent's action into tvInfo.
 * initListener binds five text views to view-model request calls and observes resultData and
 * logData, which write into tvInfo and tvRequestStep. The view model does the requests, and
 * results come back only through those observers.
 */
package com.dz.business.demo.ui.page

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BasePageComponent
import com.dz.business.demo.databinding.DemoCompPageNetworkBinding
import com.dz.business.demo.vm.DemoNetworkPageVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * 网络请求演示页面
 */
class NetworkPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BasePageComponent<DemoCompPageNetworkBinding, DemoNetworkPageVM>(
        context, attrs, defStyleAttr
    ) {

    /**
     * All three overrides hand this component to RecyclerCellHelper and return what it gives back.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    }

    override fun initData() {
        // Shows the fixed fallback text when getRouteIntent() returns null or its action is null.
        // A later resultData value replaces this text.
        mViewBinding.tvInfo.text =
            mViewModel.getRouteIntent()?.action ?: "未获取到routeIntent"
    }

    override fun initViews() {}

    override fun initListener() {
        setClickListener(mViewBinding.tvAction) {
            requestAction()
        }
        setClickListener(mViewBinding.tvActionGet) {
            requestGet()
        }
        setClickListener(mViewBinding.tvActionSync) {
            requestSync()
        }
        setClickListener(mViewBinding.tvActionQueryIp) {
            requestQueryIp()
        }
        //数据回传
        uiLifecycleOwner?.apply {
            // Both observers are registered only when uiLifecycleOwner is non-null at this point;
            // otherwise results and log steps never reach the views.
            mViewModel.resultData.observe(this) {
                mViewBinding.tvInfo.text = it.name
            }
            mViewModel.logData.observe(this) {
                mViewBinding.tvRequestStep.text = it
            }
        }
        setClickListener(mViewBinding.tvActionBookInfo) {
            requestBookInfo()
        }
    }

    //【Get请求】
    fun requestGet() {
        mViewModel.doGetRequest()
    }

    //【异步请求接口】
    fun requestAction() {
        mViewModel.requestData()
    }

    //【同步请求接口】
    fun requestSync() {
        mViewModel.doSyncRequest()
    }

    fun requestQueryIp() {
        mViewModel.doQueryIp()
    }
    //图书信息请求接口
    fun requestBookInfo() {
        // The same id goes first to the async request and then to the sync one.
        mViewModel.requestBookInfo("11010076840")
        mViewModel.requestBookInfoSync("11010076840")
    }
}
