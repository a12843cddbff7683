// Stand-in for the AndroidAutoSize library (me.jessyan:autosize, served by no registry these
// machines reach): how an activity's density is adapted.
package me.jessyan.autosize

import android.app.Activity

interface AutoAdaptStrategy {
    fun applyAdapt(target: Any?, activity: Activity?)
}
