/*
 * Fulfils the personal-module contract by delegating to PersonalFragment, UserInfoUtil and the
 * LoginManager singleton.
 */
package app.personal

import androidx.fragment.app.Fragment
import app.module.PersonalModuleContract
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.util.LoginManager
import com.dz.business.personal.util.UserInfoUtil

class PersonalModule: PersonalModuleContract {
    /**
     * A new PersonalFragment is built on every call, so each caller gets its own instance.
     */
    override fun createFragment(): Fragment {
        return PersonalFragment()
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        UserInfoUtil.saveUserInfo(userInfo)
    }

    override fun login() {
        LoginManager.getInstance().initLoginSdk()
    }

    override fun logout() {
        LoginManager.getInstance().showLoginPage()
    }
}
