/*
 * Holds the reader's global settings as one process-wide object, set up by Builder.build and then
 * read by the layout and drawing code. Built values act as defaults, while colour style, font
 * size, layout style, night mode and page animation are read from and written to SharedPreferences
 * on every access, so a stored choice overrides the default. Padding getters combine fixed content
 * padding with status bar sizes and safe insets, and getPageSize subtracts that padding from a
 * view size. build must run before any preference-backed property is touched.
 */
package reader.xo.config

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import reader.xo.base.XoData
import reader.xo.core.ViewSize
import kotlin.math.max
import kotlin.math.min

object ReaderConfigs {
    private const val KEY_COLOR_STYLE_INDEX = "color_style_index"
    private const val KEY_FONT_SIZE = "font_size"
    private const val KEY_LAYOUT_STYLE_INDEX = "layout_style_index"
    private const val KEY_NIGHT_ENABLE = "night_enable"
    private const val KEY_ANIM_TYPE_INDEX = "anim_type_index"

    var debugLine: Boolean = false
    var debugChar: Boolean = false
    var debugPage: Boolean = false

    private var colorStyles: ArrayList<ColorStyle> = ArrayList()
    private var defColorStyleIndex: Int = 0

    private var layoutStyles: ArrayList<LayoutStyle> = ArrayList()
    private var defLayoutStyleIndex: Int = 0

    private var nightColorStyle: ColorStyle = ColorStyle(Color.WHITE, Color.WHITE, Color.BLACK)
    private var defNightEnable: Boolean = false

    private var defFontSize: Int = 32
    var statusFontSize: Int = 12; private set
    private var defAnimType: AnimType = AnimType.COVER
    /**
     * Holds left, top, right and bottom padding in that index order; paddingLeft through
     * paddingBottom read it by position.
     */
    private var contentPadding = intArrayOf(0,0,0,0)

    /**
     * Stays unset until Builder.build runs, so reading any preference-backed property before build
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    var topStatusHeight = 30; private set
    var topStatusSpacing = 20; private set
    var bottomStatusHeight = 30; private set
    var bottomStatusSpacing = 20; private set

    var highLightColor: Int = 0x26544D4D; private set

    /**
     * Set from outside at any time; paddingTop and paddingBottom read it on each call, so a change
     * takes effect on the next layout pass without a rebuild.
     */
    var safeInsetTop = 0
    var safeInsetBottom = 0
    var readerScrollAnimDuration: Int = 1800 //自动滚动动画时长

    /**
     * Collects settings in private fields and copies them all into ReaderConfigs in build. Its own
     * field defaults replace the object's, so after build the default font size is 42 and the
     * status font size is 28 unless they are set.
     */
    class Builder {
        private var _colorStyles: ArrayList<ColorStyle> = ArrayList()
        private var _defColorStyleIndex: Int = 0

        private var _layoutStyles: ArrayList<LayoutStyle> = ArrayList()
        private var _defLayoutStyleIndex: Int = 0

        private var _nightColorStyle: ColorStyle = ColorStyle(Color.WHITE, Color.WHITE, Color.BLACK)
        private var _defNightEnable: Boolean = false

        private var _defFontSize: Int = 42
        private var _statusFontSize = 28
        private var _defAnimType:AnimType = AnimType.COVER
        private var _contentPadding = intArrayOf(0,0,0,0)

        private var _topStatusHeight = 30
        private var _topStatusSpacing = 20
        private var _bottomStatusHeight = 30
        private var _bottomStatusSpacing = 20

        private var _highLightColor: Int = 0x26544D4D

        fun setHighLightColor(color: Int): Builder {
            _highLightColor = color
            return this
        }

        //顶部和底部状态栏
        fun setTopStatusSize(height: Int, spacing: Int): Builder {
            _topStatusHeight = height
            _topStatusSpacing = spacing
            return this
        }

        fun setBottomStatusSize(height: Int, spacing: Int): Builder {
            _bottomStatusHeight = height
            _bottomStatusSpacing = spacing
            return this
        }

        /**
         * Arguments map to _contentPadding indices 0 to 3 in left, top, right, bottom order.
         */
        fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int): Builder {
            _contentPadding[0] = left
            _contentPadding[1] = top
            _contentPadding[2] = right
            _contentPadding[3] = bottom
            return this
        }

        /**
         * defIndex is only used when no index has been saved yet; colorStyle clamps it into the
         * list's range when reading.
         */
        fun setColorStyles(styles: ArrayList<ColorStyle>, defIndex: Int): Builder {
            _colorStyles = styles
            _defColorStyleIndex = defIndex
            return this
        }

        fun setLayoutStyles(styles: ArrayList<LayoutStyle>, defIndex: Int): Builder {
            _layoutStyles = styles
            _defLayoutStyleIndex = defIndex
            return this
        }

        fun setNightStyle(style: ColorStyle, defEnable: Boolean): Builder {
            this._nightColorStyle = style
            this._defNightEnable = defEnable
            return this
        }

        fun setDefFontSize(size: Int): Builder {
            _defFontSize = size
            return this
        }

        fun setStatusFontSize(size: Int): Builder {
            _statusFontSize = size
            return this
        }

        fun setDefAnimType(type: AnimType):Builder{
            this._defAnimType = type
            return this
        }

        /**
         * Returns nothing, so the chain ends here. Calling it again overwrites every stored
         * default but leaves saved preferences alone.
         */
        fun build(app: Application) {
            XoData.app = app
            val p = ReaderConfigs
            p.prefs = app.getSharedPreferences("reader_config", Application.MODE_PRIVATE)
            p.colorStyles = _colorStyles
            p.defColorStyleIndex = _defColorStyleIndex
            p.layoutStyles = _layoutStyles
            p.defLayoutStyleIndex = _defLayoutStyleIndex
            p.nightColorStyle = _nightColorStyle
            p.defNightEnable = _defNightEnable
            p.defFontSize = _defFontSize
            p.statusFontSize = _statusFontSize
            p.defAnimType = _defAnimType
            p.contentPadding = _contentPadding

            p.topStatusHeight = _topStatusHeight
            p.topStatusSpacing = _topStatusSpacing
            p.bottomStatusHeight = _bottomStatusHeight
            p.bottomStatusSpacing = _bottomStatusSpacing
            p.highLightColor = _highLightColor
        }
    }

    /**
     * Removes every saved choice, so each getter falls back to the defaults given to the builder.
     */
    fun clearCache() {
        prefs.edit().clear().apply()
    }

    val paddingLeft: Int get() = contentPadding[0]
    /**
     * The larger of the fixed top padding and the room the top status bar needs wins. With top
     * padding 40, inset 24, height 30 and spacing 20, max(40, 74) gives 74.
     */
    val paddingTop: Int get() = Math.max(
            contentPadding[1],
            safeInsetTop + topStatusHeight + topStatusSpacing
    )
    val paddingRight: Int get() = contentPadding[2]
    /**
     * Follows the same rule as paddingTop, using the bottom inset and the bottom status bar height
     * and spacing.
     */
    val paddingBottom: Int get() = Math.max(
            contentPadding[3],
            safeInsetBottom + bottomStatusHeight + bottomStatusSpacing)

    var colorStyleIndex: Int
        get() {
            return prefs.getInt(KEY_COLOR_STYLE_INDEX, defColorStyleIndex)
        }
        set(value) {
            // apply() updates the in-memory preferences at once, so the getter sees the new value
            // immediately while the disk write happens in the background.
            prefs.edit().putInt(KEY_COLOR_STYLE_INDEX, value).apply()
        }

    val colorStyle: ColorStyle
        get() {
            // Night mode takes precedence over any stored colour index.
            if (nightEnable) return nightColorStyle
            if (colorStyles.isEmpty()) return ColorStyle(Color.BLACK, Color.BLACK, Color.GREEN)
            // Clamps the stored index into the list. With three styles, a stored 5 gives min(2, 5)
            // = 2, and a stored -1 gives max(0, -1) = 0.
            val index = max(0, min(colorStyles.size - 1, colorStyleIndex))
            return colorStyles[index]
        }

    var fontSize: Int
        get() {
            return prefs.getInt(KEY_FONT_SIZE, defFontSize)
        }
        set(value) {
            prefs.edit().putInt(KEY_FONT_SIZE, value).apply()
        }

    var layoutStyleIndex: Int
        get() {
            return prefs.getInt(KEY_LAYOUT_STYLE_INDEX, defLayoutStyleIndex)
        }
        set(value) {
            prefs.edit().putInt(KEY_LAYOUT_STYLE_INDEX, value).apply()
        }

    val layoutStyle: LayoutStyle
        get() {
            // An empty list yields a new fixed style on each call instead of failing.
            if (layoutStyles.isEmpty()) return LayoutStyle(.2f, .2f, 1f)
            val index = max(0, min(layoutStyles.size - 1, layoutStyleIndex))
            return layoutStyles[index]
        }

    var nightEnable: Boolean
        get() {
            return prefs.getBoolean(KEY_NIGHT_ENABLE, defNightEnable)
        }
        set(value) {
            prefs.edit().putBoolean(KEY_NIGHT_ENABLE, value).apply()
        }

    var animType: AnimType
        get() {
            // Saves the enum by ordinal, so reordering AnimType changes which type a saved value
            // maps to.
            val index = prefs.getInt(KEY_ANIM_TYPE_INDEX, defAnimType.ordinal)
            return AnimType.values()[index]
        }
        set(value) {
            prefs.edit().putInt(KEY_ANIM_TYPE_INDEX, value.ordinal).apply()
        }

    /**
     * Subtracts padding from the view size. For example, 1080 x 1920 with 30 left and right, 74
     * top and 50 bottom gives 1020 x 1796. Because paddingTop and paddingBottom include the
     * current insets, the result changes whenever the insets do.
     */
    fun getPageSize(viewSize: ViewSize): ViewSize {
        val w: Int = viewSize.width - paddingLeft - paddingRight
        val h: Int = viewSize.height - paddingTop - paddingBottom
        return ViewSize(w, h)
    }
}
