/*
 * Gives reusable view components a shared construction sequence. It inflates a data-binding layout
 * by reflection, then runs the view, listener and data hooks, and it offers lookups that climb the
 * view parent chain for tags marking an enclosing Fragment. Default methods forward to a private
 * helper object and keep no state; implementers supply mViewBinding and mData.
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
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.UI
import exposure.RecyclerContract
import app.util.Logger2
import java.lang.reflect.ParameterizedType

private object UiComponentHelper {
    fun <VB : ViewDataBinding, M> initComponent(
        component: UiComponentContract<VB, M>,
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) {
        // Order matters: attributes are read before inflation, and views must exist before the
        // listener and data setup touch mViewBinding.
        component.initAttributes(context, attrs, defStyleAttr)
        component.initViewBinding()
        component.initViews()
        component.initListeners()
        component.initListener()
        component.initData()
    }

    /**
     * A component that is not a View has no parent chain, so it reports no Fragment.
     */
    fun <VB : ViewDataBinding, M> getContainerFragment(component: UiComponentContract<VB, M>): Fragment? =
        if (component is View) findFragment(component, component) else null

    /**
     * 沿父视图向上查找 Fragment 标识
     */
    fun <VB : ViewDataBinding, M> findFragmentId(component: UiComponentContract<VB, M>, view: View): String {
        // Recursion stops at the first view carrying the id tag or at a root whose parent is not a
        // View; with no tag anywhere the result is an empty string.
        var id: Any? = view.getTag(R.id.common_fragment_id)
        val parent = view.parent
        if (id == null && parent is View) {
            id = findFragmentId(component, parent)
        }
        return id?.toString().orEmpty()
    }

    /**
     * 沿父视图向上查找所在的 Fragment
     */
    fun <VB : ViewDataBinding, M> findFragment(component: UiComponentContract<VB, M>, view: View): Fragment? {
        val tag = view.getTag(R.id.common_fragment_instance)
        val parent = view.parent
        // A non-null tag that is not a Fragment ends the search with null instead of looking
        // further up.
        val value = if (tag == null && parent is View) {
            findFragment(component, parent)
        } else {
            tag
        }
        if (value != null && (value is Fragment)) {
            Logger2.helper.log("isInFragment", " return: fragment$value")
            return value
        }
        return null
    }

    /**
     * 通过泛型参数反射调用 ViewBinding 的 inflate 方法
     */
    fun <VB : ViewDataBinding, M> inflateViewBinding(component: UiComponentContract<VB, M>): VB {
        // Requires the concrete class to extend the base directly with type arguments, e.g.
        // FooView : UIConstraintComponent<FooBinding, Bean> yields FooBinding; a deeper subclass
        // has a non-parameterized superclass, and the cast throws.
        val type = component.javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val group = asViewGroup(component)
        val inflater = LayoutInflater.from(group.context)
        val inflate = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The static inflate is called with attachToParent true, so the layout root is added as a
        // child of the component itself.
        @Suppress("UNCHECKED_CAST")
        return inflate.invoke(null, inflater, group, true) as VB
    }

    fun <VB : ViewDataBinding, M> isInFragment(component: UiComponentContract<VB, M>): Boolean =
        component is View && !TextUtils.isEmpty(findFragmentId(component, asViewGroup(component)))

    fun <VB : ViewDataBinding, M> asViewGroup(component: UiComponentContract<VB, M>): ViewGroup =
        component as ViewGroup
}

interface UiComponentContract<VB : ViewDataBinding, M> : UI, RecyclerContract<M> {

    var mViewBinding: VB

    var mData: M?

    fun initComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) =
        UiComponentHelper.initComponent(this, context, attrs, defStyleAttr)

    /**
     * 初始化普通属性
     */
    fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {}

    /**
     * 初始化布局绑定
     */
    fun initViewBinding() {
        mViewBinding = UiComponentHelper.inflateViewBinding(this)
    }

    /**
     * 初始化视图
     */
    fun initViews() = initView()

    /**
     * Reached only through the default initViews; overriding initViews without calling it skips
     * this hook.
     */
    fun initView() {}

    /**
     * 初始化监听器
     */
    fun initListeners() {}

    fun initListener() {}

    /**
     * 初始化数据
     */
    fun initData() {}

    fun getContainerFragment(): Fragment? =
        UiComponentHelper.getContainerFragment(this)

    fun isInFragment(): Boolean =
        UiComponentHelper.isInFragment(this)

    /**
     * 绑定数据到视图
     */
    fun onBindData(data: M?) {
        mData = data
    }

    fun bindData(data: M?) = onBindData(data)

    /** Called when the component's view is attached to / detached from its window. */
    fun onViewAttached() {}

    fun onViewDetached() {}

    /**
     * List updates route through bindData to onBindData, so an override of onBindData covers both
     * paths and should call super to keep mData.
     */
    override fun onDataChanged(data: M?, position: Int) {
        bindData(data)
    }
}
