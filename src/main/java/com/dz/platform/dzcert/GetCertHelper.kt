package com.dz.platform.dzcert

import kotlin.concurrent.thread

/**
 * 获取证书帮助类
 */
object GetCertHelper {
    /**
     * 获取证书
     * @param pline 平台ID
     * @param type 证书类型
     * @param pname 包名
     * @param md5 证书md5
     */
    fun getDzCert(
        pline: Int,
        type: Int,
        pname: String,
        md5: String?,
        callListener: ConnectionHttpUtil.OnRequestCallback,
        isEncrypt: Boolean = true
    ) {

        //构造参数
        val paramMap: HashMap<String, Any> = hashMapOf(
            "pline" to pline,
            "type" to type,
            "pname" to pname,
        )
        // md5 is sent only when it is non-empty; null or "" leaves the key out.
        if (!md5.isNullOrEmpty()) {
            paramMap["md5"] = md5
        }

        //开启一个线程，发送请求
        thread {
            // Each call gets a new instance, so concurrent requests keep their own listener.
            ConnectionHttpUtil().sendHttp(
                paramMap,
                callListener,
                isEncrypt
            )
        }
    }


}
