/*
 * Builds one shared y_2 client lazily on the first getClient call and returns the same instance
 * after that. Its setup takes a logging interceptor whose level depends on debug mode. It also
 * takes a socket factory wrapped around a TLS SSLContext, which is initialised with the platform's
 * default X509 trust manager; that trust manager is passed along with the factory.
 */
package com.dz.foundation.network.requester.okhttp

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import network.TrustAllSocketFactory
import okhttp3.logging.HttpLoggingInterceptor
import qc.y_2
import app.util.Logger2

object OkHttpClientFactory {

    /**
     * The factory is initialised with a null KeyStore, which under JSSE means the system default
     * trust store. The first call throws if no X509TrustManager is offered.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * "by lazy" is synchronized by default, so concurrent first callers all get one instance.
     */
    private val lazyClient: y_2 by lazy {
        y_2
            .a_2()
            .d(10, TimeUnit.SECONDS)
            .U(10, TimeUnit.SECONDS)
            .I(10, TimeUnit.SECONDS)
            .c(10, TimeUnit.SECONDS)
            .J(true)
            .a(createLoggingInterceptor())
            .T(createSslSocketFactory(), platformTrustManager)
            .b()
    }

    fun getClient(): y_2 {
        return okHttpClient
    }

    private val okHttpClient: y_2
        private get() = lazyClient

    /**
     * Both failures are only printed; if getInstance failed, the null context ends at the !! on
     * return.
     */
    private fun createSslSocketFactory(): TrustAllSocketFactory {
        var sSLContext: SSLContext? = null
        try {
            sSLContext = SSLContext.getInstance("TLS")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            sSLContext?.init(null, arrayOf(platformTrustManager), null)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

        return TrustAllSocketFactory(sSLContext!!.getSocketFactory())
    }


    /**
     * Create logging interceptor
     *
     * @return HttpLoggingInterceptor object
     */
    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()

        // BODY logs headers and bodies of requests and responses; NONE logs nothing.
        if (Logger2.helper.isDebug()) {
            loggingInterceptor.c(HttpLoggingInterceptor.Level.BODY)
        } else {
            loggingInterceptor.c(HttpLoggingInterceptor.Level.NONE)
        }
        return loggingInterceptor
    }

}
