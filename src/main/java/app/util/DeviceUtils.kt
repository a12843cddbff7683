/*
 * Reads device facts from Build and the resource configuration: brand, model, SDK level, dark
 * mode, and whether the device is an old model on a fixed list. It also builds a device id from
 * DateTimeUtils' timestamp plus StringChecks.randomString.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils

class DeviceUtils {

    companion object DeviceInfoHelper {
        /**
         * 黑名单设备型号
         */
        private val BLACKLISTED_MODELS = arrayOf("vivo Y85A", "MI 8")

        fun getBrand(): String? {
            return Build.BRAND
        }

        fun getModel(): String? {
            return Build.MODEL
        }

        /**
         * Returns -1 if reading SDK_INT throws.
         */
        fun getSdkVersion(): Int {
            var sdkInt = -1
            try {
                sdkInt = Build.VERSION.SDK_INT
            } catch (ignored: Exception) {
            }
            return sdkInt
        }

        /**
         * 生成设备id
         *
         * @return 生成的设备id。格式：“A” + 年月日时分秒毫秒串(17位) + 6位随机串
         */
        fun generateDeviceId(): String {
            //设备id
            return "A" + DateTimeUtils.formatNow() + StringChecks.randomString(6)
        }

        /**
         * @return true：深色模式 false：非深色模式
         */
        fun isDarkMode(context: Context): Boolean {
            // Masks out the night bits first, so other uiMode flags such as the UI type do not
            // affect the result.
            return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    == Configuration.UI_MODE_NIGHT_YES)
        }

        /**
         * 判断是否是老设备(Android 9 以下且型号在黑名单内)
         */
        @JvmStatic
        fun isLegacyDevice(): Boolean {
            // Only devices below API 28 are checked. The model must match a list entry exactly,
            // including case, so a listed model on a newer OS returns false.
            var isLegacyDevice = false
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                //Android 9 系统以下，判断是否型号在黑名单内
                for (deviceModel in BLACKLISTED_MODELS) {
                    if (TextUtils.equals(Build.MODEL, deviceModel)) {
                        isLegacyDevice = true
                        break
                    }
                }
            }
            return isLegacyDevice
        }
    }
}
