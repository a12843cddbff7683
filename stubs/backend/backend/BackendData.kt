package backend

/*
 * Stand-in for the app's backend server (part 2 of 2): the small data it serves from (books with
 * chapters, categories, ranks, a test user) and what it keeps per user (shelf, push binding, task
 * reports, operation reports, orders and coupons). Kept in memory; each Backend has its own.
 */

class Chapter(val id: String, val index: Int, val title: String, val content: String)

class Book(
    val id: String,
    val name: String,
    val author: String,
    val category: String,
    val intro: String,
    /** 0 serialising, 1 finished. */
    val status: Int,
    val score: Double,
    val chapters: List<Chapter>,
) {
    val words: Int get() = chapters.sumOf { it.content.length }
}

class User(val id: String, var token: String, var name: String, val device: String?) {
    var sex = 0
    var amount = 0
    var award = 0
    var vipStatus = 0
    var isYoungMode = 0
    /** Made by init for a device, not signed in: the app keeps no token for it and sends its userId. */
    var guest = false
    /** The teen-mode password set with 1015, while teen mode is on. */
    var teenPassword: String? = null
    /** Personalised recommendations (the settings switch, 1004 "personalize"). */
    var personalize = true
    /** The channel the server assigned the user; replies name it when the app sends another. */
    var channel: String? = null
    /** The phone the user signed in with (null for a guest). */
    var phone: String? = null
    var pushCid: String? = null
    var pushPlatform: String? = null
    val shelf = LinkedHashSet<String>()
    val taskReports = mutableListOf<Pair<String, String>>()
    val operateReports = mutableMapOf<String, Int>()
    val orders = mutableListOf<Order>()
    val coupons = mutableListOf<Coupon>()
}

class Order(val id: String, val amount: Int, var status: Int)

class Coupon(val id: String, val value: Int, var used: Boolean)

class BackendData {

    val categories = listOf("Fantasy", "Romance", "Mystery")

    val books: List<Book> = listOf(
        book("1001", "The River Gate", "Lin Qiao", "Fantasy", 1, 9.1),
        book("1002", "Lanterns at Dusk", "Mei Sun", "Romance", 0, 8.4),
        book("1003", "The Quiet Ledger", "Hao Chen", "Mystery", 1, 8.8),
        book("1004", "Salt and Iron", "Lin Qiao", "Fantasy", 0, 7.9),
        book("1005", "A Garden of Paper", "Mei Sun", "Romance", 1, 7.2),
        book("1006", "The Tea Road", "Hao Chen", "Romance", 0, 6.8),
        // The book the home-screen widget opens while it has none of the user's (AppWidgetHelper's default link).
        book("11010119437", "The Lost Willow", "Mei Sun", "Romance", 1, 6.5),
    )

    /** The ranks: each orders the books by its own measure. */
    val ranks: Map<String, Comparator<Book>> = mapOf(
        "score" to compareByDescending { it.score },
        "words" to compareByDescending { it.words },
        "finished" to compareByDescending<Book> { it.status }.thenByDescending { it.score },
    )

    /** The test user; tests sign in with its token. */
    val testUser = User("20001", "test-user-token", "Test Reader", null).apply { amount = 500; award = 120 }

    val users = mutableListOf(testUser)

    /** The backend's H5 pages (UrlConfig's names): title and text. */
    val pages: Map<String, Pair<String, String>> = mapOf(
        "user_agreement" to ("User agreement" to "Reading here means you accept these terms."),
        "privacy_policy" to ("Privacy policy" to "We keep your shelf, reading progress and device id to serve your books."),
        "personal_info_list" to ("Personal information we collect" to "Device id, reading records, purchases."),
        "third_party_list" to ("Third parties" to "Push, payment and analytics services."),
        "children_privacy" to ("Children's privacy" to "Teen mode limits time and content."),
        "youth_policy" to ("Youth policy" to "Teen mode limits time and content."),
        "teenager_convention" to ("Teenager convention" to "Read well, rest well."),
        "service_agreement" to ("Service agreement" to "The services and their terms."),
        "customer_service" to ("Customer service" to "Call 400-000-0000."),
        "welfare_rule" to ("Welfare rules" to "Sign in daily for rewards."),
        "recharge_agreement" to ("Recharge agreement" to "Coins do not expire."),
        "vip_service_agreement" to ("VIP service agreement" to "VIP reads every book."),
        "auto_renew_agreement" to ("Auto-renew agreement" to "Cancel any time."),
    )

    /** The SMS codes sent, by phone: the code and when it was sent. */
    val smsCodes = mutableMapOf<String, Pair<String, Long>>()

    /** Phone bindings waiting for the user's choice (1003), by their confirmInfo: the caller, the phone's owner. */
    val pendingBinds = mutableMapOf<String, Pair<User, User>>()

    /** Devices (utdid/oaid) the server refuses to count as new users. */
    val blacklistedDevices = mutableSetOf<String>()

    /** Whether a user who refuses the privacy policy is asked once more (1017). */
    var privacyHoldSwitch = true

    /** When the privacy policy last changed; users who agreed before see the update dialog. */
    var privacyPolicyTime = 1_700_000_000_000L

    fun book(id: String?): Book? = books.firstOrNull { it.id == id }

    fun chapter(id: String?): Pair<Book, Chapter>? =
        books.firstNotNullOfOrNull { b -> b.chapters.firstOrNull { it.id == id }?.let { b to it } }

    fun userByToken(token: String?): User? = users.firstOrNull { !token.isNullOrEmpty() && it.token == token }

    /** Tokens replaced by a later sign-in, with their users. */
    val expiredTokens = mutableMapOf<String, User>()

    /** Gives the user a new token (as a sign-in on another device does); the old one expires. */
    fun renewToken(user: User): String {
        expiredTokens[user.token] = user
        user.token = "token-${user.id}-${System.nanoTime()}"
        return user.token
    }

    /** A guest by the userId the app sends, asked from the device it was made for. */
    fun guestById(userId: String?, device: String?): User? =
        users.firstOrNull { it.guest && it.id == userId && it.device.orEmpty() == device.orEmpty() }

    fun userByDevice(device: String?): User? = users.firstOrNull { !device.isNullOrEmpty() && it.device == device }

    fun newGuest(device: String?): User {
        val id = (20001 + users.size).toString()
        return User(id, "token-$id-${System.nanoTime()}", "Reader $id", device).also { it.guest = true; users.add(it) }
    }

    private fun book(id: String, name: String, author: String, category: String, status: Int, score: Double) =
        Book(id, name, author, category, "$name, a ${category.lowercase()} story by $author.", status, score,
            (1..5).map { i -> Chapter("$id${"%03d".format(i)}", i - 1, "Chapter $i", "$name, chapter $i. ".repeat(40)) })
}
