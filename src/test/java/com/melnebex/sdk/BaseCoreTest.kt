/*
 * Checks two base pieces under Robolectric, with BaseApplication as the app. First,
 * BaseViewModel's task wrappers pass a job's value to result, or its failure to onError. Second,
 * OmniActivityManager.finishAllActivity finishes every activity the test built and then runs its
 * callback.
 */
package com.melnebex.sdk

import android.app.Activity
import android.os.Looper
import com.melnebex.sdk.base.core.BaseApplication
import com.melnebex.sdk.base.core.BaseViewModel
import com.melnebex.sdk.base.manager.OmniActivityManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseCoreTest {

    @Test
    fun wrapTasksHandResultOrErrorWhenTheirJobEnds() {
        val vm = BaseViewModel(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<String>()
        val main = vm.wrapMainTaskForResult({ 42 }, result = { seen.add("main $it") })
        // Idling the main looper lets the main-thread task run, so isCompleted is true and "main
        // 42" is in seen before the IO case starts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isCompleted)
        runBlocking {
            // join waits for the IO job to end. error("down") throws an IllegalStateException, and
            // the expected list shows that onError then gets code -1 and the message "down", while
            // result is never called.
            vm.wrapIOTaskForResult<Int>({ error("down") }, onError = { c, m -> seen.add("error $c $m") },
                result = { seen.add("io $it") }).join()
        }
        assertEquals(listOf("main 42", "error -1 down"), seen)
    }

    @Test
    fun finishAllActivityFinishesEveryCreatedActivity() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val b = Robolectric.buildActivity(Activity::class.java).setup().get()
        var called = false
        OmniActivityManager.finishAllActivity { called = true }
        assertTrue(a.isFinishing && b.isFinishing && called)
        assertFalse(OmniActivityManager.isActivityExistsInStack(Activity::class.java))
    }
}
