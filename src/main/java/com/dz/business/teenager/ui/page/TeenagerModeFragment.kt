/*
 * Shows the close-teen-mode page inside the teen mode tabs. The shared component gets the close
 * text with a true flag and hides its back button, and its confirm goes to
 * TeenagerModeActionListener. Top padding equal to the status bar height keeps the content below
 * the transparent bar.
 */
package com.dz.business.teenager.ui.page

import bean.TeenagerModeBean
import app.util.DisplayUtils
import com.dz.business.base.ui.BaseFragment
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerFragmentBinding
import com.dz.business.teenager.vm.TeenagerModeFragmentVM

class TeenagerModeFragment: BaseFragment<TeenagerFragmentBinding, TeenagerModeFragmentVM>() {

    override fun initData() {

    }

    override fun initLayout() {
        mViewBinding.root.setPadding(0, DisplayUtils.getStatusBarHeightReflect(requireContext()), 0, 0)
        mViewBinding.teenagerMode.bindData(TeenagerModeBean(
            getString(R.string.teenager_close_teenager_mode),
            true
        ))
        mViewBinding.teenagerMode.hideBackButton()
    }

    override fun initObservers() {
        mViewBinding.teenagerMode.mActionListener = TeenagerModeActionListener()
    }

    override fun onVisible() {
    }
}
