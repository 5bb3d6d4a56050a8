@file:JvmName("CoroutineUtilsKt")

package com.melnebex.sdk.common.utils

import com.melnebex.sdk.http.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs the call on the IO dispatcher; exceptions are logged, not rethrown.
fun wrapCoroutineIOScope(requestCall: suspend () -> Unit): Job = CoroutineScope(Dispatchers.IO).launch {
    // Each call builds a new parentless scope, so only the returned Job can cancel this work.
    withContext(Dispatchers.IO) {
        // CancellationException is an Exception, so cancelling mid-call is logged here rather than
        // propagated.
        try {
            requestCall()
        } catch (e: Exception) {
            LLog.e("wrapCoroutineScope", e.toString())
        }
    }
}

// Runs the call on the main dispatcher; exceptions are logged, not rethrown.
fun wrapCoroutineMainScope(requestCall: suspend () -> Unit): Job = CoroutineScope(Dispatchers.Main).launch {
    withContext(Dispatchers.Main) {
        // Same as the IO variant: cancellation is caught and logged too.
        try {
            requestCall()
        } catch (e: Exception) {
            LLog.e("wrapCoroutineScope", e.toString())
        }
    }
}
