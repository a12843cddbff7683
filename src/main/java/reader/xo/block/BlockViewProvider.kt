/*
 * Supplies optional block views for the top and bottom status bars and, per integer type, for
 * extension, separator and appended content.
 */
package reader.xo.block

interface BlockViewProvider {
    /*获取顶部状态栏View*/
    fun getTopStatusView(): StatusBlockView?

    /*获取底部状态栏View*/
    fun getBottomStatusView(): StatusBlockView?

    /*获取扩展View*/
    fun getExtView(type: Int): ExtBlockView?

    /*获取分割View*/
    fun getEmptyView(type: Int): EmptyBlockView?

    /*获取追加内容View*/
    fun getAppendView(type: Int): AppendBlockView?

}
