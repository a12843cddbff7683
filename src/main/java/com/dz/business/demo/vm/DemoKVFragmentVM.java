/*
 * Page view model typed to RouteIntent; adds nothing to PageVM.
 */
package com.dz.business.demo.vm;

import com.dz.business.base.vm.PageVM;
import com.dz.foundation.router.RouteIntent;

public final class DemoKVFragmentVM extends PageVM<RouteIntent> {
}
