/*
 * Binds an ExchangeUserInfoVos to a list-item card. The title goes into tvTitle, and up to three
 * optional lines (amount info, SVIP days left, last pay info) are joined by CRLF into tvContent,
 * skipping any that are null or empty. initListeners draws the title fake-bold, and recycler-cell
 * lookups go to RecyclerCellHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import exposure.RecyclerCellHelper
import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalLoginAccountInfoItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountInfoBinding, ExchangeUserInfoVos>(
    context, attrs, defStyleAttr
) {
    override fun onBindData(vos: ExchangeUserInfoVos?) {
        super.onBindData(vos)
        // A null item returns early without clearing, so the previously bound text stays on
        // screen.
        vos ?: return
        mViewBinding.tvTitle.text = vos.title

        // If all three parts are null or empty, the content becomes an empty string.
        val sb = StringBuilder()
        if (vos.amountInfo?.isNotEmpty() == true) {
            sb.append(vos.amountInfo)
            sb.append("\r\n")
        }
        if (vos.svipLeftDays?.isNotEmpty() == true) {
            sb.append(vos.svipLeftDays)
            sb.append("\r\n")
        }
        if (vos.lastPayInfo?.isNotEmpty() == true) {
            sb.append(vos.lastPayInfo)
        }

        // Every line but the last gets a trailing "\r\n", so a missing lastPayInfo leaves a
        // dangling break. For example, amount "A" and days "B" build "A\r\nB\r\n", which is
        // trimmed to "A\r\nB".
        if (sb.endsWith("\r\n")) {
            sb.delete(sb.length - 2, sb.length)
        }

        mViewBinding.tvContent.text = sb.toString()
    }

    override fun initData() {

    }

    override fun initListeners() {
        mViewBinding.tvTitle.paint.isFakeBoldText = true
    }

    fun initObservers() {

    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
