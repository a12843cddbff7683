/*
 * Declares a request typed to answer with an HttpResponseModel of CouponBean, where callers attach
 * the coupon kind through withType before sending.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.personal.data.CouponBean;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;

public final class CouponRequest extends BaseRequest<HttpResponseModel<CouponBean>> {
    @NotNull
    public final CouponRequest withType(int type) {
        // The value is stored under the integer parameter "type", and the method returns the same
        // instance so calls can be chained.
        RequestParams.addIntParam(this, "type", type);
        return this;
    }
}
