package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

/**
 * View model of the operation (marketing) popup: holds the OperationIntent the dialog was opened
 * with.
 */
class OperationDialogVM : PageVM<OperationIntent>()
