/*
 * Lists the PopSci feed categories. Their declaration order sets how categories sort, and fromName
 * maps feed text back to a constant.
 */
package com.calnovo.multicontent.feed.data

import androidx.annotation.Keep

// PopSci-specific category enum
@Keep
enum class PopSciCategory {
    Science,
    Technology,
    Environment,
    DIY,
    Gear;

    fun toNameString(): String = when (this) {
        Science -> "Science"
        Technology -> "Technology"
        Environment -> "Environment"
        DIY -> "DIY"
        Gear -> "Gear"
    }

    companion object {
        fun fromName(value: String): PopSciCategory? {
            // The match is exact and case-sensitive, so "science" or any unlisted text yields
            // null.
            return entries.find { it.name == value }
        }
    }
}
