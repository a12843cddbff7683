/*
 * Keeps one ResourceLoader for the process; it calls the hidden AssetManager.addAssetPath by
 * reflection and remembers each path it added.
 */
package plugin

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.util.Log

/**
 * Holds the plug-in host's resource loader: it adds a plug-in package to the asset paths of the
 * host's resources, so that the plug-in's views resolve their resources through the host.
 */
object NativeAdView {
    val resourceLoader = ResourceLoader()

    class ResourceLoader {
        // Holds the paths already added, matched by exact string; a path stays here only if its
        // add did not throw.
        private val loaded = HashSet<String>()

        /** Adds [pluginPath] to [resources]' assets once per path; a missing path adds nothing. */
        fun loadResources(context: Context, resources: Resources, pluginPath: String?) {
            if (pluginPath.isNullOrEmpty() || !java.io.File(pluginPath).exists()) return
            // Marked before the call, so a repeat call returns early; the catch removes the mark
            // so that a later call can try again.
            if (!loaded.add(pluginPath)) return
            try {
                AssetManager::class.java.getDeclaredMethod("addAssetPath", String::class.java)
                    .invoke(resources.assets, pluginPath)
            } catch (e: Exception) {
                loaded.remove(pluginPath)
                Log.e("ResourceLoader", "load plugin resources failed: $pluginPath", e)
            }
        }
    }
}
