/*
 * Declares a reporting service: two application-creation hooks, plus suspending setup, parameter
 * update, logging, reset and token refresh. onCreateEarlier accepts a null Application and
 * defaults its DTO to null. onCreateLater needs a non-null Application, DTO and init map. One
 * reportLog overload takes a JSON string and a module that defaults to empty; the other takes a
 * string map.
 */
package com.melnebex.sdk.common.service

import android.app.Application
import android.content.Context
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import java.util.HashMap

/**
 * reportEvent is the only member with a default body, which is empty, so implementations need not
 * override it.
 */
interface IReportService : IOmniService {
    /**
     * onCreate 早期调用
     */
    fun onCreateEarlier(application: Application?, omniSDKInitDto: OmniSDKInitDto? = null)

    /**
     * onCreate 后期调用
     */
    fun onCreateLater(
        application: Application,
        omniSDKInitDto: OmniSDKInitDto,
        initMap: HashMap<String, Any>
    )

    /**
     * 初始化
     */
    suspend fun initReport(context: Context)

    /**
     * 初始化
     */
    suspend fun initReport(context: Context, initMap: HashMap<String, Any>)

    /**
     * 更新参数
     */
    suspend fun resetReportParam(context: Context, logParams: Map<String, String>)

    /**
     * 上报日志
     */
    suspend fun reportLog(
        context: Context,
        eventName: String,
        eventJson: String,
        eventModule: String = ""
    )

    /**
     * 上报日志 map类型
     */
    suspend fun reportLog(
        context: Context,
        eventName: String,
        logParamsMap: HashMap<String, String>
    )

    /**
     * 重置
     */
    suspend fun resetReport(context: Context)

    /**
     * 刷新token
     */
    suspend fun refreshToken(context: Context)

    /**
     * 上报log
     */
    suspend fun reportEvent(eventName: String, logParamsMap: HashMap<String, String>) {}
}
