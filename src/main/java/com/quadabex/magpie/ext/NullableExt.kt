/*
 * Null and emptiness guards that run a block only when every argument is non-null, or when a
 * string or list has content.
 */
package com.quadabex.magpie.ext

inline fun <R, A> A?.letIfNotNull(block: (A) -> R): R? {
    return this?.let(block)
}

inline fun <R, A, B> letIfBothNotNull(a: A?, b: B?, block: (A, B) -> R): R? {
    // The result is also null when block itself returns null, so callers cannot tell that case
    // apart from a missing argument.
    return if (a != null && b != null) {
        block(a, b)
    } else {
        null
    }
}

inline fun <R, A, B, C> letIfAllNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? {
    return if (a != null && b != null && c != null) {
        block(a, b, c)
    } else {
        null
    }
}

inline fun <R, A, B, C, D> letIfAllNotNull4(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? {
    return if (a != null && b != null && c != null && d != null) {
        block(a, b, c, d)
    } else {
        null
    }
}

inline fun String?.ifNotEmptyString(block: (String) -> Unit): String? {
    // Both null and "" skip the block and return null.
    if (!isNullOrEmpty()) {
        block(this)
        return this
    }
    return null
}

inline fun <E> List<E>?.ifNotEmptyList(block: (List<E>) -> Unit): List<E>? =
    if (this?.isNotEmpty() == true) {
        block(this)
        this
    } else null
