/*
 * Describes what a reading-page host exposes: its book, visibility, fragment and navigation
 * reported to a RequestCallback.
 */
package app.reader

import androidx.fragment.app.Fragment
import entity.BookEntity
import service.BaseService
import registry.ModuleServiceRegistry

interface ReadPageHost : BaseService {

    fun getBook(): BookEntity?

    fun navigateToPage(
        pageType: String,
        pageId: String?,
        source: String,
        extra: String,
        callback: RequestCallback
    )

    fun isVisible(): Boolean

    fun getFragment(): Fragment

    companion object {

        // 从模块注册表中取得宿主实现，可能为空
        private val host = ModuleServiceRegistry.get(ReadPageHost::class.java)

        fun getHost(): ReadPageHost? = host

    }

}
