/*
 * Shows one uploaded picture as a tile. It loads the bound bean's path as a rounded image, and
 * taps on the delete icon report the bean to the ItemActionListener. The view model is fetched in
 * initAttributes, and the layout size matches the add tile so both kinds of cell share the list.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBinding
import com.dz.business.personal.vm.UploadPicturesItemCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM
import app.imageload.loadRoundedImage
import personal.settings.UploadPicturesItemBean
import action.ActionListener
import action.ActionListenerHolder

class UploadPicturesItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesItemCompBinding, UploadPicturesItemBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<UploadPicturesItemComp.ItemActionListener> {

    interface ItemActionListener : ActionListener {
        fun onDelete(item: UploadPicturesItemBean?)
    }

    private var viewModel: UploadPicturesItemCompVM? = null

    override var mActionListener: ItemActionListener? = null

    override fun initListener() {
        // Only the ivDelete view is clickable. It passes mData, which may be null, to onDelete,
        // and with no listener set the tap does nothing.
        setClickListener(mViewBinding.ivDelete) {
            mActionListener?.onDelete(mData)
        }
    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttributes(context, attrs, defStyleAttr)
        viewModel = getComponentVM(UploadPicturesItemCompVM::class.java)
    }

    /**
     * Loads mData's path with an 8dp corner radius and gives the default book pendant drawable for
     * both drawable arguments. A null bean passes a null path to the loader.
     */
    override fun onBindData(data: UploadPicturesItemBean?) {
        super.onBindData(data)
        mViewBinding.ivIcon.loadRoundedImage(
            mData?.path,
            DensityUtils.dpToPxInt(8),
            R.drawable.bbase_bg_default_book_pendant,
            R.drawable.bbase_bg_default_book_pendant
        )
    }

    /**
     * Each picture tile is 109dp wide and fills the RecyclerView's height, the same size as the
     * add tile.
     */
    override fun createRecyclerLayoutParams(
        recyclerView: DzRecyclerView?,
        item: View?
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            DensityUtils.dpToPxInt(109),
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }
}
