/*
 * Declares a request whose typed response is an HttpResponseModel wrapping a LogoutStatus, with no
 * parameters added.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.personal.data.LogoutStatus;

public final class LogoutStatusRequest extends BaseRequest<HttpResponseModel<LogoutStatus>> {

}
