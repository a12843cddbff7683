/*
 * Route payload with a confirm message, a list of ExchangeUserInfoVos entries, a login type and a
 * user id, all set by the caller before navigation.
 */
package com.dz.business.base.personal.intent;

import com.dz.business.base.personal.data.ExchangeUserInfoVos;
import com.dz.foundation.router.RouteIntent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LoginBindIntent extends RouteIntent {

    @Nullable
    private String confirmInfo;

    /**
     * Stores the caller's list instance as given, so later changes to that list show up here.
     */
    @Nullable
    private List<ExchangeUserInfoVos> exchangeUserInfoVos;

    /**
     * logInType and userId both default to 0 until set, so a target cannot tell an unset value
     * from an explicit 0.
     */
    private int logInType;

    private int userId;

    @Nullable
    public final String getConfirmInfo() {
        return this.confirmInfo;
    }

    @Nullable
    public final List<ExchangeUserInfoVos> getExchangeUserInfoVos() {
        return this.exchangeUserInfoVos;
    }

    public final int getLogInType() {
        return this.logInType;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setConfirmInfo(@Nullable String confirmInfo) {
        this.confirmInfo = confirmInfo;
    }

    public final void setExchangeUserInfoVos(@Nullable List<ExchangeUserInfoVos> exchangeUserInfoVos) {
        this.exchangeUserInfoVos = exchangeUserInfoVos;
    }

    public final void setLogInType(int logInType) {
        this.logInType = logInType;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
