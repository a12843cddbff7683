/*
 * Request type whose response is declared as an HttpResponseModel wrapping LogoutStatus data; it
 * adds no members.
 */
package com.dz.business.demo.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.demo.data.LogoutStatus;

public final class LogoutStatusRequest extends BaseRequest<HttpResponseModel<LogoutStatus>> {
}
