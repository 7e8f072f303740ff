/*
 * Extensions that treat a java.util.Optional as a container of zero or one element, returning its
 * value, a fallback, or a sequence or collection with that single value.
 */
package app.optional

import java.util.Optional
import kotlin.SinceKotlin

@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T = if (isPresent) get() else defaultValue

@SinceKotlin("1.8")
inline fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

/**
 * Null comes back only when the Optional is empty, because a present Optional never holds null.
 */
@SinceKotlin("1.8")
fun <T> Optional<T>.getOrNull(): T? = orElse(null)

/**
 * When empty, the destination is left unchanged; either way the same instance is returned for
 * chaining.
 */
@SinceKotlin("1.8")
inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> = if (isPresent) listOf(get()) else emptyList()

@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> = if (isPresent) setOf(get()) else emptySet()
