/*
 * Builds a ranking request whose response is parsed into HttpResponseModel<StoreRankData>. Each of
 * the five setters adds one string parameter under its own key and returns this, so a caller can
 * chain any subset of them in any order. Each setter skips null and empty values, leaving that key
 * unset.
 */
package com.dz.business.store.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.store.data.StoreRankData;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreRankRequest extends BaseRequest<HttpResponseModel<StoreRankData>> {
   @NotNull
   public final StoreRankRequest setDateType(@Nullable String dateType) {
      boolean isEmpty;
      // An empty dateType is treated like null: no parameter is added, so setDateType("") does
      // nothing but still returns this.
      if (dateType != null && dateType.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreRankRequest request = this;
         RequestParams.addParam(request, "dateType", dateType);
      }

      return this;
   }

   @NotNull
   public final StoreRankRequest setIndexId(@Nullable String indexId) {
      boolean isEmpty;
      // Every setter here uses the same emptiness test, so only non-empty values reach
      // RequestParams.addParam.
      if (indexId != null && indexId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreRankRequest request = this;
         RequestParams.addParam(request, "indexId", indexId);
      }

      return this;
   }

   @NotNull
   public final StoreRankRequest setRankChannelId(@Nullable String rankChannelId) {
      boolean isEmpty;
      // rankChannelId is sent under its own key, separate from the channelId key used by the store
      // data requests.
      if (rankChannelId != null && rankChannelId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreRankRequest request = this;
         RequestParams.addParam(request, "rankChannelId", rankChannelId);
      }

      return this;
   }

   @NotNull
   public final StoreRankRequest setRankId(@Nullable String rankId) {
      boolean isEmpty;
      if (rankId != null && rankId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreRankRequest request = this;
         RequestParams.addParam(request, "rankId", rankId);
      }

      return this;
   }

   @NotNull
   public final StoreRankRequest setRankType(@Nullable String rankType) {
      boolean isEmpty;
      // rankType and rankId are independent keys, and setting one never touches the other.
      if (rankType != null && rankType.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreRankRequest request = this;
         RequestParams.addParam(request, "rankType", rankType);
      }

      return this;
   }
}
