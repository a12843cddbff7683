/*
 * Dialog route payload for an app update: a download address, content text, a title, a version
 * string and a force-update flag, all set by the caller and read by the dialog.
 */
package com.dz.business.base.main.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import org.jetbrains.annotations.Nullable;

public final class UpdateAppDialogIntent extends DialogRouteIntent {
    @Nullable
    private String address;

    @Nullable
    private String content;

    @Nullable
    private String title;

    /**
     * Starts as an empty string, not null, but setVersion can still store null, so readers must
     * handle both.
     */
    @Nullable
    private String version = "";

    /**
     * A boxed Integer that defaults to 0; setForceUpdate accepts null, so readers must handle null
     * as well as numbers.
     */
    @Nullable
    private Integer isForceUpdate = 0;

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getVersion() {
        return this.version;
    }

    @Nullable
    public final Integer isForceUpdate() {
        return this.isForceUpdate;
    }

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setForceUpdate(@Nullable Integer isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setVersion(@Nullable String version) {
        this.version = version;
    }
}
