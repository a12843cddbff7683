/*
 * Declares a request whose typed response is an HttpResponseModel wrapping RechargeRecords, with
 * no parameters of its own.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.personal.data.RechargeRecords;

public final class RechargeRecordsRequest extends BaseRequest<HttpResponseModel<RechargeRecords>> {

}
