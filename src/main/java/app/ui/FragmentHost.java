/*
 * Service contract for a module that builds a Fragment. The Companion fetches the registered
 * implementation from ModuleServiceRegistry once, when the Companion class initializes, and
 * exposes it as a nullable value. Callers must check it before calling createFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import service.BaseService;
import registry.ModuleServiceRegistry;

public interface FragmentHost extends BaseService {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    Fragment createFragment();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Being static final, this is read only once, so registry changes made after Companion
         * initializes are not seen here.
         */
        @Nullable
        public static final FragmentHost fragmentHost = (FragmentHost) ModuleServiceRegistry.get(FragmentHost.class);

        @Nullable
        public final FragmentHost getFragmentHost() {
            return fragmentHost;
        }
    }
}
