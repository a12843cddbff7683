package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.vm.PageVM

/**
 * The view model of the confirm dialog (CommonConfirmDialogComp): its texts and actions come with the route.
 */
class CommonConfirmVM : PageVM<CommonConfirmIntent>()
