package com.dz.business.base.vm

import com.dz.business.base.intent.AlertDialogIntent

/**
 * ViewModel of AlertDialogComp: holds the AlertDialogIntent the dialog was routed with.
 */
class AlertDialogVM : PageVM<AlertDialogIntent>()
