/*
 * Request for one store channel's data, parsed into HttpResponseModel<StoreData>; its single
 * setter is chainable because it returns this.
 */
package com.dz.business.store.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.store.data.StoreData;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreChannelRequest extends BaseRequest<HttpResponseModel<StoreData>> {
   @NotNull
   public final StoreChannelRequest setChannelId(@Nullable String channelId) {
      boolean isEmpty;
      // Null or "" means no channelId parameter is added; for example setChannelId("") leaves the
      // parameters untouched.
      if (channelId != null && channelId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreChannelRequest request = this;
         RequestParams.addParam(request, "channelId", channelId);
      }

      return this;
   }
}
