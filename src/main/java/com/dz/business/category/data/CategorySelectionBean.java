/*
 * Models one selectable option: a display title, an id for the choice and a checked flag. Title
 * and id may be null, and all three can be changed after construction.
 */
package com.dz.business.category.data;

import com.dz.business.base.data.bean.BaseBean;

import org.jetbrains.annotations.Nullable;

public final class CategorySelectionBean extends BaseBean {

    /**
     * Whether this option is currently chosen; setCheck changes it in place, so every holder of
     * the same object sees the change.
     */
    private boolean isCheck;
    @Nullable
    private String selectId;
    @Nullable
    private String title;

    public CategorySelectionBean(@Nullable String title, @Nullable String selectId, boolean isCheck) {
        this.title = title;
        this.selectId = selectId;
        this.isCheck = isCheck;
    }

    @Nullable
    public final String getSelectId() {
        return selectId;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setSelectId(@Nullable String selectId) {
        this.selectId = selectId;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
