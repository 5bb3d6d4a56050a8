/*
 * Reports through a callback how much height a screen cutout takes at the top of an activity,
 * giving the status bar height when a cutout is found and 0 otherwise. On API 28 and above, it
 * reads the cutout from the first window insets delivered to the decor view, so the answer arrives
 * after doHandleNotch returns. Below that level, it lowercases Build.MANUFACTURER and runs one
 * brand-specific probe, which uses reflection, a system feature flag or a system property. Every
 * probe turns an exception into false. The object-wide `tag` flag is shared by all calls, and each
 * call re-arms it.
 */
package com.melnebex.sdk.common.utils

import android.app.Activity
import android.os.Build
import com.melnebex.sdk.http.utils.LLog
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * 全面屏刘海方案
 */
object NotchUtils {
    // insets 回调只处理一次
    private var tag = true

    interface OnNotchResultListener {
        /**
         * 0 代表无刘海， > 0 代表刘海的高度
         */
        fun setNotchResult( height : Int )
    }

    /**
     * 检测刘海屏，并通过 [listener] 返回刘海高度
     */
    @JvmStatic
    fun  doHandleNotch( activity : Activity , listener : OnNotchResultListener ){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tag = true
                // This replaces any insets listener already set on the decor view.
                activity.window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                    if (tag) {
                        tag = false
                        // A non-null cutout of any shape or position is reported as the status bar
                        // height, not as the cutout's own size.
                        val displayCutout = insets.displayCutout
                        if (displayCutout != null) {
                            listener.setNotchResult(
                                    getStatusBarHeight(
                                            activity
                                    )
                            )
                        } else {
                            listener.setNotchResult(0)
                        }
                        // Both branches hand the insets on to the view's default handling, so the
                        // listener leaves layout unchanged.
                        return@setOnApplyWindowInsetsListener v.onApplyWindowInsets(insets)
                    } else {
                        return@setOnApplyWindowInsetsListener v.onApplyWindowInsets(insets)
                    }
                }
            } else {
                //适配刘海屏手机
                val mBrand = Build.MANUFACTURER
                // An empty manufacturer string becomes null here, so it is handled by the 0 result
                // below.
                var branch: String? = mBrand?.takeUnless { it.isEmpty() }?.toLowerCase(Locale.getDefault())
                if (null != branch) {
                    LLog.d("lilith_notch" ,"branch is $this")
                    // The checks are substring matches tried in order; a matching brand whose
                    // probe returns false falls to else and reports 0.
                    when {
                        branch.contains("huawei") && hasNotchAtHuawei(
                                activity
                        ) -> listener.setNotchResult(
                                getStatusBarHeight(
                                        activity
                                )
                        )
                        branch.contains("xiaomi") && hasNotchXM(
                                activity
                        ) -> listener.setNotchResult(
                                getStatusBarHeight(
                                        activity
                                )
                        )
                        branch.contains("oppo") && hasNotchOPPO(
                                activity
                        ) -> listener.setNotchResult(
                                getStatusBarHeight(
                                        activity
                                )
                        )
                        branch.contains("vivo") && hasNotchAtVivo() -> listener.setNotchResult(
                                getStatusBarHeight(
                                        activity
                                )
                        )
                        else -> listener.setNotchResult(0)
                    }
                }
                // This is reached only for a null or empty manufacturer, because the when above
                // already answered every other case.
                if (null == branch) {
                    listener.setNotchResult(0)
                }
            }
        } catch ( e : Exception ){
            LLog.e("lilith_notch" , e.message)
            e.printStackTrace()
            listener.setNotchResult(0)
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight( activity : Activity ) : Int {
        return try {
            // getIdentifier returns 0 when the platform has no such dimen, and that yields a
            // height of 0.
            var identifier  = activity.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                activity.applicationContext.resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
        }catch( e : Exception ){
            e.printStackTrace()
            0
        }
    }

    /**
     * 华为是否有刘海
     */
    fun  hasNotchAtHuawei( activity : Activity ) : Boolean {
        return try {
            // Loading fails with an exception on devices that lack this class, which makes the
            // result false.
            val HwNotchSizeUtil =
                activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val hasNotchInScreen = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            // The method is static, so the class object passed as receiver is ignored.
            val invoke = hasNotchInScreen.invoke(HwNotchSizeUtil) as Boolean
            LLog.d("lilith_notch" ,"hw notch $invoke")
            hasNotchInScreen.invoke(HwNotchSizeUtil) as Boolean
        }catch ( e : Exception ){
            e.printStackTrace()
            false
        }
    }

    fun hasNotchAtVivo(): Boolean {
        try {
            // Class.forName throws where this class is absent, and the catch turns that into
            // false.
            val FtFeature = Class.forName("android.util.FtFeature")
            val vivoBall = FtFeature.getMethod("isFeatureSupport", Int::class.java!!).invoke(
                    FtFeature,
                    0x00000020
            )
            return vivoBall as Boolean
        } catch (e: Exception) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * OPPO是否有刘海
     */
    private fun hasNotchOPPO(
            activity: Activity
    ): Boolean {
        return try {
            // This is a plain PackageManager feature query, so no reflection is needed.
            val hasSystemFeature = activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
            hasSystemFeature
        } catch ( e : Exception ) {
            e.printStackTrace();
            false;
        }
    }

    /**
     * 小米是否有刘海，ro.miui.notch 为 1 表示有刘海
     */
    fun hasNotchXM(activity: Activity): Boolean {
        return try {
            // SystemProperties is a hidden platform class reached through reflection; getInt
            // returns the default 0 when the property is unset, which yields false.
            val SystemProperties = activity.classLoader.loadClass("android.os.SystemProperties")
            val getInt = SystemProperties.getMethod(
                    "getInt",
                    String::class.java,
                    Int::class.javaPrimitiveType
            )
            val invoke = getInt.invoke(
                    SystemProperties,
                    "ro.miui.notch",
                    0
            ) as Int
            LLog.d("lilith_notch" ,"xm notch $invoke")
            invoke == 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
