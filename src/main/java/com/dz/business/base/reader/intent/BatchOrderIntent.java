/*
 * Carries the inputs for a batch-purchase dialog route (book id, book source, chapter id and an
 * untyped payload) along with the callback the dialog reports back through. Both setRouteCallback
 * overloads end in RouteCallbackHolder's default register, and both getters read back through its
 * getCallback, so they all share one callback store. The untyped overload casts the callback to
 * BatchOrderCallback and passes it to the typed one.
 */
package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;
import com.dz.platform.common.router.RouteCallback;
import com.dz.platform.common.router.RouteCallbackHolder;

import callback.BatchOrderCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 批量购买
 */
public final class BatchOrderIntent extends DialogRouteIntent implements RouteCallbackHolder<BatchOrderCallback> {

    @Nullable
    private String bookId;
    @Nullable
    private String bookSource;
    @Nullable
    private String chapterId;
    /**
     * Untyped payload, so the receiver must know its concrete type and cast it. It is null until
     * setData is called.
     */
    @Nullable
    private Object data;

    @Nullable
    public final String getBookId() {
        return bookId;
    }

    @Nullable
    public final String getBookSource() {
        return bookSource;
    }

    @Nullable
    public final String getChapterId() {
        return chapterId;
    }

    @Nullable
    public final Object getData() {
        return data;
    }

    @Override
    public RouteCallback getRouteCallback() {
        // Widens the typed callback to the base RouteCallback. It may be null when nothing has
        // been registered.
        return getTypedRouteCallback();
    }

    public final void setBookId(@Nullable String bookId) {
        this.bookId = bookId;
    }

    public final void setBookSource(@Nullable String bookSource) {
        this.bookSource = bookSource;
    }

    public final void setChapterId(@Nullable String chapterId) {
        this.chapterId = chapterId;
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    @Override
    public void setRouteCallback(String key, RouteCallback callback) {
        // A callback that is not a BatchOrderCallback makes this cast throw ClassCastException
        // before anything is registered.
        setRouteCallback(key, (BatchOrderCallback) callback);
    }

    @Nullable
    public BatchOrderCallback getTypedRouteCallback() {
        return RouteCallbackHolder.DefaultImpls.getCallback(this);
    }

    public void setRouteCallback(@NotNull String key, @NotNull BatchOrderCallback callback) {
        RouteCallbackHolder.DefaultImpls.register(this, key, callback);
    }
}
