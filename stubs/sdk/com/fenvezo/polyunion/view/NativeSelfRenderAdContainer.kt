// Stand-in for the fenvezo (AdRoi) SDK's container that a self-render ad's view is put in (served
// by no registry); it is a plain frame here.
package com.fenvezo.polyunion.view

import android.content.Context
import android.widget.FrameLayout

class NativeSelfRenderAdContainer(context: Context) : FrameLayout(context)
