/*
 * The recharge page's reply as read-only fields. It holds the gear and pay-way lists, the server's
 * switches for the coupon row, agreement and pay ways, the texts, and the tip and exit-retain
 * parts. isValid is the single check that the page has something to offer. The switches are boxed,
 * so one the reply leaves out reads as null rather than 0.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

import java.util.ArrayList;

/**
 * What the recharge page offers: the amounts (gears) to buy, the ways to pay and whether the
 * auto-renew agreement starts ticked.
 */
public class RechargeDataBean extends BaseBean {
    private ArrayList<RechargeMoneyBean> rechargeGearList;
    private ArrayList<RechargePayWayBean> allZcList;
    /** 1: the auto-renew agreement starts ticked; 2: it does not. */
    private Integer checkAgreement;

    public ArrayList<RechargeMoneyBean> getRechargeGearList() {
        return rechargeGearList;
    }

    public ArrayList<RechargePayWayBean> getAllZcList() {
        return allZcList;
    }

    public Integer getCheckAgreement() {
        return checkAgreement;
    }

    /** Whether the coupon row, the agreement and the pay ways show (1 shows). */
    private Integer showYhq;
    private Integer showAgreement;
    private Integer showZffs;
    /** 1: the user has a coupon. */
    private Integer hasYhq;
    /** How the pay button asks for the agreement: 1 a policy dialog, else a toast. */
    private Integer pop;
    private String title;
    private String subtitle;
    private String title2;
    /** A message to show once the page has loaded. */
    private String msg;
    /**
     * Both nested parts stay null when the reply omits them.
     */
    private RechargeTipBean tip;
    private RechargeExitRetainBean exitRetainAct;

    /**
     * Each boxed getter can return null, and unboxing null to int throws, so callers compare with
     * a null check first.
     */
    public Integer getShowYhq() { return showYhq; }

    public Integer getShowAgreement() { return showAgreement; }

    public Integer getShowZffs() { return showZffs; }

    public Integer getHasYhq() { return hasYhq; }

    public Integer getPop() { return pop; }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public String getTitle2() { return title2; }

    public String getMsg() { return msg; }

    public RechargeTipBean getTip() { return tip; }

    public RechargeExitRetainBean getExitRetainAct() { return exitRetainAct; }

    /** Valid when there are gears to buy and ways to pay. */
    public boolean isValid() {
        // Both lists must be present and non-empty: gears with an empty allZcList give false,
        // since nothing could be paid.
        return rechargeGearList != null && !rechargeGearList.isEmpty() && allZcList != null && !allZcList.isEmpty();
    }
}
