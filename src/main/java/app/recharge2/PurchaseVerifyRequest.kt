/*
 * Builds the purchase-verification request from a descId, purchase records, their signatures and
 * the signature algorithm.
 */
package app.recharge2

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.network.HttpResponseModel

/**
 * 支付验证请求
 */
class PurchaseVerifyRequest : BaseRequest<HttpResponseModel<BaseBean>>() {

    fun withVerifyParams(
        descId: String?,
        purchaseList: List<String>?,
        sigList: List<String>?,
        sigAlgorithm: String?
    ): PurchaseVerifyRequest = apply {
        // Null descId and sigAlgorithm become empty strings, so those two keys are always sent.
        RequestParams.putString(this, "descId", descId ?: "")
        // Null or empty lists are left out rather than sent empty; for example sigList = [] adds
        // no sigList key.
        if (purchaseList != null && purchaseList.isNotEmpty()) {
            RequestParams.putList(this, "purchaseList", purchaseList)
        }
        if (sigList != null && sigList.isNotEmpty()) {
            RequestParams.putList(this, "sigList", sigList)
        }
        RequestParams.putString(this, "sigAlgorithm", sigAlgorithm ?: "")
    }
}
