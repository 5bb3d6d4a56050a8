/*
 * Runs per-event 60-second countdowns and posts each remaining second to the sticky FlowBus
 * channel named by the event. startCountdown replaces any earlier job for that event, and
 * stopCountdown removes and cancels it. The counting runs on the IO dispatcher inside a
 * Main-launched job.
 */
package com.melnebex.sdk.common.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountDownUtil {
    companion object {
        // Running countdown per event, shared by all instances; stopCountdown cancels it.
        private val countJobs = HashMap<String, Job>()
    }

    // Emits 59 down to 0, one value per second.
    suspend fun flowFunction(): Flow<Int> {
        return flow {
            for (item in 1..60) {
                emit(60 - item)
                delay(1000)
            }
        }
    }

    fun startCountdown(event: String) {
        // Cancelling the old job first makes a restart begin again from 59, instead of two
        // countdowns posting to the same channel.
        countJobs[event]?.cancel(CancellationException("startCountdown"))
        countJobs[event] = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                flowFunction().collect { value ->
                    FlowBus.instance.withStick<Int>(event).post(value)
                }
            }
        }
    }


    fun stopCountdown(event: String) {
        countJobs.remove(event)?.cancel(CancellationException("stopCountdown"))
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Posting 0 after cancelling gives subscribers the same final value a countdown
                // that runs to the end would leave.
                FlowBus.instance.withStick<Int>(event).post(0)
            }
        }
    }
}
