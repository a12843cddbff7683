/*
 * Mutable holder of an int tagType and a nullable title, both set by the constructor and
 * replaceable through setters. Neither value is checked.
 */
package com.dz.business.search.data;

import com.dz.business.base.data.bean.BaseBean;

import org.jetbrains.annotations.Nullable;

public final class SearchHotBean extends BaseBean {
  private int tagType;

  @Nullable
  private String title;

  public SearchHotBean(int tagType, @Nullable String title) {
    this.tagType = tagType;
    this.title = title;
  }

  public final int getTagType() {
    return tagType;
  }

  @Nullable
  public final String getTitle() {
    return title;
  }

  public final void setTagType(int tagType) {
    this.tagType = tagType;
  }

  public final void setTitle(@Nullable String title) {
    this.title = title;
  }
}
