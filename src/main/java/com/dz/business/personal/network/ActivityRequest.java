/*
 * Declares a request whose typed response is an HttpResponseModel wrapping an ActivityBean, with
 * no parameters added.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.personal.data.ActivityBean;

public final class ActivityRequest extends BaseRequest<HttpResponseModel<ActivityBean>> {
}
