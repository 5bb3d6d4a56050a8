package com.melnebex.sdk.example

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melnebex.sdk.TestHost
import com.melnebex.sdk.common.login.ui.OmniPrivacyActivity
import com.melnebex.sdk.unity.OmniUnityCallback
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/**
 * The example: plays the Unity game's part and the player's part under Robolectric (not a test;
 * `bash example/run.sh [file]` runs it). It starts the backend stand-in, starts the app from its
 * launcher, then runs lines one at a time from the file named by -Dexample.input, else from
 * standard input as they are typed. Empty lines and lines starting with # are skipped.
 *
 *   call <method> [arg ...]  OmniUnityCenter.<method>(activity in front, callback, args), args split
 *                            on spaces as C# passes its String[] (e.g. call initComplete {"env_id":"1"})
 *   type <id> <text>         puts text into the view R.id.<id> of the screen in front
 *   tap <id> [n]             touches the view R.id.<id> of the screen in front (n times in a row)
 *   tap <text>               touches the button with that text in a shown dialog
 *   link <id> <text>         taps the link with that text in the text view R.id.<id>
 *   allow / deny             answers the system permission prompt
 *   back                     presses back
 *   wait [Screen]            waits until the screen in front changes (or is Screen)
 *
 * `$code` in a line is the last code the stand-in sent to a phone or email typed before; the
 * stand-in also prints it as "[backend] code for <phone>: NNNNNN".
 * Prints every JSON reaching OmniUnityCallback.onReturn as "reply: ...", toasts as "toast: ...",
 * and "[front] <screen>" after each line. After a line the SDK runs until nothing changes for 1 s
 * (at most 20 s); `type`/`tap` wait up to 20 s for their view to show. The main looper's clock
 * follows the real one. A finished screen's result goes to the screen that started it for a
 * result; a screen outside the app (settings) prints "[outside] ..." and comes back cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleGame {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    private class Screen(
        val controller: ActivityController<out Activity>, var resumed: Boolean = true,
        val starter: Screen? = null, val intent: Intent? = null, val requestCode: Int = -1,
    )

    private val screens = mutableListOf<Screen>()
    private val typed = mutableListOf<String>()
    private val callback = OmniUnityCallback { println("reply: $it") }
    private var toasts = 0
    private val lines = LinkedBlockingQueue<String>()
    @Volatile private var ended = false
    /** The screen waiting for the system permission prompt's answer, and its request. */
    private var asking: Pair<Activity, ShadowActivity.PermissionsRequest>? = null
    private var clock = System.currentTimeMillis()

    @Test
    fun play() {
        screens += Screen(Robolectric.buildActivity(OmniPrivacyActivity::class.java).setup())
        settle()
        println("\n[front] ${frontName()}")
        val input = System.getProperty("example.input")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        // Lines are read aside, so the SDK keeps running (and printing) while the person types.
        thread(isDaemon = true) { input.forEachLine { lines.put(it) }; ended = true }
        while (true) {
            try {
                while (!TestHost.waitFor(1000) { follow(); lines.isNotEmpty() || ended }) continue
            } catch (e: Throwable) {
                println("error: $e")
            }
            val line = (lines.poll() ?: break).trim().replace("\$code", lastCode())
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            try {
                run(line)
            } catch (e: Throwable) {
                println("error: ${(e as? InvocationTargetException)?.targetException ?: e}")
            }
            println("[front] ${frontName()}")
        }
    }

    private fun run(line: String) {
        val words = line.split(Regex("\\s+"))
        when (words[0]) {
            "call" -> call(words[1], words.drop(2).toTypedArray())
            "type" -> find(words[1]).let { it as TextView; it.text = words.drop(2).joinToString(" "); typed += it.text.toString() }
            "tap" -> if (R.id::class.java.fields.none { it.name == words[1] }) touch(button(words.drop(1).joinToString(" ")))
                else find(words[1]).let { view -> repeat(words.getOrNull(2)?.toInt() ?: 1) { touch(view) } }
            "link" -> link(find(words[1]) as TextView, words.drop(2).joinToString(" "))
            "allow", "deny" -> answer(words[0] == "allow")
            "back" -> back()
            "wait" -> {
                val before = front()
                if (!TestHost.waitFor(20000) { follow(); if (words.size > 1) front()?.javaClass?.simpleName == words[1] else front() !== before })
                    println("error: no change of screen")
            }
            else -> println("error: unknown line")
        }
        settle()
    }

    /** Calls the OmniUnityCenter method of that name, giving each parameter what its type asks. */
    private fun call(name: String, args: Array<String>) {
        val method = OmniUnityCenter::class.java.methods.firstOrNull { it.name == name } ?: return println("error: no method $name")
        val params = method.parameterTypes.map {
            when (it) {
                Activity::class.java -> front()
                OmniUnityCallback::class.java -> callback
                Array<String>::class.java -> args
                else -> args.firstOrNull()
            }
        }
        method.invoke(OmniUnityCenter.getInstance(), *params.toTypedArray())
    }

    /** A finger's tap: down and up at the view's centre, dispatched through its window. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val dialog = dialog()?.takeIf { it.window?.decorView === view.rootView }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            dialog?.dispatchTouchEvent(event) ?: front()?.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The shown button of the dialog in front whose text is [text]. */
    private fun button(text: String): View {
        fun search(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        return dialog()?.window?.decorView?.let { search(it) } ?: throw IllegalStateException("no view or button $text")
    }

    /** Taps the link whose words contain [text] in [view], as LinkMovementMethod does on a tap. */
    private fun link(view: TextView, text: String) {
        val spanned = view.text as? Spanned ?: throw IllegalStateException("no links in ${view.text}")
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .firstOrNull { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)).contains(text) }
            ?.onClick(view) ?: throw IllegalStateException("no link $text in ${view.text}")
    }

    /** The player's answer to the permission prompt, then the asking screen hears of it. */
    private fun answer(allow: Boolean) {
        val (activity, request) = asking ?: throw IllegalStateException("no permission asked")
        asking = null
        val permissions = request.requestedPermissions
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
    }

    private fun back() {
        val dialog = dialog()
        if (dialog != null) return dialog.onBackPressed()
        val activity = front() ?: return
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** The view with that id name in a shown dialog or the screen in front, waited for a while. */
    private fun find(idName: String): View {
        val id = R.id::class.java.getField(idName).getInt(null)
        var view: View? = null
        TestHost.waitFor(20000) {
            follow()
            view = dialog()?.findViewById<View>(id)?.takeIf { it.isShown } ?: front()?.findViewById<View>(id)?.takeIf { it.isShown }
            view != null
        }
        return view ?: throw IllegalStateException("no view $idName on ${frontName()}")
    }

    /** Idles the SDK until nothing changes for a second (at most 20 s). */
    private fun settle() {
        var state: Any? = null
        var since = System.currentTimeMillis()
        TestHost.waitFor(20000) {
            follow()
            val now = listOf(front(), dialog(), lastCode())
            if (now != state) { state = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
    }

    /** Brings up the screens the SDK started, drops the finished ones, and prints new toasts. */
    private fun follow() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock))
        clock = now
        while (true) {
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult ?: break
            val intent = started.intent
            val starter = screens.lastOrNull()
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val activity = starter!!.controller.get()
                asking = activity to shadowOf(activity).lastRequestedPermission
                continue
            }
            if (intent.component == null) {
                println("[outside] ${intent.action} ${intent.data ?: ""}")
                if (started.requestCode >= 0) shadowOf(starter!!.controller.get()).receiveResult(intent, Activity.RESULT_CANCELED, null)
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            screens.lastOrNull { it.resumed }?.let { it.controller.pause(); it.resumed = false }
            screens += Screen(Robolectric.buildActivity(cls, intent).setup(), true, starter, intent, started.requestCode)
        }
        screens.filter { it.controller.get().isFinishing }.forEach {
            if (it.resumed) it.controller.pause()
            it.controller.stop().destroy()
            screens -= it
            val result = shadowOf(it.controller.get())
            if (it.requestCode >= 0 && it.starter in screens) {
                shadowOf(it.starter!!.controller.get()).receiveResult(it.intent, result.resultCode, result.resultIntent)
            }
        }
        screens.lastOrNull()?.takeIf { !it.resumed }?.let { it.controller.resume(); it.resumed = true }
        ShadowToast.shownToastCount().let { n ->
            if (n > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
            toasts = n
        }
    }

    private fun front(): Activity? = screens.lastOrNull()?.controller?.get()

    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun frontName() = (front()?.javaClass?.simpleName ?: "none") + (dialog()?.let { " + " + it.javaClass.simpleName } ?: "") +
        (asking?.let { " asks: " + it.second.requestedPermissions.joinToString(" ") } ?: "")

    private fun lastCode() = typed.asReversed().firstNotNullOfOrNull { TestHost.backend.lastCode(it) } ?: ""
}
