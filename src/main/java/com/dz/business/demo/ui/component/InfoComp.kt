/*
 * Shows an InfoBean's user name and age in a colored constraint component and reports taps on the
 * info view to an optional listener. The host binds data, and bindData keeps the last non-null
 * bean in mData. The click handler later reads that bean and passes only its userName to the
 * listener, so nothing is reported until a bean has been bound.
 */
package com.dz.business.demo.ui.component

import android.content.Context
import android.util.AttributeSet
import app.demo.data.InfoBean
import app.util.Logger2
import com.dz.business.demo.R
import com.dz.business.demo.databinding.DemoCompInfoBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class InfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<DemoCompInfoBinding, InfoBean?>(context, attrs, defStyleAttr),
    ActionListenerHolder<InfoComp.InfoActionListener?>{
    override var mActionListener: InfoActionListener? = null

    override fun initView() {
        setBackgroundResource(R.color.common_FFDC6043)
    }

    override fun initListener() {
        // Logs whether the component sits in a fragment, then forwards the name only when both a
        // listener and bound data exist.
        setClickListener(mViewBinding.tvInfo) {
            Logger2.helper.log(uiTag, "doInit isInFragment:" + isInFragment())
            mActionListener?.let { listener ->
                mData?.let { listener.onNameSelected(it.userName) }
            }
        }
    }

    override fun bindData(bean: InfoBean?) {
        // A null bean returns early, so super is not called and the previous title and mData stay
        // as they were.
        bean ?: return
        super.bindData(bean)
        mViewBinding.tvTitle.text = "用户名：" + bean.userName + " age:" + bean.age
    }

    override fun initData() {}

    /**
     * Hosts implement this to get the user name of the bound bean when the info view is tapped.
     */
    interface InfoActionListener : ActionListener{
        fun onNameSelected(text: String)
    }

}
