package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.Base64
import java.util.zip.GZIPInputStream

/*
 * The analytics receivers of the backend stand-in: `POST /sa` takes the Sensors SDK's batches
 * (a form whose `data_list` is the events' JSON array, base64 of gzip when `gzip=1`) and
 * `POST /log` the in-house log's events ({"event", "properties"}); both keep each event's name
 * and properties (Backend.sensors, Backend.logs) and answer 200.
 */

internal fun Backend.sensorsEvents(exchange: HttpExchange) {
    val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').mapNotNull {
        val i = it.indexOf('=')
        if (i < 0) null else it.substring(0, i) to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }.toMap()
    val raw = form["data_list"]
    if (raw == null) {
        exchange.sendResponseHeaders(400, -1)
        return
    }
    val json = if (form["gzip"] == "1") {
        GZIPInputStream(Base64.getDecoder().decode(raw).inputStream()).readBytes().toString(Charsets.UTF_8)
    } else {
        raw
    }
    JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }.forEach { e ->
        val name = e.get("event")?.asString ?: return@forEach
        sensors.add(name to (e.getAsJsonObject("properties") ?: JsonObject()))
    }
    exchange.sendResponseHeaders(200, -1)
}

internal fun Backend.logEvent(exchange: HttpExchange) {
    val body = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
    val name = body.get("event")?.asString
    if (name == null) {
        exchange.sendResponseHeaders(400, -1)
        return
    }
    logs.add(name to (body.getAsJsonObject("properties") ?: JsonObject()))
    exchange.sendResponseHeaders(200, -1)
}
