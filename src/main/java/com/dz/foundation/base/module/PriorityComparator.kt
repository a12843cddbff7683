/*
 * Orders LibModule instances by ascending priority, so lower priorities sort first.
 */
package com.dz.foundation.base.module

import kotlin.comparisons.compareValues

class PriorityComparator : Comparator<LibModule> {
    override fun compare(o1: LibModule?, o2: LibModule?): Int {
        return compareValues(o1!!.priority,o2!!.priority)
    }

}
