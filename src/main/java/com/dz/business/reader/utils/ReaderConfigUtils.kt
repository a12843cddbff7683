/*
 * Supplies the reader engine's setup: color palettes, a layout style, a night style and defaults,
 * which configure hands to the ReaderConfigs builder. It also offers lookups of the current color
 * style, font size and page-turn animation, with their display names. The getters read live values
 * from ReaderConfigs, so they show whatever index or mode is set there. configure builds from the
 * same getColorStyles list that getColorStyleAt indexes, so a stored index points at the same
 * palette in both.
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
import reader.xo.ext.dp2px

class ReaderConfigUtils {
    companion object {


        /**
         * Resolves against the application context, so colors come from app-level resources, not
         * from an activity's theme.
         */
        fun getColorCompat(@ColorRes colorRes: Int): Int {
            return ContextCompat.getColor(
                AppModule.application,
                colorRes
            )
        }

        /**
         * Builds a fresh list on each call; an index at or past its size of 5 gives null.
         */
        fun getColorStyleAt(index: Int): ColorStyle? {
            val styles = getColorStyles()
            if (styles.size > index) return styles[index]
            return null
        }

        /**
         *  方案色板
         *  **/
        fun getColorStyles(): ArrayList<ColorStyle> {
            // The order defines the style index. Entries 0 to 3 each take their own text, status
            // and background colors, while entry 4 uses one color for all three.
            return arrayListOf(
                ColorStyle(
                    getColorCompat(R.color.reader_config_color_style_text_0),
                    getColorCompat(R.color.reader_config_color_style_status_0),
                    getColorCompat(R.color.reader_config_color_style_bg_0)
                ), ColorStyle(
                    getColorCompat(R.color.reader_config_color_style_text_1),
                    getColorCompat(R.color.reader_config_color_style_status_1),
                    getColorCompat(R.color.reader_config_color_style_bg_1)
                ), ColorStyle(
                    getColorCompat(R.color.reader_config_color_style_text_2),
                    getColorCompat(R.color.reader_config_color_style_status_2),
                    getColorCompat(R.color.reader_config_color_style_bg_2)
                ), ColorStyle(
                    getColorCompat(R.color.reader_config_color_style_text_3),
                    getColorCompat(R.color.reader_config_color_style_status_3),
                    getColorCompat(R.color.reader_config_color_style_bg_3)
                ), ColorStyle(
                    getColorCompat(R.color.reader_color_454545),
                    getColorCompat(R.color.reader_color_454545),
                    getColorCompat(R.color.reader_color_454545)
                )

            )
        }

        fun getCurrentColorStyle(): ColorStyle? {
            return getColorStyleAt(getCurrentColorStyleIndex())
        }

        fun getCurrentColorStyleIndex(): Int {
            return reader.xo.config.ReaderConfigs.colorStyleIndex
        }

        /**
         * Night mode wins over the stored index. Indices 0 to 3 map to the four names, and index
         * 4, though a valid style, yields an empty string.
         */
        fun getColorStyleName(): String {
            if(isNightMode()){
                return "夜间"
            }
            val index = getCurrentColorStyleIndex()
            val list = arrayListOf("绿色", "黄色", "蓝色", "粉色")
            if (index < list.size) {
                return list[index]
            }
            return ""

        }

        fun getCurrentFontSize(): Int {
            return reader.xo.config.ReaderConfigs.fontSize
        }

        fun getCurrentAnimType(): AnimType {
            return reader.xo.config.ReaderConfigs.animType
        }


        fun getAnimTypeName(): String {
            // Compares enum names; any type other than the three listed gives the literal
            // fallback.
            return reader.xo.config.ReaderConfigs.animType.name.let {
                if (it == reader.xo.config.AnimType.CURL.name) return AppModule.resources.getString(R.string.reader_real)
                if (it == reader.xo.config.AnimType.SCROLL.name) return AppModule.resources.getString(R.string.reader_tb)
                if (it == reader.xo.config.AnimType.SLIDE.name) return AppModule.resources.getString(R.string.reader_lr)
                return "无"
            }
        }

        /**
         * Same order as getAnimTypes, so position i in one names position i in the other, e.g. 1
         * is SCROLL.
         */
        fun getAnimTypeNames() = arrayOf(
            AppModule.resources.getString(R.string.reader_real),
            AppModule.resources.getString(R.string.reader_tb),
            AppModule.resources.getString(R.string.reader_lr)
        )

        fun getAnimTypes() =
            arrayOf(reader.xo.config.AnimType.CURL, AnimType.SCROLL, AnimType.SLIDE)

        /**
         * Also passed to setDefFontSize in configure.
         */
        fun getDefaultFontSize() = 23
        /**
         * One layout style only, selected at index 0 by configure.
         */
        private fun getLayoutStyles(): ArrayList<LayoutStyle> {
            return arrayListOf(
                LayoutStyle(
                    0.70f, 0.45f,
                    1.00f,
                    2.00f, 0.005f
                )
            )
        }

        /**
         * Given to the builder apart from the palette list, so it has no index in getColorStyles.
         */
        private fun getNightColorStyle(): ColorStyle {
            return ColorStyle(
                getColorCompat(R.color.reader_config_color_style_text_night),
                getColorCompat(R.color.reader_config_color_style_status_night),
                getColorCompat(R.color.reader_config_color_style_bg_night)
            )
        }

        fun isNightMode(): Boolean {
            return reader.xo.config.ReaderConfigs.nightEnable
        }

        fun configure(context: Application) {
            // Starts with color style 0 and layout 0 and turns night on when the system is in
            // night mode. It defaults page turns to SLIDE and converts padding and status sizes
            // from dp to pixels at build time.
            reader.xo.config.ReaderConfigs.Builder().setColorStyles(getColorStyles(), 0)
                .setLayoutStyles(getLayoutStyles(), 0)
                .setNightStyle(getNightColorStyle(), NightModeUtils.isSystemNightMode())
                .setDefAnimType(reader.xo.config.AnimType.SLIDE).setContentPadding(
                    24.dp2px(), 64.dp2px(),
                    24.dp2px(), 52.dp2px()
                ).setDefFontSize(getDefaultFontSize())
                .setStatusFontSize(13)
                .setTopStatusSize(
                    28.dp2px(), 15.dp2px()
                ).setBottomStatusSize(
                    28.dp2px(), 12.dp2px()
                ).setHighLightColor(0x40A18885).build(context)

        }


    }
}
