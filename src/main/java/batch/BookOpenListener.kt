/*
 * UI callback contract, extending UiView, that receives a BookOpenBean when a book is opened.
 */
package batch

import com.dz.business.reader.data.BookOpenBean
import event.UiView

interface BookOpenListener : UiView {
    fun onBookOpen(bookOpenBean: BookOpenBean)
}
