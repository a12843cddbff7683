/*
 * Registers the teenager-mode screens when the module is created. Each navigate call pairs one
 * TeenagerMR route with a target class: seven routes go to four activities and three dialog
 * components. The module then registers TeenagerFragmentFactory with ModuleServiceRegistry. The
 * protocol-agreement and app-exit hooks are left empty.
 */
package com.dz.business.teenager

import registry.ModuleServiceRegistry
import teenager.TeenagerFragmentFactory
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.teenager.ui.compoment.OvertimeDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.compoment.TransfiniteDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.GrievanceResetActivity
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.base.module.LibModule
import app.router.intent.navigate
import app.navigation.FragmentHost

class TeenagerModule: LibModule() {
    override fun onAgreeProtocol(agreed: Boolean) {
    }

    override fun onAppExit() {
    }

    override fun onCreate() {
        navigate(TeenagerMR.get().enterTeenager(), EnterTeenModeActivity::class.java)
        navigate(TeenagerMR.get().teenagerSetPassword(), TeenagerPasswordActivity::class.java)
        navigate(TeenagerMR.get().teenagerModeDialog(), TeenagerModeDialogComp::class.java)
        navigate(TeenagerMR.get().transfiniteDialog(), TransfiniteDialogComp::class.java)
        navigate(TeenagerMR.get().overtimeDialog(), OvertimeDialogComp::class.java)
        navigate(TeenagerMR.get().grievanceReset(), GrievanceResetActivity::class.java)
        navigate(TeenagerMR.get().teenagerMode(), TeenagerModeActivity::class.java)
        // The factory class is registered under the FragmentHost interface as its key.
        ModuleServiceRegistry.register(FragmentHost::class.java, TeenagerFragmentFactory::class.java)
    }
}
