/*
 * Wraps two Resources objects so that one Resources handed to a caller answers from both tables,
 * with the injected table winning for any id or name that both define. Each override calls the
 * same method on injectResources and, if that call throws, repeats it with identical arguments on
 * hostResources; an exception from the host call reaches the caller. Most overrides catch only
 * NotFoundException, so other failures on the injected side propagate without a host attempt,
 * while the loader, attribute, bundle-parsing and updateConfiguration overrides catch any
 * Exception. The base Resources state is built from the injected assets, metrics and
 * configuration, and members not overridden here run against it.
 */
package app.plugin

import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.content.res.loader.ResourcesLoader
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.RequiresApi
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream

/**
 * Resolves every lookup against the injected resources first and falls back
 * to the host resources when the injected ones can't serve it.
 */
class FallbackResources(
    @JvmField val hostResources: Resources,
    @JvmField val injectResources: Resources
) : Resources(injectResources.assets, injectResources.displayMetrics, injectResources.configuration) {

    /**
     * Requires API 30. On success the loaders are added to the injected side only, and the host
     * receives them only when the injected call throws.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun addLoaders(vararg loaders: ResourcesLoader) {
        try {
            injectResources.addLoaders(*loaders)
        } catch (e: Exception) {
            hostResources.addLoaders(*loaders)
        }
    }

    /**
     * The parser comes from whichever side resolves the id first, and the caller reads the
     * animation XML from that side's assets.
     */
    override fun getAnimation(id: Int): XmlResourceParser {
        return try {
            injectResources.getAnimation(id)
        } catch (e: NotFoundException) {
            hostResources.getAnimation(id)
        }
    }

    override fun getBoolean(id: Int): Boolean {
        return try {
            injectResources.getBoolean(id)
        } catch (e: NotFoundException) {
            hostResources.getBoolean(id)
        }
    }

    /**
     * The deprecated one-argument form is forwarded as is, so each side resolves the color without
     * a theme.
     */
    override fun getColor(id: Int): Int {
        return try {
            injectResources.getColor(id)
        } catch (e: NotFoundException) {
            hostResources.getColor(id)
        }
    }

    /**
     * The caller's theme goes unchanged to both attempts, so the host retry resolves theme
     * attributes through that same theme.
     */
    override fun getColor(id: Int, theme: Theme?): Int {
        return try {
            injectResources.getColor(id, theme)
        } catch (e: NotFoundException) {
            hostResources.getColor(id, theme)
        }
    }

    override fun getColorStateList(id: Int): ColorStateList {
        return try {
            injectResources.getColorStateList(id)
        } catch (e: NotFoundException) {
            hostResources.getColorStateList(id)
        }
    }

    override fun getColorStateList(id: Int, theme: Theme?): ColorStateList {
        return try {
            injectResources.getColorStateList(id, theme)
        } catch (e: NotFoundException) {
            hostResources.getColorStateList(id, theme)
        }
    }

    /**
     * Reading the configuration looks up no id, so the host branch runs only if the injected
     * getter itself throws NotFoundException.
     */
    override fun getConfiguration(): Configuration {
        return try {
            injectResources.configuration
        } catch (e: NotFoundException) {
            hostResources.configuration
        }
    }

    override fun getDimension(id: Int): Float {
        return try {
            injectResources.getDimension(id)
        } catch (e: NotFoundException) {
            hostResources.getDimension(id)
        }
    }

    override fun getDimensionPixelOffset(id: Int): Int {
        return try {
            injectResources.getDimensionPixelOffset(id)
        } catch (e: NotFoundException) {
            hostResources.getDimensionPixelOffset(id)
        }
    }

    override fun getDimensionPixelSize(id: Int): Int {
        return try {
            injectResources.getDimensionPixelSize(id)
        } catch (e: NotFoundException) {
            hostResources.getDimensionPixelSize(id)
        }
    }

    /**
     * As with getConfiguration, the injected metrics are returned unless that getter throws
     * NotFoundException.
     */
    override fun getDisplayMetrics(): DisplayMetrics {
        return try {
            injectResources.displayMetrics
        } catch (e: NotFoundException) {
            hostResources.displayMetrics
        }
    }

    override fun getDrawable(id: Int): Drawable {
        return try {
            injectResources.getDrawable(id)
        } catch (e: NotFoundException) {
            hostResources.getDrawable(id)
        }
    }

    override fun getDrawable(id: Int, theme: Theme?): Drawable {
        return try {
            injectResources.getDrawable(id, theme)
        } catch (e: NotFoundException) {
            hostResources.getDrawable(id, theme)
        }
    }

    /**
     * A null drawable from the injected side is returned as is. Only a thrown NotFoundException
     * brings in the host.
     */
    override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
        return try {
            injectResources.getDrawableForDensity(id, density)
        } catch (e: NotFoundException) {
            hostResources.getDrawableForDensity(id, density)
        }
    }

    override fun getDrawableForDensity(id: Int, density: Int, theme: Theme?): Drawable? {
        return try {
            injectResources.getDrawableForDensity(id, density, theme)
        } catch (e: NotFoundException) {
            hostResources.getDrawableForDensity(id, density, theme)
        }
    }

    /**
     * Requires API 29, so callers on older platforms must guard the call.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun getFloat(id: Int): Float {
        return try {
            injectResources.getFloat(id)
        } catch (e: NotFoundException) {
            hostResources.getFloat(id)
        }
    }

    override fun getFont(id: Int): Typeface {
        return try {
            injectResources.getFont(id)
        } catch (e: NotFoundException) {
            hostResources.getFont(id)
        }
    }

    override fun getFraction(id: Int, base: Int, pbase: Int): Float {
        return try {
            injectResources.getFraction(id, base, pbase)
        } catch (e: NotFoundException) {
            hostResources.getFraction(id, base, pbase)
        }
    }

    /**
     * Fallback happens on an exception or a 0 result. A name that the injected table does not
     * know yields 0 there, and then the host is asked.
     */
    override fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
        // Example: for a name the injected table lacks, the injected call returns 0, takeIf turns
        // it into null, and the elvis asks the host. If the host also returns 0, then 0 reaches
        // the caller. A nonzero injected id is returned without asking the host, even when the
        // host knows the name too.
        return try {
            injectResources.getIdentifier(name, defType, defPackage)
                .takeIf { it != 0 } ?: hostResources.getIdentifier(name, defType, defPackage)
        } catch (e: NotFoundException) {
            hostResources.getIdentifier(name, defType, defPackage)
        }
    }

    override fun getIntArray(id: Int): IntArray {
        return try {
            injectResources.getIntArray(id)
        } catch (e: NotFoundException) {
            hostResources.getIntArray(id)
        }
    }

    override fun getInteger(id: Int): Int {
        return try {
            injectResources.getInteger(id)
        } catch (e: NotFoundException) {
            hostResources.getInteger(id)
        }
    }

    override fun getLayout(id: Int): XmlResourceParser {
        return try {
            injectResources.getLayout(id)
        } catch (e: NotFoundException) {
            hostResources.getLayout(id)
        }
    }

    override fun getMovie(id: Int): Movie {
        return try {
            injectResources.getMovie(id)
        } catch (e: NotFoundException) {
            hostResources.getMovie(id)
        }
    }

    override fun getQuantityString(id: Int, quantity: Int): String {
        return try {
            injectResources.getQuantityString(id, quantity)
        } catch (e: NotFoundException) {
            hostResources.getQuantityString(id, quantity)
        }
    }

    /**
     * The varargs are spread again so each side receives them as separate format arguments, not as
     * one array argument.
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        return try {
            injectResources.getQuantityString(id, quantity, *formatArgs)
        } catch (e: NotFoundException) {
            hostResources.getQuantityString(id, quantity, *formatArgs)
        }
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        return try {
            injectResources.getQuantityText(id, quantity)
        } catch (e: NotFoundException) {
            hostResources.getQuantityText(id, quantity)
        }
    }

    override fun getResourceEntryName(resid: Int): String {
        return try {
            injectResources.getResourceEntryName(resid)
        } catch (e: NotFoundException) {
            hostResources.getResourceEntryName(resid)
        }
    }

    override fun getResourceName(resid: Int): String {
        return try {
            injectResources.getResourceName(resid)
        } catch (e: NotFoundException) {
            hostResources.getResourceName(resid)
        }
    }

    override fun getResourcePackageName(resid: Int): String {
        return try {
            injectResources.getResourcePackageName(resid)
        } catch (e: NotFoundException) {
            hostResources.getResourcePackageName(resid)
        }
    }

    override fun getResourceTypeName(resid: Int): String {
        return try {
            injectResources.getResourceTypeName(resid)
        } catch (e: NotFoundException) {
            hostResources.getResourceTypeName(resid)
        }
    }

    override fun getString(id: Int): String {
        return try {
            injectResources.getString(id)
        } catch (e: NotFoundException) {
            hostResources.getString(id)
        }
    }

    /**
     * The string is formatted by whichever side finds it, using the same spread arguments.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return try {
            injectResources.getString(id, *formatArgs)
        } catch (e: NotFoundException) {
            hostResources.getString(id, *formatArgs)
        }
    }

    override fun getStringArray(id: Int): Array<String?> {
        return try {
            injectResources.getStringArray(id)
        } catch (e: NotFoundException) {
            hostResources.getStringArray(id)
        }
    }

    override fun getText(id: Int): CharSequence {
        return try {
            injectResources.getText(id)
        } catch (e: NotFoundException) {
            hostResources.getText(id)
        }
    }

    /**
     * For an id it cannot resolve, the injected call returns def instead of throwing, so the host
     * is asked only if the injected call throws.
     */
    override fun getText(id: Int, def: CharSequence?): CharSequence {
        return try {
            injectResources.getText(id, def)
        } catch (e: NotFoundException) {
            hostResources.getText(id, def)
        }
    }

    override fun getTextArray(id: Int): Array<CharSequence> {
        return try {
            injectResources.getTextArray(id)
        } catch (e: NotFoundException) {
            hostResources.getTextArray(id)
        }
    }

    /**
     * outValue is the caller's object. Whichever side answers fills it, and the host retry writes
     * into the same instance.
     */
    override fun getValue(id: Int, outValue: TypedValue?, resolveRefs: Boolean) {
        try {
            injectResources.getValue(id, outValue, resolveRefs)
        } catch (e: NotFoundException) {
            hostResources.getValue(id, outValue, resolveRefs)
        }
    }

    /**
     * A name unknown to the injected table makes its lookup throw NotFoundException, and the same
     * name is then resolved against the host.
     */
    override fun getValue(name: String?, outValue: TypedValue?, resolveRefs: Boolean) {
        try {
            injectResources.getValue(name, outValue, resolveRefs)
        } catch (e: NotFoundException) {
            hostResources.getValue(name, outValue, resolveRefs)
        }
    }

    /**
     * The density is passed unchanged, so the host picks its own best match for that density when
     * it answers.
     */
    override fun getValueForDensity(id: Int, density: Int, outValue: TypedValue?, resolveRefs: Boolean) {
        try {
            injectResources.getValueForDensity(id, density, outValue, resolveRefs)
        } catch (e: NotFoundException) {
            hostResources.getValueForDensity(id, density, outValue, resolveRefs)
        }
    }

    override fun getXml(id: Int): XmlResourceParser {
        return try {
            injectResources.getXml(id)
        } catch (e: NotFoundException) {
            hostResources.getXml(id)
        }
    }

    /**
     * Any Exception from the injected side leads to a host retry, not just NotFoundException. The
     * returned TypedArray must be recycled by the caller, whichever side produced it.
     */
    override fun obtainAttributes(set: AttributeSet?, attrs: IntArray?): TypedArray {
        return try {
            injectResources.obtainAttributes(set, attrs)
        } catch (e: Exception) {
            hostResources.obtainAttributes(set, attrs)
        }
    }

    /**
     * Only NotFoundException triggers the host here. As with obtainAttributes, the caller recycles
     * the array.
     */
    override fun obtainTypedArray(id: Int): TypedArray {
        return try {
            injectResources.obtainTypedArray(id)
        } catch (e: NotFoundException) {
            hostResources.obtainTypedArray(id)
        }
    }

    /**
     * The caller owns the returned stream and must close it. A missing id on the injected side
     * opens the host's raw resource instead.
     */
    override fun openRawResource(id: Int): InputStream {
        return try {
            injectResources.openRawResource(id)
        } catch (e: NotFoundException) {
            hostResources.openRawResource(id)
        }
    }

    override fun openRawResource(id: Int, value: TypedValue?): InputStream {
        return try {
            injectResources.openRawResource(id, value)
        } catch (e: NotFoundException) {
            hostResources.openRawResource(id, value)
        }
    }

    /**
     * The caller must close the returned descriptor. The host serves it when the injected side
     * throws NotFoundException.
     */
    override fun openRawResourceFd(id: Int): AssetFileDescriptor {
        return try {
            injectResources.openRawResourceFd(id)
        } catch (e: NotFoundException) {
            hostResources.openRawResourceFd(id)
        }
    }

    /**
     * Any Exception from the injected parse is caught, so the declared XmlPullParserException can
     * only escape from the host call.
     */
    @Throws(XmlPullParserException::class)
    override fun parseBundleExtra(tagName: String?, attrs: AttributeSet?, outBundle: Bundle?) {
        try {
            injectResources.parseBundleExtra(tagName, attrs, outBundle)
        } catch (e: Exception) {
            hostResources.parseBundleExtra(tagName, attrs, outBundle)
        }
    }

    /**
     * Both attempts read the same parser object, so the host retry continues from wherever the
     * injected attempt left the parser's position.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseBundleExtras(parser: XmlResourceParser?, outBundle: Bundle?) {
        try {
            injectResources.parseBundleExtras(parser, outBundle)
        } catch (e: Exception) {
            hostResources.parseBundleExtras(parser, outBundle)
        }
    }

    /**
     * Requires API 30. Removal is tried on the injected side first, and the host is asked only if
     * that call throws.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun removeLoaders(vararg loaders: ResourcesLoader) {
        try {
            injectResources.removeLoaders(*loaders)
        } catch (e: Exception) {
            hostResources.removeLoaders(*loaders)
        }
    }

    /**
     * Catches any Exception. When the injected update succeeds the host is not updated, so later
     * fallback lookups on the host use its earlier configuration and metrics.
     */
    override fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
        try {
            injectResources.updateConfiguration(config, metrics)
        } catch (e: Exception) {
            hostResources.updateConfiguration(config, metrics)
        }
    }
}
