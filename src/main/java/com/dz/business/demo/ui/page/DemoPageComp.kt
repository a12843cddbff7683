/*
 * Demo page component that only shows the route intent's action in tvTitle, or a fixed notice when
 * there is no route intent or its action is null; the view, listener and lifecycle-tag hooks do
 * nothing.
 */
package com.dz.business.demo.ui.page

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BasePageComponent
import com.dz.business.demo.databinding.DemoCompPageBinding
import com.dz.business.demo.vm.DemoPageCompVM

class DemoPageComp
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BasePageComponent<DemoCompPageBinding, DemoPageCompVM>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun initData() {
        mViewBinding.tvTitle.text = mViewModel.getRouteIntent()?.action ?: "未获取到routeIntent"
    }

    override fun initListener() {
    }

    override fun attachLifecycleTag(owner: LifecycleOwner, lifecycleTag: String) {
    }
}
