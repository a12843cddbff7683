/*
 * Obtains the device OAID through MdidSdkHelper and hands it to one stored callback, trying memory
 * first, then the value persisted in CertStore, and only then the SDK. The SDK first needs a
 * certificate: either the stored one or a PEM asset named after the package. When InitSdk reports
 * the certificate as not initialized or not passing its check, a new one is fetched over the
 * network and the lookup runs again. onSupport, onErrorSupport and RetryCertCallback each deliver
 * a result through callBack, and all but onSupport's sync/async path also clear isInLoading.
 * isInLoading allows one SDK request at a time, and isCertGetting allows one certificate fetch at
 * a time.
 */
package com.dz.platform.oaid

import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.dz.foundation.base.module.AppModule
import app.util.Logger2
import com.dz.platform.dzcert.ConnectionHttpUtil
import com.dz.platform.dzcert.GetCertHelper
import certstore.CertStore
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object OaidHelper : IIdentifierListener {
    private const val TAG = "OaidHelper"


    // 期望的 MSA SDK 版本号
    private const val HELPER_VERSION_CODE = 20230516

    /**
     * Null means not yet resolved; an empty string is a resolved failure, so getOaId then returns
     * "" from memory without asking the SDK again.
     */
    @Volatile
    private var oaid: String? = null

    @Volatile
    private var isInLoading = false
    /**
     * Once InitCert returns true, later getDeviceIds calls skip certificate loading entirely.
     */
    private var isCertInit = false
    private var isSDKLogOn = true
    private var callBack: ((String) -> Unit)? = null
    var isCertGetting = false
    /**
     * A version mismatch only logs a warning; the object still initializes and the SDK is still
     * used.
     */
    init {
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            Log.w(TAG, "SDK version not match.")
        }
    }


    private fun getDeviceIds(
        context: Context,
        needOaid: Boolean = true,
        needVaid: Boolean = false,
        needAaid: Boolean = false
    ) {
        var toGetOaid = needOaid
        if (!isCertInit) {
            try {
                val packageName = context.packageName
                var certString: String = CertStore.instance.storedCert()
                // certString is non-null, so this is the empty check; for package "a.b" the
                // fallback asset read is "a.b.cert.pem".
                if (certString.isNullOrEmpty()) {
                    Logger2.i(TAG, "存储证书为null，读取本地证书文件")
                    certString = loadPemFromAssetFile(context, "$packageName.cert.pem")
                }else{
                    Logger2.i(TAG, "使用了存储的证书")
                }
                isCertInit = MdidSdkHelper.InitCert(context, certString)
            } catch (e: Error) {
                e.printStackTrace()
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed")
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000)
        } catch (e: Error) {
            e.printStackTrace()
        }

        // If InitSdk throws an Error, errCode stays 0 and lands in the else branch, which only
        // logs.
        var errCode = 0
        try {
            errCode = MdidSdkHelper.InitSdk(
                context, isSDKLogOn, toGetOaid, needVaid, needAaid, this
            )
        } catch (e: Error) {
            e.printStackTrace()
        }
        val idSupplier = IdSupplierImpl()
        // The sync and async result codes leave delivery to onSupport, the listener passed to
        // InitSdk; the other known codes go through onErrorSupport.
        when (errCode) {
            1008616 -> {
                Log.w(TAG, "cert not init or check not pass")
                onErrorSupport(errCode, idSupplier)
            }

            1008614 -> {
                Log.i(TAG, "result delay (async)")
            }

            1008610 -> {
                Log.i(TAG, "result ok (sync)")
            }

            1008612 -> {
                Log.w(TAG, "device not supported")
                onErrorSupport(errCode, idSupplier)
            }

            1008613 -> {
                Log.w(TAG, "failed to load config file")
                onErrorSupport(errCode, idSupplier)
            }

            1008611 -> {
                Log.w(TAG, "manufacturer not supported")
                onErrorSupport(errCode, idSupplier)
            }

            1008615 -> {
                Log.w(TAG, "sdk call error")
                onErrorSupport(errCode, idSupplier)
            }

            else -> {
                Log.w(TAG, "getDeviceIds: unknown code: $errCode")
            }
        }
    }

    /**
     * Re-appends '\n' after each line so the PEM line structure survives; an IOException yields
     * "", which is then handed to InitCert.
     */
    private fun loadPemFromAssetFile(context: Context, assetFileName: String): String {
        return try {
            val `is` = context.assets.open(assetFileName)
            val br = BufferedReader(InputStreamReader(`is`))
            var line: String?
            val buffer = StringBuilder()
            while (br.readLine().also { line = it } != null) {
                buffer.append(line).append('\n')
            }
            buffer.toString()
        } catch (e: IOException) {
            Log.e(TAG, "loadPemFromAssetFile failed")
            ""
        }
    }

    private fun onErrorSupport(errCode: Int, idSupplier: IdSupplier) {
        // 证书未初始化或证书无效时从网络重新获取证书
        if (errCode == 1008616) {
            Logger2.i(TAG, "证书未初始化或证书无效,从网路获取")
            if (!isCertGetting){
                isCertGetting = true
                GetCertHelper.getDzCert(4,1,AppModule.application.packageName,CertStore.instance.appKey(),RetryCertCallback())
            }
        } else {
            oaid = ""
            isInLoading = false
            callBack?.invoke(oaid!!)
        }
    }

    /**
     * Each call replaces callBack, so only the latest caller receives an asynchronous result. A
     * call made while loading only registers its callback.
     */
    fun getOaId(callBack: (String) -> Unit) {
        this.callBack = callBack
        Logger2.i(TAG, "开始获取oaid")
        if (oaid != null) {
            Logger2.i(TAG, "从内存中获取返回：$oaid")
            callBack(oaid!!)
            return
        }
        Logger2.i(TAG, "内存oaid无效")
        val storedOaid = CertStore.instance.storedOaid()
        // An empty stored value counts as missing.
        if (storedOaid.isNotEmpty()) {
            Logger2.i(TAG, "从本地存储中获取返回：$storedOaid")
            oaid = storedOaid
            callBack(storedOaid)
            return
        }
        Logger2.i(TAG, "本地存储oaid无效")
        if (!isInLoading) {
            isInLoading = true
            Logger2.i(TAG, "开始从sdk中获取oaid")
            getDeviceIds(AppModule.application)
        }
    }

    /**
     * Fetches a certificate and stores it through StartupCertCallback; it does not start an ID
     * lookup.
     */
    fun initOaidCert(domainUrl: String) {
        GetCertHelper.getDzCert(1,1,AppModule.application.packageName,CertStore.instance.appKey(),StartupCertCallback())
    }


    override fun onSupport(idSupplier: IdSupplier) {
        val support = idSupplier.isSupported
        val limit = idSupplier.isLimited
        val oaid = idSupplier.oaid
        val vaid = idSupplier.vaid
        val aaid = idSupplier.aaid
        val idsText = """
             support: ${if (support) "true" else "false"}
             limit: ${if (limit) "true" else "false"}
             OAID: $oaid
             VAID: $vaid
             AAID: $aaid
             """.trimIndent()
        Logger2.i(TAG, "sdk 回调信息: idsText: $idsText")
        // Memory gets "" when the SDK returns null, but only a non-empty value is persisted, so a
        // later process asks the SDK again.
        this.oaid = oaid ?: ""
        if (!oaid.isNullOrEmpty()){
            CertStore.instance.saveOaid(oaid)
        }
        isInLoading = false
        this.callBack?.invoke(oaid ?: "")
    }

    class StartupCertCallback : ConnectionHttpUtil.OnRequestCallback {
        override fun onSuccess(certStr: String?, md5Str: String?) {
            Logger2.i(TAG, "启动app获取网络证书 \n certStr：$certStr \n md5：$md5Str")
            // Both values must be non-empty before either one is saved.
            if (!certStr.isNullOrEmpty() && !md5Str.isNullOrEmpty()){
                CertStore.instance.saveCert(certStr)
                CertStore.instance.saveMd5(md5Str)
            }
        }

        override fun onError(code: Int, error: String) {
        }
    }

    class RetryCertCallback : ConnectionHttpUtil.OnRequestCallback {
        override fun onSuccess(certStr: String?, md5Str: String?) {
            Logger2.i(TAG, "证书无效后获取网络证书\n certStr：$certStr \n md5：$md5Str")
            // On success the new certificate is saved and getDeviceIds reruns. isCertGetting is
            // cleared only after that rerun returns, so a certificate failure inside it does not
            // start another fetch.
            if (!certStr.isNullOrEmpty() && !md5Str.isNullOrEmpty()){
                CertStore.instance.saveCert(certStr)
                CertStore.instance.saveMd5(md5Str)
                getDeviceIds(AppModule.application)
            } else {
                isCertGetting = false
                isInLoading = false
                callBack?.invoke("")
            }
            isCertGetting = false
        }

        /**
         * Resolves to "" for the caller but leaves oaid null, so the next getOaId call tries the
         * SDK again.
         */
        override fun onError(code: Int, error: String) {
            isCertGetting = false
            isInLoading = false
            callBack?.invoke("")
        }
    }
}
