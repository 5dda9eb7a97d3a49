package outcome

/**
 * The result of an operation: a success value or a failure value.
 */
sealed class Outcome<out S, out F> {
    data class Success<out S>(val value: S) : Outcome<S, Nothing>()
    data class Failure<out F>(val error: F) : Outcome<Nothing, F>()

    fun successOrNull(): S? = (this as? Success)?.value

    fun failureOrNull(): F? = (this as? Failure)?.error
}

object Outcomes {
    fun <S> success(value: S): Outcome<S, Nothing> = Outcome.Success(value)

    fun <F> failure(error: F): Outcome<Nothing, F> = Outcome.Failure(error)
}

/**
 * A value that is still loading or has loaded, kept as an [Outcome]: loaded is a success holding
 * the result, loading is a failure holding nothing.
 */
object Loadables {
    fun <R> loaded(result: R): Outcome<R, Unit> = Outcomes.success(result)

    fun <R> loading(): Outcome<R, Unit> = Outcomes.failure(Unit)

    fun isLoading(loadable: Outcome<*, Unit>): Boolean = loadable is Outcome.Failure

    fun <R> resultOrNull(loadable: Outcome<R, Unit>): R? = loadable.successOrNull()
}
