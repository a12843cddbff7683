/*
 * Route payload with a name, a title and an integer sex value; the caller sets them before
 * navigation and the target page reads them back.
 */
package com.dz.business.base.demo.intent;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

public final class DemoIntent extends RouteIntent {

    @Nullable
    private String name;

    /**
     * A primitive int, so it reads 0 until setSex is called, while name and title stay null until
     * they are set.
     */
    private int sex;

    @Nullable
    private String title;

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getSex() {
        return this.sex;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
