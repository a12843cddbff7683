/*
 * Builds an image upload request answered with an UploadImgBean; it targets the dedicated upload
 * URL from ApiConfig and does not require login.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.ApiConfig
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UploadImgBean
import params.putList

class UploadRequest : BaseRequest<HttpResponseModel<UploadImgBean?>>() {
    override fun isNeedLogin(): Boolean = false

    override fun getUrl(): String {
        return ApiConfig.getUploadUrl()
    }

    fun setPaths(path: MutableList<String>) = apply {
        putList(key = "uploadFile", value = path)
    }

}
