package backend

import java.util.WeakHashMap

/*
 * Stand-in for the app's backend server, the personal centre's codes: 1013 the user's account and
 * config for the personal tab, 1009 recharge orders, 1010 coins obtained, 1011 coins
 * spent, 1014 coupons by state, 1521 the activity centre, 1016 feedback. The
 * answers are computed from each user's ledger (kept here per user: recharges, rewards, spending,
 * coupons), whose sums are the user's coin and reward balances.
 */

/** One line of a user's coin ledger; [time] is "yyyy-MM-dd HH:mm". */
class LedgerEntry(val title: String, val coins: Int, val time: String, val description: String = "") {
    val month: String get() = time.substring(0, 7).replace('-', '年').plus("月")
}

/** A coupon of the user: [state] 1 unused, 2 used, 3 expired. */
class UserCoupon(val id: String, val title: String, val price: Int, val limitPrice: Int, val expireTime: String, var state: Int)

/** What the personal centre keeps for a user. */
class PersonalLedger {
    /** Coin recharges (orders paid), newest first. */
    val recharges = mutableListOf<LedgerEntry>()
    /** Reward coins obtained (sign-in, tasks), newest first. */
    val rewards = mutableListOf<LedgerEntry>()
    /** Coins spent on chapters, newest first. */
    val spending = mutableListOf<LedgerEntry>()
    val coupons = mutableListOf<UserCoupon>()
    val feedback = mutableListOf<Map<String, Any?>>()
    /** When the user's VIP ends, for vipStatus 1 (active) and 2 (expired). */
    var vipEndDate: String = ""
}

private val ledgers = WeakHashMap<User, PersonalLedger>()

/**
 * The user's ledger; the test user's is seeded so that it adds up to its balances (500 coins: two
 * recharges of 300 less 100 spent; 120 reward coins), with coupons in each state.
 */
fun BackendData.ledger(user: User): PersonalLedger = ledgers.getOrPut(user) {
    PersonalLedger().apply {
        if (user === testUser) {
            recharges += LedgerEntry("充值看点", 300, "2026-12-10 20:15", "微信支付 30元")
            recharges += LedgerEntry("充值看点", 300, "2026-11-02 09:30", "微信支付 30元")
            rewards += LedgerEntry("签到奖励", 20, "2026-12-12 08:00")
            rewards += LedgerEntry("阅读任务奖励", 100, "2026-11-20 21:00")
            spending += LedgerEntry(books[0].name + " 第3章", 40, "2026-12-11 22:10")
            spending += LedgerEntry(books[0].name + " 第2章", 30, "2026-12-11 22:00")
            spending += LedgerEntry(books[1].name + " 第2章", 30, "2026-11-03 12:00")
            coupons += UserCoupon("c1", "充值立减券", 5, 30, "2027-01-31", 1)
            coupons += UserCoupon("c2", "VIP立减券", 10, 50, "2027-02-28", 1)
            coupons += UserCoupon("c3", "充值立减券", 3, 20, "2026-11-30", 2)
            coupons += UserCoupon("c4", "新人券", 8, 30, "2026-10-31", 3)
        }
    }
}

/** Page [page] (from 1) of [list], 10 a page, with the list's key and whether more pages follow. */
private fun page(call: Backend.Call, key: String, list: List<Map<String, Any?>>): Map<String, Any?> {
    val size = 10
    val page = (call.int("page") ?: 1).coerceAtLeast(1)
    val items = list.drop((page - 1) * size).take(size)
    return mapOf(key to items, "hasMore" to if (page * size < list.size) 1 else 0, "pageFlag" to "p$page")
}

/** 1013: the user's account (balances, VIP), the config and whether the VIP card shows. */
internal fun Backend.accountInfo(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    val ledger = data.ledger(user)
    return mapOf(
        "userInfoVo" to mapOf(
            "userId" to user.id, "name" to user.name, "sex" to user.sex, "amount" to user.amount, "award" to user.award,
            "vipStatus" to user.vipStatus, "svipEndDate" to ledger.vipEndDate.takeIf { user.vipStatus == 1 },
            "isYoungMode" to user.isYoungMode,
        ),
        "configVo" to mapOf("tel" to "400-000-0000", "customerUrl" to "$url/h5/customer_service"),
        // Teen mode shows no VIP card.
        "svipShow" to if (user.isYoungMode == 0) 1 else 0,
    )
}

/** 1009: the user's recharge orders, newest first, paged. */
internal fun Backend.rechargeRecords(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    return page(call, "orderRecordVos", data.ledger(user).recharges.map {
        mapOf("title" to it.title, "asset" to "+${it.coins}看点", "award" to "", "ctime" to it.time,
            "description" to it.description, "month" to it.month, "type" to "1")
    })
}

/** 1010: the coins the user obtained (recharged and rewarded), newest first, paged. */
internal fun Backend.obtainRecords(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    val ledger = data.ledger(user)
    return page(call, "rechargeRecordVos", (ledger.recharges + ledger.rewards).sortedByDescending { it.time }.map {
        mapOf("title" to it.title, "amount" to "+${it.coins}", "ctime" to it.time, "endTime" to "", "month" to it.month)
    })
}

/** 1011: the coins the user spent, newest first, paged. */
internal fun Backend.consumeRecords(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    return page(call, "consumeRecordVos", data.ledger(user).spending.map {
        mapOf("title" to it.title, "amount" to "-${it.coins}看点", "ctime" to it.time, "month" to it.month)
    })
}

/** 1014: the user's coupons in one state (type 1 unused, 2 used, 3 expired), paged. */
internal fun Backend.coupons(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    val type = call.int("type") ?: throw Backend.Refusal(1, "type is missing")
    return page(call, "userCouponList", data.ledger(user).coupons.filter { it.state == type }.map {
        mapOf("cId" to it.id, "title" to it.title, "couponPrice" to it.price.toString(), "couponUnit" to "元",
            "limitPrice" to "满${it.limitPrice}元可用", "expireTime" to "有效期至${it.expireTime}", "des" to "充值时可用",
            "type" to it.state, "jumpPosition" to 1)
    })
}

/** 1521: the activity centre: the running activities, and those ended. */
internal fun Backend.activities(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    val list = mutableListOf(
        mapOf("activityId" to "sign-in", "title" to "每日签到领看点", "img" to "$url/img/activity-sign-in.png",
            "endDate" to "2027-12-31", "status" to 1, "action" to "dz://android?action=welfare"),
        mapOf("activityId" to "autumn", "title" to "秋季充值返利", "img" to "$url/img/activity-autumn.png",
            "endDate" to "2026-11-30", "status" to 0, "action" to "dz://android?action=recharge"),
    )
    if (user.vipStatus != 1) list.add(0, mapOf("activityId" to "vip", "title" to "开通VIP畅读全站", "img" to "$url/img/activity-vip.png",
        "endDate" to "2027-06-30", "status" to 1, "action" to "dz://android?action=open_vip"))
    return mapOf("activitys" to list)
}

/** 1016: keeps the user's feedback (problem types, text, contact, the uploaded pictures' addresses). */
internal fun Backend.feedback(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    val text = call.string("content")?.takeIf { it.isNotBlank() } ?: throw Backend.Refusal(1, "content is missing")
    val ledger = data.ledger(user)
    ledger.feedback += mapOf("type" to call.strings("backEvidence"), "content" to text, "contact" to call.string("contact"),
        "images" to call.strings("images"))
    return mapOf("status" to 1, "count" to ledger.feedback.size)
}
