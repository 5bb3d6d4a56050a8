/*
 * Keeps a process-wide list of Activity instances in insertion order: push adds one, pop removes
 * one, and top returns the most recently pushed. Every method is synchronized on the object, so
 * reads and iterator removals cannot interleave across threads. The finish methods remove each
 * entry through the iterator before calling finish, so a later pop from that Activity finds
 * nothing and changes nothing. isActivityDestroy does not consult the list; it unwraps a Context
 * to an Activity and checks that Activity's lifecycle flags.
 */
package com.melnebex.sdk.base.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import com.melnebex.sdk.http.utils.LLog

object OmniActivityManager {
    /**
     * Lazy only defers creating the list. Pushing the same Activity twice stores it twice, and pop
     * then removes just the first occurrence.
     */
    private val tasks: MutableList<Activity> by lazy {
        arrayListOf()
    }

    @Synchronized
    fun push(activity: Activity) {
        tasks.add(activity)
    }

    @Synchronized
    fun pop(activity: Activity) {
        tasks.remove(activity)
    }

    @Synchronized
    fun top(): Activity {
        // last() throws NoSuchElementException on an empty list, so this fails if nothing has been
        // pushed or everything was popped.
        return tasks.last()
    }

    @Synchronized
    fun finishAllActivity(callback: (() -> Unit)? = null) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            //从栈中移除 遍历过程中直接删除会报错
            iterator.remove()
            LLog.d("remove",activity.javaClass.simpleName)
            activity.finish()
        }
        // The callback runs after finish has been requested on every entry, still while holding
        // the lock.
        callback?.invoke()
    }

    /**
     * 结束除了该类前,其他类的实例
     *
     * @param clazz
     */
    @Synchronized
    fun finishOtherActivity(clazz: Class<out Activity>) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Matching uses the exact runtime class, so subclasses of clazz are finished while
            // every instance of clazz itself is kept.
            if (activity.javaClass != clazz) {
                //从栈中移除 遍历过程中直接删除会报错
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 结束指定类的Activity
     *
     * @param clazz
     */
    @Synchronized
    fun finishActivity(clazz: Class<out Activity>) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == clazz) {
                //从栈中移除 遍历过程中直接删除会报错
                iterator.remove()
                activity.finish()
                // Only the oldest matching instance is finished; later instances of the same class
                // stay in the list.
                break
            }
        }
    }


    /**
     * 指定的activity是否存在于栈中
     *
     * @param clazz
     * @return
     */
    @Synchronized
    fun isActivityExistsInStack(clazz: Class<out Activity>?): Boolean {
        if (clazz != null) {
            for (activity in tasks) {
                if (activity.javaClass == clazz) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Activity是否销毁，true代表销毁，false代表使用。
     *
     * @param context 需要判断的context
     */
    @Synchronized
    fun isActivityDestroy(context: Context): Boolean {
        val activity = findActivity(context)
        // A Context that does not unwrap to any Activity counts as destroyed.
        var isDestroy = true
        if (activity != null) {
            // Activity.isDestroyed exists only from API 17, so older devices fall back to
            // isFinishing alone.
            isDestroy = if (android.os.Build.VERSION.SDK_INT >= android.os
                    .Build.VERSION_CODES.JELLY_BEAN_MR1
            ) {
                activity.isDestroyed || activity.isFinishing
            } else {
                activity.isFinishing
            }
        }
        return isDestroy
    }

    /**
     * =================================辅助方法==================================
     * 方法名: findActivity
     *
     * 功能描述: 根据一个Context对象寻找Activity，Context有可能是Activity也可能是
     * ContextWrapper
     *
     * @param cxt 上下文
     * @return Activity对象 或 null
     */
    @Synchronized
    private fun findActivity(cxt: Context): Activity? {
        if (cxt is Activity) {
            return cxt
        } else if (cxt is ContextWrapper) {
            // Recurses through each wrapper's baseContext until it reaches an Activity or a
            // Context that is not a wrapper; a wrapper around an Activity yields that Activity.
            return findActivity(cxt.baseContext)
        }
        return null
    }
}
