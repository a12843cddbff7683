/*
 * Declares a request typed to answer with an HttpResponseModel of ExitLoginBean, where withOaid
 * can attach the stored oaid value.
 */
package com.dz.business.personal.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.base.personal.data.ExitLoginBean;

import app.prefs.AppPrefs;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;

public final class ExitLoginRequest extends BaseRequest<HttpResponseModel<ExitLoginBean>> {

    @NotNull
    public final ExitLoginRequest withOaid() {
        // The value is read from AppPrefs when this method runs, so a value stored later is only
        // seen by a later call.
        RequestParams.addParam(this, "oaid", AppPrefs.INSTANCE.getOaid2());
        return this;
    }
}
