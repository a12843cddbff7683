/*
 * Builds a tag ranking request parsed into HttpResponseModel<TagRankData>. Its two chainable
 * setters add rankName and tagId as parameters only when the value is non-null and non-empty, and
 * both return this.
 */
package com.dz.business.store.network;

import com.dz.business.base.network.BaseRequest;
import com.dz.business.base.network.HttpResponseModel;
import com.dz.business.store.data.TagRankData;

import params.RequestParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagRankRequest extends BaseRequest<HttpResponseModel<TagRankData>> {
   @NotNull
   public final TagRankRequest setRankName(@Nullable String rankName) {
      boolean isEmpty;
      // For example, setRankName(null).setTagId("7") adds only tagId, because the null name fails
      // this check.
      if (rankName != null && rankName.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         TagRankRequest request = this;
         RequestParams.addParam(request, "rankName", rankName);
      }

      return this;
   }

   @NotNull
   public final TagRankRequest setTagId(@Nullable String tagId) {
      boolean isEmpty;
      // An empty tagId likewise adds nothing.
      if (tagId != null && tagId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         TagRankRequest request = this;
         RequestParams.addParam(request, "tagId", tagId);
      }

      return this;
   }
}
