/*
 * Shows two account options, keeps one of them checked, and reports the chosen AccountSelectorInfo
 * to its AccountSelectListener when the OK button is pressed. bindData builds both
 * PersonalAccountSelectorItem views. It appends each view to items and its info to accountInfos at
 * the same position, so one index picks both a view and its info. Each item calls itemListener
 * when it becomes checked. The listener unchecks the other items and records selectedIndex, which
 * the OK click then reads.
 */
package com.dz.business.personal.ui.component

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DensityUtils
import toast.ToastUtil

class PersonalAccountSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalLoginAccountSelectorBinding, Int>(
    context, attrs, defStyleAttr
), ActionListenerHolder<PersonalAccountSelector.AccountSelectListener> {

    /**
     * 当前选中的item
     */
    private var selectedIndex: Int = 0
    private val items: MutableList<PersonalAccountSelectorItem> = mutableListOf()
    private val accountInfos: MutableList<AccountSelectorInfo> = mutableListOf()

    override fun initListener() {
        setClickListener(mViewBinding.btnOk) {
            if (selectedIndex < 0) {
                ToastUtil.show("请先选择")
            } else if (selectedIndex < items.size) {
                mActionListener?.onAccountSelected(accountInfos[selectedIndex])
            }
        }
    }

    /**
     * The Int data goes only to the superclass, and the options built here are fixed. Each call
     * appends two more views and two more infos.
     */
    override fun bindData(data: Int?) {
        super.bindData(data)
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val item = PersonalAccountSelectorItem(context)
        item.mActionListener = itemListener
        val info = AccountSelectorInfo("绑定当前账号(解绑原先账号)", "原先账号的书币余额及vip天数将转移至当前账号", 1)
        item.bindData(info)
        // Checking the item here fires itemListener before the item is added to items. The loop
        // therefore finds nothing, and selectedIndex keeps its initial 0, which already points at
        // this first entry.
        item.setChecked(true)
        accountInfos.add(info)
        mViewBinding.layoutAccount.addView(item, param)
        items.add(item)

        val param2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val itemOrigin = PersonalAccountSelectorItem(context)
        itemOrigin.mActionListener = itemListener
        val infoOrigin = AccountSelectorInfo("登录原先账号", "", 0)
        itemOrigin.bindData(infoOrigin)
        itemOrigin.setChecked(false)
        accountInfos.add(infoOrigin)
        // A 16 dp gap separates the second option from the first; the first option has no margin.
        param2.topMargin = DensityUtils.dpToPxInt(16)
        mViewBinding.layoutAccount.addView(itemOrigin, param2)
        items.add(itemOrigin)
    }

    override var mActionListener: AccountSelectListener? = null

    // Keeps a single item checked and remembers its index
    private val itemListener = object : PersonalAccountSelectorItem.ItemCheckListener {
        // The view that matches becomes selectedIndex and every other item is unchecked.
        // setChecked(false) never calls the listener, so this loop does not recurse.
        override fun onItemChecked(view: PersonalAccountSelectorItem) {
            items.forEachIndexed { index, item ->
                if (item == view) {
                    selectedIndex = index
                } else {
                    item.setChecked(false)
                }
            }
        }
    }

    interface AccountSelectListener: ActionListener {
        fun onAccountSelected(info: AccountSelectorInfo)
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
