/*
 * Pools block views by block type in two maps, one for views in use and one for recycled views.
 * Callers register shown views with markUsed. recycle hides every used view, moves it into the
 * recycled list of its type and then empties the used map. getFirst only peeks at the recycled
 * list and does not remove the view from it. The reset methods push a new color style, font size
 * or layout style to every view in both maps.
 */
package reader.xo.base

import android.view.View
import reader.xo.block.BaseBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ViewMap {

    var usedMap = HashMap<Int, ArrayList<BaseBlockView>>()
    var recycledMap = HashMap<Int, ArrayList<BaseBlockView>>()

    fun getFirst(blockType: Int): BaseBlockView? {
        return recycledMap[blockType]?.firstOrNull()
    }

    fun markUsed(type: Int, view: BaseBlockView) {
        // The view is made visible here because recycle sets pooled views to INVISIBLE.
        view.setVisibility(View.VISIBLE)
        if (usedMap[type] == null) {
            usedMap[type] = arrayListOf()
        }
        usedMap[type]?.add(view)
    }

    fun recycle() {
        usedMap.forEach { used ->
            if (recycledMap[used.key] == null) {
                recycledMap[used.key] = arrayListOf()
            }
            recycledMap[used.key]?.let {
                used.value.forEach { view ->
                    view.setVisibility(View.INVISIBLE)
                    it.add(view)
                }
            }
        }
        // The map is cleared after the loop rather than during it, because removing entries while
        // iterating would modify the map mid-iteration.
        usedMap.clear()
    }

    fun resetColorStyle(colorStyle: ColorStyle) {
        usedMap.values.forEach {
            it.forEach { view ->
                view.setColorStyle(colorStyle)
            }
        }
        // Recycled views are restyled as well, so a view taken from the pool already matches the
        // current style.
        recycledMap.values.forEach {
            it.forEach { view ->
                view.setColorStyle(colorStyle)
            }
        }
    }

    fun resetFontSize(fontSize: Int) {
        usedMap.values.forEach {
            it.forEach { view ->
                view.setFontSize(fontSize)
            }
        }
        recycledMap.values.forEach {
            it.forEach { view ->
                view.setFontSize(fontSize)
            }
        }
    }

    fun resetLayoutStyle(layoutStyle: LayoutStyle) {
        usedMap.values.forEach {
            it.forEach { view ->
                view.setLayoutStyle(layoutStyle)
            }
        }
        recycledMap.values.forEach {
            it.forEach { view ->
                view.setLayoutStyle(layoutStyle)
            }
        }
    }
}
