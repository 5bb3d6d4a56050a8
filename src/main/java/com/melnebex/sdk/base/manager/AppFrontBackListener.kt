/*
 * Declares a pair of callbacks, onFront and onBack, each given the Activity involved.
 */
package com.melnebex.sdk.base.manager

import android.app.Activity

interface AppFrontBackListener {
    fun onFront(activity: Activity)
    fun onBack(activity: Activity)
}
