/*
 * Category record holding a title, subtitle, type and sub-categories. It also has mutable index,
 * id, channel name and channel position fields, set after construction and starting as empty
 * strings. getOutId reads the first sub-category's outId.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 功能: 分类bean
 */
data class Category(
    val channelId: String?,
    val id: String,
    val subCategoryVoList: List<SubCategoryVo>?,
    /**
     * 分类副标题
     */
    val subTitle: String?,
    /**
     * 分类标题
     */
    val title: String?,
    /**
     * 数据类型
     */
    val type: Int?
) : BaseBean() {
    /**
     * 排序
     */
    var mIndex: String? = ""

    /**
     * 分类id
     */
    var mCategoryId: String? = ""

    /**
     * 分类所属频道
     */
    var mChannelName: String? = ""

    /**
     * 分类所属频道的位置
     */
    var mChannelPos: String? = ""

    //获取第一个子分类的出站ID
    fun getOutId(): String? {
        // A null or empty list yields "" instead of null, so the result is null only when the
        // first sub-category's outId is null.
        if (subCategoryVoList.isNullOrEmpty()) {
            return ""
        }
        return subCategoryVoList[0]?.outId
    }
}
