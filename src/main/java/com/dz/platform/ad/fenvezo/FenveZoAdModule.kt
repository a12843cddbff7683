/*
 * On creation, registers AdSdkImpl as the AdSdk service and maps BaseMarker to FeedAdLoaderImpl in
 * ApiRegistry. It then prepares WebView storage for the current process. On Android P and later, a
 * non-main process gets its own WebView data directory suffix. The lock file in the matching
 * directory is then probed and, if it cannot be locked, deleted and recreated empty.
 */
package com.dz.platform.ad.fenvezo

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import adimpl.AdSdkImpl
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import registry.ModuleServiceRegistry
import adapi.AdSdk
import app.ad2.ApiRegistry
import app.markers.BaseMarker
import feedad.FeedAdLoaderImpl
import java.io.File
import java.io.RandomAccessFile

class FenveZoAdModule : LibModule() {

    override fun onCreate() {
        ModuleServiceRegistry.register(AdSdk::class.java, AdSdkImpl::class.java)
        ApiRegistry.implClasses[BaseMarker::class.java] = FeedAdLoaderImpl::class.java
        handleWebviewDir(AppModule.application)
    }

    override fun onAppExit() {

    }

    override fun onAgreeProtocol(b: Boolean) {

    }

    /**
     * Callers pass the result of delete() as angin, so a fresh empty file is created only after a
     * successful delete.
     */
    private fun createFile(file: File, angin: Boolean) {
        try {
            if (angin) {
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //webview multi process error fix: non-main processes use their own data directory
    private fun handleWebviewDir(context: Context) {
        // Both setDataDirectorySuffix and Context.dataDir need API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        try {
            // The main process keeps the empty suffix and checks app_webview; a process named
            // "x:push" uses "_x:push".
            var Suffix = ""
            val processName = AppModule.getCurProcessName(context)
            if (!AppModule.isMainProcess) {
                if (TextUtils.isEmpty(processName)) {
                    // An unknown process name falls back to the package name as the suffix.
                    WebView.setDataDirectorySuffix(context.packageName)
                    Suffix = "_" + context.packageName
                } else {
                    WebView.setDataDirectorySuffix(processName.toString())
                    Suffix = "_$processName"
                }
            }
            tryLockOrRecreateFile(context, Suffix)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun tryLockOrRecreateFile(context: Context, Suffix: String) {
        val baseContextFile: String = context.dataDir.absolutePath
        // Resolves to <dataDir>/app_webview<suffix>/webview_data.lock; nothing happens when it
        // does not exist.
        val file = File("$baseContextFile/app_webview$Suffix/webview_data.lock")
        if (file.exists()) {
            try {
                val randomAccessFile = RandomAccessFile(file, "rw")
                // A null lock means another process holds the file; a non-null lock is released at
                // once.
                val fileLock = randomAccessFile.channel.tryLock()
                if (fileLock != null) {
                    fileLock.close()
                } else {
                    createFile(file, file.delete())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // When locking throws, the file is deleted if still present and recreated only
                // when that delete succeeds.
                createFile(file, if (file.exists()) file.delete() else false)
            }
        }
    }
}
