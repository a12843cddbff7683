package backend

import com.dz.foundation.base.utils.KVDataStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/*
 * Stand-in for the app's backend server (part 1 of 2), which the app calls by numeric method codes:
 * an HTTP server on a loopback port that answers `POST /api/<code>` (JSON params in the body, the
 * user in the token/userId/oaid/utdid headers) with the app's reply shape
 * {code, msg, data, timestamp, userId}, computed from its own data (BackendData) and the request.
 * A code is added by writing its handler and naming it in `handlers`.
 */
class Backend private constructor(val data: BackendData) {

    /** One request: its params, headers and the user they name (null before init). */
    class Call(val code: String, val params: JsonObject, val headers: Map<String, String>, val user: User?) {
        fun string(key: String): String? = params.get(key)?.takeUnless { it.isJsonNull }?.asString

        fun int(key: String): Int? = string(key)?.toIntOrNull()

        fun long(key: String): Long? = string(key)?.toLongOrNull()

        val device: String? get() = headers["utdid"].orEmpty().ifEmpty { headers["oaid"].orEmpty() }.ifEmpty { string("oaid") }
    }

    /** A refusal: the reply carries this code and message and no data. */
    class Refusal(val code: Int, message: String) : Exception(message)

    private val handlers: Map<String, (Call) -> Any?> = mapOf(
        "1001" to ::init,
        "1006" to ::bindDevice,
        "1019" to ::reportTask,
        "1112" to ::homeDialogs,
        "1523" to ::reportOperation,
        "1600" to ::ocpc,
        "1701" to ::shortcuts,
    )

    private val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The method codes of the requests answered so far, in order. */
    val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/api/") { exchange -> exchange.use { answer(it) } }
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val code = exchange.requestURI.path.removePrefix("/api/")
        received.add(code)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull().orEmpty() }
        val user = synchronized(data) { data.userByToken(headers["token"]) }
        val reply = LinkedHashMap<String, Any?>()
        val handler = handlers[code]
        try {
            if (handler == null) throw Refusal(404, "unknown method code $code")
            val result = synchronized(data) { handler(Call(code, params, headers, user)) }
            reply["code"] = 0
            reply["msg"] = "ok"
            reply["data"] = result
        } catch (r: Refusal) {
            reply["code"] = r.code
            reply["msg"] = r.message
        }
        reply["timestamp"] = System.currentTimeMillis()
        (reply["data"] as? Map<*, *>)?.get("userId")?.let { reply["userId"] = it } ?: user?.let { reply["userId"] = it.id }
        val out = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun signedIn(call: Call): User = call.user ?: throw Refusal(9, "no user, init first")

    private fun required(call: Call, key: String): String =
        call.string(key)?.takeIf { it.isNotEmpty() } ?: throw Refusal(1, "$key is missing")

    /** 1001: finds the user by token or device (or makes a guest) and hands back its account and config. */
    private fun init(call: Call): Any {
        val user = call.user ?: data.userByDevice(call.device) ?: data.newGuest(call.device)
        call.int("sex")?.let { user.sex = it }
        return mapOf(
            "userId" to user.id,
            "userInfoVo" to userInfo(user),
            "showGuide" to if (user.sex == 0) 1 else 0,
            "privacyVersion" to data.privacyPolicyTime.toString(),
            "configVo" to mapOf("backupDaomains" to emptyList<String>(), "checkTimes" to 3, "forceLogin" to 0, "autoPay" to 0, "tel" to "400-000-0000"),
            "ocpcInfoVo" to call.string("deeplink")?.let { ocpcBook(it) },
        )
    }

    private fun userInfo(user: User) = mapOf(
        "userId" to user.id, "token" to user.token, "name" to user.name, "sex" to user.sex,
        "amount" to user.amount, "award" to user.award, "vipStatus" to user.vipStatus, "isYoungMode" to user.isYoungMode,
    )

    /** 1006: binds the push id to the user. */
    private fun bindDevice(call: Call): Any {
        val user = signedIn(call)
        user.pushCid = required(call, "cid")
        user.pushPlatform = call.string("platform")
        return mapOf("status" to 1)
    }

    /** 1019: records a task (e.g. a push opened) for the user. */
    private fun reportTask(call: Call): Any {
        val user = signedIn(call)
        user.taskReports.add(required(call, "jobId") to call.string("type").orEmpty())
        return mapOf("jobId" to call.string("jobId"), "reported" to user.taskReports.count { it.first == call.string("jobId") })
    }

    /** 1112: the home dialogs due: privacy update (agreed before the last change), teen-mode prompt (once a day). */
    private fun homeDialogs(call: Call): Any {
        val user = signedIn(call)
        val now = System.currentTimeMillis()
        val agreed = call.long("lastPrivacyProtocolTime") ?: 0L
        val teenPrompted = call.long("lastYongModelTime") ?: 0L
        return mapOf(
            "privacyProtocol" to mapOf("isShow" to if (agreed in 1 until data.privacyPolicyTime) 1 else 0),
            "isPopTeenModel" to if (user.isYoungMode == 0 && now - teenPrompted > 24 * 3600_000L) 1 else 0,
            "isBookCityRedHot" to if (data.books.any { it.id !in user.shelf }) 1 else 0,
            "hotStartInterval" to 30,
        )
    }

    /** 1523: counts an operation's exposure (type 1) or click (type 2) for the user. */
    private fun reportOperation(call: Call): Any {
        val user = signedIn(call)
        val key = required(call, "operateId") + "/" + (call.int("type") ?: 0)
        user.operateReports[key] = (user.operateReports[key] ?: 0) + 1
        return mapOf("operateId" to call.string("operateId"), "count" to user.operateReports[key])
    }

    /** 1600: the ad-attributed book named by the deep link, or how long to keep asking. */
    private fun ocpc(call: Call): Any {
        val found = call.string("deeplink")?.let { ocpcBook(it) }
        if (found != null) return found
        val seconds = call.int("ocpcSeconds") ?: 0
        return mapOf("status" to 0, "interval" to 5, "duration" to 60, "stop" to if (seconds >= 60) 1 else 0, "requestType" to call.int("requestType"))
    }

    private fun ocpcBook(deeplink: String): Map<String, Any?>? {
        val book = Regex("bookId=(\\w+)").find(deeplink)?.groupValues?.get(1)?.let { data.book(it) } ?: return null
        return mapOf(
            "status" to 1, "stop" to 1, "deeplink" to deeplink, "chapterId" to book.chapters[0].id, "chapterIndex" to 0,
            "baseBookVo" to mapOf("bookId" to book.id, "bookName" to book.name, "author" to book.author, "introduction" to book.intro,
                "totalChapterNum" to book.chapters.size, "status" to book.status),
        )
    }

    /** 1701: launcher shortcuts to the user's latest shelf books, else to the best rated book. */
    private fun shortcuts(call: Call): Any {
        val user = signedIn(call)
        val books = user.shelf.reversed().mapNotNull { data.book(it) }.take(3)
            .ifEmpty { listOf(data.books.sortedWith(data.ranks.getValue("score")).first()) }
        return mapOf("pressureApplicationVoList" to books.mapIndexed { i, b ->
            mapOf("title" to b.name, "imageType" to 1, "sort" to i, "operateId" to "shortcut-${b.id}",
                "jumpUrl" to "dz://android?action=reader&param=" + gson.toJson(mapOf("bookId" to b.id, "chapterId" to b.chapters[0].id)))
        })
    }

    companion object {
        /** Starts a stand-in with fresh data and points the app's host setting (test host) at it. */
        fun start(): Backend = Backend(BackendData()).also {
            it.server.start()
            it.pointAppAtMe()
        }

        /** AppPrefs.testHost (store "com.dz.business.base.data.BBaseKV"), which HostConfig reads. */
        private fun Backend.pointAppAtMe() {
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            KVDataStore.setValue("com.dz.business.base.data.BBaseKV.testHost", url)
        }

    }
}
