/*
 * Binds its layout and view model through BaseActivity and adds nothing else: fragment loading,
 * listeners and view setup are all empty.
 */
package com.dz.business.teenager.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.databinding.TeenagerGrievanceResetActivityBinding
import com.dz.business.teenager.vm.GrievanceResetActivityVM

class GrievanceResetActivity: BaseActivity<TeenagerGrievanceResetActivityBinding, GrievanceResetActivityVM>() {


    override fun loadFragment() {
    }

    override fun initListeners() {

    }

    override fun initView() {
    }
}
