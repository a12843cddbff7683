package com.dz.business.shelf.vm

import com.dz.business.base.shelf.intent.ShelfDeleteIntent
import com.dz.business.base.vm.PageVM

/** Holds the routed ShelfDeleteIntent of the shelf delete dialog. */
class ShelfDeleteDialogVM : PageVM<ShelfDeleteIntent>()
