/*
 * The SDK level is read once, the first time BuildInfo is used, and every later createRandom()
 * call reuses it. For example, level 33 takes the inherited path, while 34 or a missing
 * android.os.Build class gives PlatformRandom.
 */
package randomutil

import kotlin.random.Random
import randombase.RandomProvider
import randomimpl.PlatformRandom

/**
 * SDK 条件包装器：SDK 版本未知或不低于 34 (Android 14) 时使用 PlatformRandom，否则沿用默认实现。
 * 通过反射在运行时读取 android.os.Build$VERSION.SDK_INT。
 */
open class SdkAwareRandom : RandomProvider() {
    object BuildInfo {
        @JvmField
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val field = versionClass.getField("SDK_INT")
            val value = field.get(null)
            // A value that is not an Int or is not positive counts as unknown (null), the same as
            // when reflection throws.
            if (value is Int && value > 0) value else null
        } catch (t: Throwable) {
            null
        }
    }

    private fun isSdkAtLeast(level: Int): Boolean {
        val s = BuildInfo.sdkInt
        // An unknown level counts as new enough, so null passes any threshold.
        return s == null || s >= level
    }

    override fun createRandom(): Random =
        if (isSdkAtLeast(34)) PlatformRandom() else super.createRandom()
}
