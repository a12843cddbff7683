/*
 * Wires three clickable entries to their screens. Sign-in opens the welfare page directly. The
 * activity-centre and reading-record entries each track a SourceNode before opening their pages.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalFragmentActivityBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import tracker.SourceNodeTracker

class PersonalActivityComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentActivityBinding, String>(
    context, attrs, defStyleAttr
) {

    override fun initListener() {
        setClickListener(mViewBinding.layoutActivitySignIn) {
            WelfareMR.get().welfare().start()
        }
        setClickListener(mViewBinding.layoutActivityCenter) {
            // Origin and content type are set, and the node is tracked before the page starts; the
            // sign-in entry above tracks nothing.
            val node = SourceNode()
            node.origin = "grzx"
            node.contentType = "activity_center"
            SourceNodeTracker.track(node)
            PersonalMR.get().activityCenter().start()
        }
        setClickListener(mViewBinding.layoutActivityReadingRecords) {
            // Same origin as the activity-centre entry; only the content type differs.
            val node = SourceNode()
            node.origin = "grzx"
            node.contentType = "read_record"
            SourceNodeTracker.track(node)
            ShelfMR.get().readRecord().start()
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
