/*
 * Bottom-sheet menu that lists the available TTS voices and keeps one selection. refreshVoices
 * pulls the voice list from the TTS controller, binds it, rebuilds one RecyclerCell per voice via
 * createItemCells and then syncs selectedVoice from the controller's current voice. A cell's
 * selection callback clears the previous row through selectedIndex and marks the new one. It then
 * saves the voice's id and title in ReaderKV and forwards the voice to the controller's info
 * presenter. applyWindowPadding sizes three spacer views from multi-window mode, orientation and
 * API level.
 */
package com.dz.business.reader.ui.component.menu

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreListCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.gyf.immersionbar.ImmersionBar
import app.util.DensityUtils
import app.util.DisplayUtils
import exposure.RecyclerCell
import reader.ReaderKV

/**
 * AI配音选择区域Comp
 */
class MenuTtsTimbreListComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MenuBaseComp<ReaderMenuTtsTimbreListCompBinding, List<VoiceInfo?>>(context, attrs, defStyleAttr) {

    /**
     * The voice treated as chosen. It is set by bindData from a selected flag, by createItemCells
     * defaulting to the first entry, by refreshVoices from the controller and by the cell
     * callback.
     */
    var selectedVoice: VoiceInfo? = null
    /**
     * Position in mData of the row drawn as selected, used to deselect it on the next pick. At -1,
     * getOrNull finds nothing, so no row is cleared.
     */
    private var selectedIndex = -1

    /**
     * Taps on the whole component and on the close text both dismiss the menu.
     */
    override fun initData() {
        setClickListener(this) {
            hideMenu()
        }
        setClickListener(mViewBinding.tvClose) {
            hideMenu()
        }
    }

    override fun applyWindowPadding() {
        val isShow = DisplayUtils.hasNavigationBar(context as Activity) > 0
        val isOverlay = DisplayUtils.isNavigationBarOverlay(context as Activity)
        ImmersionBar.getStatusBarHeight((context as Activity))
        val navigationBarHeight = DisplayUtils.getNavigationBarHeight(context as Activity)
        val isMultiWindowModeNew = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (context as Activity).isInMultiWindowMode
        } else false
        mViewBinding.run {
            // In multi-window mode all three spacers collapse to zero, whatever the orientation.
            if (isMultiWindowModeNew) {
                leftPaddingView.layoutParams.width = 0
                rightPaddingView.layoutParams.width = 0
                bottomPaddingView.layoutParams.height = 0
            } else {
                val ori = (context as Activity).requestedOrientation
                when (ori) {
                    // In landscape the left spacer takes the second element of the notch size. The
                    // right spacer takes the navigation bar size only when the bar is shown and
                    // not overlaid.
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                        bottomPaddingView.layoutParams.height = 0
                        leftPaddingView.layoutParams.width = getNotchSize()[1]
                        rightPaddingView.layoutParams.width = if (isShow && !isOverlay) {
                            navigationBarSize
                        } else 0
                    }

                    else -> {
                        // 适配 Android Q
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // 显示虚拟导航栏，增加底部的padding
                            leftPaddingView.layoutParams.width = 0
                            rightPaddingView.layoutParams.width = 0
                            // Below Android Q the bottom spacer uses the navigation bar height
                            // read once when this method runs.
                            bottomPaddingView.layoutParams.height = navigationBarHeight
                        } else {
                            // Android Q 适配
                            setOnApplyWindowInsetsListener { v: View?, insets: WindowInsets ->
                                val stableInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                                // From Q on, the bottom spacer follows the system-bar bottom inset
                                // each time insets are dispatched. The insets are returned
                                // unconsumed.
                                val systemBarInsets = stableInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                                leftPaddingView.layoutParams.width = 0
                                rightPaddingView.layoutParams.width = 0
                                bottomPaddingView.layoutParams.height = systemBarInsets.bottom
                                insets
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refreshVoices() {
        // Returns at once while the controller is inactive. bindData runs before the empty check,
        // so an empty list still sets the list height to zero.
        if (!TtsController.getInstance().isActive()) return
        TtsController.getInstance().infoPresenter.voiceList.run { bindData(this?.voiceInfoList) }
        if (mData.isNullOrEmpty()) return
        // 绑定音色
        mViewBinding.run {
            // 清空 rvTts 数据
            rvTts.removeAllCells()
            // 绑定 Cell
            rvTts.addCells(createItemCells())
            // 同步当前配音信息中的音色
            TtsController.getInstance().infoPresenter.currentVoice?.run {
                // This is assigned after the cells are built. For this refresh, createItemCells
                // marks rows from the selectedVoice left by bindData or an earlier pick.
                selectedVoice = this
            }
        }
        super.refreshVoices()
    }

    override fun applyTheme() {
        mViewBinding.run {
            tvTitle.setTextColor(ContextCompat.getColor(context, ReaderResources.getPrimaryTextColor()))
            tvClose.setTextColor(ContextCompat.getColor(context, ReaderResources.getPrimaryTextColor()))
        }
    }

    override fun bindData(data: List<VoiceInfo?>?) {
        super.bindData(data)
        data?.run {
            // If several entries carry the selected flag, the last one wins.
            for (voice in data) {
                if (voice?.selected == true) {
                    selectedVoice = voice
                }
            }
        }
        // 底部占位 View
        mViewBinding.menuBottom.setBackgroundColor(ContextCompat.getColor(context, ReaderResources.getDarkTextColor()))
        // 设置最大高度
        data?.run {
            // Each row is 48dp, and lists over five rows are capped at 4.5 rows. For example, 3
            // voices give 144dp, 5 give 240dp and 8 give 216dp.
            val itemHeight = DensityUtils.dp2px(context, 48.0)
            val totalHeight = itemHeight * (if (data.size > 5) 4.5 else data.size.toDouble())
            mViewBinding.rvTts.layoutParams.height = totalHeight.toInt()
        }
    }

    override fun initListeners() {}

    override fun initViews() {}

    fun createItemCell(data: VoiceInfo?): RecyclerCell<*> {
        val cell = RecyclerCell<VoiceInfo>()
        cell.setViewClass(MenuTtsTimbreItemComp::class.java)
        cell.setViewData(data)
        cell.setActionListener(object : MenuTtsTimbreItemComp.ItemListener {
            override fun onVoiceSelected(data: VoiceInfo) {
                // A repeat tap on the current row returns early. data.index is compared with and
                // used as the list position, so it must match the item's place in mData.
                if (selectedIndex == data.index) return
                mData?.run {
                    // The previously selected row is unflagged and redrawn before the new one is
                    // marked.
                    getOrNull(selectedIndex)?.run {
                        selected = false
                        mViewBinding.rvTts.updateCell(selectedIndex, this)
                    }
                    selectedIndex = data.index
                    data.selected = true
                    mViewBinding.rvTts.updateCell(data.index, data)
                    selectedVoice = data
                    // A voice with a null id is still drawn as selected but is neither saved to
                    // ReaderKV nor sent to the controller.
                    selectedVoice?.let { voice ->
                        voice.id?.run {
                            ReaderKV.ttsVoiceId = this
                            ReaderKV.ttsVoiceTitle = voice.title ?: ""
                            // 更新配音信息
                            TtsController.getInstance().infoPresenter.selectVoice(voice)
                        }
                    }
                }
            }
        })
        return cell
    }

    fun createItemCells(): MutableList<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        mData?.run {
            // 默认的选中音色
            if (selectedVoice == null) {
                // With no selection and an empty list, no cells are built. A null first entry
                // leaves selectedVoice null, so no row gets marked.
                if (isEmpty()) return cells
                selectedVoice = this[0]
            }
            for (index in this.indices) {
                val voice = this[index]
                voice?.run {
                    // Rows are matched by id, so the flagged row follows selectedVoice even when
                    // it is a different instance. Null entries get no cell.
                    if (selectedVoice != null && id == selectedVoice?.id) {
                        selected = true
                        selectedIndex = index
                    }
                    cells.add(createItemCell(this))
                }
            }
        }
        return cells
    }

    override fun isDismissible(): Boolean = false
}
