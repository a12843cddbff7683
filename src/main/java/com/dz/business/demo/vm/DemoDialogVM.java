/*
 * Page view model typed to DemoDialogIntent; adds nothing to PageVM.
 */
package com.dz.business.demo.vm;

import com.dz.business.base.demo.intent.DemoDialogIntent;
import com.dz.business.base.vm.PageVM;

public final class DemoDialogVM extends PageVM<DemoDialogIntent> {
}
