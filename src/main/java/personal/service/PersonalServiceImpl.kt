/*
 * Exposes the personal-center module to other modules: builds a new PersonalFragment on each call
 * and hands off saving user info and logout to UserInfoUtil and LoginManager.
 */
package personal.service

import androidx.fragment.app.Fragment
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.util.LoginManager
import com.dz.business.personal.util.UserInfoUtil
import personalapi.PersonalService

/**
 * 个人中心跨模块服务实现类
 */
class PersonalServiceImpl : PersonalService {

    override fun createPersonalFragment(): Fragment {
        return PersonalFragment()
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        UserInfoUtil.saveUserInfo(userInfo)
    }

    override fun logout() {
        // Logout only shows the login page through LoginManager; this method clears no user info
        // itself.
        LoginManager.getInstance().showLoginPage()
    }
}
