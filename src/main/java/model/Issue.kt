package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An issue of a publication, as lists, cards and the issue screens show it. */
@Parcelize
data class Issue(
    val id: Int,
    val publicationId: Int,
    val name: String = "",
    val coverImage: String = "",
    val publicationName: String = "",
    val date: String = "",
    val thumbnail: String? = null,
    val isFree: Boolean = false,
) : Parcelable {

    /** The form an article's related issue is built in. */
    constructor(
        id: Int,
        publicationId: Int,
        issueName: String,
        date: String,
        imageUrl: String?,
        thumbnail: String?,
        isFree: Boolean,
    ) : this(id, publicationId, issueName, imageUrl.orEmpty(), "", date, thumbnail, isFree)

    val issueId: Int
        get() = id

    fun getTitle(): String? = name

    companion object {
        /** Stands in for an issue while its list loads. */
        fun placeholder() = Issue(0, 0)
    }
}
