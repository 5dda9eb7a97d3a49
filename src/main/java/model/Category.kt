package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A catalog category; [title] is the name shown on the storefront tile. */
@Parcelize
data class Category(
    val id: Int,
    val name: String,
    val image: String? = null,
) : Parcelable {
    val title: String
        get() = name
}
