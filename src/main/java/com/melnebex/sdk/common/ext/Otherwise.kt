/*
 * Shared marker for a branch whose block did not run.
 */
package com.melnebex.sdk.common.ext

object Otherwise : BooleanExt<Nothing>()
