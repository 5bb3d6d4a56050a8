/*
 * Carries the value computed by the branch block that ran.
 */
package com.melnebex.sdk.common.ext

class WithData<out T>(val data: T) : BooleanExt<T>()
