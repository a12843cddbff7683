/*
 * Contract for the shelf module, which supplies its page data, a visibility check, its Fragment
 * and an asynchronous shelf request. Callers reach the implementation through HOLDER, whose
 * getService can return null, so they must check it before use.
 */
package com.dz.business.base.shelf;

import androidx.fragment.app.Fragment;

import entity.BookEntity;
import registry.ModuleServiceRegistry;
import service.BaseService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 书架服务接口
 */
public interface ShelfService extends BaseService {

    /**
     * Interface fields are implicitly public static final, so every caller shares this one
     * ServiceHolder.
     */
    @NotNull
    ServiceHolder HOLDER = ServiceHolder.INSTANCE;

    @Nullable BookEntity getPageData();

    /**
     * Only chapterId may be null. Results arrive on the supplied ShelfCallback rather than as a
     * return value.
     */
    void requestShelf(@NotNull String bookId,
                      @Nullable String chapterId,
                      @NotNull String source,
                      @NotNull String fromPage,
                      @NotNull ShelfCallback callback);

    boolean isVisible();

    @NotNull
    Fragment getFragment();

    /**
     * Holds the implementation in a static field, so the singleton INSTANCE just gives
     * instance-style access to it.
     */
    public static final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        /**
         * Looked up once when ServiceHolder is initialised, so later registrations with
         * ModuleServiceRegistry are not seen here.
         */
        @Nullable
        public static final ShelfService service = (ShelfService) ModuleServiceRegistry.get(ShelfService.class);

        @Nullable
        public final ShelfService getService() {
            return service;
        }
    }
}
