/*
 * A second store data request, also parsed into HttpResponseModel<StoreData>, with the same
 * chainable channelId setter as StoreChannelRequest.
 */
package com.dz.business.store.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.store.data.StoreData;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreDataRequest2 extends BaseRequest<HttpResponseModel<StoreData>> {
   @NotNull
   public final StoreDataRequest2 setChannelId(@Nullable String channelId) {
      boolean isEmpty;
      // Only a non-null, non-empty id reaches RequestParams.addParam; null and "" just return this
      // with nothing added.
      if (channelId != null && channelId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         StoreDataRequest2 request = this;
         RequestParams.addParam(request, "channelId", channelId);
      }

      return this;
   }
}
