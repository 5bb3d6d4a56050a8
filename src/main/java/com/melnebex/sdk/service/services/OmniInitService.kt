/*
 * Runs the SDK's startup sequence. It fetches the remote init configuration for an env id and
 * falls back to the last stored copy when that request fails. It also decides whether the protocol
 * dialog must be shown again, and fills the shared OmniHttpConfig with common request parameters
 * and hosts. The field parkwayInfo carries the stored init record between steps: initParkway and
 * checkProtocolVersion reload it from OmniInitManager, and updateParkwayInfo rewrites it after a
 * fresh response. initHttpCommonParams installs device and app parameters, while the three reset
 * methods add app, game, env and user values from either a live response or the stored record.
 * Most work is dispatched onto IO or main coroutine scopes, and results reach callers through
 * OmniCallback rather than return values.
 */
package com.melnebex.sdk.service.services

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.flow.sendOmnIRequestForAll
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.api.AbroadOmniInitApi
import com.melnebex.sdk.common.api.DomesticOmniInitApi
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.common.callbacks.protocol.ProtocolCallback
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.event.OmniEventCenter
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.service.IInitialService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.AppUtils
import com.melnebex.sdk.common.utils.ChannelUtil
import com.melnebex.sdk.common.utils.DeviceUtils
import com.melnebex.sdk.common.utils.LocalConstants
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.common.utils.wrapCoroutineMainScope
import com.melnebex.sdk.db.entity.OmniInitInfoDto
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniUserDBManager
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.response.OmniBaseResponse
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * The instance is passed as an argument to InitPrivacyInfoLambda and UpdateProtocolAgreeLambda, so
 * those actions run against this service's state.
 */
class OmniInitService : IInitialService {

    internal val TAG = this::class.java.simpleName

    /**
     * Built on first access, so no provider exists until a request is made.
     */
    private val abroadOmniInitApi: AbroadOmniInitApi by lazy { AbroadOmniInitApiProvider() }
    private val domesticOmniInitApi: DomesticOmniInitApi by lazy { DomesticOmniInitApiProvider() }

    /**
     * 协议模块
     */
    @Autowired
    lateinit var protocolService: OmniProtocolService

    init {
        // Injection fills the @Autowired protocolService; reading that lateinit field before this
        // point would throw.
        ARouter.getInstance().inject(this)
        registerEvent()
    }

    /**
     * Delivered on the main thread; handling is left to the interface's default implementation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        super.onMessageEvent(event)
    }

    /**
     * 初始化parkway
     * @param activity BaseActivity
     * @param omniSDKInitDto OmniSDKInitDTO?
     * @param omniCallback OmniCallback<ParkwayResp>
     * @param needSendProtocolEvent Boolean
     * @param showLoading Function1<[@kotlin.ParameterName] Boolean, Unit>
     */
    override suspend fun initParkway(
        activity: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in ParkwayResp>,
        needSendProtocolEvent: Boolean,
        showLoading: (Boolean) -> Unit
    ) {
        // 获取上次初始化成功的信息
        parkwayInfo = OmniInitManager.getInitInfos(AppHelper.appContext)
        LLog.d("ParkwayManager", "parkwayInfo =${parkwayInfo}")
        // The cached record is read first; a null dto or env id then ends the call without
        // invoking omniCallback at all.
        omniSDKInitDto ?: run {
            return
        }
        val envId = omniSDKInitDto.env_id ?: run {
            return
        }
        // 调用网络请求获取parkway最新配置信息
        val parkwayResp = sendOmnIRequestForAll({ getParkwayApi(envId) },
            object : OmniCallback<ParkwayResp> {
                // With a stored record, initialisation continues offline and the caller later gets
                // onSuccess(null); without one, an init_event with a false flag is posted and the
                // failure code is passed to the caller.
                override fun onFail(code: Int, exception: OmniApiException?) {
                    LLog.d("ParkwayManager", "initParkway onFailed =${exception}")
                    if (parkwayInfo != null) {
                        //有本地配置，使用本地配置
                        LLog.d("ParkwayManager", "initParkway onFailed but has parkwayInfo ${parkwayInfo}")
                        initLocalParkway(activity, omniSDKInitDto, parkwayInfo, omniCallback)
                    } else {
                        //没有本地配置
                        LLog.d("ParkwayManager", "initParkway onFailed real failed")
                        EventBus.getDefault().post(
                            OmniBaseEvent(
                                "init_event",
                                "",
                                false,
                                code,
                                exception
                            )
                        )
                        omniCallback.onFail(code, exception)
                    }
                }

                // Nothing is done here; the code below works from the value sendOmnIRequestForAll
                // returns.
                override fun onSuccess(data: ParkwayResp?) {

                }
            }
        )
        // A null result ends this method; any reply to the caller then comes from the onFail
        // branch above.
        parkwayResp ?: return
        // Applied synchronously, before the IO-scope work is launched; an empty app_id keeps
        // whatever id AppHelper already held.
        if (!TextUtils.isEmpty(parkwayResp.app_id)) {
            AppHelper.setAppId(parkwayResp.app_id)
        }

        wrapCoroutineIOScope {
            initParkwayAfterReset(
                activity,
                parkwayResp,
                omniSDKInitDto,
                omniCallback
            )
        }
    }


    /**
     * Passes this service, the loading toggle and the callback to InitPrivacyInfoLambda, run
     * inside wrapCoroutineIOScope; unlike initParkway, nothing here checks omniSDKInitDto, so a
     * null dto is left to the action.
     */
    override suspend fun initPrivacyInfo(
        activity: BaseActivity,
        isLocal: Boolean,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in OmniPrivacyInfoResp>,
        showLoading: (Boolean) -> Unit
    ) {
        // Filled by the action with the fetched (or local) privacy info.
        val privacyInfoResp = Ref.ObjectRef<OmniPrivacyInfoResp?>()
        wrapCoroutineIOScope {
            InitPrivacyInfoLambda(
                isLocal,
                privacyInfoResp,
                omniSDKInitDto,
                this,
                showLoading,
                omniCallback,
                activity
            ).run()
        }
    }


    /**
     * Takes the quick path only when the AGREE_SHOWED_PROTOCOL preference is true and
     * OmniVersionManager reports the same protocol for env_id; there the stored values are reused
     * and omniCallback gets true. Example: the flag is true but the version changed, so
     * isSameProtocol is false and the dialog is shown.
     */
    override suspend fun checkProtocolVersion(
        activity: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in Boolean>,
        showLoading: (Boolean) -> Unit
    ) {
        // A null dto returns without touching the callback.
        omniSDKInitDto ?: return
        // Reloaded here because both branches read the field: the quick path through
        // resetParkwayHttpCommonParams, the dialog path to set the app id.
        parkwayInfo = OmniInitManager.getInitInfos(AppHelper.appContext)
        val hasAgreeShowedProtocol = SPUtil.getBoolean("AGREE_SHOWED_PROTOCOL", false)
        val isSameProtocol = OmniVersionManager.isSameProtocol(omniSDKInitDto.env_id)
        LLog.d("ParkwayManager", "checkProtocolVersion== version is same == $isSameProtocol")
        if (hasAgreeShowedProtocol && isSameProtocol) {
            //版本未更新且已同意协议，读取上次初始化的信息即可
            LLog.d("ParkwayManager", "checkProtocolVersion== version no change==")
            // On the quick path, the before-init event carries the dto as Gson JSON, and
            // onSuccess(true) comes only after the common parameters are reset from the stored
            // record.
            wrapCoroutineIOScope {
                LLog.d("ParkwayManager", "resetParkwayHttpCommonParams")
                resetParkwayHttpCommonParams(activity)
                val json = Gson().toJson(omniSDKInitDto)
                OmniEventCenter.sendBeforeInitEvent(json)
                omniCallback.onSuccess(true)
            }
        } else {
            //弹框协议
            LLog.d("ParkwayManager", "checkProtocolVersion== version change or not Agree==")
            // The cast throws ClassCastException if the activity is not an AppCompatActivity.
            updateProtocolDialogue(
                activity as AppCompatActivity,
                omniSDKInitDto,
                omniCallback
            )
        }
    }


    /**
     * 使用集成初始化参数初始化Parkway
     * @param activity BaseActivity
     * @param omniSDKInitDto OmniSDKInitDTO?
     * @param omniCallback OmniCallback<ParkwayResp>
     */
    private fun initLocalParkway(
        activity: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        parkwayInfo: OmniInitInfoDto?,
        omniCallback: OmniCallback<in ParkwayResp>
    ) {
        // The stored app id is applied only when it is non-null and non-empty, so a blank record
        // leaves AppHelper's current id in place.
        parkwayInfo?.apply {
            val appId = this.appId
            if (appId != null && !TextUtils.isEmpty(appId)) {
                AppHelper.setAppId(appId)
            }
        }
        // Offline completion: common parameters come from the stored record, and sendInitEvent
        // (not the before-init event used by checkProtocolVersion) carries the dto JSON. The
        // caller gets onSuccess(null), so a null ParkwayResp marks this path.
        wrapCoroutineIOScope {
            LLog.d("ParkwayManager", "resetLocalHttpCommonParams")
            resetLocalHttpCommonParams(activity, parkwayInfo)
            val json = Gson().toJson(omniSDKInitDto)
            OmniEventCenter.sendInitEvent(json)
            LLog.d("ParkwayManager", "离线 parkway初始化完成")
            omniCallback.onSuccess(null)
        }
    }




    /**
     * parkway接口返回结果解析后更新缓存
     * @param parkwayResp ParkwayResp
     * @param omniSDKInitDto OmniSDKInitDTO?
     */
    internal fun updateParkwayInfo(
        parkwayResp: ParkwayResp,
        omniSDKInitDto: OmniSDKInitDto?
    ) {
        // Runs in the main scope. With an existing record, the response is merged into it via
        // convertInitInfo and the merge is written back; otherwise the raw response is saved as a
        // new record.
        wrapCoroutineMainScope {
            if (parkwayInfo != null) {
                parkwayInfo = OmniInitManager.convertInitInfo(parkwayInfo, parkwayResp)
                OmniInitManager.updateInitInfos(AppHelper.appContext, parkwayInfo)
            } else {
                //parkway返回结果转存本地
                OmniInitManager.saveInitInfos(AppHelper.appContext, parkwayResp)
            }
            // Re-read from storage in both branches so the field matches what was persisted,
            // including the save branch, which does not assign it directly.
            parkwayInfo = OmniInitManager.getInitInfos(AppHelper.appContext)
            LLog.d(TAG, "parkwayInfo2 =${parkwayInfo}")
            // The latest protocol version from eula_config is recorded only when both the dto and
            // env_id are present; the cached record is updated either way.
            omniSDKInitDto ?: return@wrapCoroutineMainScope
            val envId = omniSDKInitDto.env_id ?: return@wrapCoroutineMainScope
            OmniVersionManager.updateLatestVersion(envId, parkwayResp.eula_config)
        }
    }


    /**
     * 更新本地协议版本号
     * @param omniSDKInitDto OmniSDKInitDTO?
     */
    internal suspend fun updateLocalProtocolVersion(
        omniSDKInitDto: OmniSDKInitDto?
    ) {
        // A null dto or env_id makes this a no-op; otherwise the version is recorded under the
        // same env id that checkProtocolVersion passes to isSameProtocol.
        omniSDKInitDto?.env_id?.apply {
            OmniVersionManager.updateOldVersion(this)
        }
    }




    /**
     * 展示隐私协议弹框
     * @param activity AppCompatActivity
     */
    private fun updateProtocolDialogue(
        activity: AppCompatActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in Boolean>
    ) {
        // Reads the field, which checkProtocolVersion has just reloaded, so the stored app id is
        // set before the dialog appears.
        parkwayInfo?.apply {
            if (!TextUtils.isEmpty(this.appId)) {
                AppHelper.setAppId(this.appId!!)
            }
        }
        protocolService.showProtocol(activity, object : ProtocolCallback {
            // Agreement hands the rest to UpdateProtocolAgreeLambda on the main scope, with this
            // service, the activity, the dto and the callback.
            override fun agree() {
                wrapCoroutineMainScope {
                    UpdateProtocolAgreeLambda(
                        this@OmniInitService,
                        activity,
                        omniSDKInitDto,
                        omniCallback
                    ).run()
                }
            }

            // Disagreeing never calls omniCallback, so a caller waiting on this path receives no
            // result.
            override fun disAgree() {
                //不同意时不用处理，保持原协议选择即可.
            }
        }, false, omniSDKInitDto?.env_id)
    }




    /**
     * 获取SDK基础参数
     * @param context Context
     * @return Map<String, String>
     */
    fun initHttpCommonParams(context: Context): Map<String, String> {
        // Built from scratch on each call and installed with setCommonParams, whereas the reset
        // methods below pass their app, game and user values to addCommonParam.
        val commonParams: MutableMap<String, String> = mutableMapOf()
        // A null channel falls back to "official"; resetHttpCommonParams and
        // resetParkwayHttpCommonParams use the same default.
        commonParams["app_channel"] = ChannelUtil.getChannel(context) ?: "official"
        commonParams["app_version"] = AppUtils.getVersionName(context) ?: ""
        commonParams["plat_android_id"] = DeviceUtils.getAndroidId(context)
        // Advertising ids are sent as empty strings, as is device_id further down.
        commonParams["plat_google_aid"] = ""
        commonParams["plat_idfa"] = ""
        commonParams["plat_country"] = AppUtils.getAppLocale(context.applicationContext).country
        commonParams["plat_device_id"] = DeviceUtils.getDeviceId(context) ?: ""
        commonParams["install_id"] = AppUtils.getInstallId()
        commonParams["package"] = AppHelper.appContext.packageName ?: ""
        // A new 32-character random value is made on each call, so calling this again gives
        // requests a different session id.
        commonParams["plat_session_id"] = AppUtils.getStringRandom(32)
        // daylight=false with SHORT gives the standard-time name, e.g. "PST" for Los Angeles even
        // in summer.
        commonParams["plat_time_zone"] = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        commonParams["device_model"] = DeviceUtils.getDeviceModel()
        commonParams["device_brand"] = DeviceUtils.getDeviceBrand()
        commonParams["cpu_abi"] = DeviceUtils.retrieveDeviceAbi() ?: ""
        commonParams["plat_sdk_version"] = AppUtils.getSDKVersionName(context).toString()
        commonParams["os_name"] = "android"
        commonParams["os_version"] = DeviceUtils.getOSVersion()
        commonParams["platform"] = "android"
        // language and region both come from parseLocal on the app locale, read once through
        // context and once through its application context.
        commonParams["language"] = LocalConstants.parseLocal(AppUtils.getAppLocale(context))
            .toString()
        commonParams["region"] =
            LocalConstants.parseLocal(AppUtils.getAppLocale(context.applicationContext))
                .toString()
        commonParams["device_id"] = ""
        // Logged before and after the builder call, so the log shows the old params and then the
        // new size.
        LLog.d(
            "-initHttpCommonParams-commonParams-",
            "${OmniHttpConfig.commonParams}"
        )
        OmniHttpConfig.Builder()
            .setCommonParams(commonParams)
            .build()
        LLog.d(
            "-initHttpCommonParams-commonParams-",
            OmniHttpConfig.commonParams?.size.toString()
        )
        return commonParams
    }


    /**
     * Layers values from a live ParkwayResp onto the config. Everything sits inside one try, so
     * any exception, for example from the user lookup, is printed and every later step is skipped.
     */
    internal suspend fun resetHttpCommonParams(activity: Context, parkwayResp: ParkwayResp) {
        try {
            val currentLoginUser: OmniUser? =
                OmniUserDBManager.getCurrentLoginUser(AppHelper.appContext)
            LLog.d(TAG, "currentLoginUser  $currentLoginUser")
            // When sdk_hosts is non-null, its first entry goes to setBaseUrl and the whole list to
            // setHosts; an empty list throws at this[0], which the catch absorbs, leaving no
            // params added.
            parkwayResp.sdk_hosts?.apply {
                LLog.d(TAG, "change host to $this")
                OmniHttpConfig.Builder().setBaseUrl(this[0])
                OmniHttpConfig.Builder().setHosts(this).build()
            }
            val commonParams = mutableMapOf<String, String>()
            commonParams["plat_app_id"] = parkwayResp.app_id
            // A missing game_config gives game id 0, written as "0" under both plat_game_id and
            // game_id.
            val gameId = parkwayResp.game_config?.game_id ?: 0
            commonParams["plat_game_id"] = gameId.toString()
            commonParams["game_id"] = gameId.toString()
            commonParams["app_channel"] = ChannelUtil.getChannel(activity) ?: "official"
            commonParams["env_id"] = parkwayResp.env_id
            // Without a logged-in user, both ids are sent as empty strings.
            commonParams["user_id"] = currentLoginUser?.accId ?: ""
            commonParams["plat_open_id"] = currentLoginUser?.openId ?: ""
            LLog.d(
                TAG,
                "-resetHttpCommonParams-commonParams-${OmniHttpConfig.commonParams}"
            )
            OmniHttpConfig.Builder().addCommonParam(commonParams).build()
            // Hosts are set again after the parameters, from the same sdk_hosts even when it is
            // null.
            OmniHttpConfig.Builder().setHosts(parkwayResp.sdk_hosts).build()
            LLog.d(
                TAG,
                "-resetHttpCommonParams-commonParams-${OmniHttpConfig.commonParams?.size}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The last stored init record. It is null until the first load, or when nothing has been
     * stored yet.
     */
    private var parkwayInfo: OmniInitInfoDto? = null

    /**
     * 重置httpCommonParams，覆盖默认参数
     * @param activity Context
     */
    internal suspend fun resetParkwayHttpCommonParams(activity: Context) {
        // Fills the same role as resetHttpCommonParams, but is fed from the stored record; with no
        // record it returns after the user lookup and adds nothing.
        try {
            val currentLoginUser = OmniUserDBManager.getCurrentLoginUser(AppHelper.appContext)
            LLog.d(TAG, "currentLoginUser  $currentLoginUser")

            val parkwayInfo = this.parkwayInfo ?: return
            // skdHosts is one ';'-separated string: "a.com;b.com" becomes [a.com, b.com] with
            // a.com as the base URL, and a trailing ';' adds an empty last entry.
            if (!TextUtils.isEmpty(parkwayInfo.skdHosts)) {
                val sdkHosts = parkwayInfo.skdHosts?.split(";")?.toMutableList()
                LLog.d(TAG, "change host to ${sdkHosts}")
                sdkHosts?.apply {
                    OmniHttpConfig.Builder().setBaseUrl(this[0])
                    OmniHttpConfig.Builder().setHosts(this).build()
                }
            }

            // Unlike resetLocalHttpCommonParams, empty or null fields are left out of the map
            // rather than sent as empty strings, and the channel comes from ChannelUtil, not the
            // record.
            val commonParams = mutableMapOf<String, String>()
            if (!TextUtils.isEmpty(parkwayInfo.appId)) {
                commonParams["plat_app_id"] = parkwayInfo.appId!!
            }
            commonParams["game_id"] = parkwayInfo.gameId.toString()
            commonParams["plat_game_id"] = parkwayInfo.gameId.toString()
            commonParams["app_channel"] = ChannelUtil.getChannel(activity) ?: "official"
            if (!TextUtils.isEmpty(parkwayInfo.packageName)) {
                commonParams["package"] = parkwayInfo.packageName!!
            }
            if (!TextUtils.isEmpty(parkwayInfo.envId)) {
                commonParams["env_id"] = parkwayInfo.envId!!
            }

            // User ids are included only for a logged-in user, and only when their values are
            // non-empty.
            if (currentLoginUser != null) {
                if (!TextUtils.isEmpty(currentLoginUser.accId)) {
                    commonParams["user_id"] = currentLoginUser.accId!!
                }
                if (!TextUtils.isEmpty(currentLoginUser.openId)) {
                    commonParams["plat_open_id"] = currentLoginUser.openId!!
                }
            }

            LLog.d(TAG, "-resetParkwayHttpCommonParams-commonParams-${OmniHttpConfig.commonParams}")
            OmniHttpConfig.Builder().addCommonParam(commonParams).build()
            LLog.d(TAG, "-resetParkwayHttpCommonParams-commonParams-${OmniHttpConfig.commonParams?.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重置httpCommonParams，覆盖默认参数
     * @param activity Context
     * @param parkwayInfo OmniInitInfoDTO
     */
    private suspend fun resetLocalHttpCommonParams(activity: Context, parkwayInfo: OmniInitInfoDto?) {
        // Offline counterpart used by initLocalParkway: it takes the record as a parameter instead
        // of reading the field, and adds parameters before switching hosts.
        try {
            val currentLoginUser = OmniUserDBManager.getCurrentLoginUser(AppHelper.appContext)
            LLog.d("ParkwayManager", "currentLoginUser  $currentLoginUser")

            // A null record stops here, after the user lookup, without touching the config.
            parkwayInfo ?: return

            val commonParams = mutableMapOf<String, String>()
            // Missing values become empty strings, and the channel is the one stored in the record
            // rather than ChannelUtil's; package always comes from the running app's context.
            commonParams["plat_app_id"] = parkwayInfo.appId ?: ""
            commonParams["game_id"] = parkwayInfo.gameId.toString()
            commonParams["plat_game_id"] = parkwayInfo.gameId.toString()
            commonParams["app_channel"] = parkwayInfo.channel ?: ""
            commonParams["package"] = AppHelper.appContext.packageName ?: ""
            commonParams["env_id"] = parkwayInfo.envId ?: ""

            commonParams["user_id"] = currentLoginUser?.accId ?: ""
            commonParams["plat_open_id"] = currentLoginUser?.openId ?: ""

            LLog.d(TAG, "-resetLocalHttpCommonParams-commonParams-${OmniHttpConfig.commonParams}")

            OmniHttpConfig.Builder().addCommonParam(commonParams).build()


            if (!TextUtils.isEmpty(parkwayInfo.skdHosts)) {
                val sdkHosts = parkwayInfo.skdHosts?.split(";")?.toMutableList()
                LLog.d(TAG, "change host to ${sdkHosts}")
                sdkHosts?.apply {
                    OmniHttpConfig.Builder().setBaseUrl(this[0])
                    OmniHttpConfig.Builder().setHosts(this).build()
                }
            }
            LLog.d(TAG, "-resetLocalHttpCommonParams-commonParams-${OmniHttpConfig.commonParams?.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Fetches the init configuration for initParkway through the domestic API, keyed only by env
     * id.
     */
    private suspend fun getParkwayApi(envId : String): OmniBaseResponse<ParkwayResp> {
        return domesticOmniInitApi.getParkway(envId)
    }

    /**
     * Requests privacy info for an env id through the same domestic API.
     */
    internal suspend fun getPrivacyInfoApi(envId : String): OmniBaseResponse<OmniPrivacyInfoResp> {
        return domesticOmniInitApi.getPrivacyInfo(envId)
    }

    /**
     * Both lifecycle hooks are empty; setup happens in the constructor's init block.
     */
    override fun init(context: Context?) {
    }

    override fun onCreate(context: Context) {
    }
}
