/*
 * Wraps the view model's load callback: on success it sets pendingBookId to bookId and, when
 * restorePosition is true and the loaded file's fid equals fileId, overwrites its pos before
 * forwarding. Error and cancel pass straight through.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult
import kotlin.jvm.internal.Ref

class ChapterLoadListener(
    private val vm: ReaderVM,
    private val fileId: Ref.ObjectRef<String>,
    private val restorePosition: Boolean,
    private val position: Ref.IntRef
) : LoadCallback {
    override fun onLoadSuccess(loadResult: LoadResult) {
        loadResult.chapter?.xoFile?.run {
            vm.pendingBookId = vm.bookId
            // 同一文件时应用指定的阅读位置
            if (TextUtils.equals(this.fid, fileId.element) && restorePosition) {
                this.pos = position.element
            }
        }
        vm.loadCallback.onLoadSuccess(loadResult)
    }

    override fun onLoadError() {
        vm.loadCallback.onLoadError()
    }

    override fun onLoadCancel() {
        vm.loadCallback.onLoadCancel()
    }
}
