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
 * {code, msg, data, timestamp, userId} (a guest, whose token the app does not keep, by its userId
 * from the device it was made for), computed from its own data (BackendData) and the request,
 * and `GET /img/<name>.png` (book covers, the splash advert, operation popups: a small PNG of one
 * colour made from the name), and `GET /h5/<page>` (the agreement and policy pages that UrlConfig
 * names, from `BackendData.pages`), and `POST /upload` (multipart files, kept in `uploads` and served
 * back at `GET /upload/<name>`). A code is added by writing its handler and naming it in `handlers`.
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
        "1002" to { login(it) },
        "1003" to { confirmBind(it) },
        "1004" to { updatePrefer(it) },
        "1005" to { loginConfig(it) },
        "1006" to ::bindDevice,
        "1007" to { sendVerCode(it) },
        "1008" to { deleteAccount(it) },
        "1012" to { balance(it) },
        "1015" to { teenPassword(it) },
        "1017" to { holdPopSwitch(it) },
        "1018" to { exitLogin(it) },
        "1019" to ::reportTask,
        "1101" to { shelf(it) },
        "1102" to { shelfChange(it) },
        "1107" to { readRecordList(it) },
        "1115" to { deleteReadRecords(it) },
        "1112" to ::homeDialogs,
        "1113" to { switchAutoOrder(it) },
        "1114" to { autoOrders(it) },
        "1117" to { teenShelf(it) },
        "1108" to { categoryMain(it) },
        "1109" to { categoryDetail(it) },
        "1103" to { storeData(it) },
        "1104" to { storeMore(it) },
        "1105" to { limitFree(it) },
        "1106" to { columnBooks(it) },
        "1110" to { storeRank(it) },
        "1116" to { tagRank(it) },
        "1118" to { subChannel(it) },
        "1522" to { rule(it) },
        "1523" to ::reportOperation,
        "1600" to ::ocpc,
        "1701" to ::shortcuts,
        "1009" to { c: Call -> rechargeRecords(c) },
        "1010" to { c: Call -> obtainRecords(c) },
        "1011" to { c: Call -> consumeRecords(c) },
        "1013" to { c: Call -> accountInfo(c) },
        "1014" to { c: Call -> coupons(c) },
        "1016" to { c: Call -> feedback(c) },
        "1521" to { c: Call -> activities(c) },
        "1301" to { c: Call -> openBook(c) },
        "1303" to { c: Call -> loadChapter(c) },
        "1304" to { c: Call -> catalog(c) },
        "1306" to { c: Call -> chapterOpened(c) },
        "1313" to { c: Call -> readTime(c) },
        "1316" to { c: Call -> addShelfStatus(c) },
        "1305" to { c: Call -> batchLoad(c) },
        "1307" to { c: Call -> batchOrder(c) },
        "1308" to { c: Call -> batchOrderConfirm(c) },
        "1314" to { c: Call -> score(c) },
        "1315" to { c: Call -> pushMore(c) },
        "1501" to { c: Call -> welfareHome(c) },
        "1502" to { c: Call -> welfareReport(c) },
        "1503" to { c: Call -> welfareClaim(c) },
        "1150" to { c: Call -> widgetBook(c) },
        "1401" to { c: Call -> rechargeData(c) },
        "1402" to { c: Call -> createOrder(c) },
        "1403" to { c: Call -> orderState(c) },
        "1404" to { c: Call -> vipData(c) },
        "1405" to { c: Call -> couponList(c) },
        "1406" to { c: Call -> verifyPurchase(c) },
        "1111" to { c: Call -> bookDetail(c) },
        "1201" to { c: Call -> searchHome(c) },
        "1202" to { c: Call -> searchAssociate(c) },
        "1203" to { c: Call -> searchResult(c) },
        "1311" to { c: Call -> voiceList(c) },
    )

    private val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The method codes of the requests answered so far, in order. */
    val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The files uploaded to `/upload` (feedback pictures), by the name they are served under at `/upload/<name>`. */
    val uploads: MutableMap<String, ByteArray> = java.util.concurrent.ConcurrentHashMap()

    /** The analytics events received (`/sa`, the Sensors SDK's, and `/log`, the in-house log's): name and properties. */
    val sensors: MutableList<Pair<String, JsonObject>> = java.util.concurrent.CopyOnWriteArrayList()
    val logs: MutableList<Pair<String, JsonObject>> = java.util.concurrent.CopyOnWriteArrayList()

    init {
        server.createContext("/api/") { exchange -> exchange.use { answer(it) } }
        server.createContext("/img/") { exchange -> exchange.use { image(it) } }
        server.createContext("/h5/") { exchange -> exchange.use { page(it) } }
        server.createContext("/upload") { exchange -> exchange.use { upload(it) } }
        server.createContext("/api.php") { exchange -> exchange.use { demoIpQuery(it) } }
        server.createContext("/") { exchange -> exchange.use { demoSite(it) } }
        server.createContext("/sa") { exchange -> exchange.use { sensorsEvents(it) } }
        server.createContext("/log") { exchange -> exchange.use { logEvent(it) } }
        server.createContext("/tts/speech") { exchange -> exchange.use { speech(it) } }
        server.createContext("/pay/") { exchange -> exchange.use { e -> text(e, payPage(e.requestURI.path.removePrefix("/pay/"))) } }
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val code = exchange.requestURI.path.removePrefix("/api/")
        received.add(code)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull().orEmpty() }
        val user = synchronized(data) {
            data.userByToken(headers["token"]) ?: data.guestById(headers["userid"], headers["utdid"].orEmpty().ifEmpty { headers["oaid"].orEmpty() })
        }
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
        // A token that was replaced (a new sign-in elsewhere): the reply says it expired, with its user's account.
        val expiredFor = if (user == null) synchronized(data) { data.expiredTokens[headers["token"]] } else null
        expiredFor?.let {
            reply["isExpire"] = 1
            reply["expireToken"] = headers["token"]
            reply["userInfoVo"] = userInfo(it)
        }
        // The channel the server keeps for the user, when the app sent another one.
        user?.channel?.takeIf { it != headers["channelcode"] }?.let { reply["chid"] = it }
        (reply["data"] as? Map<*, *>)?.get("userId")?.let { reply["userId"] = it } ?: user?.let { reply["userId"] = it.id }
        val out = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    /** A 24x32 PNG of one colour, taken from the hash of the image's name. */
    private fun image(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/img/").removeSuffix(".png")
        val rgb = name.hashCode().let { byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte()) }
        val out = png(24, 32, rgb)
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun png(width: Int, height: Int, rgb: ByteArray): ByteArray {
        fun chunk(type: String, body: ByteArray): ByteArray {
            val crc = java.util.zip.CRC32().apply { update(type.toByteArray()); update(body) }
            return java.nio.ByteBuffer.allocate(12 + body.size).putInt(body.size).put(type.toByteArray()).put(body)
                .putInt(crc.value.toInt()).array()
        }
        val header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array()
        val row = byteArrayOf(0) + ByteArray(width * 3) { rgb[it % 3] }
        val pixels = java.util.zip.Deflater().run {
            setInput(ByteArray(row.size * height) { row[it % row.size] }); finish()
            val buf = ByteArray(65536); val n = deflate(buf); end(); buf.copyOf(n)
        }
        return byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + chunk("IHDR", header) + chunk("IDAT", pixels) + chunk("IEND", ByteArray(0))
    }

    /** An H5 page of the backend: its title and text, or 404 for a page it does not have. */
    private fun page(exchange: HttpExchange) {
        val page = data.pages[exchange.requestURI.path.removePrefix("/h5/")]
        val out = (page?.let { (title, text) -> "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>" }
            ?: "no such page").toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(if (page == null) 404 else 200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun text(exchange: HttpExchange, text: String) {
        val out = "<html><head><meta charset=\"utf-8\"></head><body>$text</body></html>".toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun img(name: String) = "$url/img/$name.png"

    internal fun signedIn(call: Call): User = call.user ?: throw Refusal(9, "no user, init first")

    private fun required(call: Call, key: String): String =
        call.string(key)?.takeIf { it.isNotEmpty() } ?: throw Refusal(1, "$key is missing")

    /**
     * 1001: finds the user by token, by the old version's user id (upgradeUserId) or device (or makes a guest) and hands back its account and
     * config; a blacklisted device is told so; a user out of teen mode gets the splash advert (the
     * best rated book not on the shelf, until it was clicked) and the ad config.
     */
    private fun init(call: Call): Any {
        val user = call.user ?: call.string("upgradeUserId")?.let { id -> data.users.firstOrNull { it.id == id } }
            ?: data.userByDevice(call.device) ?: data.newGuest(call.device)
        call.int("sex")?.let { user.sex = it }
        val advertBook = data.books.sortedWith(data.ranks.getValue("score")).firstOrNull { it.id !in user.shelf }
            ?.takeIf { user.isYoungMode == 0 && (user.operateReports["advert-${it.id}/0"] ?: 0) == 0 }
        return mapOf(
            "userId" to user.id,
            "userInfoVo" to userInfo(user),
            "showGuide" to if (user.sex == 0) 1 else 0,
            "blackUtdid" to if (call.device != null && call.device in data.blacklistedDevices) 1 else 0,
            "privacyVersion" to data.privacyPolicyTime.toString(),
            "configVo" to mapOf("backupDaomains" to emptyList<String>(), "checkTimes" to 3, "forceLogin" to 0, "autoPay" to 0, "tel" to "400-000-0000",
                "customerUrl" to "$url/h5/customer_service", "personalizeDefault" to 1),
            "ocpcInfoVo" to call.string("deeplink")?.let { ocpcBook(it) },
            "advert" to advertBook?.let { b ->
                mapOf("id" to "advert-${b.id}", "activityId" to "splash", "title" to b.name, "description" to b.intro,
                    "img" to img("advert-${b.id}"), "buttonTxt" to "Read now", "countDown" to 3, "allClick" to 0,
                    "action" to "dz://android?action=book_detail&param=" + gson.toJson(mapOf("bookId" to b.id)))
            },
            "advertConfVo" to if (user.isYoungMode == 0 && user.vipStatus == 0) mapOf("zyAppId" to "reader-ads") else null,
        )
    }

    internal fun userInfo(user: User) = mapOf(
        "userId" to user.id, "token" to user.token, "name" to user.name, "sex" to user.sex,
        "amount" to user.amount, "award" to user.award, "vipStatus" to user.vipStatus, "isYoungMode" to user.isYoungMode, "phone" to user.phone,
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

    /**
     * 1112: the home dialogs due: privacy update (agreed before the last change), teen-mode prompt
     * (once a day), and out of teen mode the operation popup that fits the user (an empty shelf: the
     * best rated book; else, not VIP: the VIP offer; else, few coins: recharge), each until clicked
     * or shown 3 times, and the welfare pendant.
     */
    private fun homeDialogs(call: Call): Any {
        val user = signedIn(call)
        val now = System.currentTimeMillis()
        val agreed = call.long("lastPrivacyProtocolTime") ?: 0L
        val teenPrompted = call.long("lastYongModelTime") ?: 0L
        val best = data.books.sortedWith(data.ranks.getValue("score")).first()
        val popups = listOfNotNull(
            if (user.shelf.isEmpty()) operation("welcome-${best.id}", "new_user", best.name,
                "dz://android?action=book_detail&param=" + gson.toJson(mapOf("bookId" to best.id))) else null,
            if (user.vipStatus == 0) operation("vip-offer", "vip", "VIP: read every book", "dz://android?action=open_vip") else null,
            if (user.amount < 100) operation("recharge-offer", "recharge", "Coins at half price", "dz://android?action=recharge") else null,
        ).filter { (user.operateReports[it["id"] + "/0"] ?: 0) == 0 && (user.operateReports[it["id"] + "/1"] ?: 0) < 3 }
        return mapOf(
            "privacyProtocol" to mapOf("isShow" to if (agreed in 1 until data.privacyPolicyTime) 1 else 0),
            "isPopTeenModel" to if (user.isYoungMode == 0 && now - teenPrompted > 24 * 3600_000L) 1 else 0,
            "isBookCityRedHot" to if (data.books.any { it.id !in user.shelf }) 1 else 0,
            "operating" to if (user.isYoungMode == 0) popups.firstOrNull() else null,
            "pendantActivity" to if (user.isYoungMode == 0) operation("welfare-pendant", "welfare", "Daily rewards", "dz://android?action=welfare") else null,
            "hotStartInterval" to 30,
        )
    }

    private fun operation(id: String, activityId: String, title: String, action: String) = mapOf(
        "id" to id, "activityId" to activityId, "title" to title, "image" to img(id), "action" to action, "popupScene" to "main",
    )

    /** 1523: counts an operation's exposure (type 1) or click (type 0) for the user. */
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
                "coverWap" to img("cover-${book.id}"), "totalChapterNum" to book.chapters.size, "status" to book.status),
        )
    }

    /** 1701: launcher shortcuts to the user's latest shelf books, else to the best rated book. */
    private fun shortcuts(call: Call): Any {
        val user = signedIn(call)
        val books = user.shelf.reversed().mapNotNull { data.book(it) }.take(3)
            .ifEmpty { listOf(data.books.sortedWith(data.ranks.getValue("score")).first()) }
        return mapOf("pressureApplicationVoList" to books.mapIndexed { i, b ->
            mapOf("title" to b.name, "imageType" to i + 1, "sort" to i, "operateId" to "shortcut-${b.id}", "sceneType" to 1,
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
