/*
 * Sends GET, JSON POST and multipart upload requests through one OkHttpClient shared by all
 * instances, and reports results through Requester's reportSuccess and reportError. Each public
 * method builds a Request tagged with the caller's tag and copies the non-empty headers onto it.
 * It then passes the Request to execute, which either runs the call on the calling thread or
 * enqueues it, depending on isSync(). Both paths end in the same ResponseCallback, so a success
 * delivers the body text, and a network failure or non-2xx status becomes an error. Only the most
 * recently started call is kept for cancel.
 */
package network

import com.dz.foundation.network.requester.HttpCodeException
import app.util.Logger2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Response
import requester.Requester
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class OkHttpRequester : Requester() {

    /**
     * Replaced on each execute, so cancel only affects the latest request; it is null until the
     * first request.
     */
    var call: Call? = null

    override fun cancel() {
        call?.cancel()
    }

    private val callback: ResponseCallback = ResponseCallback()
    private val jsonType: MediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * This is the content type given to every uploaded file part, whatever the file holds.
     */
    private val octetType: MediaType = "image/*".toMediaType()
    override fun get(url: String, header: Map<String, String>, tag: String) {
        val builder = Request.Builder().url(url).tag(tag)
        addHeaders(builder, header)
        execute(builder.build())
    }

    override fun post(url: String, header: Map<String, String>, body: String, tag: String) {
        Logger2.debug("DzDataRequest", "tag:$tag")
        val bodyObj: RequestBody = jsonBody(body)
        val builder = Request.Builder().url(url).post(bodyObj).tag(tag)
        addHeaders(builder, header)
        execute(builder.build())
    }

    override fun upload(
        url: String,
        header: Map<String, String>,
        pathList: ArrayList<String>,
        tag: String
    ) {
//        文件上传
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for (path in pathList) {
            val file = File(path)
            val body = fileBody(file)
            // The field name is the file's name and the part's filename is the full path, so two
            // files with the same name give two parts under one field name.
            builder.addFormDataPart(file.name, path, body)
        }

        val builderReq = Request.Builder().url(url).post(builder.build()).tag(tag)
        addHeaders(builderReq, header)
        execute(builderReq.build())
    }

    private fun addHeaders(builder: Request.Builder, map: Map<String, String>?) {
        if (map != null) {
            for ((key, value) in map) {
                // Null or empty values are skipped rather than sent as blank headers.
                if (false == value.isNullOrEmpty()) {
                    builder.addHeader(key, value)
                }
            }
        }

    }

    private fun fileBody(file: File, contentType: MediaType = octetType): RequestBody {
        return file.asRequestBody(contentType)
    }

    private fun jsonBody(body: String, contentType: MediaType = jsonType): RequestBody {
        return body.toRequestBody(contentType)
    }


    private fun execute(request: Request) {
        call = client.newCall(request)
        call?.let { call ->
            if (isSync()) {
                try {
                    // Blocks this thread until the response arrives or a timeout ends the call;
                    // the callback also runs here, before execute returns.
                    val response = call.execute()
                    callback.onResponse(call, response)
                } catch (e: IOException) {
                    callback.onFailure(call, e)
                }
            } else {
                call.enqueue(callback)
            }
        }
    }

    companion object {
        /**
         * One client for every requester, with OkHttpClientFactory's 10 s timeouts (the factory
         * itself is out of the build).
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // Full request and response bodies are logged only when
                    // Logger2.helper.isDebug() is true.
                    level = if (Logger2.helper.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                })
                .build()
        }
    }

    private inner class ResponseCallback : Callback {
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                try {
                    // string() reads and closes the body; a null body is reported as a null
                    // success, and a read failure becomes an error.
                    val body = response.body?.string()
                    reportSuccess(body)
                } catch (e: Exception) {
                    reportError(e)
                }
            } else {
                // The body is closed here because it is never read on this path; the error carries
                // the status code and message, for example 404 with its reason phrase.
                response.close()
                reportError(HttpCodeException(response.code, response.message))
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            reportError(e)
        }
    }
}
