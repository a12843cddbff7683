package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * The view model of the service-phone dialog (TelephoneNumDialogComp): the number and confirm action come with the route.
 */
class TelephoneNumDialogCompVM : PageVM<PersonalDialogIntent>()
