/*
 * Lets reader block components follow font level, layout and color style, and bind a block tagged
 * with its chapter hash.
 */
package app.reader.view

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

interface ReaderComponent {

    fun setFontSize(fontSizeLevel: Int)

    fun setLayoutStyle(layoutStyle: LayoutStyle)

    fun setColorStyle(colorStyle: ColorStyle)
    fun bindBlock(chapterHashCode: String, block: Block)

}
