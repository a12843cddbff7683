package com.dz.business.welfare.vm

/** The new-user task list of the welfare page, built as the daily one. */
class WelfareNewUserVM : WelfareEverydayVM()
