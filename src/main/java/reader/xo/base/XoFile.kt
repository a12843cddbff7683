/*
 * Holds one document's reading settings as mutable fields: an id, an optional path and position,
 * book and chapter names, and flags for encryption, status bars, title, justification and fling;
 * blockType defaults to -1.
 */
package reader.xo.base

class XoFile @JvmOverloads constructor(var fid: String, var path: String? = null, var bookName: String = "",
                                       var chapterName: String = "", var pos: Int? = null,
                                       var isEncrypted: Boolean = false, var showTopStatus: Boolean = true,
                                       var showBottomStatus: Boolean = true, var containsTitle: Boolean = true,
                                       var enableJustify: Boolean = true, var stopFlingWhenEnter: Boolean = true,
                                       var blockType: Int = -1, var tag: Any? = null)
