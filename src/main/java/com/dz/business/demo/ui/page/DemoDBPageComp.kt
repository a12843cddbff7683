/*
 * Page component with database demo buttons that pass each click to one DemoPageCompDBVM
 * operation, and that shows the view model's message in the title text. The click handlers keep no
 * state of their own. Results reach the screen only through the observed message.
 */
package com.dz.business.demo.ui.page

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BasePageComponent
import com.dz.business.demo.databinding.DemoCompPageDbBinding
import com.dz.business.demo.vm.DemoPageCompDBVM

/**
 * JvmOverloads generates the one-, two- and three-argument view constructors, so the component can
 * be created from code or inflated from XML.
 */
class DemoDBPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BasePageComponent<DemoCompPageDbBinding, DemoPageCompDBVM>(
        context, attrs, defStyleAttr) {

    override fun initListener() {
        with(mViewBinding) {
            tvActionInsert.clickWithTrack {
                insertItem()
            }
            tvActionQuery.clickWithTrack {
                queryItem()
            }
            tvActionUpdate.clickWithTrack {
                updateItem()
            }
            tvActionDelete.clickWithTrack {
                deleteOne()
            }
            tvActionDeleteAll.clickWithTrack {
                deleteAll()
            }
            tvActionUpdatePart.clickWithTrack {
                updatePart()
            }
        }
        // The message observer is bound to uiLifecycleOwner, so it stops when that owner is
        // destroyed; when the owner is null no observer is added and the title never changes.
        uiLifecycleOwner?.apply {
            mViewModel.message.observe(this) {
                mViewBinding.tvTitle.text = it
            }
        }
    }

    override fun registerLifecycle(owner: LifecycleOwner, lifecycleTag: String) {

    }

    override fun initData() {

    }

    override fun initView() {
    }

    private fun deleteAll() {
        mViewModel.deleteAllData()
    }

    private fun deleteOne() {
        mViewModel.deleteData()
    }

    private fun insertItem() {
        mViewModel.insertData()
    }

    private fun queryItem() {
        mViewModel.queryData()
    }

    private fun updatePart() {
        mViewModel.updatePart()
    }

    private fun updateItem() {
        mViewModel.update()
    }

}
