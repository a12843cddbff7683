/*
 * Describes an ad source. initialize takes a Context. There is one loader for each ad format
 * (splash, reward video, feed, banner, interstitial). Each loader takes a non-null AdSlot and a
 * listener typed to that format, and returns an AdRequest typed the same way.
 */
package com.fenvezo.polyunion;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory {

    void initialize(Context activity);

    AdRequest<AdSlot,SplashAd> loadSplashAd(@NonNull AdSlot slot, AdListener<SplashAd> request);

    AdRequest<AdSlot,RewardVideoAd> loadRewardVideoAd(@NonNull AdSlot slot, AdListener<RewardVideoAd> request);

    AdRequest<AdSlot,FeedAd> loadFeedAd(@NonNull AdSlot slot, AdListener<FeedAd> request);

    AdRequest<AdSlot,BannerAd> loadBannerAd(@NonNull AdSlot slot, AdListener<BannerAd> request);

    AdRequest<AdSlot,InterstitialAd> loadInterstitialAd(@NonNull AdSlot slot, AdListener<InterstitialAd> request);

}
