/*
 * Builds a screen whose content comes entirely from the view model. In loadFragment, the
 * components that AboutUsActivityVM collects are appended as cells to the rv list, and the
 * listener and view hooks are left empty.
 */
package com.dz.business.personal.ui.page;

import com.dz.business.base.ui.BaseActivity;
import com.dz.business.personal.databinding.PersonalAboutusActivityBinding;
import com.dz.business.personal.vm.AboutUsActivityVM;

import java.util.List;

public final class AboutUsActivity extends BaseActivity<PersonalAboutusActivityBinding, AboutUsActivityVM> {


    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void loadFragment() {
        List list = getViewModel().collectComponents();
        getMViewBinding().rv.appendCells(list);
    }
}
