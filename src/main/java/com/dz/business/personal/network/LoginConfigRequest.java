/*
 * Declares a request typed to answer with an HttpResponseModel of LoginConfigBean, where
 * withLoginMode can attach the permissions the login manager reports.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.personal.data.LoginConfigBean;
import com.dz.business.personal.util.LoginManager;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;

public final class LoginConfigRequest extends BaseRequest<HttpResponseModel<LoginConfigBean>> {


    @NotNull
    public final LoginConfigRequest withLoginMode() {
        String[] permissions = LoginManager.Companion.getInstanceLazy().getPermissions();
        // When the login manager reports no permissions, "loginMode" is left off entirely instead
        // of being sent as null, and the request is still returned for chaining.
        if (permissions != null) {
            RequestParams.addSerializableParam(this, "loginMode", permissions);
        }
        return this;
    }
}
