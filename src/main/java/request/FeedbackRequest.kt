/*
 * Builds the feedback request's parameters in one chained call: setFeedbackParams puts each value
 * under its key and returns the request, ready to send.
 */
package request

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.FeedbackBean
import params.putList
import params.putString

/**
 * 1016: the user's feedback: the problem types and text, the uploaded screenshots' urls, the
 * contact, and the evidence lines the page adds.
 */
class FeedbackRequest : BaseRequest<HttpResponseModel<FeedbackBean>>() {

    /**
     * content and imageUrls may be null; contact and backEvidence may not.
     */
    fun setFeedbackParams(content: String?, imageUrls: List<String>?, contact: String, backEvidence: List<String>): FeedbackRequest {
        putString("content", content)
        putList("images", imageUrls)
        putString("contact", contact)
        putList("backEvidence", backEvidence)
        return this
    }
}
