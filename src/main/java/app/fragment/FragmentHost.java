/*
 * Declares a service that gives access to the active and parent fragments, plus a Companion
 * singleton holding the implementation looked up in ModuleServiceRegistry.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import registry.ModuleServiceRegistry;
import service.BaseService;

public interface FragmentHost extends BaseService {
    @NotNull
    Companion companion = Companion.instance;

    @NotNull
    Fragment getActiveFragment();

    @NotNull
    Fragment getParentFragment();

    final class Companion {
        public static final Companion instance;
        // Implementation resolved once through the service locator; may be absent.
        @Nullable
        public static final FragmentHost host;

        @Nullable
        public final FragmentHost getHost() {
            return host;
        }

        static {
            instance = new Companion();
            // Runs once, when Companion is first initialized; because the field is final, a null
            // lookup stays null for the rest of the process.
            host = (FragmentHost) ModuleServiceRegistry.get(FragmentHost.class);
        }
    }
}
