/*
 * Base activity that drives a fixed creation sequence. It makes the window fullscreen and
 * untitled, resets orientation on Android 8.0 for translucent themes, applies the shared
 * orientation and attaches content, then calls the subclass hooks in a set order.
 * attachBaseContext swaps in the shared override locale before any resources are read. The
 * companion fields sOrientation and sOverrideLocale are shared by every instance, so they must be
 * set before an activity is created to take effect. It also provides loading-dialog and toast
 * helpers and logs lifecycle callbacks.
 */
package com.melnebex.sdk.base.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.melnebex.sdk.base.utils.LoadingUtils
import com.melnebex.sdk.http.utils.LLog
import java.util.Locale

/**
 * @Description: 基类 Activity
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Defaults to the runtime subclass's simple name; it is used as the tag for the Oreo
     * orientation warning.
     */
    var TAG: String = javaClass.simpleName
        protected set

    /**
     * Holds the activity itself from onCreate until onDestroy clears it.
     */
    protected var mContext: Context? = null

    /**
     * Always true, so hideSystemUI depends only on the SDK level.
     */
    private val bHideSystemUI = true

    /**
     * Lazy, so the LoadingUtils instance is built on the first showLoading or dismissLoading call.
     */
    private val dialogUtils: LoadingUtils by lazy {
        LoadingUtils(this@BaseActivity)
    }

    /**
     * Return 0 to skip setting a layout resource. setContentLayout calls this up to three times,
     * so it should return the same value cheaply each time.
     */
    abstract fun setLayoutResId(): Int    //在setContentView()之前设置

    /**
     * A non-null result is handed to afterContentLayoutFinish together with setLayoutResId();
     * setContentLayout does not install the returned view as content itself.
     */
    abstract fun setLayoutView(): View?  //在setContentView()之后设置

    protected open fun setOnClickListeners() {}   //绑定点击事件

    /**
     * Runs after content setup and system UI hiding, and before findViewByIds, intent parsing,
     * click binding and initData.
     */
    abstract fun initView(savedInstanceState: Bundle?)   //初始化 View

    protected open fun initBundleIntentParams() {}   //初始化 Bundle 和 Intent 传递参数

    protected open fun initData() {}   //数据页面数据初始化

    protected open fun findViewByIds() {}

    protected open fun startMvvmBaseLayout() {} // 启动MVVM页面View的订阅

    protected open fun afterContentLayoutFinish(contentView: View, layoutId: Int) {}    //setLayoutView()返回非空View时回调

    /**
     * Applies the flags from getDecorSystemUiVisibility to the decor view. On API 28+ it also lets
     * the window draw into the short-edge display cutout area.
     */
    protected open fun hideSystemUI() {
        if (bHideSystemUI && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //View是否显示Navigation Bar、Status Bar
            window?.run {
                decorView.systemUiVisibility = getDecorSystemUiVisibility()
            }

            //处理刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
    }

    /**
     * Hides the status and navigation bars, lays content out behind them and keeps them hidden in
     * sticky immersive mode. Override this to keep either bar visible.
     */
    protected open fun getDecorSystemUiVisibility(): Int {
        return View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * On API 24+ with a locale set, a context built from a configuration whose only locale is
     * sOverrideLocale is attached instead of newBase. On older APIs the resources' configuration
     * is changed in place and pushed with updateConfiguration, and newBase is then attached as is.
     * A null locale, a null newBase or a null configuration leaves newBase unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        // sOverrideLocale starts as the default locale at class load, so this branch runs unless
        // it has been set to null.
        if (sOverrideLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources = newBase?.resources
            val configuration = resources?.configuration
            if (newBase != null && configuration != null) {
                configuration.setLocale(sOverrideLocale)
                configuration.setLocales(LocaleList(sOverrideLocale!!))
                super.attachBaseContext(
                    newBase.createConfigurationContext(configuration)
                )
                return
            }
        } else {
            if (sOverrideLocale != null) {
                val resources = newBase?.resources
                val configuration = resources?.configuration
                configuration?.setLocale(sOverrideLocale)
                if (resources != null) {
                    resources.updateConfiguration(resources.configuration, resources.displayMetrics)
                }
            }
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag and the no-title feature must be requested before any content is
        // set; requesting a window feature after setContentView throws.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Runs before super.onCreate so that the cleared orientation is already in place when the
        // platform's onCreate runs.
        hookOrientation()
        super.onCreate(savedInstanceState)
        mContext = this
        initOrientation()
        // Subclass hooks are called in this order, so intent parameters are read only after views
        // exist and before click listeners and data loading.
        setContentLayout()
        initView(savedInstanceState)
        findViewByIds()
        initBundleIntentParams()   //接受 intent 信息
        setOnClickListeners()   //点击事件初始化
        initData()
    }

    /**
     * Even with a resource id of 0 and a null view, the MVVM hook and system UI hiding still run.
     */
    private fun setContentLayout() {
        if (setLayoutResId() != 0) {
            setContentView(setLayoutResId())
        }
        setLayoutView()?.run {
            afterContentLayoutFinish(this, setLayoutResId())
        }
        // 增加MVVM注册的页面View监听订阅
        startMvvmBaseLayout()
        // 隐藏系统UI
        this@BaseActivity.hideSystemUI()
    }

    override fun onStart() {
        super.onStart()
        // Lifecycle logs use the tag "OMNI_LOG_" plus the subclass name.
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onStart...")
    }

    override fun onResume() {
        super.onResume()
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onResume...")
    }

    override fun onPause() {
        super.onPause()
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onPause...")
    }

    override fun onStop() {
        super.onStop()
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onStop...")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onNewIntent...")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onActivityResult...")
    }

    override fun onDestroy() {
        super.onDestroy()
        LLog.d("OMNI_LOG_${javaClass.simpleName}", "onDestroy...")
        mContext = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LLog.d(javaClass.simpleName, "onWindowFocusChanged: $hasFocus")
    }

    companion object {
        /**
         * This value is shared across the process and read by initOrientation and isLandScape. The
         * default UNSPECIFIED makes each activity lock to whatever orientation it starts in.
         */
        @JvmStatic
        var sOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        /**
         * Captured once when the class initialises; setting it to null turns off the locale
         * override in attachBaseContext.
         */
        var sOverrideLocale = Locale.getDefault() as Locale?
    }

    /**
     * Any of the eight fixed orientation constants is requested directly. Any other value locks to
     * the current configuration: with the default UNSPECIFIED and the device held upright,
     * SCREEN_ORIENTATION_PORTRAIT is requested.
     */
    private fun initOrientation() {
        if (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE == sOrientation
            || ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT == sOrientation
        ) {
            requestedOrientation = sOrientation
        } else {
            val configuration = resources.configuration
            changeOrientation(configuration)
        }
    }

    /**
     * On API 26 exactly, a translucent or floating activity drops the request and logs a warning,
     * unless isSetRequestedOrientation returns true. Each call repeats the reflective theme check.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // 如果系统版本是Android 8.0,并且activity是透明主题的时候，不要调用 setRequestedOrientation
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating() && !isSetRequestedOrientation()) {
            LLog.w(TAG, "avoid calling setRequestedOrientation when Oreo.")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * A configuration that reports neither landscape nor portrait leaves the request unchanged.
     * Exceptions thrown by the request are printed and swallowed.
     */
    private fun changeOrientation(configuration: Configuration) {
        try {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only SENSOR consults the live configuration. Otherwise only the four landscape constants
     * count, so UNSPECIFIED returns false even on a landscape screen.
     */
    fun isLandScape(): Boolean {
        if (ActivityInfo.SCREEN_ORIENTATION_SENSOR == sOrientation) {
            return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE == sOrientation
                || ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE == sOrientation
                || ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE == sOrientation
                || ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE == sOrientation
    }


    /**
     * Override this to return true so that setRequestedOrientation still goes through on API 26
     * translucent activities.
     */
    open fun isSetRequestedOrientation(): Boolean {
        return false
    }

    /**
     * Applies only on API 26 exactly, and is called from onCreate before super.onCreate.
     */
    open fun hookOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
    }

    /**
     * 是否透明屏幕或悬浮窗屏幕
     */
    private fun isTranslucentOrFloating(): Boolean {
        // Reads the hidden Window styleable array by reflection, obtains the theme's values for it
        // and passes them to ActivityInfo's hidden isTranslucentOrFloating. Any reflection failure
        // is printed and yields false.
        var isTranslucentOrFloating = false
        try {
            val styleableRClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableRClass.getDeclaredField("Window")
            windowField.isAccessible = true
            val styleableWindow = windowField[null] as IntArray?
            val ta = styleableWindow?.let { obtainStyledAttributes(it) }
            try {
                val isTranslucentOrFloatingMethod = ActivityInfo::class.java.getDeclaredMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )

                isTranslucentOrFloatingMethod.isAccessible = true
                // The result goes through toString().toBoolean(), so anything other than "true"
                // counts as false.
                isTranslucentOrFloating = isTranslucentOrFloatingMethod.invoke(null, ta).toString().toBoolean()
            } finally {
                // Recycled in finally, so the TypedArray is released even if the invoke throws.
                ta?.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }

    /**
     * 通过反射将 mActivityInfo 的屏幕方向重置为未指定
     */
    private fun fixOrientation() {
        // Writes UNSPECIFIED into Activity's private mActivityInfo field; any failure is printed
        // and ignored.
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the shared value, not this activity's current requestedOrientation.
     */
    fun getOrientation(): Int {
        return sOrientation
    }

    fun showLoading() {
        // Passes an empty message through to LoadingUtils.
        showLoading("")
    }

    fun showLoading(msg: String) {
        dialogUtils.showLoading(msg)
    }

    fun showLoading(@StringRes res: Int) {
        showLoading(getString(res))
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    fun showToast(msg: String) {
        // Empty messages are skipped, so no blank toast is shown.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(
                this, msg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LLog.d(javaClass.simpleName, "onRequestPermissionsResult...")
    }
}
