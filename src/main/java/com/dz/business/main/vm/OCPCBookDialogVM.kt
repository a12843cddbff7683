package com.dz.business.main.vm

import com.dz.business.base.main.intent.OCPCBookIntent
import com.dz.business.base.vm.PageVM

/** The ad-attributed book dialog reads its book from the route (OCPCBookIntent.bookInfo). */
class OCPCBookDialogVM : PageVM<OCPCBookIntent>()
