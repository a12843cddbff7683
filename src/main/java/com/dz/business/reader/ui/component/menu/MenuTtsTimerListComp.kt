/*
 * Shows the TTS auto-stop timer choices as a secondary reader menu and drives the timer from the
 * user's pick. initData turns a fixed minute list into TtsTimerGear items with one RecyclerCell
 * each; the last entry, -1, means off and is selected by default. Each cell's listener moves the
 * selection, refreshes the old and new cells, then starts or stops the timer through
 * TtsController's config presenter. When the app reports that the timer has finished, the menu
 * closes and the selection returns to off.
 */
package com.dz.business.reader.ui.component.menu

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderTtsSecondaryMenuCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.gyf.immersionbar.ImmersionBar
import app.util.DisplayUtils
import exposure.RecyclerCell
import screen.ScreenUtils
import services.AppServices
import toast.ToastUtil

/**
 * TTS 定时列表
 */
class MenuTtsTimerListComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MenuBaseComp<ReaderTtsSecondaryMenuCompBinding, Any?>(
        context,
        attrs,
        defStyleAttr
    ) {
    //时间档位列表
    private lateinit var gears: List<Int>
    //TtsTimerGear列表
    private lateinit var datas: MutableList<TtsTimerGear>
    //当前档位
    private var currentGear: TtsTimerGear = getDefaultGear()

    //默认关闭档位
    private fun getDefaultGear(): TtsTimerGear {
        // The off gear sits at the last index, which is 4 for the five gears in initData. It has
        // timer -1 and is already selected, so it matches the cell that buildGearCells highlights.
        return TtsTimerGear(gears.size - 1, -1, "不开启", true)
    }

    override fun initViews() {
        mViewBinding.tvTitle.text = "定时设置"
    }

    /**
     * 初始化点击事件监听器
     */
    override fun initListener() {
        setClickListener(this) {
            dismiss()
        }
        setClickListener(mViewBinding.tvClose) {
            dismiss()
        }
    }


    override fun isPrimaryMenu(): Boolean {
        return false
    }

    override fun adjustPaddingViews() {
        val navigationBar = ScreenUtils.hasNavigationBar(context)
        val notch = ScreenUtils.hasNotch(context)
        ImmersionBar.getStatusBarHeight((context as Activity))
        val navigationBarHeight = DisplayUtils.getNavigationBarHeight(context as Activity)
        // Multi-window mode only exists from Android N, so older devices count as full screen; in
        // multi-window mode all padding views collapse to zero.
        val inMultiWindow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) (context as Activity).isInMultiWindowMode else false
        if (inMultiWindow) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else {
            // Only an explicit landscape request counts here. The left pad clears the notch, and
            // the right pad covers the navigation bar only when a bar exists and there is no
            // notch.
            if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mViewBinding.bottomPaddingView.layoutParams.height =  0
                mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                mViewBinding.rightPaddingView.layoutParams.width =
                    if(navigationBar && !notch) navigationBarSize else 0
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mViewBinding.leftPaddingView.layoutParams.width = 0
                mViewBinding.rightPaddingView.layoutParams.width = 0
                mViewBinding.bottomPaddingView.layoutParams.height = navigationBarHeight
            } else {
                // From Android Q the bottom pad follows the live system-bar inset, and the insets
                // are returned unchanged so other views still receive them.
                setOnApplyWindowInsetsListener { view, insets ->
                    val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
                        .getInsets(WindowInsetsCompat.Type.systemBars())
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    mViewBinding.bottomPaddingView.layoutParams.height = windowInsets.bottom
                    insets
                }
            }
        }
    }

    /**
     * 监听午夜模式切换
     */
    override fun onNightModeChanged() {
        mViewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, ReaderResources.primaryTextColor))
        mViewBinding.tvClose.setTextColor(ContextCompat.getColor(context, ReaderResources.primaryTextColor))
        mViewBinding.menuBottom.setBackgroundColor(ContextCompat.getColor(context, ReaderResources.darkTextColor))
        // Rows take their colors from ReaderResources while binding, so the list is refreshed to
        // restyle them for the new mode.
        mViewBinding.rvTts.notifyDataChanged()
    }

    override fun initData() {
        // Minutes per gear, in display order, with -1 as the off entry. A gear's index is its
        // position both in this list and in the recycler.
        gears = listOf(15, 30, 60, 90, -1)
        datas = mutableListOf<TtsTimerGear>()
        currentGear = getDefaultGear()
        // The cells are built from the gears, so after them (initViews runs before initData).
        mViewBinding.rvTts.removeAllCells()
        mViewBinding.rvTts.addCells(buildGearCells())
    }

    /**
     * 创建档位 Cell 数据
     */
    private fun createGearCell(data: TtsTimerGear): RecyclerCell<*> {
        val cell = RecyclerCell<TtsTimerGear>()
        cell.setViewClass(MenuTtsTimerItemComp::class.java)
        cell.setViewData(data)
        cell.setActionListener(object : MenuTtsTimerItemComp.ItemActionListener {
            override fun onGearSelected(data: TtsTimerGear) {
                // A tap on the gear that is already active does nothing, so the timer is not
                // restarted and the toast does not repeat.
                if(currentGear.timer == data.timer){
                    return
                }
                // 取消选中状态
                currentGear.run {
                    selected = false
                    mViewBinding.rvTts.updateCell(index, this)
                }
                // 添加选中状态
                data.run {
                    selected = true
                    mViewBinding.rvTts.updateCell(index, this)
                }
                currentGear = data

                //开启倒计时
                if (gears[data.index] > 0) {
                    ToastUtil.show("""${gears[data.index]}分钟后退出语音朗读模式""")
                    TtsController.getInstance().configPresenter.startTimer(gears[data.index])
                } else {
                    ToastUtil.show("您已关闭定时模式")
                    TtsController.getInstance().configPresenter.stopTimer(true)
                }
            }
        })
        return cell
    }

    /**
     * 构建所有档位 Cell
     */
    private fun buildGearCells(): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        gears.forEachIndexed { index, timer ->
            val text = if (gears[index] == -1) "不开启" else "${gears[index]}分钟"
            // Only the row whose index matches currentGear is highlighted; after initData resets
            // currentGear, that is the off entry at index 4.
            val isSelected = index == currentGear.index
            val data = TtsTimerGear(
                index = index,
                timer = timer,
                name = text,
                selected = isSelected
            )
            datas.add(data)
            cells.add(createGearCell(data))
        }
        return cells
    }

    /**
     * 重置选中状态
     */
    private fun resetSelection() {
        // An off gear needs no separate deselect, because the default gear below uses the same
        // index and is itself selected; any other gear is cleared first.
        if (currentGear.timer != -1) {
            currentGear.run {
                selected = false
                mViewBinding.rvTts.updateCell(index, this)
            }
        }
        currentGear = getDefaultGear()
        currentGear.run {
            mViewBinding.rvTts.updateCell(index, this)
        }
    }

    /**
     * 订阅事件：关闭菜单并重置选中状态
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        AppServices.getInstance().ttsTimerFinish()
            .observeNew(lifecycleOwner, {
                dismiss()
                resetSelection()
            }
            )
    }
}
