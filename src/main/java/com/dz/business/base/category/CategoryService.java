/*
 * Service contract for the category module that creates a fragment and shows a fragment under a
 * string tag. Its companion looks the implementation up in the module service registry.
 */
package com.dz.business.base.category;

import androidx.fragment.app.Fragment;

import registry.ModuleServiceRegistry;
import service.BaseService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryService extends BaseService {
    @NotNull
    static final Companion Companion = CategoryService.Companion.$$INSTANCE;

    @NotNull Fragment createFragment();

    void showFragment(@Nullable Fragment fragment, @NotNull String tag);

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        /**
         * Resolved once, when the companion class initializes, and stays null if no implementation
         * was registered by then.
         */
        @Nullable
        public static final CategoryService service = (CategoryService) ModuleServiceRegistry.get(CategoryService.class);

        @Nullable
        public final CategoryService get() {
            return service;
        }
    }
}
