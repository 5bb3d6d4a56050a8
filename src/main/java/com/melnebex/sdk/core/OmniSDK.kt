/*
 * Serves as the single entry point through which a host game drives the SDK. It sets up the app
 * process and offers calls for login, payment, SKU queries, permissions, user data and reporting.
 * Each call either opens a routed screen or calls a module service that is looked up lazily.
 * Results come back as EventBus events in onMessageEvent, which finds the callback the matching
 * request stored in the companion and invokes it. initApplication must run first: it stores the
 * Application that context, setLocale and the services depend on, registers for events and creates
 * the services. init then opens the init screen, and its "init_event" completes initialization.
 */
package com.melnebex.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.Process
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.manager.OmniActivityManager
import com.melnebex.sdk.base.service.BaseModuleApplication
import com.melnebex.sdk.base.utils.PermissionUtil
import com.melnebex.sdk.common.callbacks.protocol.ProtocolCallback
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.models.GoogleOrder
import com.melnebex.sdk.common.models.OmniGameConf
import com.melnebex.sdk.common.models.OmniPayOrder
import com.melnebex.sdk.common.models.OmniSDKConf
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_GOOGLE_PAY
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_GOOGLE_QUERY
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.service.IAccountService
import com.melnebex.sdk.common.service.ILoginService
import com.melnebex.sdk.common.service.IPayService
import com.melnebex.sdk.common.service.IProtocolService
import com.melnebex.sdk.common.service.IReportService
import com.melnebex.sdk.common.service.IUserService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.AppUtils
import com.melnebex.sdk.common.utils.LocalConstants
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.event.OmniHttpEvent
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Only one instance exists, reached through the companion's synchronized lazy instance; the
 * private constructor keeps callers from creating more.
 */
class OmniSDK private constructor() {
    private val TAG = this.javaClass.getSimpleName()

    private var mProcessName: String? = null
    private var mDefaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var mDaikeOrientation = 1
    private val mStatusLock: Lock = ReentrantLock()
    /**
     * Status values run 0, 1, 2 for uncreated, created and destroyed; setState writes them while
     * holding mStatusLock.
     */
    private val STATUS_UNCREATED = 0
    private val STATUS_CREATED = STATUS_UNCREATED + 1
    private val STATUS_DESTROYED = STATUS_CREATED + 1
    private var mStatus = STATUS_UNCREATED
    /**
     * Every thread waiting on this condition is woken when setState moves the status to
     * STATUS_CREATED.
     */
    private val mStatusCreatedCondition: Condition = mStatusLock.newCondition()
    /**
     * Held weakly so the SDK does not keep the Application alive; application and context read
     * through it and give null until onCreate sets it or after the Application is collected.
     */
    private var mAppRef: WeakReference<Application>? = null

    companion object {
        @JvmStatic
        val instance: OmniSDK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OmniSDK() }


        /**
         * Each request overwrites its own slot here, and the matching event in onMessageEvent
         * reads the slot, so when two requests of one kind overlap only the later caller hears
         * back.
         */
        private var loginCallback: OmniCallback<in OmniUser>? = null
        private var initCallback: OmniCallback<in OmniSDKConf>? = null

        private var googleQueryCallback: OmniCallback<in List<GoogleOrder>>? = null
        private var googlePayCallback: OmniCallback<in GoogleOrder>? = null
        private var checkPermissionCallback: PermissionUtil.RequestPermissionCallback? = null

    }

    /**
     * Each service is resolved by route path on first access and is null if the router returns
     * none; every use goes through ?., so a missing module turns its calls into no-ops.
     */
    private val protocolService: IProtocolService? by lazy {
        OmniRouter.instance
            .getService<IProtocolService?>("/show/protocol/protocol")
    }
    private val loginService: ILoginService? by lazy {
        OmniRouter.instance
            .getService<ILoginService?>("/login/service/common")
    }
    internal val userService: IUserService? by lazy {
        OmniRouter.instance
            .getService<IUserService?>("/user/service/user")
    }


    private val payService: IPayService? by lazy {
        OmniRouter.instance
            .getService<IPayService?>("/pay/service/pay")
    }


    private val omniReportService: IReportService? by lazy {
        OmniRouter.instance
            .getService<IReportService?>("/report/common/service")
    }

    private val accountService: IAccountService? by lazy {
        OmniRouter.instance
            .getService<IAccountService?>("/account/service/common")
    }

    /**
     * Installed as the process default handler in initApplication; it logs the SDK version and the
     * stack trace, then passes the crash to the handler that was installed before, so the
     * platform's usual crash handling still runs when one existed.
     */
    private val mExceptionHandler =
        Thread.UncaughtExceptionHandler { t, e ->
            LLog.d(
                TAG,
                "sdk_version:" + AppUtils.getVersionName(context)
            )
            logCrash(t, e)
            mDefaultUncaughtExceptionHandler?.uncaughtException(t, e)
        }

    /**
     * Synchronized so concurrent calls cannot interleave. The order matters: onCreate stores the
     * Application first so that currentApp, context and setLocale can work, the status becomes
     * created, and only then are the environment, module applications and services set up.
     */
    @Synchronized
    fun initApplication(
        application: Application
    ) {
        LLog.d(
            TAG,
            application.packageName
        )
        onCreate(application)
        // If the weak reference is already empty, the method returns before touching status,
        // locale or services.
        val currentApp = this.application ?: return
        val processContext: Context = currentApp.applicationContext
        mProcessName = AppUtils.getRunningProcessName(processContext)
        if (!TextUtils.isEmpty(mProcessName)) {
            // Crash handler, locale and orientation are set only in the main process; for a
            // package "com.x.game" a process named "com.x.game:push" fails this comparison and
            // skips them.
            if (mProcessName?.trim().equals(processContext.packageName)) {
                LLog.d(
                    TAG,
                    "init complete: $mProcessName"
                )
                mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(mExceptionHandler)
                setLocale(Locale.getDefault())
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

                LLog.d(
                    TAG,
                    "init complete: default locale = " + Locale.getDefault()
                )
            }
        }
        // Set before initEnv and initManagers run, so killSDKProcess treats the SDK as created
        // even if a later step throws.
        setState(STATUS_CREATED)
        initEnv(currentApp)
        initAllModuleApplication(currentApp)
        initManagers(currentApp)
    }

    private fun initEnv(application: Application) {
        // LLog is initialised first so that the log lines of the remaining setup steps are handled
        // by it.
        LLog.init(context, isDebug)
        val builder = OmniHttpConfig.Builder()
        // The system property omni.backend.url, when given, points the SDK at a backend stand-in.
        builder.setBaseUrl(System.getProperty("omni.backend.url") ?: "https://api-dev.example")
            .setApplicationContext(application.applicationContext).setShowLog(true).setTimeOut(
                120L
            ).setReadWriteTimeOut(20L)
            .setIsDebugMode(isDebug).build()
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // ARouter is initialised here, before initAllModuleApplication and initManagers look up
        // their services by route.
        ARouter.init(application)
        // EventBus throws if the same subscriber registers twice, so a repeated call checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        LLog.d(TAG, "init initEnv complete:")
    }

    fun init(
        activity: Activity,
        dto: OmniSDKInitDto?, omniCallback: OmniCallback<in OmniSDKConf>
    ) {
        // The callback is stored before dto is checked, so a null dto returns here without the
        // callback ever being invoked.
        initCallback = omniCallback
        if (dto == null) {
            LLog.d(TAG, "start init envId must has value ")
            return
        }
        LLog.showDevLog(dto.showMobileLog)
        LLog.logFileToLocal(dto.needLogToLocal)
        // Both branches hand the tag to LocalConstants.parseLanguage and differ only in what they
        // log; an empty lang falls back to the device locale, and a null lang leaves the locale as
        // it was.
        if (dto?.lang != null) {
            if (!TextUtils.isEmpty(dto?.lang)) {
                if (dto?.lang?.contains("zh")!!) {
                    LLog.d(
                        TAG,
                        " init  initDto lang = cn",
                        true
                    )
                    instance.setLocale(LocalConstants.parseLanguage(dto?.lang))
                } else {
                    LLog.d(
                        TAG,
                        "java initComplete initDto lang = en",
                        true
                    )
                    instance.setLocale(LocalConstants.parseLanguage(dto?.lang))
                }
            } else {
                instance.setLocale(Locale.getDefault());
            }
        }

        LLog.d(TAG, "start init OmniSDKInitDto = $dto")
        // Initialization continues in the init screen; initCallback only hears the outcome through
        // the "init_event" handled in onMessageEvent.
        OmniRouter.instance.startInitActivity(activity, dto)
    }

    /**
     * Clears all five callback slots, not only initCallback; onDestory calls it so that events
     * arriving later find no listener.
     */
    private fun clearInitCallback() {
        initCallback = null
        loginCallback = null
        checkPermissionCallback = null
        googlePayCallback = null
        googleQueryCallback = null
    }

    /**
     * 启动登录
     * @param activity 一般是 Activity
     * @param callback 登录回调
     * @param needMuliLogin 是否多账号登录
     */
    fun startLogin(
        activity: Activity, callback: OmniCallback<in OmniUser>? = null,
        needMuliLogin: Boolean = false
    ) {
        LLog.d(TAG, "startLogin: ")
        // The same callback goes to the login service and into loginCallback; onMessageEvent uses
        // the stored copy on login, switch and user-update events.
        loginCallback = callback
        loginService?.startLogin(activity, needMuliLogin, callback)
    }

    /**
     * 检测权限
     * @param context
     * @param permissionList 需要检测的权限
     * @param permissionCallback 检测结果回调
     */
    fun checkPermissions(
        context: Context,
        permissionList: List<String>, permissionCallback: PermissionUtil.RequestPermissionCallback
    ) {
        LLog.d(TAG, "checkPermissions: ")
        // The result comes back as "check_permission_event" and reaches this callback as true or
        // false.
        checkPermissionCallback = permissionCallback
        OmniRouter.instance.startActivity(
            context,
            "/permission/check/activity",
            RouterInfo(listData = permissionList)
        )
    }

    /**
     * 用户协议、隐私弹窗
     * @param activity 一般是 Activity
     */
    open fun showPrivacyShowDialog(activity: Activity, callback: ProtocolCallback) {
        LLog.d(TAG, "showPrivacyShowDialog: ")

        protocolService?.showProtocol(activity, callback, false, null)
    }

    /**
     * 实现跳转到个人中心页
     */
    open fun showUserCenter(activity: Activity) {
        LLog.d(TAG, "showUserCenter: ")
        OmniRouter.instance.startUserCenterActivity(activity)
    }

    /**
     * Returns without change for a null locale or before an Application is known. On API 24 and
     * later it sets both the primary locale and a one-entry LocaleList; older versions write the
     * locale field. The locale is then also handed to AppHelper and to
     * BaseActivity.sOverrideLocale.
     */
    open fun setLocale(locale: Locale?) {
        LLog.d(TAG, "setLocale: $locale")
        if (locale == null) {
            return
        }
        val context = context
        if (context == null) {
            return
        }
        val resources = context.resources ?: return
        val configuration = resources.configuration ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.locale = locale
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
        AppHelper.setLocale(locale)
        BaseActivity.sOverrideLocale = locale
    }

    open fun setOrientation(orientation: Int) {
        LLog.d(TAG, "setOrientation: $orientation")
        // Sensor landscape lets the device turn between both landscape sides.
        BaseActivity.sOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Builds the HTTP config again with the same flags and the 120 and 20 timeout values as
     * initEnv; only the base URL and the source of the context, AppHelper.appContext, differ.
     */
    open fun changeRequestHost(host: String) {
        OmniHttpConfig.Builder().setBaseUrl(host)
            .setApplicationContext(AppHelper.appContext).setShowLog(true).setTimeOut(
                120L
            ).setReadWriteTimeOut(20L)
            .setIsDebugMode(isDebug).build()
    }

    /**
     * The write and the signal happen under one lock, so a waiter that wakes always sees the new
     * status.
     */
    private fun setState(state: Int) {
        mStatusLock.lock()
        try {
            mStatus = state
            if (mStatus == STATUS_CREATED) {
                mStatusCreatedCondition.signalAll()
            }
        } finally {
            mStatusLock.unlock()
        }
    }

    /**
     * Finishes every activity OmniActivityManager tracks and only logs when done; unlike
     * quitGameAllProcess it neither clears callbacks nor ends the process.
     */
    fun unInit() {
        LLog.d("sdk_un_init", "")
        OmniActivityManager.finishAllActivity {
            LLog.d("finishAll")
        }
    }

    /**
     * The kill runs on the main looper after the delay in milliseconds, and only if the status is
     * still STATUS_CREATED at that moment, not when the call was made.
     */
    fun killSDKProcess(delay: Long) {
        LLog.d(TAG, "killSDKProcess:  $delay")
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (mStatus == STATUS_CREATED) {
                Process.killProcess(Process.myPid())
            }
        }, delay)
    }

    /**
     * After every tracked activity finishes, callbacks and services are torn down, then two kills
     * are posted: an immediate one that depends on the status and one from quitMainProcess after
     * 600 ms that does not.
     */
    fun quitGameAllProcess() {
        LLog.d(TAG, "quitGameAllProcess: ")

        OmniActivityManager.finishAllActivity {
            onDestory()
            killSDKProcess(0)
            quitMainProcess()
        }
    }

    fun quitMainProcess() {
        LLog.d(TAG, "quitMainProcess: ")
        onMainProcessDestroy()
        // Kills the current process 600 ms later whatever the status, so the process ends even
        // when the status check in killSDKProcess fails.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                Process.killProcess(
                    Process.myPid()
                )
            }, 600
        )
    }

    fun onMainProcessDestroy() {
        LLog.d(TAG, "onMainProcessDestroy: ")
    }

    /**
     * Returns false, so initEnv builds the HTTP config in non-debug mode and ARouter logging and
     * debug are not turned on.
     */
    private val isDebug: Boolean
        private get() = false

    /**
     * Returns false, so the branches guarded by isForeign are not taken.
     */
    private val isForeign: Boolean
        private get() = false

    // ====== 生命周期
    private val context: Context?
        private get() = application?.applicationContext

    private val application: Application?
        private get() = if (mAppRef == null) null else mAppRef!!.get()


    /**
     * A null argument is ignored and any earlier reference is kept; AppHelper is initialised with
     * the same Application.
     */
    private fun onCreate(context: Application?) {
        if (context != null) {
            mAppRef = WeakReference(context)
            AppHelper.init(context)
        }
    }

    /**
     * Callbacks are cleared before the services shut down; each service is told to destroy itself
     * only if its lookup found one.
     */
    fun onDestory() {
        clearInitCallback()
        EventBus.getDefault().unregister(this)
        protocolService?.onDestroy()
        loginService?.onDestroy()
        omniReportService?.onDestroy()
        payService?.onDestroy()
        accountService?.onDestroy()
    }

    /**
     * A null throwable is ignored; otherwise the full stack trace goes to the error log under the
     * tag "UncaughtException".
     */
    private fun logCrash(t: Thread?, e: Throwable?) {
        if (e == null) {
            return
        }
        var id = 0
        var name: String? = null
        if (t != null) {
            id = t.id.toInt()
            name = t.name
        }
        LLog.e("UncaughtException", e.stackTraceToString())
    }


    /**
     * Touching each lazy property here performs its route lookup, so this must follow ARouter.init
     * in initEnv. Services start in a fixed order, protocol, login, user, report, pay, account,
     * each with the application context.
     */
    private fun initManagers(application: Application) {
        LLog.d(TAG, "init initManagers")

        val subContext = application.applicationContext
        // 1、初始化协议服务
        protocolService?.onCreate(subContext)
        // 2、初始化登录服务
        loginService?.onCreate(subContext)
        // 3、初始化用户信息服务
        userService?.onCreate(subContext)

        //6、上报service 初始化
        omniReportService?.onCreate(subContext)
        //7、 Pay支付 service 初始化
        payService?.onCreate(subContext)

        //8、账号体系SDK
        accountService?.onCreate(subContext)
        LLog.d(TAG, "init initManagers complete:")
    }

    /**
     * Two BaseModuleApplication routes are looked up, and whichever are found get onCreate with
     * the Application; this happens only when isForeign is true.
     */
    private fun initAllModuleApplication(application: Application) {
        LLog.d(TAG, "init initAllModuleApplication")
        if (isForeign) {

            val baseFireService: BaseModuleApplication? =
                OmniRouter.instance
                    .getService<BaseModuleApplication?>("/fire/base/application")
            val baseSLSService: BaseModuleApplication? =
                OmniRouter.instance
                    .getService<BaseModuleApplication?>("/sls/ali/application")
            if (baseFireService != null) {
                baseFireService.onCreate(application)
            }
            if (baseSLSService != null) {
                baseSLSService.onCreate(application)
            }
        }
        LLog.d(TAG, "init initAllModuleApplication complete:")
    }


    /**
     * The lookup is switched to the main dispatcher and its result carried back out of
     * withContext; the callback then runs outside that block. A null user or a missing userService
     * both end in onFail(-1, null).
     */
    fun getUserInfo(context: Context, omniCallback: OmniCallback<in OmniUser?>) {
        LLog.d(
            TAG,
            "getUserInfo: "
        )
        wrapCoroutineIOScope {
            val user = withContext(Dispatchers.Main) {
                userService?.getCurrentLoginUser(context)
            }
            if (user != null) {
                LLog.d(
                    TAG,
                    "getUserInfo:  $user"
                )
                omniCallback.onSuccess(user)
            } else {
                omniCallback.onFail(-1, null)
            }
        }
    }

    fun clearAllUser(activity: Activity) {
        LLog.d(
            TAG,
            "clearAllUser: "
        )
        // Runs without waiting for the result, and no result or error reaches the caller.
        wrapCoroutineIOScope {
            userService?.clearAllLocalUser(activity)
        }
    }

    fun reportLog(
        context: Context, eventName: String, eventJson: String,
        eventModule: String? = ""
    ) {
        LLog.d(
            TAG,
            "reportLog: eventJson = $eventJson"
        )

        // A null eventModule is sent as an empty string.
        wrapCoroutineIOScope {
            omniReportService?.reportLog(context, eventName, eventJson, eventModule ?: "")
        }
    }

    fun reportLog(
        context: Context, eventName: String,
        logParamsMap: HashMap<String, String>?
    ) {
        LLog.d(
            TAG,
            "reportLog:  logParamsMap = $logParamsMap"
        )
        wrapCoroutineIOScope {
            // A null map is replaced by a new, empty HashMap, so the report service never receives
            // null.
            omniReportService?.reportLog(context, eventName, logParamsMap ?: HashMap())
        }
    }

    fun resetLogin(context: Context) {
        // Uses a fresh IO scope instead of wrapCoroutineIOScope; nothing reports completion to the
        // caller.
        CoroutineScope(Dispatchers.IO).launch {
            accountService?.resetAutoLogin(context)
        }


    }

    fun unbindAll(context: Context) {
        wrapCoroutineIOScope {
            loginService?.unBind(context)
            LLog.d(
                TAG,
                "unbindAll"
            )
        }
    }

    fun startPay(
        context: Context,
        count: Int,
        productId: String,
        gameInfo: String, payCallback: OmniCallback<in GoogleOrder>
    ) {
        LLog.d(
            TAG,
            "startPay: "
        )
        // The outcome comes back as "google_pay_event", whose JSON onMessageEvent parses into the
        // GoogleOrder given to this callback.
        googlePayCallback = payCallback
        val omniPayOrder: OmniPayOrder =
            OmniPayOrder(count, gameInfo = gameInfo, productId = productId)
        // Pay and SKU query open the same route; the first RouterInfo argument tells the screen
        // which of the two to perform.
        OmniRouter.instance.startActivity(
            context, "/payment/google/abroad",
            RouterInfo(ROUTER_INFO_FROM_GOOGLE_PAY, payOrder = omniPayOrder)
        )
    }

    /**
     * The JSON from the query event is parsed as a list, so the callback receives one GoogleOrder
     * per product found.
     */
    fun querySkuItemDetails(
        context: Context, productIdList: List<String>,
        queryCallback: OmniCallback<in List<GoogleOrder>>
    ) {
        LLog.d(
            TAG,
            "querySkuItemDetails: "
        )
        googleQueryCallback = queryCallback
        // Request code 103; the product ids travel in the listData field of RouterInfo, and
        // the result arrives as "google_query_event".
        OmniRouter.instance.startActivity(
            context, "/payment/google/abroad",
            RouterInfo(ROUTER_INFO_FROM_GOOGLE_QUERY, listData = productIdList)
        )
    }

    /**
     * 监听 一系列回调 用于完成SDK 初始化
     * OmniSDKInitDto 完毕
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OmniBaseEvent) {

        // Runs on the main thread through ThreadMode.MAIN; names not listed here are ignored
        // because the when has no else branch.
        when (event.eventName) {
            //1、开启协议弹窗后成功 收到该事件后 执行SDK 初始化完毕地回调
            "init_event" -> {
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                // On success the config is built inside a coroutine: game_id is filled only when
                // getGameId returns a value, and initCallback is called only when getAppId is
                // non-null, so a null app id leaves the caller without any reply.
                if (event.isSuccess) {
                    wrapCoroutineIOScope {
                        val omniGameConf: OmniGameConf = OmniGameConf()
                        userService?.getGameId(context)
                            ?.let { omniGameConf.game_id = it }
                        val pendingRequestsMin = OmniSDKConf("", omniGameConf)
                        val appId = userService?.getAppId(context)
                        if (appId != null) {
                            pendingRequestsMin.app_id = appId
                            val initSuccess = initCallback
                            initSuccess?.onSuccess(pendingRequestsMin)
                        }
                    }

                } else {
                    // Failure hands over the event's errorCode and apiException unchanged.
                    val initFail = initCallback
                    initFail?.onFail(event.errorCode, event.apiException)
                }
            }
            // 初始化前的准备：本地日志与早期上报
            "before_init_event" -> {
                // Local logging is set up before the success check, so it happens even when the
                // event reports a failure.
                LLog.initLocalLog(context)
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                if (event.isSuccess) {
                    // Gson throws on malformed JSON, and since this runs on the main thread the
                    // exception reaches the crash handler.
                    val initDto: OmniSDKInitDto =
                        Gson().fromJson(
                            event.jsonData, object : TypeToken<OmniSDKInitDto>() {}.type
                        )
                    LLog.showDevLog(initDto.showMobileLog)
                    // application may be null here if the weak reference was cleared.
                    omniReportService?.onCreateEarlier(application, initDto)
                }
            }
            //2、用户冲切换 收到该事件后，再执行登录相关操作
            "login_success_event", "switch_event" -> {
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                // Login and account switch share this path. isLogin is set before the user is
                // fetched; then report parameters are refreshed and checkAndStartHeartbeat
                // delivers loginCallback, while a failed lookup goes to loginCallback.onFail.
                if (event.isSuccess) {
                    AppHelper.isLogin = true
                    val context = context
                    // Without a context no user lookup happens and loginCallback is not called.
                    if (context != null) {
                        getUserInfo(context, object : OmniCallback<OmniUser?> {
                            override fun onSuccess(data: OmniUser?) {
                                wrapCoroutineIOScope {
                                    resetReportParams()
                                    checkAndStartHeartbeat(data)
                                }
                            }

                            override fun onFail(state: Int, e: OmniApiException?) {
                                loginCallback?.onFail(state, e)
                            }

                        })
                    }

                } else {
                    val loginSuccess = loginCallback
                    loginSuccess?.onFail(event.errorCode, event.apiException)
                }
            }
            //3、用户名更新 收到该事件后 执行登录回调
            "user_update_event" -> {
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                // The user is fetched, the HTTP user parameters are reset, and then either
                // "login_success_event" is posted, which runs the branch above, or the real-name
                // screen opens.
                if (event.isSuccess) {
                    val context = context
                    if (context == null) {
                        return
                    }
                    getUserInfo(context, omniCallback = object : OmniCallback<OmniUser?> {
                        override fun onSuccess(data: OmniUser?) {
                            // Runs before the branch, so requests made while login continues
                            // already carry the new user_id.
                            resetHttpCommonParams(data)
                            if (!isForeign) {
                                // is_rn true or a missing identity re-posts "login_success_event"
                                // to finish login (as checkAndStartHeartbeat treats them), false
                                // opens real-name verification.
                                when (data?.identity?.is_rn) {
                                    true, null ->
                                        EventBus.getDefault().post(OmniBaseEvent("login_success_event"))
                                    false ->
                                        OmniRouter.instance.startRealNameActivity(context)
                                }
                            } else {
                                EventBus.getDefault().post(OmniBaseEvent("login_success_event"))
                            }
                        }

                        override fun onFail(state: Int, e: OmniApiException?) {
                            super.onFail(state, e)
                        }
                    })
                } else {
                    val loginCallback = loginCallback
                    loginCallback?.onFail(event.errorCode, event.apiException)
                }
            }
            //4、Google 支付发起回调， 当前实现为谷歌商店支付
            "google_pay_event" -> {
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                // The JSON is parsed into a single GoogleOrder before the pay callback is called.
                if (event.isSuccess) {
                    val order: GoogleOrder =
                        Gson().fromJson(
                            event.jsonData, object : TypeToken<GoogleOrder>() {}.type
                        )
                    googlePayCallback?.onSuccess(order)
                } else {
                    googlePayCallback?.onFail(event.errorCode, event.apiException)
                }
            }
            //5、Google 查单回调
            "google_query_event" -> {
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                // A TypeToken of List<GoogleOrder> is needed because a plain List class would lose
                // the element type and Gson would build maps.
                if (event.isSuccess) {
                    val order: List<GoogleOrder> =
                        Gson().fromJson(
                            event.jsonData, object : TypeToken<List<GoogleOrder>>() {}.type
                        )
                    LLog.d(
                        TAG,
                        "GOOGLE_QUERY_EVENT order = $order"
                    )
                    googleQueryCallback?.onSuccess(order)
                } else {
                    googleQueryCallback?.onFail(event.errorCode, event.apiException)
                }
            }
            //6、检测权限回调
            "check_permission_event" -> {
                LLog.d(
                    TAG,
                    "OmniSDK event =$event"
                )
                // Only the success flag is passed on; errorCode and apiException are not given to
                // the permission callback.
                if (event.isSuccess) {
                    checkPermissionCallback?.onRequestPermissionCall(true)
                } else {
                    checkPermissionCallback?.onRequestPermissionCall(false)
                }
            }
        }
    }

    /**
     * Passes a copy of the current HTTP common parameters from toMap to the report service; if
     * either the parameters or the context is null, nothing is sent.
     */
    internal suspend fun resetReportParams() {
        LLog.d(
            TAG,
            "reset resetReportParams:"
        )
        val commonParams = OmniHttpConfig.commonParams
        val context = context
        // 更新参数通知 Report
        if (commonParams != null && context != null) {
            omniReportService?.resetReportParam(context, commonParams.toMap())
        }

    }

    private fun resetHttpCommonParams(data: OmniUser?) {
        LLog.d(
            TAG,
            "reset resetHttpCommonParams:"
        )
        // openId "abc" gives "abc"; a blank openId with app id "42" and accId 7 gives "42-7"; null
        // data adds no keys, so an empty map is built.
        val userIdentity = data?.openId?.takeIf { it.isNotBlank() } ?: data?.let { user -> "${AppHelper.getAppId()}-${user.accId}" }
        val commonParams = mutableMapOf<String, String>()
        // user_id and plat_open_id always get the same value.
        userIdentity?.let {
            commonParams.put("user_id", it)
            commonParams.put("plat_open_id", it)
        }
        OmniHttpConfig.Builder().addCommonParam(commonParams).build()
    }

    /**
     * Null data does nothing, not even the login callback. Otherwise loginCallback succeeds first;
     * then, when isForeign is false, is_rn false opens the real-name screen, while true or a
     * missing identity posts "heart_beat_event".
     */
    internal fun checkAndStartHeartbeat(data: OmniUser?) {
        LLog.d(
            TAG,
            "loginSuccess return and checkAndStartHeartbeat:"
        )
        if (data != null) {
            val userOmniCallback = loginCallback
            userOmniCallback?.onSuccess(data)
            if (!isForeign) {
                when (data.identity?.is_rn) {
                    //进入实名页
                    false -> OmniRouter.instance.startRealNameActivity(context)
                    else -> EventBus.getDefault().post(OmniBaseEvent("heart_beat_event"))
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHttpMessageEvent(event: OmniHttpEvent) {
        LLog.d("onMessageEvent", "onHttpMessageEvent event =$event")
        val eventName = event.eventName
        // Only "token" is handled: user_id and plat_open_id become empty strings in the common
        // parameters, and the user chooser screen opens; other event names are ignored.
        when (eventName) {
            "token" -> {
                val map = mutableMapOf(
                    "user_id" to "",
                    "plat_open_id" to ""
                )
                OmniHttpConfig.Builder().addCommonParam(map).build()
                OmniRouter.instance
                    .startActivity(context, "/choose/user/activity", RouterInfo())
            }
        }
    }

}
