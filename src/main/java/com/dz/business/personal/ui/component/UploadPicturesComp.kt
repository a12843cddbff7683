/*
 * Keeps the rvImgList cells in step with UploadPicturesCompVM: a list of picture cells followed by
 * an add cell. Bound strings go into the view model, whose countData and pictureChange LiveData
 * then drive inserting and removing cells. initAttributes must set viewModel before
 * subscribeObserver and initViews use it. Item cells report deletes back to the view model, and
 * the add cell posts the pickPicture route.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import app.component.getComponentVM
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBinding
import com.dz.business.personal.vm.UploadPicturesCompVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import action.ActionListener
import action.ActionListenerHolder
import personal.settings.UploadPicturesItemBean
import router.PersonalRouter

class UploadPicturesComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesCompBinding, String>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<UploadPicturesComp.ListActionListener> {

    override var mActionListener: ListActionListener? = null

    /**
     * Reads the view model's imgUploadList, so it is null until initAttributes has set viewModel.
     */
    val imgList: List<String>?
        get() = viewModel?.imgUploadList

    private var viewModel: UploadPicturesCompVM? = null

    interface ListActionListener : ActionListener {

    }
    override fun initListener() {

    }

    /**
     * The list starts with only the add cell, and picture cells are later placed in front of it.
     */
    override fun initListeners() {
        val cell = createAddCell()
        mViewBinding.rvImgList.appendCell(cell)
    }

    override fun initViews() {
        viewModel?.resetLists()
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttributes(context, attrs, defStyleAttr)
        viewModel = getComponentVM(UploadPicturesCompVM::class.java)

    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel?.apply {
            countData.observe(lifecycleOwner, ObserverAdapter {
                // The newest entry of picturesData is shown only when countData equals
                // pictureLimit.
                if (it == pictureLimit) {
                    val oldPictures = this@UploadPicturesComp.viewModel?.picturesData
                    if (oldPictures!=null) {
                        // At maxPictures, the cell at position 5 is dropped and the newest picture
                        // is appended at the end. Otherwise it is inserted at size - 1, before the
                        // last cell: with 2 pictures, cells [p1, add] become [p1, p2, add].
                        if(oldPictures.size == maxPictures) {
                            mViewBinding.rvImgList.removeCellAt(5)
                            mViewBinding.rvImgList.appendCell(createItemCell(oldPictures[oldPictures.size - 1]))
                        }else{
                            mViewBinding.rvImgList.insertCell(oldPictures.size - 1, createItemCell(oldPictures[oldPictures.size - 1]))
                        }
                    }
                }
            })

            pictureChange.observe(lifecycleOwner, ObserverAdapter {
                // Without a view model there is nothing to sync, so the event is ignored.
                val currentVM = this@UploadPicturesComp.viewModel?: return@ObserverAdapter
                val oldPictures = currentVM.picturesData
                // The size is read before removal, so the check below sees the count from before
                // this delete.
                val num = oldPictures.size
                // Remove the cell first, while indexOf can still find the picture in picturesData.
                mViewBinding.rvImgList.removeCellAt(currentVM.picturesData.indexOf(it))
                currentVM.picturesData.remove(it)
                // An add cell is appended only when the list was at maxPictures before this
                // removal.
                if (num == currentVM.maxPictures) {
                    mViewBinding.rvImgList.appendCell(createAddCell())
                }
            })
        }
    }

    /**
     * Every bound value goes to addPicture, including null, but only a non-null string is passed
     * to addImageUrl.
     */
    override fun onBindData(data: String?) {
        super.onBindData(data)
        viewModel?.addPicture(data)
        if (data != null) {
            viewModel?.addImageUrl(data)
        }
    }

    /**
     * The delete callback hands the bean and its path to the view model's removePicture.
     */
    private fun createItemCell(data: UploadPicturesItemBean?) : RecyclerCell<*> {
        val item = RecyclerCell<Any?>()
        item.setViewClass(UploadPicturesItemComp::class.java)
        item.setViewData(data)
        item.setActionListener(object : UploadPicturesItemComp.ItemActionListener {
            override fun onDelete(item: UploadPicturesItemBean?) {
                this@UploadPicturesComp.viewModel?.apply {
                    removePicture(item, item?.path)
                }
            }
        })
        return item
    }

    /**
     * Tapping the add cell posts the pickPicture route with an empty string.
     */
    private fun createAddCell() = RecyclerCell<Any?>().apply {
        setViewClass(UploadPicturesAddComp::class.java)
        setViewData("")
        setActionListener(object : UploadPicturesAddComp.AddActionListener {
            override fun onAddClick() {
                PersonalRouter.get().pickPicture().post("")
            }
        })
    }
}
