/*
 * Shows the add-picture tile in the upload list and passes taps on the whole component to its
 * AddActionListener. It binds a String but needs no view setup or data handling of its own.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class UploadPicturesAddComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesAddCompBinding, String>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<UploadPicturesAddComp.AddActionListener> {

    override var mActionListener: AddActionListener? = null

    interface AddActionListener : ActionListener  {
        fun onAddClick()
    }

    override fun initViews() {}

    override fun initListener() {
        // The click target is the component itself, so a tap anywhere on the tile calls
        // onAddClick; with no listener set, the tap does nothing.
        setClickListener(this) {
            mActionListener?.onAddClick()
        }
    }

    override fun initListeners() {

    }
    /**
     * Each add tile is 109dp wide and as tall as its RecyclerView, the same size as
     * UploadPicturesItemComp tiles.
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
