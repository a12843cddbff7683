/*
 * Generic host activity that shows one PBaseFragment whose class arrives as the Serializable extra
 * "fragmentClazz". loadFragment runs from PBaseActivity.initPage and adds that fragment over
 * android.R.id.content. Its unlimited instance size means checkMaxInstance never finishes older
 * copies.
 */
package com.dz.platform.common.base.ui

import app.router.intent.Router
import com.dz.foundation.router.RouteIntent

class FragmentContainerActivity : PBaseActivity() {

    override fun initWindow() {
    }

    override fun initStatusBar() {
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun loadFragment() {
        try {
            var clazz =
                intent.extras?.getSerializable("fragmentClazz") as Class<out PBaseFragment>?
            if (clazz != null && supportFragmentManager.findFragmentByTag(clazz.name) == null) {
                addPageComponent(clazz)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addPageComponent(
        c: Class<out PBaseFragment>
    ) {
        val fragment = c.newInstance()
        fragment.arguments = intent.extras

        val ft = supportFragmentManager.beginTransaction()
        ft.add(android.R.id.content, fragment, fragment.javaClass.name)
        ft.show(fragment)
        ft.commit()
    }

    fun getRouteIntent(): RouteIntent? = Router.getInstance().parseIntent(intent)

    override fun initListeners() {
    }

    override fun getMaxInstanceSize() = Int.MAX_VALUE

}
