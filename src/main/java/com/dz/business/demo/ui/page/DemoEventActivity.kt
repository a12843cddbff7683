/*
 * Demo screen wiring two buttons: tvAction posts the current epoch milliseconds to KeyedService's
 * name channel, which this screen also observes to update tvTitle, and tvActionSetResult sends a
 * fixed string back through the route intent's callback.
 */
package com.dz.business.demo.ui.page

import com.dz.business.base.demo.intent.EventIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoEventActivityBinding
import com.dz.business.demo.vm.EventActivityVM
import app.demo.data.InfoBean
import app.api2.KeyedService

class DemoEventActivity : BaseActivity<DemoEventActivityBinding, EventActivityVM>() {

    override fun initView() {

    }

    override fun initData() {
        viewBinding.compInfo.bindData(InfoBean("jack", 19));
    }

    override fun initListener() {
        setClickListener(viewBinding.tvAction) {
            sendCurrentTime()
        }
        setClickListener(viewBinding.tvActionSetResult) {
            sendRouteResult()
        }

        KeyedService.resolve().name.observeNew(this) {
            viewBinding.tvTitle.text = it
        }

        clickEventHandler.setInterceptor {
            false
        }
    }

    fun sendCurrentTime() {
        KeyedService.resolve().name.post(System.currentTimeMillis().toString())
    }

    fun sendRouteResult() {
        // Does nothing without a route intent or with a null callback, but a callback of any other
        // type makes the cast throw.
        viewModel.getRouteIntent()?.let { intent ->
            (intent.routeCallback as EventIntent.EventCallback?)?.onEvent("大明王朝1566adddssd")
        }
    }
}
