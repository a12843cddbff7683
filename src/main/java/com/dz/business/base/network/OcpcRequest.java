/*
 * Request builder that adds device and tracking parameters to an OCPC request and returns itself,
 * so calls can be chained before the request is sent.
 */
package com.dz.business.base.network;

import com.dz.business.base.data.bean.OCPCInfo;
import com.dz.business.base.utils.ConfigManager;
import com.dz.business.base.utils.OCPCManager;
import com.dz.business.base.utils.OaidUtil;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;

public final class OcpcRequest extends BaseRequest<HttpResponseModel<OCPCInfo>> {

    @NotNull
    public final OcpcRequest withOcpcParams(int requestType, int ocpcSeconds) {
        RequestParams.putString(this, "oaid", OaidUtil.Companion.getOaid());
        RequestParams.putString(this, "userAgent", ConfigManager.Companion.getUserAgent());
        RequestParams.putInt(this, "requestType", requestType);
        RequestParams.putInt(this, "ocpcSeconds", ocpcSeconds);

        // The book id is sent as deeplink only when it is non-null and non-empty and OCPC is not
        // yet active; a missing id or an active OCPC state leaves the parameter out.
        String deeplink = OCPCManager.INSTANCE.getBookId();
        if (deeplink != null && deeplink.length() > 0 && !OCPCManager.INSTANCE.isOcpcActive()) {
            RequestParams.putString(this, "deeplink", deeplink);
        }

        return this;
    }
}
