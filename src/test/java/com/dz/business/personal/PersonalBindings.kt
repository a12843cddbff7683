package com.dz.business.personal

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Maps the personal module's layouts that have their bindings in the build to those bindings
 * (layout `personal_x_y` with root tag `layout/personal_x_y_0` to `PersonalXYBindingImpl`), as
 * the module's own mapper (com.dz.business.personal.DataBinderMapperImpl) does once every one of
 * its layouts has its binding in the build; until then the tests join this one to the app's.
 */
object PersonalBindings : DataBinderMapper() {

    fun join() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(this)
    }

    private fun layoutName(tag: Any?): String? =
        (tag as? String)?.takeIf { it.startsWith("layout/personal_") && it.endsWith("_0") }?.removePrefix("layout/")?.removeSuffix("_0")

    private fun bindingClass(layout: String): Class<*>? = runCatching {
        Class.forName("com.dz.business.personal.databinding." +
            layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl")
    }.getOrNull()

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val layout = layoutName(view.tag) ?: return null
        if (view.resources.getIdentifier(layout, "layout", view.context.packageName) != layoutId) return null
        return bindingClass(layout)?.getConstructor(DataBindingComponent::class.java, View::class.java)
            ?.newInstance(component, view) as ViewDataBinding?
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
