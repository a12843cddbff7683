package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange

/*
 * Stand-in for the backend's upload address (UrlConfig.getBaseUrl(), `<host>/upload`): a POST of
 * multipart files (the feedback page's pictures, UploadImgRequest) keeps each file's bytes in
 * Backend.uploads and answers the addresses they are served at (`GET /upload/<name>`) in the
 * app's reply shape {code, msg, data: {addresses, status}}; a POST without files is refused.
 */

internal fun Backend.upload(exchange: HttpExchange) {
    if (exchange.requestMethod == "GET") {
        val bytes = uploads[exchange.requestURI.path.removePrefix("/upload/")]
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        return
    }
    received.add("upload")
    val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
    val files = if (boundary.isEmpty()) emptyList() else multipartFiles(exchange.requestBody.readBytes(), boundary)
    val reply = LinkedHashMap<String, Any?>()
    if (files.isEmpty()) {
        reply["code"] = 1
        reply["msg"] = "no file uploaded"
    } else {
        val addresses = files.map { (fileName, bytes) ->
            val name = "${uploads.size + 1}-" + fileName.substringAfterLast('/')
            uploads[name] = bytes
            "$url/upload/$name"
        }
        reply["code"] = 0
        reply["msg"] = "ok"
        reply["data"] = mapOf("addresses" to addresses, "status" to 1)
    }
    reply["timestamp"] = System.currentTimeMillis()
    val out = Gson().toJson(reply).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    exchange.sendResponseHeaders(200, out.size.toLong())
    exchange.responseBody.write(out)
}

/** The file parts of a multipart/form-data body: each part's file name and bytes. */
private fun multipartFiles(body: ByteArray, boundary: String): List<Pair<String, ByteArray>> {
    // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val headers = part.substring(0, headerEnd)
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
        fileName to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}

/** A list param's strings (e.g. 1016's backEvidence and images); empty when it is not sent. */
internal fun Backend.Call.strings(key: String): List<String> =
    params.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
