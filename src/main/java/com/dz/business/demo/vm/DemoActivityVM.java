/*
 * Page view model typed to DemoIntent; adds nothing to PageVM.
 */
package com.dz.business.demo.vm;

import com.dz.business.base.demo.intent.DemoIntent;
import com.dz.business.base.vm.PageVM;

public final class DemoActivityVM extends PageVM<DemoIntent> {
}
