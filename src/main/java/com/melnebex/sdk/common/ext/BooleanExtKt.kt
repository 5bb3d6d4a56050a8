/*
 * Lets a Boolean branch fluently: yes or no runs its block only on the matching value and wraps
 * the result in WithData, and otherwise supplies the fallback.
 */
@file:JvmName("BooleanExtKt")

package com.melnebex.sdk.common.ext

inline fun <T : Any> Boolean.yes(block: () -> T): BooleanExt<T> {
    return when {
        this -> WithData(block())
        else -> Otherwise
    }
}

inline fun <T : Any> Boolean.no(block: () -> T): BooleanExt<T> {
    return when {
        this -> Otherwise
        else -> WithData(block())
    }
}

inline fun <T : Any> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is WithData -> data
        is Otherwise -> block()
    }
}
