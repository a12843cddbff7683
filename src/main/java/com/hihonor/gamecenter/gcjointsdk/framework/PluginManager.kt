/*
 * Installs, versions and loads a plugin APK that ships as an image in assets or arrives later as a
 * downloaded update file, then exposes a class loader and resources for it. The public
 * installPlugin compares three versions: the one saved in SharedPreferences, the one in the asset
 * file name, and a pending update. It then moves the chosen file through a temp or update path
 * into a versioned file under the private "plugins" directory via realInstall. Versions and
 * computed paths are cached in process-wide maps. setApplication must run first because sp is
 * lateinit. getClassLoader and injectCurrentClassLoader then make the installed plugin's code
 * reachable.
 */
package com.hihonor.gamecenter.gcjointsdk.framework

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.Keep
import app.plugin.ApkVersionReader
import app.plugin.FallbackResources
import plugin.NativeAdView
import app.plugin.PluginFiles
import plugin.ReflectionUtils
import com.hihonor.gamecenter.gcjointsdk.app.AppTraces
import com.hihonor.gamecenter.gcjointsdk.framework.activity.IPluginActivity
import com.hihonor.gamecenter.gcjointsdk.utils.GCLog
import dalvik.system.PathClassLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import plugin.proxy.provider.ProxyContentProvider

@Keep
object PluginManager {
    private const val TAG = "PluginManager"

    /**
     * The plugin name is appended to form the SharedPreferences key, e.g. "cur_version_of_" +
     * name; reads default to Int.MIN_VALUE, which the code treats as "no version recorded".
     */
    const val CUR_VERION_KEY_PREFIX = "cur_version_of_"
    /**
     * Holds the version last moved to the update path by installNewPlugin, or the version just
     * installed, so an applied update is not seen as newer again.
     */
    const val UPDATE_VERION_KEY_PREFIX = "update_version_of_"
    /**
     * Subfolder of assets that holds the bundled plugin images; getAbsoluteName prefixes it.
     */
    const val PLUGIN_FOLDER = "gcjoint"
    /**
     * Plugin name that injectCurrentClassLoader resolves to an install path.
     */
    @Keep
    const val PLUGIN_NAME = "hihonor_gcjointsdk.img"

    private const val SP_NAME = "gc_plugin"
    /**
     * Return codes of the public installPlugin: FAILED when the chosen install path returned
     * false, ALREADY_INSTALLED when nothing newer exists, REINSTALL after a successful install.
     */
    const val INSTALL_STATUS_FAILED = 0 // 插件安装失败
    const val INSTALL_STATUS_ALREADY_INSTALLED = 1 // 插件已安装，无需操作
    const val INSTALL_STATUS_REINSTALL = 2 // 重新安装插件

    /**
     * Plugin name to current installed version; filled lazily by getPluginInstallPath(context,
     * name) and overwritten by realInstall, after which SharedPreferences is not consulted again
     * for that name.
     */
    private val cacheForVersion: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Keyed by the plain string concatenation pluginName + version, e.g. "p.img" and 3 give
     * "p.img3"; values are canonical install paths, so canonicalPath is computed once per key.
     */
    private val cacheForPluginPath: MutableMap<String, String> = LinkedHashMap()

    /**
     * Assigned only by setApplication; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences

    /**
     * Keyed by plugin file path; filled by getOrCreatePkgInfo.
     */
    val packageInfoMap = mutableMapOf<String, PackageInfo>() // 独立插件pkg信息
    /**
     * Each loader is stored under two keys: packageName + versionCode for reuse, and the bare
     * packageName so a later version of the same package can detect that it replaces an earlier
     * loader.
     */
    val classLoaderMap = mutableMapOf<String, ClassLoader>() // 独立插件classLoader
    /**
     * Set on every getOrCreateClassLoaderByPath call, whether the loader was cached or new.
     */
    var currentClassLoader: ClassLoader? = null // 当前classLoader

    /**
     * Plugin activities registered through add and removed through remove; activitys hands out
     * this same list, not a copy.
     */
    private val sInstances = ArrayList<IPluginActivity>()
    /**
     * Proxies that are told to create their real provider each time a new plugin class loader is
     * built.
     */
    private val contentProviderProxies = ArrayList<ProxyContentProvider>()

    /**
     * # 获取插件在assets中的绝对路径
     */
    fun getAbsoluteName(relativeName: String): String {
        // Example: "p_3.img" becomes "gcjoint/p_3.img" with a "/" separator; the result is an
        // assets-relative path for AssetManager.open.
        return PLUGIN_FOLDER + File.separator + relativeName
    }

    /**
     * Copies the asset image to the temp path (install path plus "_temp") and installs it. The
     * install is skipped when a version is recorded and verifyPlugin finds the temp file no newer
     * than the installed one. Returns true only when realInstall succeeded. A skipped install
     * returns false, which the caller reports as INSTALL_STATUS_FAILED. Throws IOException when
     * the asset cannot be opened.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun installPlugin(
        context: Context,
        assetName: String,
        pluginName: String,
        curVersion: Int,
        assetVersion: Int,
        haveSolib: Boolean
    ): Boolean {
        var ret = false

        // Opened outside use but closed by the use block below, including when copying throws.
        val input = context.assets.open(getAbsoluteName(assetName)) // 从assets中读取插件img
        input.use { input ->
            val pluginTempPath = getPluginTempPath(context, pluginName, assetVersion)
            val pluginTemp = File(pluginTempPath) //存储临时认插件安装包带版本号
            // A temp file left from an earlier attempt is removed so createNewFile starts from an
            // empty file.
            if (pluginTemp.exists()) {
                pluginTemp.delete()
            }
            if (pluginTempPath != null) {
                pluginTemp.parentFile.mkdirs()
                pluginTemp.createNewFile()

                FileOutputStream(pluginTemp).use {
                    // 48 * 1024 = 49152-byte chunks; read returns -1 at end of stream, which ends
                    // the loop.
                    val dataBuf = ByteArray(48 * 1024)
                    var readCount = input.read(dataBuf)
                    while (readCount != -1) {
                        it.write(dataBuf, 0, readCount)
                        readCount = input.read(dataBuf)
                    }
                    it.flush()
                }

                ret = true
            }

            if (ret && pluginTempPath != null) {
                // 校验当前版本，如果当前版本不相等或者校验有问题，则进行安装
                val curInstallPath = getPluginInstallPath(context, pluginName, curVersion)
                // Int.MIN_VALUE means nothing is recorded as installed, so the asset is installed
                // without comparing version codes.
                if (Int.MIN_VALUE == curVersion || !verifyPlugin(
                        context, curInstallPath, pluginTempPath
                    )
                ) {
                    // Installs to the path of assetVersion, not curVersion; the file of the
                    // previous version stays until the public installPlugin deletes it after
                    // success.
                    ret = realInstall(
                        context,
                        getPluginInstallPath(context, pluginName, assetVersion)!!,
                        pluginTempPath,
                        pluginName,
                        assetVersion,
                        haveSolib
                    )
                } else {
                    ret = false
                }
            }
        }

        return ret
    }

    private fun updateVersionCache(pluginName: String, newVersion: Int) {
        cacheForVersion[pluginName] = newVersion
    }

    /**
     * Moves newApkPath to targetPath. It first deletes whatever is at the target, then tries a
     * rename, and falls back to copying and deleting the source. On success it records newVersion
     * in the cache and both preference keys, optionally extracts native libraries, and empties the
     * private "odex" directory that injectCurrentClassLoader uses for optimized output. Exceptions
     * are logged, and the value ret held at that moment is returned.
     */
    @Synchronized
    private fun realInstall(
        context: Context,
        targetPath: String,
        newApkPath: String,
        pluginName: String,
        newVersion: Int,
        extractLibs: Boolean
    ): Boolean {
        var ret = false

        try {
            val oldapk = File(targetPath)
            val oldPluginFiles = PluginFiles.instance
            oldPluginFiles.deleteFile(oldapk)
            val newapk = File(newApkPath)
            if (newapk.exists()) {
                // renameTo fails across file systems, which is why a copy follows as the fallback.
                ret = newapk.renameTo(oldapk)
                if (!ret) {
                    ret = oldPluginFiles.copyFile(newApkPath, targetPath)
                    if (ret) {
                        newapk.delete()
                    }
                }
            }

            if (ret) {
                updateVersionCache(pluginName, newVersion)
                saveCurInstalledVersion(pluginName, newVersion)
                // Setting the update version equal to the installed one makes updateVersion <=
                // curVersion on the next public installPlugin, so the same update file is not
                // applied twice.
                saveUpdateVersion(pluginName, newVersion)
                if (extractLibs) {
                    val libsPath = context.getDir("lib", Context.MODE_PRIVATE).canonicalPath
                    // The result of extraction replaces ret, so the method's return value reflects
                    // the library step when extractLibs is set.
                    ret = extractLibs(targetPath, libsPath)
                }
                val odexFile =
                    File(context.getDir("odex", Context.MODE_PRIVATE).canonicalPath)
                if (odexFile.exists()) {
                    val optFiles =
                        odexFile.listFiles()
                    // Only direct children are deleted; File.delete does not remove non-empty
                    // subdirectories.
                    for (optFile in optFiles) {
                        if (optFile.exists()) {
                            optFile.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "install plugin error", e)
        }

        return ret
    }

    /**
     * Returns true when both version codes were read (neither is -1) and the candidate's code is
     * not higher than the installed file's; callers skip installing on true. Example: installed 5,
     * candidate 5 gives true and the install is skipped; candidate 6 gives false and it installs;
     * any -1 reading also gives false, so it installs.
     */
    private fun verifyPlugin(context: Context, targetPath: String?, newApkPath: String?): Boolean {
        if (targetPath == null || newApkPath == null) {
            return false
        }

        val apkVersionReader = ApkVersionReader.instance
        val oldPkgVersion = apkVersionReader.getApkVersionCode(context, targetPath)
        val newPkgVersion = apkVersionReader.getApkVersionCode(context, newApkPath)
        if (oldPkgVersion != -1 && newPkgVersion != -1 && newPkgVersion <= oldPkgVersion) {
            return true
        }

        return false
    }

    /**
     * 更新插件
     */
    private fun updatePlugin(
        context: Context,
        pluginName: String,
        curVersion: Int,
        updateVersion: Int,
        haveSolib: Boolean
    ): Boolean {
        // Installs the pending update file (install path plus "_update", written by
        // installNewPlugin) for updateVersion. Returns false when that file is absent, when
        // verifyPlugin finds it no newer than the current file, or when computing a path throws
        // IOException, which is swallowed here.
        val pluginUpdatePath = getPluginUpdatePath(context, pluginName, updateVersion)
        if (File(pluginUpdatePath).exists()) {
            try {
                // 若当前版本不相等,或校验有问题，则进行安装
                if (!verifyPlugin(
                        context, getPluginInstallPath(context, pluginName, curVersion), pluginUpdatePath
                    )
                ) {
                    // realInstall moves the update file away, so after success it no longer exists
                    // and the next public installPlugin resets updateVersion to Int.MIN_VALUE.
                    return realInstall(
                        context,
                        getPluginInstallPath(context, pluginName, updateVersion)!!,
                        pluginUpdatePath!!,
                        pluginName,
                        updateVersion,
                        haveSolib
                    )
                }
            } catch (e: IOException) {
            }
        }
        return false
    }

    /**
     * Resolves the current install path through the version lookup, which throws IOException when
     * no plugin can be found, and passes it with the host resources to the resource loader.
     */
    @Keep
    fun loadResource(context: Context, pluginName: String) {
        val pluginInstallPath = getPluginInstallPath(context, pluginName)
        val contextRes = context.resources
        NativeAdView.resourceLoader.loadResources(context, contextRes, pluginInstallPath)
    }

    /**
     * Same as loadResource, but takes the plugin path directly instead of resolving the current
     * version.
     */
    fun loadApkResource(context: Context, pluginInstallPath: String) {
        val contextRes = context.resources
        NativeAdView.resourceLoader.loadResources(context, contextRes, pluginInstallPath)
    }

    /**
     * Rebuilds the dexElements of the given loader's pathList from the single installed
     * PLUGIN_NAME file, with the private "odex" directory as optimized output, and writes the
     * array back by reflection. Which internal builder is called depends on the API level:
     * makePathElements on 23+, ReflectionUtils.makeDexElements on 19 to 22, and the two-argument
     * makeDexElements on 14 to 18. Below 14 it throws UnsupportedOperationException.
     * getPluginInstallPath may throw IOException when no version can be found.
     */
    fun injectCurrentClassLoader(classLoader: ClassLoader) {
        val name = getPluginInstallPath(
            AppTraces.application,
            PLUGIN_NAME
        )
        val optDir = AppTraces.application.getDir("odex", Context.MODE_PRIVATE).canonicalPath
        // 构建待注入的File集合
        val files = java.util.ArrayList<File>()
        files.add(File(name))
        val newJarOptFile = File(optDir)

        if (files.isNotEmpty()) {
            val sdkInt = Build.VERSION.SDK_INT
            // On API 23+ three signatures are tried in turn: makePathElements with List
            // parameters, then with ArrayList parameters, then the helper in ReflectionUtils; only
            // the last NoSuchMethodException is rethrown.
            if (sdkInt >= Build.VERSION_CODES.M) {
                val pathListField = ReflectionUtils.getField(classLoader, "pathList")
                val dexPathList = pathListField[classLoader]
                val suppressedExceptions = java.util.ArrayList<IOException>()
                val dessia: MutableList<File> = java.util.ArrayList(files)

                var dexElements: Array<Any>?
                try {
                    val makePathElements = ReflectionUtils.findMethod(
                        dexPathList,
                        "makePathElements",
                        MutableList::class.java,
                        File::class.java,
                        MutableList::class.java
                    )
                    dexElements = makePathElements.invoke(
                        dexPathList,
                        dessia,
                        newJarOptFile,
                        suppressedExceptions
                    ) as Array<Any>
                } catch (e: NoSuchMethodException) {
                    GCLog.e("SplitCompatDexLoader", "NoSuchMethodException: makePathElements(List,File,List) failure")

                    try {
                        val makeDexElements = ReflectionUtils.findMethod(
                            dexPathList,
                            "makePathElements",
                            java.util.ArrayList::class.java,
                            File::class.java,
                            java.util.ArrayList::class.java
                        )
                        dexElements = makeDexElements.invoke(
                            dexPathList,
                            dessia,
                            newJarOptFile,
                            suppressedExceptions
                        ) as Array<Any>
                    } catch (e1: NoSuchMethodException) {
                        GCLog.e("SplitCompatDexLoader", "NoSuchMethodException: makeDexElements(ArrayList,File,ArrayList) failure")

                        try {
                            GCLog.w("SplitCompatDexLoader", "NoSuchMethodException: try use v19 instead")
                            // Last fallback on API 23+; if it also lacks the method, e2 propagates
                            // out of this method.
                            dexElements = ReflectionUtils.makeDexElements(
                                dexPathList,
                                dessia,
                                newJarOptFile,
                                suppressedExceptions
                            )
                        } catch (e2: NoSuchMethodException) {
                            GCLog.e("SplitCompatDexLoader", "NoSuchMethodException: makeDexElements(List,File,List) failure")
                            throw e2
                        }
                    }
                }

                // The new elements are written before suppressed exceptions are checked, so when
                // an IOException is rethrown below, dexElements has already been replaced.
                ReflectionUtils.setField(dexPathList, "dexElements", dexElements)
                if (suppressedExceptions.size > 0) {
                    val ioe = suppressedExceptions.iterator()
                    // Only the first collected IOException is rethrown; any later ones are not
                    // reported.
                    if (ioe.hasNext()) {
                        val ioException = ioe.next()
                        GCLog.e("SplitCompatDexLoader", "Exception in makePathElement", ioException)
                        throw ioException
                    }
                }
            } else if (sdkInt >= 19) {
                val pathListField = ReflectionUtils.getField(classLoader, "pathList")
                val dexPathList = pathListField[classLoader]
                val suppressedExceptions: ArrayList<IOException> = ArrayList()
                val dessia = ArrayList(files)

                val dexElements = ReflectionUtils.makeDexElements(
                    dexPathList,
                    dessia,
                    newJarOptFile,
                    suppressedExceptions
                )
                ReflectionUtils.setField(dexPathList, "dexElements", dexElements)
                if (suppressedExceptions.size > 0) {
                    val ioe = suppressedExceptions.iterator()
                    if (ioe.hasNext()) {
                        val ioException = ioe.next()
                        GCLog.e("SplitCompatDexLoader", "Exception in makeDexElement", ioException)
                        throw ioException
                    }
                }
            } else {
                if (sdkInt < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    throw UnsupportedOperationException("don't support under SDK version 14!")
                }

                val pathListField = ReflectionUtils.getField(classLoader, "pathList")
                val dexPathList = pathListField[classLoader]
                val dessia = ArrayList(files)

                // API 14 to 18 take a two-argument makeDexElements with no suppressed-exception
                // list, so IOExceptions are not collected on this path.
                val dexElements = ReflectionUtils.findMethod(
                    dexPathList,
                    "makeDexElements",
                    ArrayList::class.java,
                    File::class.java
                ).invoke(dexPathList, dessia, newJarOptFile) as Array<Any>

                ReflectionUtils.setField(dexPathList, "dexElements", dexElements)
            }

            files.size
        }
    }

    /**
     * 公开方法，将插件安装包移动到更新路径并记录待更新版本号
     *
     * @param pluginName     插件名
     * @param version        插件版本号
     * @param pluginFilePath 插件安装包位置
     * @return 是否安装成功
     */
    @Keep
    fun installNewPlugin(pluginName: String, version: Int, pluginFilePath: String): Boolean {
        // Moves a downloaded plugin file to the update path for version and records that version
        // as pending; the current installed version is untouched, and the real install happens on
        // the next public installPlugin. Returns false when the source does not exist, an existing
        // target cannot be deleted, or both renameTo and Files.move fail.
        var ret = false
        val pluginUpdatePath = getPluginUpdatePath(
            AppTraces.application, pluginName, version
        )
        if (File(pluginFilePath).exists()) {
            ret = run {
                val from = File(pluginFilePath)
                val to = File(pluginUpdatePath)
                try {
                    // Continues when an old file at the target was deleted or none existed, e.g. a
                    // leftover update file of the same version is replaced.
                    if (to.delete() || !to.exists()) {
                        var result = from.renameTo(to)
                        if (!result) {
                            result = try {
                                Files.move(
                                    from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING
                                )
                                true
                            } catch (e: Exception) {
                                false
                            }
                        }
                        result
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    GCLog.e("update plugin error->${e.message}")
                    false
                }
            }
            if (ret) {
                // The pending version is only recorded after the file is actually in place, so
                // installPlugin never reads an update version without its file; the next line
                // leaves ret unchanged.
                saveUpdateVersion(pluginName, version)
                ret = true
            }
        }
        return ret
    }

    /**
     * Builds "<stripped name>_<version>.apk" inside the private "plugins" directory that
     * Context.getDir creates (named "app_plugins" on disk) and caches the canonical path. Example:
     * version 3 gives a name ending "_3.apk"; a null version gives "_null.apk". canonicalPath can
     * throw IOException, which is why the method declares it.
     */
    @Keep
    @Throws(IOException::class)
    fun getPluginInstallPath(context: Context, pluginName: String, version: Int?): String? {
        var ver = cacheForPluginPath[pluginName + version]
        if (TextUtils.isEmpty(ver)) {
            val versionName = PluginFiles.instance.stripExtension(pluginName) + "_" + version + ".apk"
            val pluginsDir = context.getDir("plugins", Context.MODE_PRIVATE)
            val installPathFile = File(pluginsDir, versionName)
            ver = installPathFile.canonicalPath
            cacheForPluginPath[pluginName + version] = ver
        }
        return ver
    }

    /**
     * commit writes synchronously and returns whether the value was stored; unlike apply it blocks
     * the caller.
     */
    @Keep
    fun saveCurInstalledVersion(pluginName: String, version: Int): Boolean {
        val editor = sp.edit()
        editor.putInt(CUR_VERION_KEY_PREFIX + pluginName, version)

        return editor.commit()
    }

    fun saveUpdateVersion(pluginName: String, version: Int): Boolean {
        val editor = sp.edit()
        editor.putInt(UPDATE_VERION_KEY_PREFIX + pluginName, version)

        return editor.commit()
    }

    /**
     * Must be called before any method that reads or writes sp, including both installPlugin
     * overloads and getPluginInstallPath(context, name).
     */
    fun setApplication(appication: Application) {
        sp = appication.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Resolves the current version in order: cacheForVersion, then the saved preference, then a
     * scan of the "plugins" directory. The result is cached, so the preference and the directory
     * are read at most once per name until realInstall updates the cache. Throws IOException
     * "plugin is not exist" when no file name matches.
     */
    @Keep
    fun getPluginInstallPath(context: Context, pluginName: String): String? {
        //确保插件存在，插件版本信息是随着installPlugin的时候更新的
        if (cacheForVersion[pluginName] == null) {
            var curVer = sp.getInt(CUR_VERION_KEY_PREFIX + pluginName, Int.MIN_VALUE)
            if (Int.MIN_VALUE == curVer) {
                val p = PluginFiles.instance.buildPluginPattern(pluginName)
                var maxVersion: String? = null
                val pluginsDir = context.getDir("plugins", Context.MODE_PRIVATE)
                val names = pluginsDir.list()
                if (names != null) {
                    // The scan stops at the first matching name in the order File.list returns,
                    // and uses its group 2 as the version; the names are not compared with each
                    // other.
                    for (name in names) {
                        val m = p.matcher(name)
                        if (m.matches()) {
                            val itemVersion = m.group(2)
                            maxVersion = itemVersion
                            break
                        }
                    }
                }

                if (maxVersion == null || maxVersion.isEmpty()) {
                    throw IOException("plugin is not exist")
                } else {
                    // toInt throws NumberFormatException if the captured group is not a decimal
                    // integer.
                    curVer = maxVersion.toInt()
                }
            }
            cacheForVersion[pluginName] = curVer
        }

        return getPluginInstallPath(context, pluginName, cacheForVersion[pluginName])
    }

    /**
     * Example: ".../p_3.apk" becomes ".../p_3.apk_temp". Returns null instead of throwing when the
     * install path cannot be computed.
     */
    @Keep
    fun getPluginTempPath(context: Context, pluginName: String, version: Int): String? {
        var result: String? = null

        try {
            result = getPluginInstallPath(context, pluginName, version) + "_temp"
        } catch (e: IOException) {
        }

        return result
    }

    /**
     * Example: ".../p_3.apk" becomes ".../p_3.apk_update", the path that installNewPlugin writes
     * and updatePlugin reads; null when the path cannot be computed.
     */
    @Keep
    fun getPluginUpdatePath(context: Context, pluginName: String, version: Int): String? {
        var result: String? = null

        try {
            result = getPluginInstallPath(context, pluginName, version) + "_update"
        } catch (e: IOException) {
        }

        return result
    }

    /**
     * Decides whether and from where to install. First it looks up the asset by its exact name and
     * falls back to listing the asset folder. It takes the full name (group 0) and version (group
     * 2) from the first name that matches the plugin pattern. It then compares the asset and
     * update versions with the saved current version and installs from the update file or the
     * asset, returning one of the INSTALL_STATUS codes.
     */
    @Throws(IOException::class)
    fun installPlugin(
        context: Context, pluginName: String, assertPluginName: String, hasSoLib: Boolean
    ): Int {
        var ret: Int
        val startTime = System.currentTimeMillis()

        val p = PluginFiles.instance.buildPluginPattern(pluginName)
        Log.i(TAG, "installPlugin, assertPluginName = $assertPluginName")
        var assetVersion: String? = null
        var assetName: String? = null
        var assetArray: Array<String>? = null
        try {
            // Opening the stream only probes that the exact asset exists; on failure the whole
            // folder is listed instead.
            context.assets.open(getAbsoluteName(assertPluginName))
            assetArray = arrayOf(assertPluginName)
        } catch (e: IOException) {
            Log.e(TAG, "installPlugin error ", e)
        }

        if (assetArray == null) {
            try {
                assetArray = context.assets.list(PLUGIN_FOLDER)
            } catch (e: IOException) {
                Log.e(TAG, "installPlugin error 2 ", e)
            }
        }
        if (assetArray != null) {
            for (s in assetArray) {
                val m = p.matcher(s)
                if (m.matches()) {
                    assetName = m.group(0)
                    assetVersion = m.group(2)
                    break
                }
            }
        }

        val curVersion = sp.getInt(CUR_VERION_KEY_PREFIX + pluginName, Int.MIN_VALUE)
        val maxAssVersion = if (assetVersion == null) null else assetVersion.toInt()

        var maxAssVersion2: Int
        // With no asset version but something installed, the asset version becomes Int.MIN_VALUE,
        // so the asset can never be chosen over the installed plugin.
        if (maxAssVersion == null) {
            //assetVersion没有
            if (Int.MIN_VALUE == curVersion) {
                //从assets中获取版本同样也失败了
                throw RuntimeException("make sure there is ${pluginName}_xxx.img in assets/$PLUGIN_FOLDER")
            } else {
                maxAssVersion2 = Int.MIN_VALUE
            }
        } else {
            //插件在assets有
            maxAssVersion2 = maxAssVersion.toInt()
        }

        var updateVersion = sp.getInt(UPDATE_VERION_KEY_PREFIX + pluginName, Int.MIN_VALUE)

        val updatePluginPath = getPluginUpdatePath(context, pluginName, updateVersion)
        // A recorded update version whose file is gone is treated as Int.MIN_VALUE, so it cannot
        // trigger an update.
        if (updatePluginPath != null && updatePluginPath.isNotEmpty()) {
            if (!File(updatePluginPath).exists()) {
                updateVersion = Int.MIN_VALUE
            }
        }

        // Example: current 3, asset 3, no update gives ALREADY_INSTALLED. Current 3, asset 4,
        // update 5 takes the update branch because 4 < 5. Asset 5 and update 5 tie and take the
        // asset branch. Nothing installed (Int.MIN_VALUE) with asset 2 always installs, because 2
        // <= Int.MIN_VALUE is false.
        if (updateVersion <= curVersion && maxAssVersion2 <= curVersion) {
            //更新版本与assets中的内置版本都不高于当前版本，无需安装
            Log.i(TAG, "plugin has already been installed. curVersion = $curVersion")
            ret = INSTALL_STATUS_ALREADY_INSTALLED
        } else {
            var isSuc: Boolean

            if (maxAssVersion2 < updateVersion) {
                Log.d(TAG, "update plugin from version $curVersion to $updateVersion")
                isSuc = updatePlugin(context, pluginName, curVersion, updateVersion, false)
            } else {
                //检测到assets中的插件有更新，重新安装
                Log.d(TAG, "install plugin in assets. from $curVersion to $maxAssVersion2")
                if (TextUtils.isEmpty(assetName)) {
                    throw RuntimeException("make sure there is ${pluginName}_xxx.img in assets/$PLUGIN_FOLDER")
                }

                isSuc = installPlugin(context, assetName!!, pluginName, curVersion, maxAssVersion2, hasSoLib)
            }

            if (isSuc) {
                // The previous versioned file is deleted only after the new one is in place; with
                // nothing installed before, there is nothing to delete.
                if (Int.MIN_VALUE != curVersion) {
                    //删除上一个版本
                    val oldpluginPath = getPluginInstallPath(
                        context, pluginName, curVersion
                    )
                    val oldplugin = File(oldpluginPath)
                    oldplugin.delete()
                }
                ret = INSTALL_STATUS_REINSTALL
            } else {
                ret = INSTALL_STATUS_FAILED
            }
        }

        val costTime = System.currentTimeMillis() - startTime
        Log.d("PluginManager", "install plugin status=$ret time_taken=$costTime")

        return ret
    }

    /**
     * Chains the three lookups: current install path, cached or freshly read PackageInfo, then the
     * cached or new class loader; it can throw IOException when no plugin exists.
     */
    @Keep
    @Throws(Exception::class)
    fun getClassLoader(context: Context, pluginName: String): ClassLoader? {
        val pluginFilePath = getPluginInstallPath(context, pluginName)
        val pkgInfo = getOrCreatePkgInfo(context, pluginFilePath)
        return getOrCreateClassLoaderByPath(context, pkgInfo, pluginFilePath)
    }

    /**
     * Caches PackageInfo per file path and reads it with GET_ACTIVITIES. A failed read throws
     * RuntimeException instead of returning null, and a null context or path throws
     * NullPointerException through !!.
     */
    @Keep
    fun getOrCreatePkgInfo(context: Context?, pluginFilePath: String?): PackageInfo? {
        var pkgInfo = packageInfoMap[pluginFilePath]
        if (pkgInfo == null) {
            // 获取pkg info 信息
            pkgInfo = ApkVersionReader.instance.getPackageInfo(
                context!!, pluginFilePath!!,
                PackageManager.GET_ACTIVITIES
            )
            if (pkgInfo == null) {
                throw RuntimeException("Get Package Info Failed!")
            }
            packageInfoMap[pluginFilePath] = pkgInfo
        }
        return pkgInfo
    }

    /**
     * 获取插件classLoader 相同版本号的插件内只保留一个同版本classloader
     *
     * @throws Exception
     */
    @Keep
    @Throws(Exception::class)
    fun getOrCreateClassLoaderByPath(context: Context, packageInfo: PackageInfo?, pluginFilePath: String?): ClassLoader? {
        // Returns the loader cached for this package and versionCode. Otherwise it builds a
        // PathClassLoader over the plugin file, with the private "lib" directory for native
        // libraries and the host loader as parent. It then switches resources to the plugin and
        // hands the loader to the provider proxies. Either way, the returned loader becomes
        // currentClassLoader.
        var pkgInfo = packageInfo
        if (packageInfo == null) {
            pkgInfo = getOrCreatePkgInfo(context, pluginFilePath)
        }
        var pluginClassLoader: ClassLoader? = null
        // Example: package "x" with versionCode 4 gives the key "x4"; the bare key "x" holds
        // whichever version was loaded last.
        val classLoaderKey = pkgInfo!!.packageName + pkgInfo.versionCode
        pluginClassLoader = classLoaderMap[classLoaderKey]
        if (pluginClassLoader == null) {
            // A bare-package entry with no versioned hit means another version was loaded earlier,
            // so cached view constructors are cleared first. The old versioned entry, e.g. "x3",
            // stays in the map.
            if (classLoaderMap[pkgInfo.packageName] != null) {
                //当存在重新安装插件时，先清理LayoutInflate缓存
                clearLayoutInflateCache()
                classLoaderMap.remove(pkgInfo.packageName)
            }
            val nativeLibDir = context.getDir("lib", Context.MODE_PRIVATE).canonicalPath
            // 执行classloader 初始化
            pluginClassLoader = PathClassLoader(
                pluginFilePath, nativeLibDir, context.classLoader
            )
            classLoaderMap[classLoaderKey] = pluginClassLoader
            classLoaderMap[pkgInfo.packageName] = pluginClassLoader
            val downloadJarList = ArrayList<File>()
            downloadJarList.add(File(pluginFilePath))

            // 替换成新的资源
            val hostResources = context.resources
            NativeAdView.resourceLoader.loadResources(context, hostResources, pluginFilePath)
            val applicationInfo = pkgInfo!!.applicationInfo
            // Pointing both source dirs at the plugin file makes getResourcesForApplication build
            // Resources from the plugin APK rather than an installed package.
            applicationInfo.sourceDir = pluginFilePath
            applicationInfo.publicSourceDir = pluginFilePath
            val appResources = context.resources
            val pluginResources = context.packageManager.getResourcesForApplication(pkgInfo.applicationInfo)
            // Lookups try the plugin resources and fall back to the host app's resources; the
            // result is published through AppTraces.resources.
            val fallback = FallbackResources(appResources, pluginResources)
            AppTraces.resources = fallback

            //通知生命周期ContentProvider切换classloader
            for (contentProvider in contentProviderProxies) {
                contentProvider.createAndActivateRealContentProvider(pluginClassLoader)
            }
        }
        currentClassLoader = pluginClassLoader

        return pluginClassLoader
    }

    /**
     * 获取插件版本号
     */
    fun getCurInstalledVersion(pluginName: String): Int {
        // Int.MIN_VALUE when no version was ever saved for this name.
        return sp.getInt(CUR_VERION_KEY_PREFIX + pluginName, Int.MIN_VALUE)
    }

    /**
     * 获取待更新版本号
     */
    fun getUpdateVersion(pluginName: String): Int {
        // Int.MIN_VALUE when none was recorded; a value here does not prove the update file still
        // exists.
        return sp.getInt(UPDATE_VERION_KEY_PREFIX + pluginName, Int.MIN_VALUE)
    }

    /**
     * 解压so文件
     */
    @Throws(IOException::class)
    private fun extractLibs(
        zipFile: String, destDir: String
    ): Boolean {
        // Makes two passes over the archive. The first picks an ABI directory name by walking each
        // file entry's path upward: Build.CPU_ABI wins and stops the walk, CPU_ABI2 is taken only
        // if nothing was chosen yet, and on x86 an armeabi or armeabi-v7a directory is accepted.
        // The second pass copies every file that has that directory among its ancestors, flattened
        // to its bare name in destDir. It returns true unless an exception is thrown, including
        // when no ABI matched.
        var destDir = destDir
        val fileSeparator = File.separator
        //目录结尾处理
        if (destDir.endsWith(fileSeparator)) {
            // Example: "/data/app_lib/" becomes "/data/app_lib", so the prefix check below
            // compares against a path without the trailing separator.
            destDir = destDir.subSequence(0, destDir.lastIndexOf(fileSeparator)).toString()
        }
        var cpuAbi: String? = null
        ZipFile(zipFile).use { archive ->
            //先判断CPU类型，目录名称xxx/lib/armeabi-v7a armeabi mips x86等
            val enumEntries = archive.entries()
            while (enumEntries.hasMoreElements()) {
                val file = enumEntries.nextElement()
                val entryName = file.name
                //找出so文件的生成目录，如果当前是目录，则跳过
                if (!entryName.endsWith(fileSeparator)) {
                    var tmpOutFile = File(destDir, entryName)
                    //安全校验
                    val canonicalPath = tmpOutFile.canonicalPath
                    // An entry whose canonical path leaves destDir, e.g. "../x.so", aborts
                    // extraction with RuntimeException.
                    if (!canonicalPath.startsWith(destDir)) {
                        throw RuntimeException("error path")
                    }
                    while (true) {
                        if (tmpOutFile.name == Build.CPU_ABI) {
                            cpuAbi = Build.CPU_ABI
                            break
                        } else if (Build.VERSION.SDK_INT > 7 && tmpOutFile.name == Build.CPU_ABI2 && cpuAbi == null) {
                            cpuAbi = Build.CPU_ABI2
                        } else if (Build.CPU_ABI == "x86" && cpuAbi == null && (tmpOutFile.name == "armeabi" || tmpOutFile.name == "armeabi-v7a")) {
                            cpuAbi = tmpOutFile.name
                        } else {
                            // 已到根目录时结束查找
                            tmpOutFile = tmpOutFile.parentFile ?: break
                        }
                    }
                }
            }
        }
        //执行so的拷贝
        if (cpuAbi != null) {
            val buffer = ByteArray(4096)
            ZipFile(zipFile).use { archive ->
                val enumEntries = archive.entries()
                while (enumEntries.hasMoreElements()) {
                    val entryFile = enumEntries.nextElement()
                    val entryName = entryFile.name
                    //找出so文件的生成目录，如果当前是目录，则跳过
                    if (!entryName.endsWith(fileSeparator)) {
                        var tmpOutFile = File(destDir, entryName)
                        //安全校验
                        val canonicalPath = tmpOutFile.canonicalPath
                        if (!canonicalPath.startsWith(destDir)) {
                            throw RuntimeException("error path")
                        }
                        val startIndex = entryName.lastIndexOf(fileSeparator)
                        //只保留文件名，直接输出到目标目录下
                        val outFileName = if (startIndex != -1) {
                            entryName.substring(startIndex + 1)
                        } else {
                            entryName
                        }
                        // Example: with cpuAbi "arm64-v8a", the entry "lib/arm64-v8a/libfoo.so" is
                        // written as destDir/libfoo.so; files from other ABI directories are
                        // skipped.
                        val newOutFile = File(destDir, outFileName)
                        while (true) {
                            if (tmpOutFile.name == cpuAbi) {
                                val parentFile = newOutFile.parentFile
                                parentFile.mkdirs()
                                archive.getInputStream(entryFile).use { inputstream ->
                                    //把压缩包中的.so文件写到输出流
                                    FileOutputStream(
                                        newOutFile
                                    ).use { outFile ->
                                        var l: Int
                                        // Copies in 4096-byte chunks until read returns 0 or -1.
                                        while (inputstream.read(buffer).also { l = it } > 0) {
                                            outFile.write(buffer, 0, l)
                                        }
                                    }
                                }
                                break
                            }
                            // 不在所选ABI目录下的文件不拷贝
                            tmpOutFile = tmpOutFile.parentFile ?: break
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Clears LayoutInflater's static sConstructorMap by reflection. That map caches View
     * constructors by class name, which would otherwise keep resolving views to classes from the
     * previous plugin loader. Any failure, e.g. the field missing on a platform version, is
     * ignored.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private fun clearLayoutInflateCache() {
        try {
            val sConstructorMap = LayoutInflater::class.java.getDeclaredField("sConstructorMap")
            sConstructorMap.isAccessible = true
            val map = sConstructorMap[null] as HashMap<*, *>
            map.clear()
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Removing an activity that was never added leaves the list unchanged.
     */
    fun remove(activity: IPluginActivity?) {
        sInstances.remove(activity)
    }

    /**
     * Exposes the live backing list, so the caller sees later add and remove calls.
     */
    val activitys: List<IPluginActivity>?
        get() = sInstances

    fun add(activity: IPluginActivity?) {
        // A null activity throws NullPointerException here instead of being stored.
        sInstances.add(activity!!)
    }

    /**
     * Registered providers are told to switch only when a new loader is built; one registered
     * later is not told about a loader that already exists.
     */
    fun add(proxyProvider: ProxyContentProvider) {
        contentProviderProxies.add(proxyProvider)
    }

}
