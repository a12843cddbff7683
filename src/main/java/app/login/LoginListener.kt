package app.login

import android.app.Activity
import android.content.Intent
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import logincallback.LoginCallback
import app.provider.IProvider

/**
 * Describe: 登录监听
 */
interface LoginListener<T : LoginBaseInfo> : IProvider {
    /**
     * 当前服务是否可用
     */
    val isAvailable: Boolean

    /**
     * 处理登录后返回的数据
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 绑定登录界面
     */
    fun bindActivity(loginActivity: Activity?)

    /**
     * 调用登录
     */
    fun login(activity: Activity?, t: T, loginCallback: LoginCallback?)

    /**
     * 初始化
     * @param initConfig    初始化配置
     */
    fun initialize(activity: Activity?, initConfig: LoginInitConfig?)
}
