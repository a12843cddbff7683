/*
 * Gives custom views one setup and data contract. initView runs attribute parsing, binding
 * inflation, data, listener and observer setup in a fixed order. The binding is inflated by
 * reflection and attached to the view itself. Recycler updates end in bindData, which stores
 * mData. Fragment lookups climb the parent chain and read view tags.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.Logger2
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.UI
import java.lang.reflect.ParameterizedType
import exposure.RecyclerContract

interface UIComponent<VB : ViewDataBinding, M> : UI, RecyclerContract<M> {
    var mViewBinding: VB
    fun getContainerFragment(): Fragment? {
        return if (this is View) {
            findFragmentInstance(this)
        } else {
            null
        }
    }
    var mData: M?


    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    fun initAttributes(context: Context?, attrs: AttributeSet?, defStyle: Int) {}

    /**
     * 初始化下view层
     */
    fun initViewBinding() {
        // initBinding casts this to ViewGroup, so a component that is not a ViewGroup throws
        // ClassCastException here.
        mViewBinding = initBinding()
    }

    /**
     * 绑定数据
     *
     * @param data
     */
    fun bindData(data: M?) {
        mData = data
    }

    /**
     * 在viewBinding Init后初始化数据
     */
    fun initData()

    /**
     * 初始化监听
     */
    fun initListeners()

    /**
     * 初始化订阅
     */
    fun initObservers()

    /**
     * The order matters: initData and the later steps run after initViewBinding, so they can use
     * mViewBinding.
     */
    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initAttributes(context, attrs, defStyleAttr)
        initViewBinding()
        initData()
        initListeners()
        initObservers()
    }

    /**
     * Position is dropped; only the model reaches bindData.
     */
    override fun onDataChanged(model: M?, position: Int) {
        bindData(model)
    }

    /**
     * True when this view or any ancestor carries a fragment id tag whose string form is not
     * empty.
     */
    val isInFragment: Boolean
        get() = this is View && !TextUtils.isEmpty(findFragmentId(asViewGroup()))

    private fun asViewGroup(): ViewGroup {
        return this as ViewGroup
    }

    /**
     * 初始化内部View
     * @return VB
     */
    @Suppress("UNCHECKED_CAST")
    private fun initBinding(): VB {
        //获取Class
        val type = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        //反射得到inflate方法
        val viewGroup = asViewGroup()
        val inflater = LayoutInflater.from(viewGroup.context)
        // The binding class comes from the first type argument of the implementing class's direct
        // generic superclass. It must declare a static inflate(LayoutInflater, ViewGroup,
        // boolean), because it is invoked with a null receiver.
        val method = type.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // Passing true attaches the inflated root to this component as a child.
        return method.invoke(null, inflater, viewGroup, true) as VB
    }

    /**
     * 沿父View向上查找 fragment id
     */
    private fun findFragmentId(view: View): String {
        // The nearest tagged view wins. The climb ends at a parent that is not a View and then
        // yields an empty string.
        var fragmentId = view.getTag(R.id.common_fragment_id)
        if (fragmentId == null && view.parent != null && view.parent is View) {
            fragmentId = findFragmentId(view.parent as View)
        }

        return fragmentId?.toString() ?: ""
    }

    /**
     * 沿父View向上查找 fragment 实例
     */
    private fun findFragmentInstance(view: View): Fragment? {
        // The search stops at the first non-null tag, so a non-Fragment value there returns null
        // even if a higher ancestor holds a Fragment.
        var fragmentInstance = view.getTag(R.id.common_fragment_instance)
        if (fragmentInstance == null && view.parent != null && view.parent is View) {
            fragmentInstance = findFragmentInstance(view.parent as View)
        }
        return if (fragmentInstance is Fragment) {
            Logger2.i("isInFragment", " return: fragment$fragmentInstance")
            fragmentInstance
        } else {
            null
        }
    }
}
