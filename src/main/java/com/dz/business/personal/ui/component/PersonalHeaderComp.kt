/*
 * Renders the personal page header from stored preferences: the ID line, either a login button or
 * the account name with avatar, and an optional VIP panel with a badge. initView reads AppPrefs,
 * ConfigManager and PersonalKv fresh on every call. After registerLifecycle it runs again each
 * time either observed AppStore value emits. The login button opens the login route, and the
 * recycler methods hand their lookups to RecyclerCellHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppPrefs
import exposure.RecyclerCellHelper
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.ConfigManager
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFragmentHeaderBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.settings.PersonalKv
import store.AppStore
import app.imageload.loadImage

/**
 * 个人模块 items 视图组件
 *
 */
class PersonalHeaderComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentHeaderBinding, UserInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * Each recycler override passes this view to RecyclerCellHelper instead of keeping its own
     * position or cell state.
     */
    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun registerLifecycle(owner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(owner, lifecycleTag)
        // Refresh the header whenever the user info or the integer state event changes
        AppStore.get().userInfoEvent().observe(owner) {
            // The emitted value is ignored; initView rereads everything from the stored
            // preferences.
            initView()
        }
        AppStore.get().loginStatus().observe(owner) {
            initView()
        }
    }

    /**
     * Only the login button, account text and avatar change here; the ID line and VIP area are
     * left as they are.
     */
    fun showGuestState() {
        mViewBinding.btnLogin.visibility = VISIBLE
        mViewBinding.tvAccount.visibility = GONE
        mViewBinding.ivAvatar.setImageResource(R.drawable.bbase_ic_default_avatar)
    }

    override fun initView() {
        mViewBinding.tvId.text = "ID: ${AppPrefs.userId}"
        // Logged-in state is judged only by the presence of a login token, not by the user ID.
        if (!ConfigManager.hasLoginToken()) {
            showGuestState()
        } else {
            mViewBinding.btnLogin.visibility = GONE
            mViewBinding.tvAccount.visibility = VISIBLE
            mViewBinding.tvAccount.paint.apply { isFakeBoldText = true }
            mViewBinding.tvAccount.text = AppPrefs.name.ifEmpty {
                "昵称"
            }
            val avatar = AppPrefs.avatar
            // With an empty avatar no load is issued, so the image view keeps whatever drawable it
            // already shows.
            if (avatar.isNotEmpty()) {
                mViewBinding.ivAvatar.loadImage(
                    avatar,
                    R.drawable.bbase_ic_default_avatar,
                    R.drawable.bbase_ic_default_avatar
                )
            }
        }
        if (PersonalKv.svipShow == 1) {
            mViewBinding.layoutVip.visibility = VISIBLE
            // Clearing first keeps exactly one VIP child view; without it every refresh would
            // stack another panel.
            mViewBinding.layoutVip.removeAllViews()
            // A status of 1 gives the normal panel and gold badge, 2 gives the expired panel and
            // grey badge, and any other value, such as 0, gives the non-VIP panel with the badge
            // hidden.
            when (AppPrefs.vipStatus) {
                1 -> {
                    mViewBinding.layoutVip.addView(PersonalVipNormalComp(context = context))
                    mViewBinding.ivVipBadge.visibility = VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(R.drawable.personal_ic_vip_badge_glod_small)
                }

                2 -> {
                    mViewBinding.layoutVip.addView(PersonalVipExpiredComp(context = context))
                    mViewBinding.ivVipBadge.visibility = VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(R.drawable.personal_ic_vip_badge_grey_small)
                }

                else -> {
                    mViewBinding.layoutVip.addView(PersonalVipNotComp(context = context))
                    mViewBinding.ivVipBadge.visibility = GONE
                }
            }
        } else {
            // The badge visibility is not changed in this branch.
            mViewBinding.layoutVip.visibility = GONE
        }
    }

    /**
     * Nothing is loaded here; all displayed data comes from preferences in initView.
     */
    override fun initData() {

    }

    override fun initListener() {
        // The button is shown only when there is no login token, so the click does not check login
        // state again.
        setClickListener(mViewBinding.btnLogin) {
            PersonalMR.get().login().start()
        }
    }
}
