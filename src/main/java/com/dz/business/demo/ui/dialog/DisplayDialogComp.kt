/*
 * Dialog that prints device diagnostics: brand and model, pixels per dp, screen size in pixels,
 * density dpi, and a width derived from the dp scale. The text is built once in initView.
 */
package com.dz.business.demo.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import app.util.DensityUtils
import app.util.DisplayUtils
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.demo.databinding.DemoDisplayDialogBinding
import com.dz.business.demo.vm.DemoDialogVM

class DisplayDialogComp(context: Context) : BaseDialogComp<DemoDisplayDialogBinding, DemoDialogVM>(context)  {
  @SuppressLint("SetTextI18n")
  override fun initView() {
    val brand = Build.BRAND
    val model = Build.MODEL
    // This is the pixel size of one dp, which scales every dp-based value on the device.
    val dpToPx1Dp = DensityUtils.dpToPx(1f)

    // trimIndent removes the shared leading spaces, so each line starts flush. The last value is
    // 375 times the one-dp pixel size; a result of 3 for one dp shows 1125.
    mViewBinding.tvDesc.text = """
             设备型号：$brand $model
             单位关系：1dp = ${dpToPx1Dp}px
             手机像素：${DisplayUtils.getScreenWidth()} : ${DisplayUtils.getScreenHeight()}
             像素密度：${Resources.getSystem().displayMetrics.densityDpi}
             蓝湖对应此设备需指定宽度：${DensityUtils.dpToPx(1f) * 375}px
        """.trimIndent()

    setClickListener(mViewBinding.tvClose) {
      dismiss()
    }
  }

  override fun initData() {
    dialogSetting.setCancelable(true)
    dialogSetting.backgroundColor = getColorCompat(R.color.common_75_000000_60_000000)
  }


  override fun initListener() {

  }

}
