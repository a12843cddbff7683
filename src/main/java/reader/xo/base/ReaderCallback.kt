/*
 * Declares the hooks a host supplies to the reader: neighboring files for paging, decryption and
 * text conversion, notifications for loading, page changes, opening and running out of pages,
 * errors, menu clicks, and optional extension blocks limited by a maximum height.
 */
package reader.xo.base

import reader.xo.block.Block

interface ReaderCallback {

    fun getNextFile(file: XoFile, fromUser: Boolean): XoFile?

    fun getPreFile(file: XoFile, fromUser: Boolean): XoFile?

    fun decryptFile(file: XoFile): String

    fun convertText(str: String): String

    fun onLoadStart(file: XoFile)

    fun onLoadEnd(file: XoFile)

    fun onPageChange(pageIndex: Int, fromUser: Boolean)

    fun onBookOpen(file: XoFile, pageIndex: Int, pageCount: Int, block: Block?, forward: Boolean?)

    fun onNoMorePage(file: XoFile, forward: Boolean)

    fun onError(errorCode: Int)

    fun onMenuAreaClick()

    fun getExtBlock(file: XoFile, contentPageIndex: Int, contentPageCount: Int, maxHeight: Float): Block?
}
