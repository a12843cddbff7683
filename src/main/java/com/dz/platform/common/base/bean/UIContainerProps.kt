package com.dz.platform.common.base.bean

import java.io.Serializable

/**
 *@Description UI容器属性 PBaseActivity.getContainerProps()
 */
class UIContainerProps : Serializable {
    //渠道ID
    var channelId: String? = null
    //渠道名称
    var channelName:String? = null
    //栏目ID
    var columnId:String? = null
    //栏目名称
    var columnName:String? = null
    //图书ID
    var bookId:String? = null
    //图书名称
    var bookName:String? = null
    //路由地址
    var routeAction:String? = null
}
