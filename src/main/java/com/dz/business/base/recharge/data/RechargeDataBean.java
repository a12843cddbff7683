package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

import java.util.List;

/**
 * What the recharge page offers: the amounts (gears) to buy, the ways to pay and whether the
 * auto-renew agreement starts ticked.
 */
public class RechargeDataBean extends BaseBean {
    private List<RechargeMoneyBean> rechargeGearList;
    private List<RechargePayWayBean> allZcList;
    /** 1: the auto-renew agreement starts ticked; 2: it does not. */
    private Integer checkAgreement;

    public List<RechargeMoneyBean> getRechargeGearList() {
        return rechargeGearList;
    }

    public List<RechargePayWayBean> getAllZcList() {
        return allZcList;
    }

    public Integer getCheckAgreement() {
        return checkAgreement;
    }
}
