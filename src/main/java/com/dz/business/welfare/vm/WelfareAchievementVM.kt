package com.dz.business.welfare.vm

/** The achievement (permanent) task list of the welfare page, built as the daily one. */
class WelfareAchievementVM : WelfareEverydayVM()
