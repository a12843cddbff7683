/*
 * Configures the reader engine through a ReaderConfigs builder and reads its current settings
 * back. applyConfig registers the color styles, one layout style, the night style, paddings and
 * font sizes. The getters then map stored ReaderConfigs values such as colorStyleIndex and
 * animType to styles and display names. getColorStyles resolves every color from resources on each
 * call, so getCurrentColorStyle and getColorStyle rebuild the whole list each time.
 */
package com.dz.business.reader.utils

import android.app.Application
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.foundation.base.module.AppModule
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class ReaderConfigHelper{
    companion object{
        fun getDefaultFontSize() = 23

        fun isNightEnabled() = ReaderConfigs.nightEnable

        fun getFontSize() = ReaderConfigs.fontSize

        /**
         * 根据@ColorRes 拿到Color
         */
        private fun resolveColor(@ColorRes id: Int): Int {
            return ContextCompat.getColor(AppModule.application, id)
        }

        /**
         * 获取样式所有的颜色，包括背景颜色、字体颜色、状态栏栏字体颜色
         */
        fun getColorStyles(): ArrayList<ColorStyle> {
           // Each ColorStyle gets text, status and background resources in that order. The list
           // position is what colorStyleIndex refers to, so reordering entries changes which style
           // a saved index selects. The fifth entry uses a single color for all three.
           return arrayListOf(
                ColorStyle(resolveColor(R.color.reader_config_color_style_text_0),resolveColor(R.color.reader_config_color_style_status_0),resolveColor(R.color.reader_config_color_style_bg_0)),
                ColorStyle(resolveColor(R.color.reader_config_color_style_text_1),resolveColor(R.color.reader_config_color_style_status_1),resolveColor(R.color.reader_config_color_style_bg_1)),
                ColorStyle(resolveColor(R.color.reader_config_color_style_text_2),resolveColor(R.color.reader_config_color_style_status_2),resolveColor(R.color.reader_config_color_style_bg_2)),
                ColorStyle(resolveColor(R.color.reader_config_color_style_text_3),resolveColor(R.color.reader_config_color_style_status_3),resolveColor(R.color.reader_config_color_style_bg_3)),
                ColorStyle(resolveColor(R.color.reader_color_454545),resolveColor(R.color.reader_color_454545),resolveColor(R.color.reader_color_454545))
            )
        }

        fun getLayoutStyles(): ArrayList<LayoutStyle> {
            return arrayListOf(
                LayoutStyle(0.7f, 0.45f, 1f, 2f, 0.005f)
            )
        }

        /**
         * 获取当前样式的style
         */
        fun getCurrentColorStyle() = getColorStyle(getColorStyleIndex())

        /**
         * 通过Index获取 style
         */
        fun getColorStyle(index:Int):ColorStyle?{
            // With the five styles above, indexes 0 to 4 return a style, and index 5 or more
            // returns null.
            val colorStyles = getColorStyles()
            if (colorStyles.size > index){
                return colorStyles[index]
            }
            return null
        }

        /**
         * 夜间模式使用的样式
         */
        private fun getNightColorStyle() = ColorStyle(resolveColor(R.color.reader_config_color_style_text_night),resolveColor(R.color.reader_config_color_style_status_night),resolveColor(R.color.reader_config_color_style_bg_night))

        /**
         * 获取当前颜色样式的名称
         */
        fun getColorStyleName(): String {
            // Night mode takes precedence over the stored color index.
            if (isNightEnabled()){
                return "夜间"
            }
            val colorStyleIndex = getColorStyleIndex()
            val colorStyleNames = arrayListOf("绿色","黄色", "蓝色", "粉色")
            // Indexes 0 to 3 have names, so the fifth style, at index 4, or any higher index gives
            // an empty string.
            return if (colorStyleIndex < colorStyleNames.size) {   colorStyleNames[colorStyleIndex] } else ""
        }

        /**
         * 获取动画类型name
         */
        fun getAnimTypeName(): String {
            // The match is on enum names, and any animation type other than these three gives the
            // literal fallback.
            return when (ReaderConfigs.animType.name) {
            AnimType.CURL.name -> AppModule.application.resources.getString(R.string.reader_real)
            AnimType.SLIDE.name -> AppModule.application.resources.getString(R.string.reader_lr)
            AnimType.SCROLL.name -> AppModule.application.resources.getString(R.string.reader_tb)
            else -> "无"
            }
        }

        /**
         * 获取动画类型
         */
        fun getAnimType(): AnimType = ReaderConfigs.animType

        fun getColorStyleIndex(): Int = ReaderConfigs.colorStyleIndex

        /**
         * 获取所有的动画类型
         */
        fun getAnimTypes(): Array<AnimType> {
            // The order here matches getAnimTypeNames, so both arrays can be indexed together:
            // CURL with reader_real, SCROLL with reader_tb and SLIDE with reader_lr.
            return arrayOf(AnimType.CURL, AnimType.SCROLL, AnimType.SLIDE)
        }

        /**
         * 所有动画类型对应的name
         */
        fun getAnimTypeNames(): Array<String> {
            // Keep this order the same as getAnimTypes, because callers pair the two arrays by
            // position.
            return arrayOf(
                AppModule.application.resources.getString(R.string.reader_real),
                AppModule.application.resources.getString(R.string.reader_tb),
                AppModule.application.resources.getString(R.string.reader_lr)
            )
        }

        fun applyConfig(application: Application){
            // Populates the ReaderConfigs values the getters above read. Both style lists start at
            // index 0, the night style is enabled when the system is in dark mode, and SLIDE is
            // the default animation. Dimensions pass through dp2px, while the font sizes are
            // passed as plain numbers.
            ReaderConfigs.Builder()
                .setColorStyles(getColorStyles(), 0)
                .setLayoutStyles(getLayoutStyles(), 0)
                .setNightStyle(getNightColorStyle(), DarkModeUtils.isDarkMode())
                .setDefAnimType(AnimType.SLIDE)
                .setContentPadding(24.dp2px(), 64.dp2px(), 24.dp2px(), 52.dp2px())
                .setDefFontSize(getDefaultFontSize())
                .setStatusFontSize(13)
                .setTopStatusSize(28.dp2px(),15.dp2px())
                .setBottomStatusSize(28.dp2px(),12.dp2px())
                .setHighLightColor(0x40a18885)
                .build(application)
        }
    }
}
