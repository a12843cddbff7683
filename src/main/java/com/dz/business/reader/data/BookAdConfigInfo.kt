/*
 * Holds one reader ad slot's configuration and turns its ad list into ad load requests.
 * getAdConfigLists builds one information-flow AdLoadParamInfo per entry in adVoList, copying the
 * caller's sizes, book and page, and tagging each with the scene from getSceneType.
 */
package com.dz.business.reader.data

import com.dz.business.base.ad.data.AdLoadParamInfo
import com.dz.business.base.data.bean.BaseBean

data class BookAdConfigInfo(
    var id: String? = null,
    var adVoList: List<AdInfo>? = null, // 广告集合
    var bottomReqInterval: Long? = 0, // 底部刷新
    var insertDisplayTag: Int? = 0, // 是否可以展示广告 插页
    var insertReqInterval: Int? = 0, // 刷新间隔
    var noticeDisplayTag: Int? = 0, // 是否可以展示 文案 声明
    var noticeDesc: String? = null,
    var noticeTitle: String? = "内容免费公告",
    var type: Int? = 0, // type == 3 为插页配置
) : BaseBean() {

    /**
     * Maps the config type to its ad scene:
     * 1 -> "reader_bottom", 2 -> "reader_notice", 3 -> "reader_insert_page".
     */
    fun getSceneType() = when (type) {
        1 -> "reader_bottom"
        2 -> "reader_notice"
        3 -> "reader_insert_page"
        else -> ""
    }

    fun getAdConfigLists(
        imageW: Int, imageH: Int,
        templateW: Int, templateH: Int,
        bookId: String?,
        actionPage: String?,
        useCache: Boolean
    ): MutableList<AdLoadParamInfo> {
        val paramsArray = mutableListOf<AdLoadParamInfo>()
        // Returns an empty list when adVoList is null or empty, so callers need not null-check.
        if (this.isValidAdList()) {
            this.adVoList?.forEach {
                val adConfig = AdLoadParamInfo().apply {
                    // Each request asks for a single ad, so a list of three AdInfo entries yields
                    // three requests.
                    adCount = 1
                    this.bookId = bookId
                    this.actionPage = actionPage
                    this.isUseCache = useCache
                    this.imageW = imageW
                    this.imageH = imageH
                    this.templateW = templateW
                    this.templateH = templateH
                    // The qualified this is needed because plain this inside apply is the
                    // AdLoadParamInfo; an unknown type gives an empty scene.
                    sceneType = this@BookAdConfigInfo.getSceneType()
                    adId = it.adId
                    adPlatform = it.adPlatform
                    loaderType = "information_flow"
                }
                paramsArray.add(adConfig)
            }
        }
        return paramsArray
    }

    fun isValidAdList(): Boolean = !this.adVoList.isNullOrEmpty()

}
