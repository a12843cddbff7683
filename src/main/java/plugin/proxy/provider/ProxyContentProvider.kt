/*
 * A host-side ContentProvider stub that stands in for a plugin's provider: until a real provider
 * is installed, it answers with the base ContentProvider behaviour or with empty results (0,
 * null). Once one is installed, the query, write, file and lifecycle overrides pass their
 * arguments unchanged to that instance. The platform calls attachInfo first; it keeps a copy of
 * the ProviderInfo and passes this stub to PluginManager.add. Later,
 * createAndActivateRealContentProvider loads the class named by realContentProviderClassName,
 * attaches it with the saved context and info, and publishes it in realContentProvider. Each call
 * tests that field to choose its branch, and subclasses supply only the two abstract names.
 */
package plugin.proxy.provider

import android.content.ContentProvider
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.content.pm.ProviderInfo
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.hihonor.gamecenter.gcjointsdk.framework.PluginManager

import java.io.FileNotFoundException
import java.util.ArrayList

/**
 * Host-side stub provider that forwards every call to the plugin's real provider
 * once it has been loaded through [createAndActivateRealContentProvider].
 */
abstract class ProxyContentProvider : ContentProvider() {

    /**
     * Copy of the info given to attachInfo; it stays null until the platform attaches this stub,
     * and it is reused so the real provider gets the same authority and permissions.
     */
    private var providerInfo: ProviderInfo? = null

    @Volatile
    var realContentProvider: ContentProvider? = null
        private set

    /**
     * Authority-aware batch overload for API 29 and up; when nothing is loaded, super applies each
     * operation against this stub's own insert, update and delete methods.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(OperationApplicationException::class)
    override fun applyBatch(
        authority: String,
        operations: ArrayList<ContentProviderOperation>
    ): Array<ContentProviderResult?> {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.applyBatch(
            authority,
            operations
        ) else super.applyBatch(authority, operations)
    }

    @Throws(OperationApplicationException::class)
    override fun applyBatch(operations: ArrayList<ContentProviderOperation>): Array<ContentProviderResult?> {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.applyBatch(
            operations
        ) else super.applyBatch(operations)
    }

    /**
     * The ProviderInfo copy constructor keeps a separate snapshot for
     * createAndActivateRealContentProvider; registration comes after super.attachInfo, so the stub
     * already holds its context when PluginManager.add receives it.
     */
    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)
        providerInfo = ProviderInfo(info)
        PluginManager.add(this)
    }

    /**
     * Without a real provider, super calls this stub's insert once per value, and that insert
     * stores nothing and returns null.
     */
    override fun bulkInsert(uri: Uri, values: Array<ContentValues>): Int {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.bulkInsert(
            uri,
            values
        ) else super.bulkInsert(uri, values)
    }

    /**
     * With no real provider, super.call returns null for any method name.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.call(
            method,
            arg,
            extras
        ) else super.call(method, arg, extras)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.call(
            authority,
            method,
            arg,
            extras
        ) else super.call(authority, method, arg, extras)
    }

    /**
     * Tests the field directly instead of through checkRealContentProviderInstallStatus; the
     * branch chosen is the same, and super returns null when nothing is loaded.
     */
    override fun canonicalize(url: Uri): Uri? {
        return if (realContentProvider != null) realContentProvider!!.canonicalize(url) else super.canonicalize(
            url
        )
    }

    /**
     * True once createAndActivateRealContentProvider has stored an instance; nothing in this class
     * clears the field, so once true it stays true.
     */
    fun checkRealContentProviderInstallStatus(): Boolean {
        return realContentProvider != null
    }

    /**
     * Loads the plugin's provider class with [classLoader], instantiates it and attaches it
     * with this stub's context and provider info. Any failure is rethrown wrapped in an [Exception].
     */
    @Throws(Exception::class)
    fun createAndActivateRealContentProvider(classLoader: ClassLoader) {
        // An empty class name fails here, before any class loading is attempted.
        if (TextUtils.isEmpty(this.realContentProviderClassName)) {
            throw Exception("Unable to read real content-provider for " + javaClass.name)
        }
        // Each catch branch below only records the cause, so exactly one exception is thrown
        // afterwards.
        var ex: Exception? = null
        try {
            // newInstance needs an accessible no-argument constructor on the plugin class; a
            // missing class, an inaccessible constructor or a throwing constructor ends in one of
            // the catches below.
            val o = classLoader.loadClass(realContentProviderClassName).newInstance()
            // If the loaded class is not a ContentProvider, the cast throws ClassCastException,
            // which the generic Exception branch records.
            val provider = o as ContentProvider
            // Attaching runs the real provider's onCreate with this stub's context and saved info
            // before the instance is published.
            provider.attachInfo(context, providerInfo)
            // Assigned only after attachInfo returns; if anything above throws, the field stays
            // null and the stub keeps its fallback behaviour.
            realContentProvider = provider
        } catch (e: IllegalAccessException) {
            ex = e
        } catch (e: InstantiationException) {
            ex = e
        } catch (e: ClassNotFoundException) {
            ex = e
        } catch (e: Exception) {
            ex = e
        }
        // Rethrown as a plain Exception with the original as its cause, so callers handle a single
        // exception type whatever went wrong.
        if (ex != null) {
            throw Exception(ex)
        }
    }

    abstract val pluginName: String

    /**
     * Fully qualified class name handed to classLoader.loadClass; an empty value makes
     * createAndActivateRealContentProvider throw.
     */
    abstract val realContentProviderClassName: String

    /**
     * Like the other delete and update overloads, this answers 0 rows directly when nothing is
     * loaded rather than calling super.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun delete(uri: Uri, extras: Bundle?): Int {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.delete(
            uri,
            extras
        ) else 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.delete(
            uri,
            selection,
            selectionArgs
        ) else 0
    }

    /**
     * Fallback super returns null, meaning no stream types are offered.
     */
    override fun getStreamTypes(uri: Uri, mimeTypeFilter: String): Array<String?>? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.getStreamTypes(
            uri,
            mimeTypeFilter
        ) else super.getStreamTypes(uri, mimeTypeFilter)
    }

    /**
     * Returns null when nothing is loaded, without consulting super.
     */
    override fun getType(uri: Uri): String? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.getType(uri) else null
    }

    /**
     * Returns null when nothing is loaded, so no row URI is reported.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.insert(
            uri,
            values
        ) else null
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun insert(uri: Uri, values: ContentValues?, extras: Bundle?): Uri? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.insert(
            uri,
            values,
            extras
        ) else null
    }

    /**
     * super runs first and the real provider second, so both see the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (checkRealContentProviderInstallStatus()) realContentProvider!!.onConfigurationChanged(
            newConfig
        )
    }

    /**
     * Returns true at once; the real provider's onCreate runs later, through attachInfo in
     * createAndActivateRealContentProvider.
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Uses ?. instead of the check helper; the effect is the same.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        realContentProvider?.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        realContentProvider?.onTrimMemory(level)
    }

    /**
     * Fallback super opens through this stub's openFile, which in turn falls back to super and
     * throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openAssetFile(
            uri,
            mode
        ) else super.openAssetFile(uri, mode)
    }

    @Throws(FileNotFoundException::class)
    override fun openAssetFile(
        uri: Uri,
        mode: String,
        signal: CancellationSignal?
    ): AssetFileDescriptor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openAssetFile(
            uri,
            mode,
            signal
        ) else super.openAssetFile(uri, mode, signal)
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openFile(
            uri,
            mode
        ) else super.openFile(uri, mode)
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(
        uri: Uri,
        mode: String,
        signal: CancellationSignal?
    ): ParcelFileDescriptor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openFile(
            uri,
            mode,
            signal
        ) else super.openFile(uri, mode, signal)
    }

    /**
     * The return type is non-null, matching the base method; either branch builds the pipe from
     * func.
     */
    @Throws(FileNotFoundException::class)
    override fun <T : Any?> openPipeHelper(
        uri: Uri,
        mimeType: String,
        opts: Bundle?,
        args: T?,
        func: ContentProvider.PipeDataWriter<T>
    ): ParcelFileDescriptor {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openPipeHelper(
            uri,
            mimeType,
            opts,
            args,
            func
        ) else super.openPipeHelper<T>(uri, mimeType, opts, args, func)
    }

    @Throws(FileNotFoundException::class)
    override fun openTypedAssetFile(
        uri: Uri,
        mimeTypeFilter: String,
        opts: Bundle?
    ): AssetFileDescriptor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openTypedAssetFile(
            uri,
            mimeTypeFilter,
            opts
        ) else super.openTypedAssetFile(uri, mimeTypeFilter, opts)
    }

    @Throws(FileNotFoundException::class)
    override fun openTypedAssetFile(
        uri: Uri,
        mimeTypeFilter: String,
        opts: Bundle?,
        signal: CancellationSignal?
    ): AssetFileDescriptor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.openTypedAssetFile(
            uri,
            mimeTypeFilter,
            opts,
            signal
        ) else super.openTypedAssetFile(uri, mimeTypeFilter, opts, signal)
    }

    /**
     * Fallback super turns queryArgs into a selection-style query, which on this stub ends at the
     * five-argument overload and yields null.
     */
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        queryArgs: Bundle?,
        cancellationSignal: CancellationSignal?
    ): Cursor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.query(
            uri,
            projection,
            queryArgs,
            cancellationSignal
        ) else super.query(uri, projection, queryArgs, cancellationSignal)
    }

    /**
     * End of the fallback chain for the other query overloads; it returns null when nothing is
     * loaded.
     */
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        ) else null
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
        cancellationSignal: CancellationSignal?
    ): Cursor? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder,
            cancellationSignal
        ) else super.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder,
            cancellationSignal
        )
    }

    /**
     * Fallback super returns false, reporting that no refresh took place.
     */
    override fun refresh(
        uri: Uri?,
        args: Bundle?,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.refresh(
            uri,
            args,
            cancellationSignal
        ) else super.refresh(uri, args, cancellationSignal)
    }

    /**
     * Fallback super returns url unchanged.
     */
    override fun uncanonicalize(url: Uri): Uri? {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.uncanonicalize(
            url
        ) else super.uncanonicalize(url)
    }

    /**
     * Reports 0 updated rows when nothing is loaded.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun update(uri: Uri, values: ContentValues?, extras: Bundle?): Int {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.update(
            uri,
            values,
            extras
        ) else 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return if (checkRealContentProviderInstallStatus()) realContentProvider!!.update(
            uri,
            values,
            selection,
            selectionArgs
        ) else 0
    }
}
