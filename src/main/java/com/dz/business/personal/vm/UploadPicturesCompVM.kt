/*
 * Holds picture state for an upload component: picturesData keeps the added local pictures,
 * imgUploadList keeps the uploaded URLs, and observers hear of changes through countData and
 * pictureChange. Both lists are lateinit, so resetLists must run first.
 */
package com.dz.business.personal.vm

import personal.settings.UploadPicturesItemBean
import com.dz.business.base.vm.ComponentVM
import livedata.ObservableLiveData

class UploadPicturesCompVM : ComponentVM() {

    lateinit var picturesData: MutableList<UploadPicturesItemBean>
    lateinit var imgUploadList: MutableList<String> //记录上传成功的url

    val pictureLimit = 1
    val countData = ObservableLiveData<Int>()
    val pictureChange = ObservableLiveData<UploadPicturesItemBean>()//图片变更通知

    var maxPictures = 6

    /**
     *  添加图片
     */
    fun addPicture(src: String?) {
        if (src.isNullOrEmpty()) return
        picturesData.add(UploadPicturesItemBean(src))
        // Posts pictureLimit, so observers receive 1 whatever the list size.
        countData.setValue(pictureLimit)
    }

    /**
     *  添加图片
     */
    fun addImageUrl(image: String) {
        imgUploadList.add(image)
    }

    /**
     *  重置图片集合
     */
    fun resetLists() {
        picturesData = mutableListOf()
        imgUploadList = mutableListOf()
    }

    /**
     *  删除图片
     *
     *  @param path 存储路径，对应图片保存地址的字段，可用于删除上传成功的图片
     */
    fun removePicture(item: UploadPicturesItemBean?, path: String?) {
        // Only imgUploadList changes here; picturesData is left as is, and item, even if null, is
        // posted to observers.
        if (path != null && imgUploadList.contains(path)) {
            imgUploadList.remove(path)
        }
        pictureChange.setValue(item)
    }

}
