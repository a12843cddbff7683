/*
 * Holds a shared set of selected book ids and, after a 500 ms delay through TaskManager, posts an
 * edit-mode-off event to the shelf view model.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager
import app.reader.ShelfViewModel

class ShelfBookUtil {

    companion object {

        private var selectedBookIds = mutableSetOf<String>()

        fun getSelectedBookIds(): Set<String> = selectedBookIds

        fun exitEditBookEvent() {
            TaskManager.delayTask(500L) {
                ShelfViewModel.getViewModel().editMode.post(EditBookMode(false))
            }
        }

    }

}
