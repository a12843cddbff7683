/*
 * Holds the parameters for one ad load request as a mutable, serializable bean. It has string
 * identifiers and labels, image and template sizes as ints, a count and a cache flag. Callers fill
 * it through the setters and read it back through the getters. No method checks or derives
 * anything, so every value comes out exactly as it went in.
 */
package com.dz.business.base.ad.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class AdLoadParamInfo implements Serializable {

	@Nullable
	private String actionPage;

	@Nullable
	private String adId;

	@Nullable
	private String adPlatform;

	@Nullable
	private String adTemplateStyle;

	@Nullable
	private String bookId;

	/**
	 * The image and template sizes are plain ints that start at 0, and nothing here rejects zero
	 * or negative values, so an unset size cannot be told apart from one set to 0.
	 */
	private int imageH;

	private int imageW;

	@Nullable
	private String loaderType;

	@Nullable
	private String sceneType;

	private int templateH;

	private int templateW;

	/**
	 * Unlike the size fields, the count starts at 1 and the cache flag starts at true. A request
	 * built without calling their setters therefore asks for one ad and keeps the cache flag on.
	 */
	private int adCount = 1;
	private boolean isUseCache = true;

	public final int getAdCount() {
		return adCount;
	}

	/**
	 * Stores any int, including 0 or a negative count, without checking it.
	 */
	public final void setAdCount(int adCount) {
		this.adCount = adCount;
	}

	@Nullable
	public final String getAdId() {
		return adId;
	}

	public final void setAdId(@Nullable String adId) {
		this.adId = adId;
	}

	@Nullable
	public final String getAdTemplateStyle() {
		return adTemplateStyle;
	}

	public final void setAdTemplateStyle(@Nullable String adTemplateStyle) {
		this.adTemplateStyle = adTemplateStyle;
	}

	@Nullable
	public final String getBookId() {
		return bookId;
	}

	public final void setBookId(@Nullable String bookId) {
		this.bookId = bookId;
	}

	public final int getImageH() {
		return imageH;
	}

	public final void setImageH(int imageH) {
		this.imageH = imageH;
	}

	public final int getImageW() {
		return imageW;
	}

	public final void setImageW(int imageW) {
		this.imageW = imageW;
	}

	@Nullable
	public final String getSceneType() {
		return sceneType;
	}

	public final void setSceneType(@Nullable String sceneType) {
		this.sceneType = sceneType;
	}

	public final int getTemplateH() {
		return templateH;
	}

	public final void setTemplateH(int templateH) {
		this.templateH = templateH;
	}

	public final int getTemplateW() {
		return templateW;
	}

	public final void setTemplateW(int templateW) {
		this.templateW = templateW;
	}

	@Nullable
	public final String getActionPage() {
		return actionPage;
	}

	public final void setActionPage(@Nullable String actionPage) {
		this.actionPage = actionPage;
	}

	public final boolean isUseCache() {
		return isUseCache;
	}

	public final void setUseCache(boolean isUseCache) {
		this.isUseCache = isUseCache;
	}

	@Nullable
	public final String getLoaderType() {
		return loaderType;
	}

	public final void setLoaderType(@Nullable String loaderType) {
		this.loaderType = loaderType;
	}

	@Nullable
	public final String getAdPlatform() {
		return adPlatform;
	}

	public final void setAdPlatform(@Nullable String adPlatform) {
		this.adPlatform = adPlatform;
	}
}
