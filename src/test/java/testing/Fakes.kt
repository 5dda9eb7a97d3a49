package testing

import java.lang.reflect.Proxy

/** One call made on a [fake]. */
data class Call(val name: String, val args: List<Any?>)

/**
 * An instance of interface [T] that records every call in [calls] and answers from [answers] by
 * method name (false, 0 or null otherwise), so it keeps compiling as the interface grows.
 */
inline fun <reified T> fake(calls: MutableList<Call> = mutableListOf(), vararg answers: Pair<String, Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += Call(method.name, args?.toList().orEmpty())
        byName[method.name] ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T
}
