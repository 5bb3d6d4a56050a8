/*
 * Stateless helpers for an Android SDK's account screens: character, length and regex checks for
 * player IDs, passwords, phone numbers, codes, emails, Chinese names and 18-character resident ID
 * numbers, plus helpers for TextView compound drawables, alert dialogs, immersive dialogs and
 * runtime string lookup. The ID checks share one path: checkIDNumberValid and isOver18 first use
 * isDigitsOnly on the first 17 characters, then read the yyyyMMdd birth date at offsets 6–14. The
 * two immersive-dialog methods must be called before the dialog is shown, because they act through
 * the OnShowListener they install.
 */
package com.melnebex.sdk.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.melnebex.sdk.common.consts.COMMON_PLAT_SESSION_ID
import com.melnebex.sdk.http.config.OmniHttpConfig
import java.text.MessageFormat
import java.util.Calendar
import java.util.HashSet
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object CommonWidgetUtils {
    private val TAG = CommonWidgetUtils::class.java.getSimpleName()
    /**
     * 允许的密码最小长度
     */
    const val PASSWORD_MIN_LENGTH = 8
    /**
     * 允许的密码最大长度
     */
    const val PASSWORD_MAX_LENGTH = 20
    /**
     * 允许的手机号码长度
     */
    const val PHONE_NUMBER_LENGTH = 11
    /**
     * 验证码长度
     */
    const val VERIFY_CODE_LENGTH = 6
    /**
     * player ID最大长度
     */
    const val PLAYER_ID_MAX_LENGTH = 32
    /**
     * player ID最小长度
     */
    const val PLAYER_ID_MIN_LENGTH = 6
    /**
     * 特殊字符
     */
    @JvmField
    val SPECIAL_CHARSET: MutableSet<Char> = HashSet<Char>()

    /**
     * Runs after SPECIAL_CHARSET is initialised, since it is declared above; the set is public and
     * mutable, so anything added elsewhere is also accepted by checkPlayerIdValid.
     */
    init {
        SPECIAL_CHARSET.add('-')
        SPECIAL_CHARSET.add('_')
        SPECIAL_CHARSET.add('@')
        SPECIAL_CHARSET.add('.')
    }

    /**
     * 校验字符串是否为有效可用的用户名/player id
     *
     * @param s
     * @return
     */
    @JvmStatic
    fun checkPlayerIdValid(s: CharSequence): Boolean {
        // Length must be 6–32 inclusive, so "abcde" (5) fails before any character is examined.
        if (TextUtils.isEmpty(s)
                || s.length < PLAYER_ID_MIN_LENGTH
                || s.length > PLAYER_ID_MAX_LENGTH
        ) {
            return false
        }

        for (c in s) {
            // Only ASCII letters, ASCII digits and the four SPECIAL_CHARSET symbols pass; e.g.
            // "user_01" is true, while "ab#123" returns false at '#'. Non-ASCII letters such as
            // Chinese characters also fail here.
            if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') || SPECIAL_CHARSET.contains(c)) {
                continue
            }

            return false
        }

        return true
    }

    /**
     * @param urls
     * the url to test
     * @return true if its true else false
     */
     fun isHttpUrl(urls: String): Boolean {
        var isurl = false
        // 设置正则表达式
        val regex = ("(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?"
                + "([.][a-z0-9]{0,}+|/?)")
        // The pattern is compiled on every call, and both pattern and input are trimmed first;
        // matches() requires the whole input to fit, not just a substring.
        val pat = Pattern.compile(regex.trim())
        // 比对
        val mat = pat.matcher(urls.trim())
        isurl = mat.matches()
        return isurl
    }

    /**
     * 校验字符串是否为有效的密码
     *
     * @param s
     * @return
     */
    @JvmStatic
    fun checkPasswordValid(s: CharSequence): Boolean {
        // Checks length only (8–20 inclusive), with no rule on character kinds; verifyPassWord
        // adds those rules.
        return !(TextUtils.isEmpty(s) || s.length < PASSWORD_MIN_LENGTH || s.length > PASSWORD_MAX_LENGTH)
    }

    /**
     * 校验 密码格式
     *
     * @param string
     * @return
     */
    @JvmStatic
    fun verifyPassWord(string:String):Boolean{
        // The negative lookahead rejects input made only of digits, only of ASCII letters, or only
        // of the listed symbols; the rest requires 8–20 characters from \w (which includes '_') or
        // those symbols. "12345678" fails, "abc12345" passes.
        val regex = "^(?!^(\\d+|[a-zA-Z]+|[~!@#\$%^&*?,.]+)\$)^[\\w~!@#\$%^&*?,.]{8,20}\$"
        return Pattern.compile(regex).matcher(string).matches()
    }

    /**
     * 校验字符串是否为有效的手机号码
     *
     * @param s
     * @return
     */
    @JvmStatic
    fun checkPhoneNumValid(s: CharSequence): Boolean {
        // Exactly 11 ASCII digits; no prefix or range check, so "00000000000" passes.
        if (TextUtils.isEmpty(s) || s.length != PHONE_NUMBER_LENGTH) {
            return false
        }
        for (c in s) {
            if (c > '9' || c < '0') {
                return false
            }
        }
        return true
    }

    /**
     * 校验字符串是否为有效的手机号码(没有11位数字限制)
     */
    @JvmStatic
    fun checkPhoneNumValidWithoutLength(s: CharSequence): Boolean {
        // Same digit-only check as checkPhoneNumValid but any non-zero length is accepted.
        if(TextUtils.isEmpty(s)) {
            return false
        }
        for (c in s) {
            if (c > '9' || c < '0') {
                return false
            }
        }
        return true
    }

    /**
     * 校验字符串是否为有效的验证码
     *
     * @param s
     * @return
     */
    @JvmStatic
    fun checkVerifyCodeValid(s: CharSequence): Boolean {
        // Exactly 6 ASCII digits, e.g. "012345" passes and "01234a" fails.
        if (TextUtils.isEmpty(s) || s.length != VERIFY_CODE_LENGTH) {
            return false
        }
        for (c in s) {
            if (c > '9' || c < '0') {
                return false
            }
        }
        return true
    }

    /**
     * 校验字符串是否为有效的邮箱
     *
     * @param email
     * @return
     */
    private const val emailPattern = "\\S+@\\S+\\.\\S+"//最简单的邮箱判断

    @JvmStatic
    fun checkEmailValid(email: CharSequence?): Boolean {
        if (TextUtils.isEmpty(email)) {
            return false
        } else {
            var isEmail: Boolean
            var p: Pattern
            var m: Matcher
            p = Pattern.compile(emailPattern)
            m = p.matcher(email)
            isEmail = m.matches()
            return isEmail
        }
    }


    //检查优惠码有效性
    /**
     * 检验优惠码的有效性.
     */
    @JvmStatic
    fun checkActivateCodeValid(code: String): Boolean {
        // Requires exactly 8 ASCII letters or digits.
        if(TextUtils.isEmpty(code))return false
        if(code.length != 8)return false
        for (c in code.toCharArray()) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9') continue else return false
        }
        return true
    }

    @JvmStatic
    fun checkAliAccountValid(account: CharSequence): Boolean {
        // Accepts either form; an 11-digit string passes through the phone branch even though it
        // fails the email pattern.
        return checkEmailValid(account) || checkPhoneNumValid(account)
    }

    /**
     * Null gives false, but an empty sequence gives true because the loop has nothing to reject.
     */
    fun isDigitsOnly(s: CharSequence?): Boolean {
        if (s == null) {
            return false
        }
        for (element in s) {
            if (element < '0' || element > '9') {
                return false
            }
        }
        return true
    }

    /**
     * 判断特定年份是否为闰年
     */
    private fun isLeapYear(year:Int):Boolean{
        // Divisible by 400, or by 4 but not 100: 2000 is leap, 1900 is not.
        return year % 400 == 0 || year % 4 == 0 && year % 100 != 0
    }
    /**
     * 校验字符串是否为已满18岁
     */
    fun isOver18(idNumber: CharSequence): Boolean {
        if (TextUtils.isEmpty(idNumber)) return false
        if (idNumber.length != 18) return false
        // The 18th character is not checked here, so a trailing 'X' is allowed.
        if (!isDigitsOnly(idNumber.subSequence(0, 17))) return false
        val birthday = Calendar.getInstance()
        val yearNow = birthday[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added to compare with the 1–12 month in the ID.
        val monthNow = birthday.get(Calendar.MONTH) + 0 + 1
        val dayNow = birthday[Calendar.DAY_OF_MONTH]
        // 身份证第7~14位为出生日期 yyyyMMdd
        var yearBirth = -1
        val dateOfBirth = idNumber.subSequence(6, 14)
        // A failed parse leaves yearBirth at -1, which the range check below rejects; the month
        // and day parses below use the same pattern.
        try {
            yearBirth = Integer.parseInt(dateOfBirth.subSequence(0, 4).toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        if (yearBirth < 1900 || yearBirth > yearNow) {
            return false
        }
        var monthBirth = -1
        try {
            monthBirth = Integer.parseInt(dateOfBirth.subSequence(4, 6).toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        if (monthBirth < 1 || monthBirth > 12) {
            return false
        }
        var dayBirth = -1
        try {
            dayBirth = Integer.parseInt(dateOfBirth.subSequence(6, 8).toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Day is only bounded to 1–31 here, with no per-month limit, unlike isDateOfBirthValid.
        if (dayBirth < 1 || dayBirth > 31) {
            return false
        }
        // Compares year difference first, then month, then day; at exactly 18 years with the same
        // month, age 18 is reached on the birthday itself (dayNow 10 against dayBirth 10 gives
        // true, dayNow 9 gives false).
        return if (yearNow - yearBirth > 18) {
            true
        } else if (yearNow - yearBirth < 18) {
            false
        } else if (monthNow > monthBirth) {
            true
        } else if (monthNow < monthBirth) {
            false
        } else dayNow >= dayBirth
    }

    /**
     * Expects yyyyMMdd in the first 8 characters; a shorter sequence makes subSequence throw, and
     * that exception is not caught here.
     */
    fun isDateOfBirthValid(dateOfBirth:CharSequence,maxYear: Int):Boolean{
        var yearBirth = -1
        try {
            yearBirth = Integer.parseInt(dateOfBirth.subSequence(0, 4).toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Year must lie in 1900..maxYear; checkIDNumberValid passes the current year.
        if (yearBirth < 1900 || yearBirth > maxYear) {
            return false
        }
        var monthBirth = -1
        try {
            monthBirth = Integer.parseInt(dateOfBirth.subSequence(4, 6).toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        if (monthBirth < 1 || monthBirth > 12) {
            return false
        }
        var dayBirth = -1
        try {
            dayBirth = Integer.parseInt(dateOfBirth.subSequence(6, 8).toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        if (dayBirth < 1 || dayBirth > 31) {
            return false
        }
        // Only February gets a month-specific limit, 29 in a leap year and 28 otherwise; other
        // months accept any day up to 31.
        if(monthBirth==2){
            if(isLeapYear(yearBirth)){
                if(dayBirth > 29){
                    return false
                }
            }else{
                if(dayBirth > 28){
                    return false
                }
            }
        }
        return true
    }

    /**
     * One weight for each of the first 17 ID digits, applied by index in checkIDNumberValid.
     */
    private val sIDCardCoefficientArr = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    /**
     * Indexed by the weighted sum modulo 11 to give the expected 18th character.
     */
    private val sIDCardLastCharArr = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

    /**
     * 检验身份证的有效性.
     */
    @JvmStatic
    fun checkIDNumberValid(idNum: CharSequence): Boolean {
        if (TextUtils.isEmpty(idNum)) {
            return false
        }
        if (idNum.length != 18) {
            return false
        }
        if (!isDigitsOnly(idNum.subSequence(0, 17))) {
            return false
        }
        val birthday = Calendar.getInstance()
        val yearNow = birthday.get(Calendar.YEAR)
        // Birth date is taken from ID offsets 6–14 and may not be later than the current year.
        if (!isDateOfBirthValid(idNum.subSequence(6, 14),yearNow)) return false
        // 前17位加权求和，模11后得到校验位
        var ic = 0
        for (i in 0 until sIDCardCoefficientArr.size) {
            // Character.digit is safe to use on these 17 positions because isDigitsOnly already
            // passed; e.g. a weighted sum of 25 gives 25 % 11 = 3, so the 18th character must be
            // '9'.
            ic += sIDCardCoefficientArr[i] * Character.digit(idNum[i], 10)
        }
        val c = sIDCardLastCharArr[ic % 11]
        // Upper-casing lets a lowercase 'x' match 'X'.
        return Character.toUpperCase(idNum[17]) == c
    }

    /**
     * 校验字符串是否为有效的姓名
     *
     * @param name
     * @return
     */
    @JvmStatic
    fun checkNameValid(name: CharSequence): Boolean {
        if (TextUtils.isEmpty(name)) return false
        if (name.length < 2) return false
        // Accepts only characters in the CJK range 4E00–9FA5, at least two of them; spaces, dots
        // and Latin letters fail.
        val regex = "^[\\u4e00-\\u9fa5]{2,}$"
        return Pattern.compile(regex).matcher(name).matches()
    }

    /**
     * 为TextView设置drawableRight
     *
     * @param view      要设置的View
     * @param resID     设置的drawable id
     */
    @JvmStatic
    fun setDrawableRight(view: TextView?, resID: Int) {
        if(view == null)return
        val context = view.context
        // Resolves the resource through the view's context and delegates to the Drawable overload.
        context?.let { setDrawableRight(view, it.resources.getDrawable(resID)) }
    }

    /**
     * 为TextView设置drawableRight
     *
     * @param view      要设置的View
     * @param drawable  设置的drawable
     */
    @JvmStatic
    fun setDrawableRight(view: TextView?, drawable:Drawable?) {
        if(view == null)return
        val allDrawables = view.compoundDrawables //左上右下drawable图标
        if (allDrawables.size < 4)
            return
        // compoundDrawables is ordered left, top, right, bottom, so only index 2 is replaced and
        // the others are kept; a null drawable removes the right icon. Bounds are reset to each
        // drawable's intrinsic size.
        view.setCompoundDrawablesWithIntrinsicBounds(allDrawables[0], allDrawables[1], drawable, allDrawables[3])
    }

    /**
     * 为TextView设置drawableLeft
     *
     * @param view      要设置的View
     * @param resID     设置的drawable id
     */
    @JvmStatic
    fun setDrawableLeft(view: TextView?, resID: Int) {
        if(view == null)return
        val context = view.context
        context?.let { setDrawableLeft(view, it.resources.getDrawable(resID)) }
    }

    /**
     * 为TextView设置drawableLeft
     *
     * @param view      要设置的View
     * @param drawable  设置的drawable
     */
    @JvmStatic
    fun setDrawableLeft(view: TextView?, drawable:Drawable?) {
        if(view == null)return
        val allDrawables = view.compoundDrawables //左上右下drawable图标
        if (allDrawables.size < 4)
            return
        // Same as setDrawableRight but replaces index 0, the left drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, allDrawables[1], allDrawables[2], allDrawables[3])
    }


    @JvmStatic
    fun getDeviceAlertBuilder(context: Context?): AlertDialog.Builder {
        var builder = AlertDialog.Builder(context)
        // From API 21 the builder uses the platform Material light alert theme; older versions
        // keep the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val theme = android.R.style.Theme_Material_Light_Dialog_Alert
            builder = AlertDialog.Builder(context, theme)
        }
        return builder
    }


    /**
     * 用于适配面板中的沉浸模式，同步UiVisibility时增加了try-catch容错
     *
     * 设置dialog的沉浸式模式，针对手机版，手机版中的activity是可以light状态栏显示的，
     * 并且dialg消失之后，状态栏也是可以恢复之前的ui，这个需要处理好UI显示的兼容性问题<br />
     * 1、默认根据手机的UiVisibility进行适配<br />
     * 2、兼容KITKAT之后的版本
     */
    @JvmStatic
    @JvmOverloads
    fun fitImmerseToDialog(dialog: Dialog?, extraOnShowListener:DialogInterface.OnShowListener?, dialogFlag:Int = 0) {
        // Returns early when already showing, because the listener set below only runs on the next
        // show.
        if(dialog == null)return
        if(dialog.isShowing)return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
        val window = dialog.window
        // The window is kept non-focusable while it appears, then onShow copies the activity's
        // systemUiVisibility and clears the flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Replaces any OnShowListener already set on the dialog, which is why a caller's own
        // listener must be passed as extraOnShowListener to still be called.
        dialog.setOnShowListener { dialog: DialogInterface? ->
            if (dialog == null) return@setOnShowListener
            var dialogWindow: Window? = null
            if (dialog is Dialog) {// 获取Dialog的Window对象以用
                dialogWindow = dialog.window
                if(dialogWindow != null) {
                    val context: Context = dialog.context
                    // When the dialog context is not an Activity, FLAG_NOT_FOCUSABLE is never
                    // cleared and dialogFlag is never added, though extraOnShowListener still
                    // runs.
                    if (context is Activity) {
                        // 同步要隐藏的 UI
                        if (!context.isFinishing) {
                            try {
                                dialogWindow.decorView.systemUiVisibility = context.window.decorView.systemUiVisibility
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }

                        }
                        // 让 Dialog 可获得焦点的情况下清除掉 NOT_FOCUSABLE 的标志位，以允许用户与界面交互
                        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                        // dialogFlag holds extra WindowManager.LayoutParams flags; 0, the default,
                        // adds nothing.
                        if (dialogFlag != 0) dialogWindow.addFlags(dialogFlag)
                    }
                }
                extraOnShowListener?.onShow(dialog)
            }
        }
    }

    /**
     * 与fitImmerseToDialog类似，但始终使用传入dialog自身的Window进行设置
     *
     * 设置dialog的沉浸式模式，针对手机版，手机版中的activity是可以light状态栏显示的，
     * 并且dialg消失之后，状态栏也是可以恢复之前的ui，这个需要处理好UI显示的兼容性问题<br />
     * 1、默认根据手机的UiVisibility进行适配<br />
     * 2、兼容KITKAT之后的版本
     */
    @JvmOverloads
    fun fitImmerseToDialogForce(dialog: Dialog?, extraOnShowListener:DialogInterface.OnShowListener?, dialogFlag:Int = 0) {
        if(dialog == null)return
        if(dialog.isShowing)return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
        val window = dialog.window
        // As in fitImmerseToDialog, the window stays non-focusable while showing and the flag is
        // cleared in onShow.
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Same sequence as fitImmerseToDialog, except the window is taken from the captured dialog
        // argument instead of the listener's parameter.
        dialog.setOnShowListener setOnShowListener@{ dial: DialogInterface? ->
            if (dial == null) return@setOnShowListener
            if (dial is Dialog) {
                val dialogWindow = dialog.window
                if(dialogWindow != null) {
                    val context: Context = dial.context
                    if (context is Activity) {
                        // 同步要隐藏的 UI
                        if (!context.isFinishing) {
                            try {
                                dialogWindow.decorView.systemUiVisibility = context.window.decorView.systemUiVisibility
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }

                        }
                        // 让 Dialog 可获得焦点的情况下清除掉 NOT_FOCUSABLE 的标志位，以允许用户与界面交互
                        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                        if (dialogFlag != 0) dialogWindow.addFlags(dialogFlag)
                    }
                }
                extraOnShowListener?.onShow(dial)
            }
        }
    }

    //根据资源名称查找对应的字符串资源标识符
    @JvmStatic
    fun getLocalStringResource(context: Context?, isForeign:Boolean, abroadName:String?, domesticName:String?): String? {
        if(context == null)return null
        var result = 0
        // isForeign selects which name is looked up; there is no fallback to the other name here.
        if(isForeign){
            if(!TextUtils.isEmpty(abroadName)){
                result = context.getResources().getIdentifier(abroadName, "string", context.getPackageName());
            }
        }else{
            if(!TextUtils.isEmpty(domesticName)){
                result = context.getResources().getIdentifier(domesticName, "string", context.getPackageName())
            }
        }
        // getIdentifier returns 0 when no string resource has that name, which is mapped to null.
        return if (result != 0) context.getString(result) else null
    }

    fun getLocalStringResourceHasNormal(context: Context?, isForeign:Boolean, abroadName:String?, domesticName:String?, normalName:String?): String? {
        if(context == null)return null
        var result = 0
        if(isForeign){
            if(!TextUtils.isEmpty(abroadName)){
                result = context.getResources().getIdentifier(abroadName, "string", context.getPackageName());
            }
        }else{
            if(!TextUtils.isEmpty(domesticName)){
                result = context.getResources().getIdentifier(domesticName, "string", context.getPackageName())
            }
        }
        // Falls back to normalName when the chosen name was empty or had no matching resource.
        if(result==0&&!TextUtils.isEmpty(normalName)){
            result = context.getResources().getIdentifier(normalName, "string", context.getPackageName())
        }
        return if (result != 0) context.getString(result) else null
    }

    /**
     * 根据信息及错误码拼接出完整的字符串返回出去
     */
    @JvmStatic
    fun jointMsgAndCode(msg: String, errCode: Int): String {
        // MessageFormat formats the integer with the default locale's number format, so under an
        // English locale "fail" and 1234 give "fail(1,234)".
        return MessageFormat.format("{0}({1})", msg, errCode)
    }

    @JvmStatic
    fun jointSessionId(msg: String): String {
        // When commonParams is null or holds nothing for COMMON_PLAT_SESSION_ID, an empty string
        // follows the newline.
        return MessageFormat.format("{0}\n{1}", msg, OmniHttpConfig.commonParams?.get(COMMON_PLAT_SESSION_ID) ?: "")
    }
}
