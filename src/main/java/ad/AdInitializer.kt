/*
 * Declares a service that takes an optional ad configuration and reports enablement.
 */
package ad

import service.BaseService
import com.dz.platform.ad.base.data.AdInitConfig

/**
 * 广告.
 */
interface AdInitializer : BaseService {
    fun init(cfg: AdInitConfig?)

    fun isEnabled(): Boolean
}
