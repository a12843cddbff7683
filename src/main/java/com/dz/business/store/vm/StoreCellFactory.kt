/*
 * Turns a store channel's columns into an ordered list of RecyclerCells and attaches tracking
 * SourceNodes to the column items. buildColumnCells switches on the column type, and for "sj" on
 * the template, and appends title, content, divider and rounded-bottom cells to a list the caller
 * owns. Each createXxxCell helper returns a fresh cell bound to one component class.
 * setSourceNodes and setSubNscSourceNodes walk the same column's items and store a SourceNode on
 * each one, filled with channel, column and position data and, for books, the item's
 * bigDataDotInfoVo fields. The factory keeps no state of its own: the only shared data is the
 * StoreColumn and its items, which both paths read and the node setters write.
 */
package com.dz.business.store.vm

import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookGroupGoodComp
import com.dz.business.store.ui.component.BookGroupRankComp
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.ListDividerColumnComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.StoreTransformerComp
import com.dz.business.track.trace.SourceNode
import exposure.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import store.BannerBean
import store.BookListBean
import store.GoodBookListBean
import store.GroupTopBean
import store.TransformerBean

class StoreCellFactory {

    /**
     * All factory and tagging functions sit in the companion object, so they are called on the
     * class without an instance and share no fields.
     */
    companion object {
        /**
         * 创建底部圆角分割线
         */
        fun createRoundBottomCell(): RecyclerCell<*> {
            // Returns a new cell with no data that only renders RoundBottomComp; the guessLike,
            // sj, rank and goodBook branches each close their column with one.
            val roundBottomCell = RecyclerCell<Any>()
            roundBottomCell.setComponent(RoundBottomComp::class.java)
            return roundBottomCell
        }

        /**
         * 创建商城模块Cells
         */
        fun buildColumnCells(
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos: Int,
            storeColumn: StoreColumn,
            allCell: MutableList<RecyclerCell<*>>
        ) {
            // The type string selects the layout. A type not listed here, or a listed type whose
            // items are null or empty, appends nothing for this column. allCell is only appended
            // to and never cleared, so cells from earlier calls stay ahead of these.
            when (storeColumn.type) {
                //banner
                "banner" -> {
                    // A banner column becomes one cell that holds every item inside a BannerBean,
                    // with no title cell and no round bottom.
                    if (!storeColumn.items.isNullOrEmpty()) {
                        val bannerCell = RecyclerCell<Any>()
                        bannerCell.setComponent(BannerComp::class.java)
                        bannerCell.data = BannerBean(storeColumn.items)
                        allCell.add(bannerCell)
                    }
                }

                //猜你喜欢
                "guessLike" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        //模块标题
                        val bookTopCell = createGroupTopCell(channelId, channelPos, channelName, columnPos, storeColumn)
                        // The title cell always comes first, so the column reads as title, books,
                        // then the round bottom.
                        allCell.add(bookTopCell)
                        //书单
                        storeColumn.items.forEachIndexed { contentIndex, item ->
                            val bookCell = RecyclerCell<Any>()
                            bookCell.setComponent(BookStyleSingle1Comp::class.java)
                            bookCell.data = item
                            allCell.add(bookCell)
                            // 除了最后1个item其余的添加上分割线
                            if (contentIndex != storeColumn.items.size - 1) {
                                // Dividers go only between books: with 3 items this branch appends
                                // title, book, divider, book, divider, book and round bottom, 7
                                // cells in all.
                                val bookDividerCell = createBookDividerCell()
                                allCell.add(bookDividerCell)
                            }
                        }
                        //底部圆角
                        allCell.add(createRoundBottomCell())
                    }
                }

                //书籍样式配置化
                "sj" -> {
                    // For book columns the template picks the arrangement: "1", "3" and "4" have
                    // their own layouts, and any other value, null included, falls to the
                    // three-book list.
                    when (storeColumn.template) {
                        //长条列表
                        "1" -> {
                            // allBooks is a mutable copy of at most the first five items, so the
                            // removeFirst below changes only the copy and never storeColumn.items.
                            if (!storeColumn.items.isNullOrEmpty()) {
                                // 最多只显示5本书籍
                                val allBooks =
                                    (if (storeColumn.items.size > 5) storeColumn.items.subList(0, 5) else storeColumn.items).toMutableList()
                                // 模块标题
                                allCell.add(createGroupTopCell(channelId, channelPos, channelName, columnPos, storeColumn))
                                // 长条
                                val singleBook = allBooks[0]
                                // The first book is shown alone as a single-row cell; with 7
                                // items, item 0 goes here and items 1 to 4 go into the grid after
                                // the divider.
                                val singleBookCell = RecyclerCell<Any>()
                                singleBookCell.setComponent(BookStyleSingle1Comp::class.java)
                                singleBookCell.data = singleBook
                                allCell.add(singleBookCell)
                                // 移除第一本书籍
                                allBooks.removeFirst()
                                // 添加分割线
                                allCell.add(createBookDividerCell())
                                //列表
                                val bookListCell = RecyclerCell<Any>()
                                // The grid gets whatever is left after the first book. With a
                                // single item it receives an empty list but is still appended.
                                bookListCell.setComponent(BookStyleGrid1X4Comp::class.java)
                                bookListCell.data = BookListBean(
                                    allBooks,
                                    "sj"
                                )
                                allCell.add(bookListCell)
                                //底部圆角
                                allCell.add(createRoundBottomCell())
                            }
                        }
                        //列表（前4本，后最多4本）
                        "3" -> {
                            // Caps the column at eight books and splits them into two grids of at
                            // most four.
                            if (!storeColumn.items.isNullOrEmpty()) {
                                // 最多只显示8本书籍
                                val maxBooks =
                                    if (storeColumn.items.size > 8) storeColumn.items.subList(
                                        0,
                                        8
                                    ) else storeColumn.items
                                // Books past the fourth form a second grid. With 10 items,
                                // maxBooks holds items 0 to 7, allBooks 0 to 3 and lineBooks 4 to
                                // 7. With 4 or fewer, lineBooks is null and only one grid is
                                // built.
                                val lineBooks = if (maxBooks.size > 4) {
                                    maxBooks.subList(4, maxBooks.size)
                                } else {
                                    null
                                }
                                // subList returns views backed by storeColumn.items, so these
                                // lists share elements with the column rather than copying them.
                                val allBooks = if (maxBooks.size > 4) {
                                    maxBooks.subList(0, 4)
                                } else {
                                    maxBooks
                                }
                                // 模块标题
                                allCell.add(createGroupTopCell(channelId, channelPos, channelName, columnPos, storeColumn))
                                //列表前4块
                                val bookListCell = RecyclerCell<Any>()
                                bookListCell.setComponent(BookStyleGrid1X4Comp::class.java)
                                bookListCell.data = BookListBean(
                                    allBooks,
                                    "sj"
                                )
                                allCell.add(bookListCell)
                                // The divider and the second grid are added only when books remain
                                // past the fourth, so a column of up to four books has no divider.
                                if (!lineBooks.isNullOrEmpty()){
                                    allCell.add(createBookDividerCell())
                                    //列表剩余部分
                                    val bookListCell2 = RecyclerCell<Any>()
                                    bookListCell2.setComponent(BookStyleGrid1X4Comp::class.java)
                                    bookListCell2.data = BookListBean(
                                        lineBooks,
                                        "sj"
                                    )
                                    allCell.add(bookListCell2)
                                }
                                //底部圆角
                                allCell.add(createRoundBottomCell())
                            }
                        }
                        //列表
                        "4" -> {
                            // Template "4" has no cap: every item becomes its own single-row cell,
                            // with a divider between neighbours.
                            if (!storeColumn.items.isNullOrEmpty()) {
                               // 模块标题
                                allCell.add(createGroupTopCell(channelId, channelPos, channelName, columnPos, storeColumn))
                                //书单列表
                                storeColumn.items.forEachIndexed { contentIndex, item ->
                                    val bookCell = RecyclerCell<Any>()
                                    bookCell.setComponent(BookStyleSingle1Comp::class.java)
                                    bookCell.data = item
                                    allCell.add(bookCell)
                                    // 除了最后1个item其余的添加上分割线
                                    if (contentIndex != storeColumn.items.size - 1) {
                                        val bookDividerCell = createBookDividerCell()
                                        allCell.add(bookDividerCell)
                                    }
                                }
                                //底部圆角
                                allCell.add(createRoundBottomCell())
                            }
                        }
                        else -> {
                            //列表（前3本）
                            if (!storeColumn.items.isNullOrEmpty()) {
                                // 最多只显示3本书籍
                                val allBooks =
                                    if (storeColumn.items.size > 3) storeColumn.items.subList(0, 3) else storeColumn.items
                                //标题
                                allCell.add(
                                    createGroupTopCell(
                                        channelId,
                                        channelPos,
                                        channelName,
                                        columnPos,
                                        storeColumn
                                    )
                                )
                                // Up to the first three items are shown as single-row books. With
                                // 5 items this gives a title, 3 books and 2 dividers, then the
                                // round bottom.
                                allBooks.forEachIndexed { index, item ->
                                    val bookCell = RecyclerCell<Any>()
                                    bookCell.setComponent(BookStyleSingle1Comp::class.java)
                                    bookCell.data = item
                                    allCell.add(bookCell)
                                    // 除了最后1个item其余的添加上分割线
                                    if (index != allBooks.size - 1) {
                                        allCell.add(createBookDividerCell())
                                    }
                                }
                                //底部圆角
                                allCell.add(createRoundBottomCell())
                            }
                        }
                    }
                }

                //排行榜
                "rank" -> {
                    // A rank column gets no separate title cell. The whole StoreColumn becomes the
                    // data of one BookGroupRankComp cell.
                    if (!storeColumn.items.isNullOrEmpty()) {
                        //排行榜
                        val rankCell = RecyclerCell<Any>()
                        rankCell.setComponent(BookGroupRankComp::class.java)
                        // The channel id and name are written onto the StoreColumn itself before
                        // it becomes cell data. BookGroupRankComp can then read them from the
                        // column, and the change stays on the column after this call returns.
                        storeColumn.channelId = channelId
                        storeColumn.channelName = channelName
                        rankCell.data = storeColumn
                        allCell.add(rankCell)
                        //底部圆角
                        allCell.add(createRoundBottomCell())
                    }
                }

                //分类
                "classify" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        //最多展示5个分类
                        val allCategory =
                            if (storeColumn.items.size > 5) storeColumn.items.subList(0, 5) else storeColumn.items
                        // The category list is capped at five, and the cell is added only if at
                        // least four remain. Three categories add nothing at all, and seven show
                        // only the first five. This branch adds no round bottom.
                        if (allCategory.size >= 4) {
                            //分类列表
                            val categoryCell = RecyclerCell<Any>()
                            categoryCell.setComponent(StoreTransformerComp::class.java)
                            categoryCell.data = TransformerBean(allCategory)
                            allCell.add(categoryCell)
                        }
                    }
                }

                //小说组件--精品好书
                "goodBook" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        val goodCell = RecyclerCell<Any>()
                        goodCell.setComponent(BookGroupGoodComp::class.java)
                             // goodBook builds its title data inline rather than through
                             // createGroupTopCell. The GroupTopBean has no columnId or template,
                             // and its type is fixed to "goodBook". Title and subtitle travel with
                             // the books in one cell instead of a separate title cell.
                             goodCell.data =
                                 GoodBookListBean(
                                     GroupTopBean(
                                                 channelId = channelId,
                                                 channelPos = channelPos,
                                                channelName = channelName,
                                                columnPos = columnPos.toString(),
                                                type = "goodBook",
                                                title = storeColumn.title,
                                                actionName = storeColumn.subTitle
                                            ),
                                        storeColumn.items,
                                    "goodBook"
                                )
                            allCell.add(goodCell)
                             //底部圆角
                            allCell.add(createRoundBottomCell())
                    }
                }
                
            }
        }

        /**
         * 创建书籍之间的分割线
         */
        fun createBookDividerCell(): RecyclerCell<*> {
            // Returns a fresh data-less cell for ListDividerBookComp; buildColumnCells places one
            // between consecutive book cells inside a column.
            val bookDividerCell = RecyclerCell<Any>()
            bookDividerCell.setComponent(ListDividerBookComp::class.java)
            return bookDividerCell
        }

        /**
         * 创建模块分割线
         */
        fun createColumnDividerCell(): RecyclerCell<*> {
            // Returns a fresh data-less cell for ListDividerColumnComp. buildColumnCells never
            // adds one itself, so spacing between columns is not produced by that method.
            val columnDividerCell = RecyclerCell<Any>()
            columnDividerCell.setComponent(ListDividerColumnComp::class.java)
            return columnDividerCell
        }

        /**
         * 创建模块标题
         */
        private fun createGroupTopCell(
            channelId: String,
            channelPos: String,
            channelName: String,
            columnPos: Int,
            storeColumn: StoreColumn
        ): RecyclerCell<*> {
            val groupTopCell = RecyclerCell<Any>()
            groupTopCell.setComponent(GroupTopComp::class.java)
            // This is the title data shared by the guessLike and sj branches. columnPos is stored
            // as a string, the subtitle becomes actionName, action is left null, and hasTitleLine
            // is passed through extraInfo.
            groupTopCell.data = GroupTopBean(
                channelId = channelId,
                channelPos = channelPos,
                channelName = channelName,
                columnPos = columnPos.toString(),
                columnId = storeColumn.id,
                type = storeColumn.type,
                template = storeColumn.template,
                title = storeColumn.title,
                actionName = storeColumn.subTitle,
                action = null
            ).apply { extraInfo = storeColumn.hasTitleLine }
            return groupTopCell
        }

        /**
         * 设置banner item sourceNode
         */
        private fun setBannerSourceNode(
            sourcePage: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            index: Int,
            storeColumn: StoreColumn,
            item: ColumnItem
        ) {
            // A banner node has no content id or name. Its contentType comes from the item's
            // action deep link: a null action is passed as an empty string, and a null result
            // becomes empty.
            val bannerNode = SourceNode()
            bannerNode.origin = sourcePage
            bannerNode.channelId = channelId
            bannerNode.channelPos = channelPos
            bannerNode.channelName = channelName
            bannerNode.columnPos = columnPos.toString()
            bannerNode.columnId = storeColumn.id.orEmpty()
            bannerNode.columnName = storeColumn.title.orEmpty()
            bannerNode.contentPos = index.toString()
            bannerNode.contentType = SchemeRouter.getActionFromDeepLink(item.action.orEmpty()).orEmpty()// 跳转类型
            item.sourceNode = bannerNode
        }

        /**
         * 设置排行榜 item sourceNode
         */
        private fun setRankItemSourceNode(
            sourcePage: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            storeColumn: StoreColumn,
            subItem: ColumnItem,
            index: Int,
            item: ColumnItem
        ) {
            // Tags one book inside a rank sub-list, so the node records both the rank column and
            // the sub-list it came from.
            val node = SourceNode()
            node.origin = sourcePage
            node.channelId = channelId
            node.channelPos = channelPos
            node.channelName = channelName
            node.columnPos = columnPos.toString()
            // The column id and name join the rank column and the sub-list with a hyphen; column
            // id 12 and sub-list id 3 give "12-3".
            node.columnId = storeColumn.id + "-" + subItem.id
            node.columnName = storeColumn.title + "-" + subItem.title
            // index is the position inside the sub-list, so content positions restart at 0 for
            // each sub-list.
            node.contentPos = index.toString()
            node.contentId = item.id.orEmpty()
            node.contentName = item.title.orEmpty()
            // The tracking ids come from bigDataDotInfoVo; each one becomes an empty string when
            // the info object or that field is null.
            val dotInfo = item.bigDataDotInfoVo
            node.logId = dotInfo?.logId.orEmpty()
            node.expId = dotInfo?.expId.orEmpty()
            node.strategyId = dotInfo?.strategyId.orEmpty()
            node.strategyName = dotInfo?.strategyName.orEmpty()
            // Rank entries always open a book detail, so contentType is fixed rather than read
            // from a deep link.
            node.contentType = "book_detail"// 跳转类型
            item.sourceNode = node
        }

        /**
         * 设置书籍 sourceNode
         */
        private fun setBookSourceNode(
            sourcePage: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            storeColumn: StoreColumn,
            index: Int,
            item: ColumnItem
        ) {
            // Shared by the guessLike, sj and goodBook columns. The caller decides the index,
            // which lets guessLike shift positions by an offset.
            val node = SourceNode()
            node.origin = sourcePage
            node.channelId = channelId
            node.channelPos = channelPos
            node.channelName = channelName
            node.columnPos = columnPos.toString()
            node.columnId = storeColumn.id.orEmpty()
            node.columnName = storeColumn.title.orEmpty()
            node.contentId = item.id.orEmpty()
            node.contentName = item.title.orEmpty()
            node.contentPos = index.toString()
            val dotInfo = item.bigDataDotInfoVo
            node.logId = dotInfo?.logId.orEmpty()
            node.expId = dotInfo?.expId.orEmpty()
            node.strategyId = dotInfo?.strategyId.orEmpty()
            node.strategyName = dotInfo?.strategyName.orEmpty()
            node.contentType = "book_detail"// 跳转类型
            item.sourceNode = node
        }

        /**
         * 设置分类 sourceNode
         */
        private fun setClassifySourceNode(
            sourcePage: String,
            channelId: String,
            channelPos: String,
            columnPos: Int,
            channelName: String,
            index: Int,
            storeColumn: StoreColumn,
            item: ColumnItem
        ) {
            val node = SourceNode()
            node.origin = sourcePage
            node.channelId = channelId
            node.channelPos = channelPos
            node.channelName = channelName
            node.columnPos = columnPos.toString()
            // Like the rank node, the column id and name join the column and the category item
            // with a hyphen. contentType comes from the category's deep link, as for banners.
            node.columnId = storeColumn.id + "-" + item.id
            node.columnName = storeColumn.title + "-" + item.title
            node.contentPos = index.toString()
            node.contentType = SchemeRouter.getActionFromDeepLink(
                item.action.orEmpty()
            ).orEmpty()// 跳转类型
            item.sourceNode = node
        }

        /**
         * 设置item sourceNode
         */
        fun setSourceNodes(
            cOrigin: String,
            cId: String,
            cPos: String,
            columnPos: Int,
            cName: String,
            storeColumn: StoreColumn,
            bookCellSize: Int? = null
        ) {
            // An empty or null item list tags nothing and returns at once, the same columns for
            // which buildColumnCells adds no cells.
            if (storeColumn.items.isNullOrEmpty()) return
            // The type cases match buildColumnCells. A type not listed leaves the items without
            // nodes.
            when (storeColumn.type) {
                "banner" -> {
                    storeColumn.items.forEachIndexed { index, item ->
                        setBannerSourceNode(
                            cOrigin, cId, cPos, columnPos, cName, index, storeColumn, item
                        )
                    }
                }
                "guessLike" -> {
                    // bookCellSize shifts positions for guessLike: with bookCellSize 10, the item
                    // at index 2 gets contentPos 12. When it is null, the plain index is used.
                    storeColumn.items.forEachIndexed { index, item ->
                        val contentPos = bookCellSize?.plus(index) ?: index
                        setBookSourceNode(
                            cOrigin, cId, cPos, columnPos, cName, storeColumn, contentPos, item
                        )
                    }
                }
                "sj" -> {
                    // Every sj item is tagged with its index in the full list, including items
                    // past the three, five or eight that buildColumnCells shows.
                    storeColumn.items.forEachIndexed { index, item ->
                        setBookSourceNode(
                            cOrigin, cId, cPos, columnPos, cName, storeColumn, index, item
                        )
                    }
                }
                "rank" -> {
                    // Rank items are groups: only the books inside each group's items get nodes. A
                    // group with null items is skipped, and the groups themselves get no node.
                    storeColumn.items.forEach { subItem ->
                        val subItems = subItem.items
                        subItems?.forEachIndexed { index, item ->
                            setRankItemSourceNode(cOrigin, cId, cPos, columnPos, cName, storeColumn, subItem, index, item)
                        }
                    }
                }
                "classify" -> {
                    // All categories are tagged, even those past the five that the classify cell
                    // can show.
                    storeColumn.items.forEachIndexed { index, item ->
                        setClassifySourceNode(
                            cOrigin, cId, cPos, columnPos, cName, index, storeColumn, item
                        )
                    }
                }
                "goodBook" -> {
                    storeColumn.items.forEachIndexed { index, item ->
                        setBookSourceNode(
                            cOrigin, cId, cPos, columnPos, cName, storeColumn, index, item
                        )
                    }
                }
            }
        }

        /**
         * Tags the books of an sj column for the "subnsc" origin, without channel data. Every
         * other column type is ignored.
         */
        fun setSubNscSourceNodes(
            mChannelName: String, mColumnPos: String, storeColumn: StoreColumn
        ) {
            if (storeColumn.items.isNullOrEmpty()) return
            when (storeColumn.type) {
                "sj" -> {
                    //设置 item sourceNode
                    storeColumn.items.forEachIndexed { index, item ->
                        val node = SourceNode()
                        node.origin = "subnsc"
                        // Channel id and position are left blank, and the column position arrives
                        // already as a string, unlike setSourceNodes, which converts an Int.
                        node.channelId = ""
                        node.channelPos = ""
                        node.channelName = mChannelName
                        node.columnId = storeColumn.id.orEmpty()
                        node.columnPos = mColumnPos
                        node.columnName = storeColumn.title.orEmpty()
                        node.contentId = item.id.orEmpty()
                        node.contentPos = index.toString()
                        node.contentName = item.title.orEmpty()
                        // The bigDataDotInfoVo handling matches setBookSourceNode: a null info
                        // object or field yields an empty string.
                        val dotInfo = item.bigDataDotInfoVo
                        node.logId = dotInfo?.logId.orEmpty()
                        node.expId = dotInfo?.expId.orEmpty()
                        node.strategyId = dotInfo?.strategyId.orEmpty()
                        node.strategyName = dotInfo?.strategyName.orEmpty()
                        node.contentType = "book_detail"// 跳转类型
                        item.sourceNode = node
                    }
                }
            }
        }

    }


}
