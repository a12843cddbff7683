/*
 * Request that expects a RuleBean response; withRuleParams adds the type and userInfo ints and
 * returns the same request, so calls can be chained.
 */
package com.dz.business.base.network;

import com.dz.business.base.data.bean.RuleBean;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;

public final class RuleRequest extends BaseRequest<HttpResponseModel<RuleBean>> {

    @NotNull
    public final RuleRequest withRuleParams(int type, int userInfo) {
        RequestParams.putInt(this, "type", type);
        RequestParams.putInt(this, "userInfo", userInfo);
        return this;
    }
}
