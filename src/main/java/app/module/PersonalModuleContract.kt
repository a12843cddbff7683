/*
 * Extends FragmentHost, so the same object supplies the tab's page and handles the user actions
 * below.
 */
package app.module

import app.ui.FragmentHost
import com.dz.business.base.data.bean.UserInfo

/**
 * What the personal module offers the rest of the app: the personal tab's page (the FragmentHost
 * that MainActVM asks for the tab), storing the signed-in user's info, and starting login and
 * logout.
 */
interface PersonalModuleContract : FragmentHost {

    fun saveUserInfo(userInfo: UserInfo)

    fun login()

    fun logout()
}
