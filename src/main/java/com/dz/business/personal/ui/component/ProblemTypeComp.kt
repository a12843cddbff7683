/*
 * Builds the feedback section where a user picks problem types and writes a description, and keeps
 * both in a component-scoped view model. initAttributes obtains that view model. initListeners
 * reads its problemTypes to fill the list with one selectable item cell per string, resets the
 * description field and counter, and colors the title's asterisk. initData adds a text watcher
 * that copies the trimmed description into the view model. Item selections flow back through each
 * cell's listener into addSelectedProblem or removeSelectedProblem, and callers read the results
 * through getProblemDec and getProblemTypeData.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBinding
import com.dz.business.personal.vm.ProblemTypeCompVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import action.ActionListener
import action.ActionListenerHolder
import personal.settings.ProblemTypeItemBean
import app.component.getComponentVM

// 问题类型
class ProblemTypeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkProblemTypeCompBinding, String?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ProblemTypeComp.ProblemTypeListener> {

    /**
     * Set in initAttributes. Every other use goes through safe calls except the problemTypes read
     * in initListeners, which needs both the view model and its list to be non-null.
     */
    private var viewModel: ProblemTypeCompVM? = null

    override var mActionListener: ProblemTypeListener? = null

    override fun initListeners() {
        mViewBinding.run {
            // Clearing before appending means a repeated call rebuilds the list instead of
            // duplicating cells.
            rvProblemType.clearCells()
            val cells = createCells(viewModel?.problemTypes!!)
            rvProblemType.appendCells(cells)

            // Resets the field so that it matches the counter below, which starts at 0.
            etProblemDec.setText(null)
            etProblemDec.setHint(context.getString(R.string.personal_briefly_explain_your_problem))
            tvQuantity.setText(
                String.format(
                    context.getString(R.string.personal_quantity), 0
                )
            )
            // Only the first asterisk in the title string is recolored, because the span covers
            // one character from its index. For example, a title "*Type" is spanned from 0 to 1.
            val text = SpannableString(context.getString(R.string.personal_problem_type))
            val indexStart = text.indexOf("*")
            val indexEnd = indexStart + 1
            text.setSpan(
                ForegroundColorSpan(getColorCompat(R.color.common_FFE55749)),
                indexStart,
                indexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTitle.text = text
        }
    }

    override fun initData() {
        mViewBinding.run {
            etProblemDec.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field rather than s and trims it, so the stored text and the shown
                    // count both ignore leading and trailing spaces. For "  ab " the count is 2.
                    val value = etProblemDec.text.toString().trim()
                    viewModel?.inputText = value
                    tvQuantity.setText(
                        String.format(
                            context.getString(R.string.personal_quantity), value.length
                        )
                    )
                }

            })
        }
    }

    override fun initViews() {

    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = getComponentVM(ProblemTypeCompVM::class.java)
    }

    interface ProblemTypeListener : ActionListener {

    }

    /**
     * Turns each string into one unselected cell, in list order. An empty list yields no cells.
     */
    fun createCells(data: List<String>): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        for (item in data) {
            val cell = createCell(item)
            cells.add(cell)
        }
        return cells
    }

    fun createCell(item: String): RecyclerCell<*> {
        val cell = RecyclerCell<Any?>()
        cell.setViewClass(ProblemTypeItemComp::class.java)
        cell.setViewData(ProblemTypeItemBean(item, false))
        // Each cell's listener turns the item's new selected flag into an add or a remove on the
        // shared view model, keyed by the item's text.
        cell.setActionListener(object : ProblemTypeItemComp.ProblemTypeItemListener {
            override fun onSelectChanged(data: ProblemTypeItemBean?) {
                data?.let {
                    if (it.isSelected) {
                        viewModel?.addSelectedProblem(it.text)
                    } else {
                        viewModel?.removeSelectedProblem(it.text)
                    }
                }
            }
        })
        return cell
    }

    /**
     * Both getters return null until initAttributes has set the view model.
     */
    fun getProblemDec() = viewModel?.inputText

    fun getProblemTypeData(): List<String>? {
        return viewModel?.selectedProblems
    }
}
