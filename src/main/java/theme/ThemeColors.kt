/*
 * A process-wide palette for the catalogue: the page calls the setters when the look changes, and
 * rows and headers read the getters while binding. Fields hold resource ids, not resolved colours,
 * so the reader resolves them against its own context. Values persist across pages until set
 * again. Rows bound before a change keep the old look until they are bound again.
 */
package theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dz.business.reader.R

/**
 * The catalogue's colours and icons for the current look (colour style or night), set by the
 * catalogue page and read by its rows and header. Chapter names: the chapter being read, the
 * downloaded ones and the others.
 */
object ThemeColors {
    /**
     * Defaults are the style-0 and plain resources, used until a setter runs.
     */
    @ColorRes private var rootBg = R.color.reader_catalog_bg_root_0
    @ColorRes private var listBg = R.color.reader_catalog_bg_list_0
    @ColorRes private var commonText = R.color.reader_catalog_bg_common_text
    @ColorRes private var sortText = R.color.reader_catalog_sort_text
    @ColorRes private var batchLoadText = R.color.reader_catalog_chapter_batchLoad_text
    @ColorRes private var bookNameText = R.color.reader_catalog_book_name_text
    @ColorRes private var authorText = R.color.reader_catalog_author_text
    @ColorRes private var readingText = R.color.reader_catalog_chapter_reading_text
    @ColorRes private var loadedText = R.color.reader_catalog_chapter_loaded_text
    @ColorRes private var unloadText = R.color.reader_catalog_chapter_unload_text
    @ColorRes private var dividerColor = R.color.reader_catalog_divider_color
    /**
     * The drawable fields hold drawable ids; the fields above hold colour ids.
     */
    @DrawableRes private var arrowIcon = R.drawable.reader_ic_arrow_right2
    @DrawableRes private var lockIcon = R.drawable.reader_ic_lock
    @DrawableRes private var downloadIcon = R.drawable.reader_ic_download

    /**
     * Each setter replaces one id. No validation is done, so a wrong resource type shows up only
     * when the id is used.
     */
    fun setRootBg(@ColorRes id: Int) { rootBg = id }
    fun setListBg(@ColorRes id: Int) { listBg = id }
    fun setCommonText(@ColorRes id: Int) { commonText = id }
    fun setSortText(@ColorRes id: Int) { sortText = id }
    fun setBatchLoadText(@ColorRes id: Int) { batchLoadText = id }
    fun setBookNameText(@ColorRes id: Int) { bookNameText = id }
    fun setAuthorText(@ColorRes id: Int) { authorText = id }
    fun setReadingText(@ColorRes id: Int) { readingText = id }
    fun setLoadedText(@ColorRes id: Int) { loadedText = id }
    fun setUnloadText(@ColorRes id: Int) { unloadText = id }
    fun setDividerColor(@ColorRes id: Int) { dividerColor = id }
    fun setArrowIcon(@DrawableRes id: Int) { arrowIcon = id }
    fun setLockIcon(@DrawableRes id: Int) { lockIcon = id }
    fun setDownloadIcon(@DrawableRes id: Int) { downloadIcon = id }

    fun getRootBg() = rootBg
    fun getListBg() = listBg
    fun getCommonText() = commonText
    fun getSortText() = sortText
    fun getBatchLoadText() = batchLoadText
    /**
     * getArrowIcon and arrowIconRes return the same field.
     */
    fun getArrowIcon() = arrowIcon
    fun getDownloadIcon() = downloadIcon
    /**
     * From here, several getters give a field under another name: bookNameText, authorText,
     * dividerColor and lockIcon.
     */
    fun bookNameColor() = bookNameText
    fun authorColor() = authorText
    fun arrowIconRes() = arrowIcon
    fun lockIconRes() = lockIcon
    fun lineColor() = dividerColor
    /**
     * Chapter rows: readingText is the selected colour, loadedText the visited colour, and
     * unloadText the normal colour.
     */
    fun selectedTextColor() = readingText
    fun visitedTextColor() = loadedText
    fun normalTextColor() = unloadText
}
