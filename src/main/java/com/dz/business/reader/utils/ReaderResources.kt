/*
 * Maps reader UI colors and drawables to resource ids that follow the reader's night setting. Each
 * property is a getter that calls ReaderConfigUtils.isNightMode() on every read, so callers pick
 * up a mode switch with nothing cached. Only ttsBottomBtnBg, ttsBottomBtnArrow and commonBg return
 * different ids per mode; every other entry gives the same id in both. The aliases and functions
 * below only forward to these properties. A property's name does not always match the resource it
 * returns, so go by the right-hand side.
 */
package com.dz.business.reader.utils

import com.dz.business.reader.R

object ReaderResources {
    /**
     * Night reads take the _night drawable variant, and day reads take the plain one.
     */
    val ttsBottomBtnBg get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_tts_back_to_current_bkg_night else R.drawable.reader_tts_back_to_current_bkg
    val ttsBottomBtnArrow get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_tts_back_to_current_arrow_night else R.drawable.reader_tts_back_to_current_arrow

    /**
     * Night mode gives the common_FFD0D0D0 resource instead of common_FFFFFFFF.
     */
    val commonBg get() = if (ReaderConfigUtils.isNightMode()) R.color.common_FFD0D0D0_FFD0D0D0 else R.color.common_FFFFFFFF_FFFFFFFF
    val colorFF242424 get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_color_60_ffffff else R.color.reader_color_60_ffffff
    val common_FF4f4a41 get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_FFFFFFFF else R.color.reader_FFFFFFFF
    val common_FF9d9079 get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_color_60_ffffff else R.color.reader_color_60_ffffff
    val ic_arrow_right3 get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_arrow_right3 else R.drawable.reader_ic_arrow_right3
    val ic_catalog get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_catalog else R.drawable.reader_ic_catalog
    val ic_exit get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_exit else R.drawable.reader_ic_exit

    val ic_arrow_right4 get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_arrow_right4 else R.drawable.reader_ic_arrow_right4
    val ic_arrow_left get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_arrow_left4 else R.drawable.reader_ic_arrow_left4
    val ic_pause get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_pause else R.drawable.reader_ic_pause
    val ic_play get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_play else R.drawable.reader_ic_play
    val ic_timbre get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_timbre else R.drawable.reader_ic_timbre
    val ic_check get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_check else R.drawable.reader_ic_check
    val ic_timing get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_ic_timing else R.drawable.reader_ic_timing
    val tts_loading_bkg get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_tts_loading_bkg else R.drawable.reader_tts_loading_bkg
    val common_FF242424 get() = if (ReaderConfigUtils.isNightMode()) R.color.common_FF242424 else R.color.common_FF242424
    val color_FFFFFF get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_FFFFFFFF else R.color.reader_FFFFFFFF
    val color_FFF9F4 get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_FFFFFFFF else R.color.reader_FFFFFFFF
    val seekbar_style get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_seekbar_style else R.drawable.reader_seekbar_style
    val dialog_shape_dot get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_shape_dot else R.drawable.reader_shape_dot
    val tts_btn_bkg_selector get() = if (ReaderConfigUtils.isNightMode()) R.drawable.reader_tts_speed_btn_bkg_selector else R.drawable.reader_tts_speed_btn_bkg_selector
    val common_FFFF7238 get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_color_FFFF7238 else R.color.reader_color_FFFF7238
    val color_60_ffffff get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_color_60_ffffff else R.color.reader_color_60_ffffff
    val color_80_ffffff get() = if (ReaderConfigUtils.isNightMode()) R.color.reader_color_80_ffffff else R.color.reader_color_80_ffffff

    val white get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_FFFFFFFF else R.color.reader_FFFFFFFF
    val timbreBg get() = if(ReaderConfigUtils.isNightMode()) R.drawable.reader_shape_timbre else R.drawable.reader_shape_timbre
    /**
     * Gives the same reader_color_FFFF7238 id as common_FFFF7238 and palette_7, so
     * orangeAccentColor, orangeHighlightColor and getOrangePrimaryColor all share one id.
     */
    val fE3C69D get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_color_FFFF7238 else R.color.reader_color_FFFF7238
    val FEC272 get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_color_FFFE9107 else R.color.reader_color_FFFE9107
    val FDE2BF get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_FFFFFFFF else R.color.reader_FFFFFFFF
    val p5 get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_color_80_ffffff else R.color.reader_color_80_ffffff
    val p6 get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_color_60_ffffff else R.color.reader_color_60_ffffff
    val palette_7 get() = if(ReaderConfigUtils.isNightMode()) R.color.reader_color_FFFF7238 else R.color.reader_color_FFFF7238

    // The same entries under the names the listening menus use.
    val seekbarStyle get() = seekbar_style
    /**
     * Each alias calls the original getter, so every read still checks night mode at that moment.
     */
    val dotShape get() = dialog_shape_dot
    val ttsSpeedButtonBackground get() = tts_btn_bkg_selector
    val ttsLoadingBackground get() = tts_loading_bkg
    val semiTransparentTextColor get() = color_60_ffffff
    val translucentColor get() = color_80_ffffff
    val orangeAccentColor get() = common_FFFF7238
    val orangeHighlightColor get() = palette_7
    val darkTextColor get() = common_FF242424
    val primaryTextColor get() = common_FF4f4a41
    val secondaryTextColor get() = common_FF9d9079
    val disabledTextColor get() = colorFF242424
    val lightIconColor get() = p5
    val lightTextColor get() = p6
    val whiteColor get() = white
    val whiteTextColor get() = color_FFFFFF
    val orangeSecondaryColor get() = FEC272
    val checkIcon get() = ic_check
    val arrowLeftIcon get() = ic_arrow_left
    val arrowRightIcon4 get() = ic_arrow_right4
    val catalogIcon get() = ic_catalog
    val exitIcon get() = ic_exit
    val timingIcon get() = ic_timing

    @JvmName("darkTextColorRes")
    fun getDarkTextColor() = darkTextColor
    /**
     * Same clash with the primaryTextColor property's getter, so the JVM name becomes
     * primaryTextColorRes.
     */
    @JvmName("primaryTextColorRes")
    fun getPrimaryTextColor() = primaryTextColor
    /**
     * Renamed to orangeSecondaryColorRes to avoid the getter of the orangeSecondaryColor property.
     */
    @JvmName("orangeSecondaryColorRes")
    fun getOrangeSecondaryColor() = orangeSecondaryColor
    /**
     * Renamed to whiteTextColorRes because the getter of whiteTextColor takes the plain name.
     */
    @JvmName("whiteTextColorRes")
    fun getWhiteTextColor() = whiteTextColor
    /**
     * Renamed to checkIconRes for the same reason, because of the checkIcon property.
     */
    @JvmName("checkIconRes")
    fun getCheckIcon() = checkIcon
    /**
     * No rename is needed here: ic_pause and the other snake-case properties compile to getters
     * such as getIc_pause, which don't collide.
     */
    fun getPauseIcon() = ic_pause
    fun getPlayIcon() = ic_play
    fun getArrowRightIcon3() = ic_arrow_right3
    fun getOrangePrimaryColor() = fE3C69D
    fun getTimbreBackground() = timbreBg
    fun getTimbreIcon() = ic_timbre
    /**
     * Same id as semiTransparentTextColor, lightTextColor, secondaryTextColor and
     * disabledTextColor.
     */
    fun getWhite60Color() = color_60_ffffff
    /**
     * Same id as translucentColor and lightIconColor.
     */
    fun getWhite80Color() = color_80_ffffff
}
