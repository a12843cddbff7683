package com.dz.business.base.vm

import com.dz.business.base.intent.CommonAlertDialogIntent

/**
 * ViewModel of CommonDialogComp: holds the CommonAlertDialogIntent the dialog was routed with.
 */
class CommonAlertDialogVM : PageVM<CommonAlertDialogIntent>()
