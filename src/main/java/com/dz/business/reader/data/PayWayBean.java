/*
 * Holds a pay-way section as plain data: a title, a nullable validity flag and a list of
 * RechargePayWayBean items, exposed through getters and setters that apply no checks.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.base.recharge.data.RechargePayWayBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PayWayBean extends BaseBean {

    /**
     * A boxed Boolean, so an unset flag stays null and readers must treat null separately from
     * true and false.
     */
    @Nullable
    private Boolean isValid;

    @Nullable
    private String title;

    @Nullable
    private List<RechargePayWayBean> payWayItemList;

    @Nullable
    public final List<RechargePayWayBean> getPayWayItemList() {
        return payWayItemList;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final Boolean isValid() {
        return isValid;
    }

    public final void setPayWayItemList(@Nullable List<RechargePayWayBean> payWayItemList) {
        this.payWayItemList = payWayItemList;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setValid(@Nullable Boolean isValid) {
        this.isValid = isValid;
    }

}
