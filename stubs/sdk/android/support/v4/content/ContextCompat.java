/*
 * Stand-in for the Android Support Library class of this name (no registry that the project reaches
 * serves com.android.support): SmartRefreshLayout 2.x from Maven Central was built against the support
 * library, not AndroidX, so it links to these names. Each one is the AndroidX class of the same name.
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
