package com.dz.reader.wxapi

import com.dz.platform.login.wxlogin.ui.BaseWXEnTryActivity

/** The activity WeChat answers the app's requests to (the OpenSDK names it `<package>.wxapi.WXEntryActivity`). */
class WXEntryActivity : BaseWXEnTryActivity()
