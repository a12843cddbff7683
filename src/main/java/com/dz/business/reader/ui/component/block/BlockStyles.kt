package com.dz.business.reader.ui.component.block

import com.dz.foundation.ui.widget.ShapeWidget
import com.dz.foundation.ui.widget.setShapeBackground

/** A block's frame: a solid rounded rectangle of [color] with corners of [radius] px. */
fun ShapeWidget.applyShape(color: Int, radius: Float) = setShapeBackground(solidColor = color, radius = radius)
