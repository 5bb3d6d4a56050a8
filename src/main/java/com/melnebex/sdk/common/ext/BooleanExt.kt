/*
 * Sealed result of a yes/no branch: either WithData or Otherwise.
 */
package com.melnebex.sdk.common.ext

sealed class BooleanExt<out T>
