/*
 * The VM is tied to its page only once bindActivityPageId runs. That call stores the page id and
 * passes it to BaseVM as both activity tag and page name; until then both ids stay empty.
 */
package com.dz.business.base.vm

/**
 * ViewModel of a component, kept in its activity under the component's uiId (getComponentVM).
 */
abstract class ComponentVM : BaseVM() {
    /** uiId of the page (activity) that shows the component. */
    var activityPageId: String = ""

    /** uiId of the component. */
    var uiId: String = ""

    /** Ties the VM to its page: findActivity and the page name resolve through it. */
    fun bindActivityPageId(activityPageId: String) {
        this.activityPageId = activityPageId
        setActivityTag(activityPageId)
        setPageName(activityPageId)
    }
}
