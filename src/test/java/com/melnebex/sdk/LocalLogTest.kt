/*
 * Checks that LLog writes to the local log file only while logFileToLocal is on, and that the file
 * cannot be read as plain text. showAllLocalLog then replays the file to the log under tag "file",
 * keeping each entry's level.
 */
package com.melnebex.sdk

import android.app.Application
import android.util.Log
import org.robolectric.RuntimeEnvironment
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.http.utils.OmniLogFileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalLogTest {

    @Test
    fun localLogIsWrittenOnlyWhenAskedHiddenOnDiskAndReadBackByLevel() {
        OmniLogFileUtil.logFile = null
        LLog.init(RuntimeEnvironment.getApplication(), false)
        try {
            // This entry is logged before file logging is switched on, so it never reaches the
            // file.
            LLog.e("T", "hidden")
            LLog.logFileToLocal(true)
            LLog.e("T", "boom")
            LLog.d("T", "fine")
        } finally {
            // finally turns file logging off again, even if a log call throws.
            LLog.logFileToLocal(false)
        }
        // The file is read back as text, and "boom" cannot be found in it, although
        // showAllLocalLog recovers the entry below.
        assertFalse(OmniLogFileUtil.logFile!!.readText().contains("boom"))
        ShadowLog.clear()
        OmniLogFileUtil.showAllLocalLog(false)
        val lines = ShadowLog.getLogsForTag("file").filter { " T: " in it.msg }
        assertEquals(listOf(Log.ERROR, Log.DEBUG), lines.map { it.type })
        // Each replayed line starts with two space-separated fields, followed by "[level] tag:
        // message".
        assertEquals(listOf("[e] T: boom", "[d] T: fine"), lines.map { it.msg.substringAfter(' ').substringAfter(' ') })
    }
}
