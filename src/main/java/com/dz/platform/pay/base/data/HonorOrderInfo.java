/*
 * Carries the product, pricing, subscription-period and business-order data for a Honor payment as
 * a mutable bean on top of PayOrderInfo. The constructor fills every field at once, and each
 * setter can change one later. Only productId decides isAvailable, so the other fields may stay
 * null without making the order unavailable.
 */
package com.dz.platform.pay.base.data;

import android.text.TextUtils;

import org.jetbrains.annotations.Nullable;

public final class HonorOrderInfo extends PayOrderInfo{

    /**
     * A primitive int, unlike the boxed fields below, so it can never be null and reads 0 until
     * set.
     */
    private int productType;

    @Nullable
    private String productId;
    @Nullable
    private String productName;
    @Nullable
    private String productDesc;
    @Nullable
    private String  currency;
    /**
     * Boxed Long that may be null; unboxing a null price into a long throws NullPointerException,
     * so check it before doing arithmetic.
     */
    @Nullable
    private Long price;
    /**
     * Boxed Integer with the same null rule as price: test for null before unboxing.
     */
    @Nullable
    private Integer subPeriod;
    @Nullable
    private String periodUnit;

    @Nullable
    private String bizOrderNo;

    /**
     * Stores each argument exactly as given with no checks, so passing a null or empty productId
     * yields an object whose isAvailable returns false.
     */
    public HonorOrderInfo(int productType, @Nullable String productId, @Nullable String productName,
                          @Nullable String productDesc, @Nullable String currency, @Nullable Long price, @Nullable Integer subPeriod,
                          @Nullable String periodUnit, @Nullable String bizOrderNo) {
        this.productType = productType;
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.currency = currency;
        this.price = price;
        this.subPeriod = subPeriod;
        this.periodUnit = periodUnit;
        this.bizOrderNo = bizOrderNo;
    }

    @Nullable
    public final String getBizOrderNo() {
        return this.bizOrderNo;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final String getPeriodUnit() {
        return this.periodUnit;
    }

    @Nullable
    public final Long getPrice() {
        return this.price;
    }

    @Nullable
    public final String getProductDesc() {
        return this.productDesc;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getProductName() {
        return this.productName;
    }

    public final int getProductType() {
        return this.productType;
    }

    @Nullable
    public final Integer getSubPeriod() {
        return this.subPeriod;
    }

    @Override
    public boolean isAvailable() {
        // Availability rests on productId alone: null or "" gives false, while a null price,
        // currency or bizOrderNo still gives true.
        return !TextUtils.isEmpty(productId);
    }

    public final void setBizOrderNo(@Nullable String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public final void setCurrency(@Nullable String currency) {
        this.currency = currency;
    }

    public final void setPeriodUnit(@Nullable String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public final void setPrice(@Nullable Long price) {
        this.price = price;
    }

    public final void setProductDesc(@Nullable String productDesc) {
        this.productDesc = productDesc;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    public final void setProductType(int productType) {
        this.productType = productType;
    }

    public final void setSubPeriod(@Nullable Integer subPeriod) {
        this.subPeriod = subPeriod;
    }
}
