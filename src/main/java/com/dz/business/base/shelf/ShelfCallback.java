/*
 * Abstract receiver for the outcome of a shelf request: onData takes a non-null book, onError a
 * non-null RequestException, and onSuccess takes no argument.
 */
package com.dz.business.base.shelf;

import entity.BookEntity;

import com.dz.foundation.network.requester.RequestException;

import org.jetbrains.annotations.NotNull;

public abstract class ShelfCallback {
    /**
     * Public and also exposed through its accessors. It starts false and nothing in this class
     * reads it.
     */
    public boolean enabled;

    public abstract void onData(@NotNull BookEntity bookEntity);

    public abstract void onError(@NotNull RequestException requestException);

    public abstract void onSuccess();

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
