/*
 * Holds the source trail of a piece of content: its origin, channel, column and content, plus
 * experiment and strategy ids, along with the origin code constants. Setting origin also fills
 * originName from a fixed code-to-name map. tag joins most fields into one string. parse builds a
 * node from JSON and returns null on empty or bad input.
 */
package com.dz.business.track.trace

import com.dz.business.base.data.bean.BaseBean
import com.google.gson.Gson

/**
 *@Description: 来源数据
 */
class SourceNode : BaseBean() {
    /**
     * 渠道来源标签
     */
    var origin: String = ""
        set(value) {
            field = value
            // originName is kept in step with origin on every assignment. A direct write to
            // originName is replaced by the next origin set, and an unknown code leaves it empty.
            originName = resolveOriginName(value)
        }

    /**
     * Gson writes fields directly, so it does not run the origin setter. A parsed node keeps
     * whatever originName the JSON holds rather than one resolved from origin.
     */
    var originName: String = ""

    /**
     *渠道id，如书城推荐、排行帮、书架推荐等等，最大层级
     */
    var channelId: String = ""

    /**
     *渠道名称，如书城推荐、排行帮、书架推荐等等，最大层级
     */
    var channelName: String = ""

    /**
     *栏目id，如书城推荐中的热门推荐、编辑推荐、主编力推
     */
    var columnId: String = ""

    /**
     *栏目名称，如书城推荐中的热门推荐、编辑推荐、主编力推
     */
    var columnName: String = ""

    /**
     *内容id
     */
    var contentId: String = ""

    /**
     *内容名称
     */
    var contentName: String = ""
    /**
     *来源标签
     */
    var logId: String = ""
    /**
     *推荐ab实验标签
     */
    var expId: String = ""
    /**
     *模型策略id
     */
    var strategyId: String = ""
    /**
     *模型策略名称
     */
    var strategyName: String = ""

    /**
     *内容类型
     */
    var contentType:String = ""
    /**
     * 触发时间
     */
    internal var triggerTime: Long = 0

    /**
     * 0级推荐位
     */
    var channelPos:String = ""

    /**
     * 1级推荐位
     */
    var columnPos:String = ""

    /**
     * 2级推荐位
     */
    var contentPos:String = ""


    /**
     * Plain concatenation, with no separators, of every field except origin, the three position
     * fields and triggerTime. For example, originName "书城" and channelId "c1" with the rest empty
     * give "书城c1".
     */
    val tag:String
        get() =  originName + channelId + channelName + columnId + columnName + contentId + contentName + logId + expId + strategyId + strategyName + contentType




    /**
     * The map is rebuilt on each call. For example, "phb" gives "排行榜", while a code that is not a
     * key gives an empty string.
     */
    fun resolveOriginName(origin: String):String{
        val originTypeMap = mapOf(
            origin_logo_expo to "开屏页",
            origin_nsc to "书城",
            origin_phb to "排行榜",
            origin_ydq to "阅读器",
            origin_flyj to "分类",
            origin_grzx to "个人中心",
            origin_ocpc to "ocpc投放拉起",
            origin_push to "push",
            origin_shortcut to "桌面按压快捷方式",
            origin_sj to "书架",
            origin_ssym to "搜索页面",
            origin_widget to "桌面widget",
            origin_dialog_expo to "首页弹窗",
            origin_welfare_page to "福利中心页",
            origin_sub_nsc to "子书城",
            origin_sjbqphb to "三级标签排行榜",
            )
        return originTypeMap[origin] ?: ""
    }
    companion object {

        /**
         * Returns null for null or empty input. Any Throwable thrown by Gson, such as on malformed
         * JSON, is caught and also turned into null.
         */
        fun parse(jsonStr: String?): SourceNode? {
            return try {
                if (jsonStr == null || jsonStr.isEmpty()) null else Gson().fromJson(jsonStr, SourceNode::class.java)
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * 渠道来源
         * **/


        const val origin_ocpc = "ocpc" // 广告
        const val origin_nsc = "nsc" // 书城
        const val origin_ydq = "ydq" // 阅读器
        /**
         * This is the only origin code here with no entry in resolveOriginName, so setting origin
         * to it leaves originName empty.
         */
        const val origin_ctivity = "activity" // 活动中心
        const val origin_ssym = "ssym" // 搜索页面
        const val origin_phb = "phb" // 排行榜
        const val origin_flyj = "flyj" // 分类聚焦
        const val origin_grzx = "grzx" // 个人中心
        const val origin_logo_expo = "logo_expo"//开屏页
        const val origin_push = "push" // push
        const val origin_shortcut = "shortcut" // 桌面按压快捷方式
        const val origin_sj = "sj" // 书架
        const val origin_widget = "widget" // 桌面widget
        const val origin_dialog_expo = "dialog_expo"//首页弹窗
        const val origin_welfare_page = "welfare_page" // 福利中心页
        const val origin_sub_nsc = "subnsc" // 子书城
        const val origin_sjbqphb = "sjbqphb" // 三级标签排行榜

        //    channel_name 渠道类型
        /**
         * 活动
         * **/

        const val ACTIVITY_CENTER = "activity_center" // 活动中心
        /**
         * 阅读器
         * **/

        const val MODULE_YDQ_ZMTJ = "zmtj" // 章末推荐
        const val MODULE_YDQ_ZMWZL = "zmwzl" // 章末悟中礼
        const val MODULE_YDQ_ZZTJ = "zztj" // 猜你还想看

        /**
         * 排行榜
         * **/

        const val MODULE_SSYM_RANK = "rank" // 排行榜
        /**
         * 书城
         * **/

        const val MODULE_SSYM_QTSJ = "qtsj" // 千抬书架
        const val MODULE_SSYM_HOT = "hot" // 大家都在看
        const val MODULE_SSYM_SSLXY = "sslxy" // 实时连续包月推荐
        const val MODULE_SSYM_SSWJGY = "sswjgy" // 给予实时未结果书推荐
        const val MODULE_SSYM_SSJGY = "ssjgy" // 给予实时结果书推荐


        const val MODULE_VIP_OPEN_VIP = "open_vip" // 开通VIP

        const val COUPON = "coupon" // 优惠券
        const val READ_RECORD = "read_record" // 阅读记录

        // channel_id 推荐来源

        const val MODULE_CZ_RECHARGE = "recharge" // 充值

        // column_name 栏目类型


        const val MODULE_CZ_CZWLTC = "czwltc"

        // content_type 内容类型
        const val content_type_book_detail = "book_detail" // 书籍
    }
}
