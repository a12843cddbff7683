/*
 * Coupon fields as the reply gives them, read through getters. Only selected and couponType can be
 * written; selected is transient, so it is left out when the bean is serialized and only marks the
 * coupon chosen on this screen.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * A coupon the user can take off a recharge: its discount text, where it may be used, its limit
 * and how long it lasts.
 */
public class RechargeCouponItemBean extends BaseBean {
    private String id;
    private String name;
    /** The discount as shown, e.g. "5元". */
    private String moneyText;
    private String useScene;
    /** 0 for a discount coupon; other types show another style. */
    private int couponType;
    private String expireDaysDesc;
    private String limitDesc;
    /** Chosen for the current recharge; set on this device only. */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoneyText() {
        return moneyText;
    }

    public String getUseScene() {
        return useScene;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getExpireDaysDesc() {
        return expireDaysDesc;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The discount in yuan, taken off the gear's price. */
    private Double money;

    /**
     * Boxed, so it is null when the reply omits it, unlike couponType, which defaults to 0;
     * unboxing a null one to double throws.
     */
    public Double getMoney() {
        return money;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }
}
