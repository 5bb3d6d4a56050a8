/*
 * Application base class that the app's own application extends. onCreate sets the shared
 * reference before it registers the activity callbacks, so the reference is non-null from then on
 * for the life of the process.
 */
package com.melnebex.sdk.base.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.melnebex.sdk.base.manager.OmniActivityManager

/**
 * Application base: keeps the application for SPUtil and tracks every activity in
 * OmniActivityManager (pushed on create, popped on destroy).
 */
open class BaseApplication : Application() {

    companion object {
        @JvmStatic
        var mApplication: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        // A subclass that overrides onCreate must call super, or neither the reference nor the
        // activity tracking is set up.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                OmniActivityManager.push(activity)

            override fun onActivityDestroyed(activity: Activity) = OmniActivityManager.pop(activity)
            // Only creation and destruction matter, so the manager still lists activities that are
            // stopped or in the background.
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
