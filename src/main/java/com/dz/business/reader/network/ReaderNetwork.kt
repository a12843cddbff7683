/*
 * Declares the reader page's server calls as one interface, where each method maps a POST endpoint
 * code to the request type it returns. NetworkManager builds the implementation from this
 * interface the first time get() is called, and every later call returns that same object. Callers
 * take a request from a method, set its parameters and execute it, as BatchOrderPresenter does
 * with batchOrderRequest.
 */
package com.dz.business.reader.network

import com.dz.foundation.network.annotation.POST
import app.network.ApiDefinition
import app.network.NetworkManager
import reader2.AddShelfStatusRequest
import reader2.BatchLoadChapterRequest
import reader2.BatchOrderConfirmRequest
import reader2.BatchOrderRequest
import reader2.BookChapterRequest
import reader2.BookOpenRequest
import reader2.CatalogInfoRequest
import reader2.ChapterOpenRequest
import com.dz.business.reader.network.ExitReaderUploadRequest as Endpoint1311Request
import com.dz.business.reader.network.TtsInfoRequest as Endpoint1312Request
import com.dz.business.reader.network.UploadReadTimeRequest as Endpoint1313Request
import reader2.LoadOneChapterRequest
import reader2.PushMoreRequest
import reader2.ScoreRequest
import reader2.WidgetReportRequest

/**
 * 阅读页网络请求类
 */
interface ReaderNetwork : ApiDefinition {
    /**
     * Endpoint1313Request is an import alias for UploadReadTimeRequest, as 1311 is for
     * ExitReaderUploadRequest and 1312 for TtsInfoRequest.
     */
    @POST(value = "1313")
    fun requestEndpoint1313(): Endpoint1313Request

    @POST(value = "1314")
    fun requestEndpoint1314(): ScoreRequest

    @POST(value = "1302")
    fun requestEndpoint1302(): BookChapterRequest

    @POST(value = "1306")
    fun requestEndpoint1306(): ChapterOpenRequest

    @POST(value = "1315")
    fun requestEndpoint1315(): PushMoreRequest

    @POST(value = "1308")
    fun requestEndpoint1308(): BatchOrderConfirmRequest

    @POST(value = "1311")
    fun requestEndpoint1311(): Endpoint1311Request

    @POST(value = "1312")
    fun requestEndpoint1312(): Endpoint1312Request

    /**
     * BatchOrderPresenter fills this request with the book and chapter ids before executing it.
     */
    @POST(value = "1307")
    fun batchOrderRequest(): BatchOrderRequest

    @POST(value = "1303")
    fun requestEndpoint1303(): LoadOneChapterRequest

    @POST(value = "1305")
    fun requestEndpoint1305(): BatchLoadChapterRequest

    @POST(value = "1301")
    fun requestEndpoint1301(): BookOpenRequest

    @POST(value = "1316")
    fun requestEndpoint1316(): AddShelfStatusRequest

    @POST(value = "1502")
    fun requestEndpoint1502(): WidgetReportRequest

    @POST(value = "1304")
    fun requestEndpoint1304(): CatalogInfoRequest

    /** The listening config: the voices, the speech server's token and the switches. */
    @POST(value = "1311")
    fun fetchVoiceList(): VoiceListRequest

    companion object {
        /**
         * 阅读页网络请求实例
         */
        private val instance: ReaderNetwork by lazy {
            // Kotlin's default lazy is synchronized, so concurrent first calls still build a
            // single implementation.
            NetworkManager.createApi(ReaderNetwork::class.java)
        }

        /**
         * Returns the same shared instance on every call.
         */
        fun get(): ReaderNetwork {
            return instance
        }
    }
}
