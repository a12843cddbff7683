/*
 * Popup-display event: each setter writes one book, payment or title argument under a fixed key
 * through withParam.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent
import track.withParam

class PopupShowTE : TrackEvent() {
    companion object{}

    fun bookId(book_id: String) = withParam("book_id", book_id)

    fun bookName(book_name: String) = withParam("book_name", book_name)

    fun isAutoPay(isAutoPay: Boolean) = withParam("is_auto_pay", isAutoPay)

    fun payContent(pay_content: String) = withParam("pay_content", pay_content)

    fun payCouponContent(pay_coupon_content: String) = withParam("pay_coupon_content", pay_coupon_content)

    fun payWayContent(pay_way_content: String) = withParam("pay_way_content", pay_way_content)

    fun title(title: String) = withParam("title", title)

}
