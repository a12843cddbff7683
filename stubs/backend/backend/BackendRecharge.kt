package backend

import java.util.WeakHashMap

/*
 * Stand-in for the app's backend server, the recharge and VIP codes: 1401 the recharge page (coin
 * gears, the pay ways the app supports, the best coupon, the balance, and the recharge agreement
 * with its policy dialog for a user who has not agreed yet), 1404 the VIP page (VIP
 * gears), 1405 the coupons usable for a gear, 1402 creating an order (unpaid, with what its pay way
 * needs: a web pay address served at `GET /pay/<orderNum>`, or a WeChat prepay order), 1403 the
 * order's state, 1406 the purchases a channel found unconfirmed (kept), and 1522 type 3 the VIP
 * rules. Orders stay unpaid: only [payOrder] (a test's call, standing for the payment provider's
 * notice) marks one paid, adding its coins to the user's balance and the personal centre's
 * ledger, or its VIP days.
 */

/** A recharge or VIP gear: [price] in yuan, [coins] and [gift] coins, or [vipDays] for a VIP gear. */
class RechargeGear(val id: String, val price: Int, val coins: Int, val gift: Int, val vipDays: Int = 0, val name: String = "")

/** An order made by 1402; [status] 0 unpaid, 1 paid. */
class RechargeOrder(val orderNum: String, val user: User, val gear: RechargeGear, val descId: String, val couponId: String?, val pay: Int) {
    var status = 0
}

/** The recharge stand-in's orders, per backend. */
class RechargeLedger {
    val orders = mutableListOf<RechargeOrder>()
    val verified = mutableListOf<Map<String, Any?>>()
    /** Users who agreed to the recharge agreement: the app orders a coin gear (1402) only once the user agreed. */
    val agreed = mutableSetOf<User>()
}

private val rechargeLedgers = WeakHashMap<BackendData, RechargeLedger>()

val BackendData.recharge: RechargeLedger get() = rechargeLedgers.getOrPut(this) { RechargeLedger() }

val coinGears = listOf(
    RechargeGear("g6", 6, 60, 0), RechargeGear("g30", 30, 300, 30), RechargeGear("g50", 50, 500, 80),
)

val vipGears = listOf(
    RechargeGear("v1", 15, 0, 0, 31, "连续包月"), RechargeGear("v3", 40, 0, 0, 92, "季卡"),
    RechargeGear("v12", 128, 0, 0, 365, "年卡"),
)

/** The pay ways the server offers: web pay (WeChat dd200, Alipay dd400), WeChat app pay (dd100), Alipay app pay (dd300), Honor IAP (dd600). */
private val payWays = listOf("dd200" to "微信支付", "dd400" to "支付宝支付", "dd100" to "微信APP支付", "dd300" to "支付宝APP支付", "dd600" to "荣耀支付")

/** The pay ways the app said it supports (all when it sent none). */
internal fun supported(call: Backend.Call): List<Pair<String, String>> {
    val list = call.params.get("supportPayLists")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: return payWays
    return payWays.filter { it.first in list }
}

/** The user's unused coupon that takes the most off [price], if any. */
private fun Backend.bestCoupon(user: User, price: Int): UserCoupon? =
    data.ledger(user).coupons.filter { it.state == 1 && price >= it.limitPrice }.maxByOrNull { it.price }

private fun couponItem(c: UserCoupon) = mapOf(
    "id" to c.id, "name" to c.title, "money" to c.price, "moneyText" to "${c.price}元", "couponType" to 1,
    "useScene" to "充值可用", "limitDesc" to "满${c.limitPrice}元可用", "expireDaysDesc" to "${c.expireTime}到期",
)

private fun Backend.gearItem(user: User, gear: RechargeGear, index: Int, ways: List<Pair<String, String>>, lx: Int) = mapOf(
    "id" to gear.id, "money" to gear.price, "topDesc" to gear.name,
    "moneyText" to if (lx == 1) "${gear.coins}看点" else "${gear.price}", "moneyUnit" to if (lx == 1) "元" else "¥",
    "desc" to if (lx == 1) "${gear.price}元" else "${gear.vipDays}天", "bottomDesc" to if (gear.gift > 0) "送${gear.gift}看点" else "",
    "cornerMark" to if (index == 1) "推荐" else "", "verifyParam" to "${gear.id}-${gear.price}", "check" to if (index == 1) 1 else 0,
    "gearLx" to lx, "giveAmount" to gear.gift, "zCList" to ways.map { it.first },
    "optimalYhq" to bestCoupon(user, gear.price)?.let { couponItem(it) },
)

internal fun Backend.payWayItems(ways: List<Pair<String, String>>) = ways.mapIndexed { i, (id, title) ->
    mapOf("descId" to id, "title" to title, "icon" to "$url/img/pay_$id.png", "check" to if (i == 0) 1 else 0)
}

/** 1401: the recharge page: coin gears, the supported pay ways, the coupon switch and the balance. */
internal fun Backend.rechargeData(call: Backend.Call): Any {
    val user = signedIn(call)
    val ways = supported(call)
    // A user who has not agreed yet (no coin order, no recharge) is asked to, by the policy dialog (pop 1).
    val ask = if (user in data.recharge.agreed || data.ledger(user).recharges.isNotEmpty()) 0 else 1
    return mapOf(
        "rechargeGearList" to coinGears.mapIndexed { i, g -> gearItem(user, g, i, ways, 1) },
        "allZcList" to payWayItems(ways), "showZffs" to 1, "showYhq" to 1,
        "hasYhq" to if (data.ledger(user).coupons.any { it.state == 1 }) 1 else 0, "showAgreement" to ask, "pop" to ask, "checkAgreement" to 0,
        "title" to "充值金额", "subtitle" to "余额：${user.amount}看点 ${user.award}赠送看点", "title2" to "支付方式",
        "tip" to mapOf("title" to "温馨提示", "content" to "1.充值的看点可用于阅读付费章节\n2.充值遇到问题请联系客服",
            "highLightList" to listOf(mapOf("text" to "联系客服", "action" to "1"))),
    )
}

/** 1404: the VIP page: the user's VIP state and the VIP gears with the supported pay ways. */
internal fun Backend.vipData(call: Backend.Call): Any {
    val user = signedIn(call)
    val ways = supported(call)
    return mapOf(
        "rechargeGearList" to vipGears.mapIndexed { i, g -> gearItem(user, g, i, ways, 3) },
        "allZcList" to payWayItems(ways), "vipStatus" to user.vipStatus,
        "vipEndDate" to data.ledger(user).vipEndDate.takeIf { user.vipStatus == 1 }, "userId" to user.id, "nickName" to user.name,
        "avatar" to "$url/img/avatar_${user.id}.png", "subtitle" to if (user.vipStatus == 1) "会员有效期至${data.ledger(user).vipEndDate}" else "开通会员，畅读全部会员书籍",
        "showAgreement" to 1, "checkAgreement" to 0, "title" to "开通会员", "title2" to "支付方式",
    )
}

/** 1405: the user's coupons for a gear price: the usable ones and the others (too small an order, used, expired). */
internal fun Backend.couponList(call: Backend.Call): Any {
    val user = signedIn(call)
    val money = call.string("money")?.toDoubleOrNull() ?: 0.0
    val (valid, invalid) = data.ledger(user).coupons.partition { it.state == 1 && money >= it.limitPrice }
    return mapOf("validList" to valid.map { couponItem(it) }, "invalidList" to invalid.map { couponItem(it) })
}

/** 1402: creates an unpaid order for a gear and pay way, with what the pay way needs. */
internal fun Backend.createOrder(call: Backend.Call): Any {
    val user = signedIn(call)
    val id = call.string("id")
    val gear = (coinGears + vipGears).firstOrNull { it.id == id } ?: chapterGear(user, call) ?: throw Backend.Refusal(1, "no gear $id")
    val descId = call.string("descId").orEmpty()
    if (payWays.none { it.first == descId }) return mapOf("status" to 0, "msg" to "暂不支持此支付方式")
    val coupon = call.string("yhqId")?.takeIf { it.isNotEmpty() }?.let { c ->
        data.ledger(user).coupons.firstOrNull { it.id == c && it.state == 1 && gear.price >= it.limitPrice }
            ?: throw Backend.Refusal(1, "coupon $c can't be used")
    }
    val orders = data.recharge.orders
    val order = RechargeOrder("R${1000 + orders.size}", user, gear, descId, coupon?.id, gear.price - (coupon?.price ?: 0))
    orders += order
    if (gear.vipDays == 0) data.recharge.agreed += user
    val web = mapOf("dpAction" to "$url/pay/${order.orderNum}", "referer" to url, "tip" to "请在打开的页面完成支付")
    return mapOf(
        "status" to 1, "descId" to descId, "orderNum" to order.orderNum, "time" to 5, "tip" to "支付中",
        when (descId) {
            "dd100" -> "dd100" to mapOf("appId" to "wx0000000000000000", "partnerId" to "1900000000", "prepayId" to "wx${order.orderNum}",
                "nonceStr" to order.orderNum, "timeStamp" to "${System.currentTimeMillis() / 1000}", "sign" to order.orderNum)
            "dd300" -> "dd300" to mapOf("orderInfo" to "out_trade_no=${order.orderNum}&total_amount=${order.pay}&sign=${order.orderNum}")
            "dd600" -> "dd600" to mapOf("productType" to 0, "productId" to g(order), "productName" to order.gear.name.ifEmpty { "${order.gear.coins}看点" },
                "currency" to "CNY", "price" to order.pay * 100L, "bizOrderNo" to order.orderNum)
            else -> descId to web
        },
    )
}

private fun g(order: RechargeOrder) = "coin_${order.gear.id}"

/** 1403: the state of an order of the user: paid (status 1, with what it brought) or not yet. */
internal fun Backend.orderState(call: Backend.Call): Any {
    val user = signedIn(call)
    val num = call.string("orderNum")
    val order = data.recharge.orders.firstOrNull { it.orderNum == num && it.user === user } ?: throw Backend.Refusal(1, "no order $num")
    val g = order.gear
    return if (order.status == 1) {
        mapOf("status" to 1, "tip" to if (g.vipDays > 0) "会员开通成功" else "充值成功，${g.coins + g.gift}看点已到账")
    } else {
        mapOf("status" to 0, "tip" to "订单未支付")
    }
}

/** 1406: purchases a pay channel found unconfirmed; kept, none of them paid here. */
internal fun Backend.verifyPurchase(call: Backend.Call): Any {
    signedIn(call)
    data.recharge.verified += mapOf("descId" to call.string("descId"), "purchaseList" to call.params.get("purchaseList")?.toString())
    return mapOf("status" to 0)
}

/** 1522 type 3: the VIP rules. */
internal fun vipRule(): String = "会员有效期内可免费阅读全部会员书籍，到期后可续费。"

/**
 * Marks the order paid, as the payment provider's notice would (tests only): the coins and gift
 * coins join the user's balance and recharge ledger, the coupon is used, a VIP gear adds its days.
 */
fun Backend.payOrder(orderNum: String) = synchronized(data) {
    val order = data.recharge.orders.first { it.orderNum == orderNum }
    if (order.status == 1) return@synchronized
    order.status = 1
    val user = order.user
    val ledger = data.ledger(user)
    data.ledger(user).coupons.firstOrNull { it.id == order.couponId }?.state = 2
    val way = payWays.first { it.first == order.descId }.second
    if (order.gear.vipDays > 0) {
        user.vipStatus = 1
        ledger.vipEndDate = java.time.LocalDate.now().plusDays(order.gear.vipDays.toLong()).toString()
    } else {
        user.amount += order.gear.coins
        user.award += order.gear.gift
        val now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        ledger.recharges.add(0, LedgerEntry("充值看点", order.gear.coins, now, "$way ${order.pay}元"))
        if (order.gear.gift > 0) ledger.rewards.add(0, LedgerEntry("充值赠送", order.gear.gift, now))
    }
    paidChapterGear(order.gear)
}

/** `GET /pay/<orderNum>`: the web pay page of an order; it shows the order and takes no payment. */
internal fun Backend.payPage(orderNum: String): String {
    val order = synchronized(data) { data.recharge.orders.firstOrNull { it.orderNum == orderNum } }
    return if (order == null) "no such order" else "订单 $orderNum：${order.pay}元，${if (order.status == 1) "已支付" else "待支付"}"
}
