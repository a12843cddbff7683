/*
 * Activity whose whole content is a page component, whose class arrives in the intent extras under
 * componentClazz; it is created through its Context constructor and fills the content area. The
 * base setup hooks are left empty because the component builds everything itself.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.widget.FrameLayout
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.component.PPageComponent
import app.router.intent.Router
import java.lang.reflect.InvocationTargetException

/**
 * 以Intent中传入的组件类创建页面内容的Activity
 */
open class PageComponentActivity : PBaseActivity() {
    override fun initWindow() {
    }

    override fun initListeners() {
    }

    override fun initStatusBar() {
    }

    override fun initView() {
    }


    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * Any reflection failure is printed and swallowed, which leaves the activity with no content;
     * a missing extra also leaves it empty.
     */
    override fun loadFragment() {
        try {
            val componentClazzP = getComponentClass()
            componentClazzP?.apply {
                attachPageComponent(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    protected open fun attachPageComponent(componentClazzP: Class<PPageComponent<*>>) {
        // The component class must declare a public constructor taking only a Context, which
        // receives this activity.
        val componentClass = componentClazzP.getConstructor(
            Context::class.java
        )
        val component = componentClass.newInstance(this) as PPageComponent<*>
        setContentView(component, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }


    /**
     * 获取跳转目标的组件的CalssName
     */
    protected fun getComponentClass(): Class<PPageComponent<*>>? {
        return intent.extras?.getSerializable("componentClazz") as Class<PPageComponent<*>>?
    }


    //解析路由实体
    fun getRouteIntent(): RouteIntent? {
        return Router.getInstance().parseIntent(intent)
    }

    override val uiTag: String
        get() {
            // Appends the component class name so activities showing different components get
            // different tags; without the extra, the text null is appended.
            return super.uiTag+ '_'+getComponentClass()?.name
        }

    override fun getMaxInstanceSize(): Int {
        return 1
    }
}
