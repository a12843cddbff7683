/*
 * Base for reader presenters: it keeps the activity, view model and view binding passed in at
 * construction, so that every subclass works on the same screen objects.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

abstract class BasePresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) {
    val activity = readerActivity
    val viewModel = mViewModel
    val viewBinding = mViewBinding
    /**
     * These m-prefixed getters return the very same instances as viewModel and viewBinding.
     */
    val mViewModel get() = viewModel
    val mViewBinding get() = viewBinding

}
