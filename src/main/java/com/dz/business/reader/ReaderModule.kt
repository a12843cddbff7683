/*
 * Sets up the reader feature when the module starts. onCreate binds each ReaderMR route to the
 * screen or dialog class that serves it, registers ReaderServiceImpl as the ReaderService, and
 * then configures the xo reader engine. The protocol and app-exit hooks have empty bodies.
 */
package com.dz.business.reader

import android.util.Log
import app.service.ReaderService
import app.reader.bridge.ReaderServiceImpl
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.foundation.base.module.LibModule
import reader.xo.base.XoLogger
import registry.ModuleServiceRegistry
import app.router.intent.navigate

class ReaderModule : LibModule() {
    override fun onCreate() {
        // Five routes are bound: two activities (reader and catalog) and three dialog components
        // (single order, batch order and batch unlock), all from the same ReaderMR router
        // instance.
        val mr = ReaderMR.router
        navigate(mr.reader(), ReaderActivity::class.java)
        navigate(mr.readerCatalog(), ReaderCatalogActivity::class.java)
        navigate(mr.singleOrder(), SingleOrderDialogComp::class.java)
        navigate(mr.batchOrder(), BatchOrderDialogComp::class.java)
        navigate(mr.batchUnlock(), BatchUnlockDialogComp::class.java)
        ModuleServiceRegistry.register(ReaderService::class.java, ReaderServiceImpl::class.java)
        initReaderConfig()
    }

    /**
     * Reader 初始化配置
     */
    private fun initReaderConfig() {
        //xo-log 使能
        XoLogger.setEnable(true, Log.ERROR)
        //Reader配置赋值
        ReaderConfigUtils.configure(application)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }
}
