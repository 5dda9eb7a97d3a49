package outcome

/**
 * A value in a flow of work: [Success] carries a result, [Loading] what is still under way (a
 * change being made, or the marker that it started).
 */
sealed class Resource<out S, out L> {
    data class Success<out S>(val value: S) : Resource<S, Nothing>()
    data class Loading<out L>(val value: L) : Resource<Nothing, L>()
}

fun <S> S.asSuccess(): Resource<S, Nothing> = Resource.Success(this)

/** A success in a flow whose loading markers carry nothing ([unitLoading]). */
fun <S> S.toSuccess(): Resource<S, Unit> = Resource.Success(this)

fun <L> L.asLoading(): Resource<Nothing, L> = Resource.Loading(this)

fun unitLoading(): Resource<Nothing, Unit> = Resource.Loading(Unit)
