// Stand-in for the fenvezo (AdRoi) SDK's note of which network an ad came from (served by no registry).
package com.fenvezo.polyunion.bean

class AdSource(val code: Int)
