package backend

/*
 * Stand-in for the app's backend server (personal area: login and account): the login config
 * (1005), SMS verification codes (1007), login by phone and code or by a third-party credential
 * (1002) and log-out (1018). Codes are made per phone and kept (with when they were sent) in
 * BackendData.smsCodes; a login with the right code signs the phone's user in (the calling guest
 * takes the phone when no user has it yet) and hands back a new token.
 */

/** The login ways the server offers: the phone (5), and of the third-party ways (1 WeChat, 7 Honor, 8 Huawei) those the app can start. */
internal fun Backend.loginConfig(call: Backend.Call): Any {
    val appModes = call.params.get("loginMode")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
    val modes = listOf("1", "7", "8").filter { it in appModes }.map { mapOf("loginMode" to it.toInt(), "appId" to "reader-$it") } +
        mapOf("loginMode" to 5, "appId" to "")
    return mapOf("checkPrivacy" to 0, "pop" to 1, "appLogo" to "$url/img/logo.png", "loginModeList" to modes)
}

/**
 * 1007: sends a 6-digit code to a mainland mobile number (result 1, with the seconds before the
 * next may be asked for); a number asked again within those seconds, or a malformed one, gets
 * result 0. (Binding a number another account has is settled at login: 1002 status 3, then 1003.)
 */
internal fun Backend.sendVerCode(call: Backend.Call): Any {
    val phone = call.string("phone").orEmpty()
    val now = System.currentTimeMillis()
    if (!phone.matches(Regex("^1[0-9]{10}$"))) return mapOf("result" to 0, "msg" to "手机号格式不正确", "phone" to phone)
    val last = data.smsCodes[phone]
    if (last != null && now - last.second < SMS_SECONDS * 1000L) {
        return mapOf("result" to 0, "msg" to "验证码发送太频繁，请稍后再试", "phone" to phone)
    }
    val code = "%06d".format(java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000))
    data.smsCodes[phone] = code to now
    return mapOf("result" to 1, "phone" to phone, "seconds" to SMS_SECONDS, "verifyCodeRegex" to "\\d{6}")
}

/**
 * 1002: login mode 5 signs in with phone and code (status 1 with the user's new token and
 * account; a wrong, used or expired code gets status 0); a third-party credential (modes 1, 7,
 * 8) cannot be checked with its provider here and is refused.
 */
internal fun Backend.login(call: Backend.Call): Any {
    if (call.int("loginMode") != 5) return mapOf("status" to 0, "msg" to "无法校验第三方登录凭证")
    val phone = call.string("phone").orEmpty()
    val sent = data.smsCodes[phone]
    if (sent == null || sent.first != call.string("code") || System.currentTimeMillis() - sent.second > 5 * 60_000L) {
        return mapOf("status" to 0, "msg" to "验证码错误")
    }
    data.smsCodes.remove(phone)
    val owner = data.users.firstOrNull { it.phone == phone }
    // Binding (type 1) a phone that another account has: the user chooses which account keeps it (1003).
    if (call.int("type") == 1 && call.user != null && owner != null && owner != call.user) {
        val confirmInfo = "bind-${call.user.id}-${owner.id}-${System.nanoTime()}"
        data.pendingBinds[confirmInfo] = call.user to owner
        return mapOf("status" to 3, "userId" to call.user.id, "confirmInfo" to confirmInfo, "exchangeUserInfoVos" to listOf(
            mapOf("title" to "原账号：${owner.name}", "amountInfo" to "看点余额：${owner.amount}", "svipLeftDays" to if (owner.vipStatus == 1) "VIP剩余：30天" else "",
                "lastPayInfo" to "赠送看点：${owner.award}")))
    }
    val user = owner
        ?: call.user?.takeIf { it.phone == null }?.also { it.phone = phone }
        ?: data.newGuest(null).also { it.phone = phone }
    data.renewToken(user)
    return mapOf("status" to 1, "token" to user.token, "userId" to user.id, "userInfoVo" to userInfo(user))
}

/**
 * 1003: the user's choice for a phone another account has: type 1 binds it to the calling account
 * (the old account's coins move over and it loses the phone), type 0 signs in the old account.
 */
internal fun Backend.confirmBind(call: Backend.Call): Any {
    val (caller, owner) = data.pendingBinds.remove(call.string("confirmInfo").orEmpty()) ?: return mapOf("status" to 0, "msg" to "绑定信息已失效")
    val user = if (call.int("type") == 1) caller.also {
        it.phone = owner.phone
        it.amount += owner.amount
        it.award += owner.award
        owner.phone = null
        owner.amount = 0
        owner.award = 0
    } else owner
    data.renewToken(user)
    return mapOf("status" to 1, "token" to user.token, "userId" to user.id, "userInfoVo" to userInfo(user))
}

/** 1018: logs the user out: the device gets its guest account back (a new one if it had none), with a new token. */
internal fun Backend.exitLogin(call: Backend.Call): Any {
    signedIn(call)
    val guest = data.users.firstOrNull { it.phone == null && it.device != null && it.device == call.device } ?: data.newGuest(call.device)
    data.renewToken(guest)
    return mapOf("configVo" to mapOf("forceLogin" to 0, "autoPay" to 0, "tel" to "400-000-0000"), "userInfoVo" to userInfo(guest))
}

private const val SMS_SECONDS = 60

/** 1012: the user's coins and bonus coins. */
internal fun Backend.balance(call: Backend.Call): Any {
    val user = signedIn(call)
    return mapOf("amount" to user.amount, "award" to user.award)
}

/**
 * 1522: a page's rule by type (2 the account-deletion notice, 1 the coupon rules); with userInfo 1
 * the user's account comes too, whose red words name the coins a deletion would throw away.
 */
internal fun Backend.rule(call: Backend.Call): Any {
    val user = signedIn(call)
    val text = when (call.int("type")) {
        2 -> "注销账号后，账号的登录信息、阅读记录、书架和余额将被清空且无法恢复。"
        1 -> "优惠券在有效期内充值时可用，每次充值限用一张。"
        3 -> vipRule()
        else -> throw Backend.Refusal(1, "no rule of type ${call.int("type")}")
    }
    val account = if (call.int("userInfo") == 1) userInfo(user) + mapOf(
        "blackWord" to "确定注销账号吗？",
        "redWord" to if (user.amount > 0 || user.award > 0) "您还有${user.amount}看点、${user.award}赠送看点，注销后将被清空" else "",
    ) else null
    return mapOf("rule" to text, "userInfoVo" to account)
}

/** 1008: deletes the signed-in account: its data is dropped and its token no longer signs anybody in. */
internal fun Backend.deleteAccount(call: Backend.Call): Any {
    val user = signedIn(call)
    data.users.remove(user)
    data.smsCodes.keys.removeAll { it == user.phone }
    return mapOf("status" to 1)
}
