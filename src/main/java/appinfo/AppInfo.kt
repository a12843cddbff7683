package appinfo

import com.dz.business.base.utils.ChannelConfig
import com.dz.business.base.utils.ConfigManager

/**
 * What the app says about its build and install: the package style it was built as and the user's
 * channel.
 */
object AppInfo {
    fun getBuildLabel(): String = ChannelConfig.getPackageStyle().orEmpty()

    fun getChannelCode(): String = ConfigManager.getChannelCode()
}
