/*
 * Orders PopSci categories by their enum declaration order, so Science sorts first and Gear last.
 */
package com.calnovo.multicontent.feed.data

// PopSci category comparator
class CategoryComparator : Comparator<PopSciCategory> {
    override fun compare(o1: PopSciCategory, o2: PopSciCategory) =
        compareValues(o1.ordinal, o2.ordinal)
}
