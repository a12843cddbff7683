package com.dz.business.reader.ui.component.menu

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.foundation.base.module.AppModule

/** A rounded swatch or frame: the view's background filled with [color], corners of [radius] px. */
fun View.gradientDrawableStyle(color: Int, radius: Int) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }
}

/** The colour of this colour resource id. */
fun Int.getColor(): Int = ContextCompat.getColor(AppModule.application, this)
