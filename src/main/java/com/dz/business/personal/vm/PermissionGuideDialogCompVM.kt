package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * The view model of the permission guide dialog (PermissionGuideDialogComp): its title and text come
 * with the route.
 */
class PermissionGuideDialogCompVM : PageVM<PersonalDialogIntent>() {

    /** The route intent the dialog was opened with. */
    val intent: PersonalDialogIntent?
        get() = routeIntent
}
