package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * The view model of the tips dialog (CommonTipsDialog): its texts, layout and confirm action come with the route.
 */
class CommonTipsDialogVM : PageVM<PersonalDialogIntent>()
