/*
 * Value object that reports the end of a list load through a single int status. Equality, hashCode
 * and toString all depend only on that status.
 */
package com.dz.business.base.ui.refresh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 列表加载结束事件
 */
public final class LoadEndData {
    public final int status;

    public LoadEndData(int status) {
        this.status = status;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Identity returns true early. Otherwise another LoadEndData with an equal status
            // matches, so new LoadEndData(2).equals(new LoadEndData(2)) is true.
            return (obj instanceof LoadEndData) && this.status == ((LoadEndData) obj).status;
        }
        return true;
    }

    public final int getStatus() {
        return this.status;
    }

    public int hashCode() {
        // Returning the status itself keeps equal objects' hash codes equal, as equals requires.
        return this.status;
    }

    @NotNull
    public String toString() {
        return "LoadEndData(status=" + this.status + ")";
    }
}
