package com.melnebex.sdk.common.ext

/**
 * Runs block only when both values are non-null; otherwise returns null.
 */
inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? {
    return if (a != null && b != null) block(a, b) else null
}
