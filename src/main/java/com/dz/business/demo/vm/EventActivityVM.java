/*
 * Page view model typed to EventIntent; adds nothing to PageVM.
 */
package com.dz.business.demo.vm;

import com.dz.business.base.demo.intent.EventIntent;
import com.dz.business.base.vm.PageVM;

public final class EventActivityVM extends PageVM<EventIntent> {
}
