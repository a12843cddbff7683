package backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/*
 * Stand-in for the app's backend server, the welfare codes: 1501 the welfare page (sign-in week,
 * new-user, daily and achievement tasks, pendant), 1502 an action reported (a sign-in, paid at once;
 * any other task's action done), 1503 a done task's reward claimed, 1150 the book for the home-screen
 * widgets. The answers are computed from a ledger kept per user (sign-in days, tasks done and
 * claimed, by day for the daily ones) and from what the user did elsewhere (shelf, reading records,
 * reading preference, phone); rewards go to the user's reward balance and reward records.
 */

/** What the welfare page keeps for a user: the days signed in ("yyyyMMdd"), tasks done and claimed (type to day). */
class WelfareLedger {
    val signDays = sortedSetOf<String>()
    val done = mutableMapOf<Int, String>()
    val claimed = mutableMapOf<Int, String>()
}

private val welfareLedgers = WeakHashMap<User, WelfareLedger>()

fun BackendData.welfare(user: User): WelfareLedger = welfareLedgers.getOrPut(user) { WelfareLedger() }

/** One welfare task: its type (8-13 new user, 14-18 daily, 19-22 achievement), texts and reward. */
private class WelfareTask(val type: Int, val title: String, val subTitle: String, val button: String, val award: Int) {
    val daily: Boolean get() = type in 14..18
}

private val tasks = listOf(
    WelfareTask(8, "阅读第一本书", "打开任意一本书阅读", "待完成", 50),
    WelfareTask(13, "首次充值", "首次充值任意金额", "去充值", 200),
    WelfareTask(14, "每日阅读", "阅读越久奖励越多", "去阅读", 30),
    WelfareTask(16, "加书架", "把喜欢的书加入书架", "去添加", 10),
    WelfareTask(15, "逛书城", "去书城看看新书", "去看看", 10),
    WelfareTask(19, "登录账号", "绑定手机号，阅读记录不丢失", "去登录", 50),
    WelfareTask(20, "设置阅读偏好", "为你推荐更合适的书", "去设置", 20),
    WelfareTask(21, "添加桌面组件", "桌面一键继续阅读", "去添加", 30),
    WelfareTask(22, "开启推送", "新书和福利第一时间知道", "去开启", 30),
)

/** The sign-in week's rewards, day 1 to 7. */
private val signAwards = listOf(10, 20, 30, 40, 50, 60, 100)

private fun day(offset: Int = 0): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

/** Days signed in a row up to yesterday, or up to today once signed today. */
private fun streak(ledger: WelfareLedger): Int {
    var days = 0
    val from = if (day() in ledger.signDays) 0 else -1
    while (day(from - days) in ledger.signDays) days++
    return days
}

/** Whether the task is done (today, for a daily one): reported, or seen in what the user did. */
private fun Backend.isDone(user: User, task: WelfareTask): Boolean {
    val ledger = data.welfare(user)
    val reported = ledger.done[task.type]?.let { !task.daily || it == day() } ?: false
    return reported || when (task.type) {
        8 -> data.readRecords(user).isNotEmpty()
        16 -> user.shelf.isNotEmpty()
        19 -> user.phone != null
        20 -> user.sex != 0
        else -> false
    }
}

private fun Backend.isClaimed(user: User, task: WelfareTask): Boolean =
    data.welfare(user).claimed[task.type]?.let { !task.daily || it == day() } ?: false

private fun Backend.reward(user: User, title: String, award: Int) {
    user.award += award
    data.ledger(user).rewards.add(0, LedgerEntry(title, award, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())))
}

/**
 * 1501: the welfare page. `widget` 1 (the app has a home-screen widget) counts as the widget task
 * done. Each task's status: 0 to do, 1 done (claim), 2 claimed.
 */
internal fun Backend.welfareHome(call: Backend.Call): Any {
    val user = signedIn(call)
    val ledger = data.welfare(user)
    if (call.int("widget") == 1) ledger.done.putIfAbsent(21, day())
    val signedToday = day() in ledger.signDays
    val streak = streak(ledger)
    val weekDay = if (signedToday) (streak - 1) % 7 else streak % 7 // today's place in the week, 0-6
    val lastRead = data.readRecords(user).entries.lastOrNull()
    fun item(task: WelfareTask) = mapOf(
        "actionType" to task.type, "award" to task.award, "title" to task.title, "subTitle" to task.subTitle,
        "status" to if (isClaimed(user, task)) 2 else if (isDone(user, task)) 1 else 0,
        "buttonText" to if (isClaimed(user, task)) "已领取" else if (isDone(user, task)) "领取" else task.button,
        "readMinutes" to 0, "totalMinutes" to 30,
        "subItems" to if (task.type == 14) listOf(5, 10, 30).map { mapOf("award" to it, "minute" to it, "status" to 0) } else emptyList(),
        "bookId" to (lastRead?.key ?: ""), "chapterId" to (lastRead?.value ?: ""),
        "pushInfo" to mapOf("title" to "福利提醒", "body" to "签到和任务奖励等你来领"),
        "action" to "dz://android?action=welfare",
    )
    fun section(types: IntRange, taskType: Int) = mapOf("taskType" to taskType, "items" to tasks.filter { it.type in types }.map(::item))
    return mapOf(
        "sign" to mapOf(
            "award" to signAwards[weekDay], "signed" to if (signedToday) 1 else 0, "taskType" to 1, "actionType" to weekDay + 1,
            "buttonText" to if (signedToday) "今日已签到" else "签到领${signAwards[weekDay]}看点",
            "items" to signAwards.mapIndexed { i, award ->
                mapOf("award" to award, "text" to if (i == weekDay) "今天" else "第${i + 1}天", "today" to if (i == weekDay) 1 else 0,
                    "status" to if (i < weekDay || (i == weekDay && signedToday)) 1 else 0)
            },
        ),
        "newUser" to section(8..13, 2),
        "daily" to section(14..18, 3),
        "permanent" to section(19..22, 4),
        "pendant" to mapOf("id" to "welfare-page-pendant", "activityId" to "welfare", "title" to "书城好书", "actionType" to 15,
            "image" to "$url/img/welfare-page-pendant.png", "popupScene" to "welfare",
            "action" to "dz://android?action=main&param=" + com.google.gson.Gson().toJson(mapOf("selectedTab" to "store"))),
        "popupWindow" to null,
        "refreshActionType" to 0,
    )
}

/** The end of today, when a daily reward can be had again. */
private fun endOfToday(): Long = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * 1502: the user did `actionType`. 1-7 is today's sign-in (once a day; its reward is paid at once,
 * by the day's place in the week); another task's type marks it done (today, for a daily one).
 */
internal fun Backend.welfareReport(call: Backend.Call): Any {
    val user = signedIn(call)
    val type = call.int("actionType") ?: throw Backend.Refusal(1, "actionType is missing")
    val ledger = data.welfare(user)
    if (type in 1..7) {
        if (day() in ledger.signDays) throw Backend.Refusal(2, "already signed in today")
        val award = signAwards[streak(ledger) % 7]
        ledger.signDays.add(day())
        reward(user, "签到奖励", award)
        return mapOf("award" to award, "endTimestamp" to endOfToday(), "message" to "签到成功")
    }
    val task = tasks.firstOrNull { it.type == type } ?: throw Backend.Refusal(1, "no task of type $type")
    ledger.done[task.type] = day()
    return mapOf("award" to 0, "endTimestamp" to endOfToday(), "message" to "任务完成")
}

/** 1503: claims the reward of the done task `actionType` (once; once a day for a daily one). */
internal fun Backend.welfareClaim(call: Backend.Call): Any {
    val user = signedIn(call)
    val type = call.int("actionType")
    val task = tasks.firstOrNull { it.type == type } ?: throw Backend.Refusal(1, "no task of type $type")
    if (!isDone(user, task)) throw Backend.Refusal(2, "task not done")
    if (isClaimed(user, task)) throw Backend.Refusal(3, "reward already claimed")
    data.welfare(user).claimed[task.type] = day()
    reward(user, task.title + "奖励", task.award)
    return mapOf("award" to task.award, "endTimestamp" to if (task.daily) endOfToday() else 0L, "message" to "领取成功")
}

/** 1150: the widgets' book: the one the user read last, else the latest on the shelf, else the best rated. */
internal fun Backend.widgetBook(call: Backend.Call): Any {
    val user = signedIn(call)
    val read = data.readRecords(user).entries.lastOrNull()?.let { (bookId, chapterId) -> data.chapter(chapterId)?.takeIf { it.first.id == bookId } }
    val book = read?.first ?: user.shelf.lastOrNull()?.let { data.book(it) } ?: data.books.sortedWith(data.ranks.getValue("score")).first()
    val chapter = read?.second ?: book.chapters.first()
    return mapOf("bookId" to book.id, "bookName" to book.name, "bookCover" to "$url/img/cover-${book.id}.png",
        "chapterId" to chapter.id, "chapter" to chapter.index)
}
