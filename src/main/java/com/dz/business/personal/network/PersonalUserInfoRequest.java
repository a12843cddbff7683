/*
 * Declares a request whose typed response is an HttpResponseModel wrapping a PersonalUserInfoBean,
 * with no parameters of its own.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.personal.data.PersonalUserInfoBean;

public final class PersonalUserInfoRequest extends BaseRequest<HttpResponseModel<PersonalUserInfoBean>> {

}
