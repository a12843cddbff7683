/*
 * Holds the three option lists a category filter offers: sort order, status and word count. Each
 * is a nullable list of CategorySelectionBean entries that other code reads and writes through
 * plain getters and setters.
 */
package com.dz.business.category.data;

import com.dz.business.base.data.bean.BaseBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CategoryFilterBean extends BaseBean {

    /**
     * Each list stays null until its setter fills it, so readers must handle null as well as an
     * empty list.
     */
    @Nullable
    private List<CategorySelectionBean> sortList;
    @Nullable
    private List<CategorySelectionBean> statusList;
    @Nullable
    private List<CategorySelectionBean> wordCountList;

    public CategoryFilterBean() {

    }

    @Nullable
    public final List<CategorySelectionBean> getSortList() {
        return sortList;
    }

    @Nullable
    public final List<CategorySelectionBean> getStatusList() {
        return statusList;
    }

    @Nullable
    public final List<CategorySelectionBean> getWordCountList() {
        return wordCountList;
    }

    public final void setSortList(@Nullable List<CategorySelectionBean> list) {
        sortList = list;
    }

    public final void setStatusList(@Nullable List<CategorySelectionBean> list) {
        statusList = list;
    }

    public final void setWordCountList(@Nullable List<CategorySelectionBean> list) {
        wordCountList = list;
    }


}
