package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.Inet4Address
import java.net.InetAddress
import java.net.URLDecoder

/*
 * Stand-in, part of the backend stand-in: what the demo pages ask (their 1301 book-info request is
 * the reader's, BackendReader.kt): the outside addresses that the demo code names,
 * which HostConfig.fixedAddress points at the test host: the site's home `/` (answers, in the app's
 * reply shape, the method and the params it was sent) and the IP lookup `/api.php?query=<ip>` (the
 * address's kind, worked out from the reserved ranges). Any other path of those sites: 404.
 */

private val demoGson = Gson()

/** The site's home page: GET or POST `/` answers the method and params it received; other paths are not there. */
internal fun demoSite(exchange: HttpExchange) {
    if (exchange.requestURI.path != "/") return demoReply(exchange, 404, "no such page")
    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val params = (exchange.requestURI.rawQuery?.let { query(it) } ?: emptyMap()) +
        (body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
            ?.entrySet()?.associate { it.key to it.value.asString } ?: emptyMap())
    val name = exchange.requestMethod + " /" + params.entries.joinToString("&", prefix = if (params.isEmpty()) "" else "?") { "${it.key}=${it.value}" }
    demoReply(exchange, 200, demoGson.toJson(mapOf("code" to 0, "msg" to "ok", "data" to mapOf("name" to name))))
}

/** The IP lookup: the queried IPv4 address and the kind of range it lies in; status 1 for a query that is no such address. */
internal fun demoIpQuery(exchange: HttpExchange) {
    val ip = query(exchange.requestURI.rawQuery.orEmpty())["query"].orEmpty()
    val address = ip.takeIf { Regex("""\d{1,3}(\.\d{1,3}){3}""").matches(it) }
        ?.let { runCatching { InetAddress.getByName(it) as Inet4Address }.getOrNull() }
    val reply = if (address == null) mapOf("status" to "1", "msg" to "不是IP地址：$ip") else mapOf(
        "status" to "0",
        "data" to listOf(mapOf("origip" to ip, "OriginQuery" to ip, "location" to kind(address), "resourceid" to "6006", "titlecont" to "IP地址查询")),
    )
    demoReply(exchange, 200, demoGson.toJson(reply))
}

private fun kind(address: Inet4Address): String {
    val b = address.address.map { it.toInt() and 0xff }
    return when {
        address.isLoopbackAddress -> "本机地址"
        address.isSiteLocalAddress -> "局域网地址"
        address.isLinkLocalAddress -> "链路本地地址"
        (b[0] == 192 && b[1] == 0 && b[2] == 2) || (b[0] == 198 && b[1] == 51 && b[2] == 100) || (b[0] == 203 && b[1] == 0 && b[2] == 113) -> "文档示例地址"
        else -> "公网地址"
    }
}

private fun query(raw: String): Map<String, String> = raw.split('&').filter { '=' in it }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

private fun demoReply(exchange: HttpExchange, status: Int, text: String) {
    val out = text.toByteArray()
    exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json; charset=utf-8" else "text/plain; charset=utf-8")
    exchange.sendResponseHeaders(status, out.size.toLong())
    exchange.responseBody.write(out)
}
