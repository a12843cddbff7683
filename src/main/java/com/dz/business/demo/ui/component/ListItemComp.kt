/*
 * Renders one ListItemBean title and turns a tap on the whole item into three effects. The title
 * is changed and rebound, the listener is told, and an event is posted on a LiveDataBus proxy.
 * Because the rebind runs first, the listener and bus observers see the changed bean.
 */
package com.dz.business.demo.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import app.demo.data.ListItemBean
import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.business.demo.databinding.DemoCompItemListBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class ListItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<DemoCompItemListBinding, ListItemBean?>(context!!, attrs, defStyleAttr),
    ActionListenerHolder<ListItemComp.ListItemActionListener?>{
    override fun initListener() {}
    override fun initData() {}
    @JvmField
    val eventSource = LiveDataBus.newProxy(ListItemEventSource::class.java)
    override var mActionListener: ListItemActionListener? = null

    override fun initView() {
        setClickListener(this) {
            // mData is changed in place, so the caller's list holds the new title. bindData
            // redraws it before anyone is notified.
            mData?.title = "dasdadfadfas";bindData(mData)
            mActionListener?.onItemAction(mData)
            // Posts a fixed string that any observer of the bus events channel can react to.
            eventSource.events.setLatestValue("actionEvent")
        }
    }

    override fun bindData(bean: ListItemBean?) {
        // A null bean is ignored, which leaves mData and the shown title unchanged.
        bean ?: return
        super.bindData(bean)
        mViewBinding.tvTitle.text = bean.title
    }

    interface ListItemActionListener : ActionListener{
        fun onItemAction(item: ListItemBean?)
    }

    /**
     * Describes the bus channel that the newProxy call above implements.
     */
    interface ListItemEventSource :BusEvents{
        val events: TagAwareLiveData<String?>
    }

}
