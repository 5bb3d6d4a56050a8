/*
 * Holds one process-wide Retrofit instance and hands out service proxies from it. The Retrofit
 * runs on an OkHttpClient whose interceptors include the host-switching retry. The manager is
 * built lazily under a lock on first access to instance. resetHttpConfig replaces the Retrofit
 * after OmniHttpConfig.baseUrl changes, so only services created afterwards by create use the new
 * base URL and client.
 */
package com.melnebex.sdk.http.manager

import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.interceptor.OmniConnectInterceptor
import com.melnebex.sdk.http.interceptor.OmniHeaderInterceptor
import com.melnebex.sdk.http.interceptor.OmniHostInterceptor
import com.melnebex.sdk.http.interceptor.OmniPublicInterceptor
import com.melnebex.sdk.http.interceptor.OmniRespInterceptor
import com.melnebex.sdk.http.interceptor.OmniRetryInterceptor
import com.melnebex.sdk.http.utils.LLog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit管理类
 */
class OmniHttpManager private constructor() {

    /**
     * Each rebuild also makes a new OkHttpClient, so the old and new instances share no connection
     * pool.
     */
    private var mRetrofit: Retrofit

    init {
        mRetrofit = Retrofit.Builder()
            .client(initOkHttpClient())
            .baseUrl(OmniHttpConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        @JvmStatic
        val instance: OmniHttpManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OmniHttpManager()
        }
    }

    /**
     * 获取对应的Service
     * @param apiService Service 的 class
     */
    fun <T> create(apiService: Class<T>): T {
        // The proxy stays bound to the Retrofit current at this call, so services must be created
        // again after resetHttpConfig.
        return mRetrofit.create(apiService)
    }

    // 设置地址
    fun resetHttpConfig() {
        if (OmniHttpConfig.baseUrl != null){
            LLog.d("HttpManager", "http change base to ${OmniHttpConfig.baseUrl}")
            mRetrofit = Retrofit.Builder()
                .client(initOkHttpClient())
                .baseUrl(OmniHttpConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    fun getGlobalHost(): String {
        return mRetrofit.baseUrl().scheme() + "://" + mRetrofit.baseUrl().host()
    }

    private fun initOkHttpClient(): OkHttpClient {
        // The same readWriteTimeOut value, in seconds, is used for connect, write and read.
        val builder = OkHttpClient.Builder()
            .connectTimeout(OmniHttpConfig.readWriteTimeOut, TimeUnit.SECONDS)
            .writeTimeout(OmniHttpConfig.readWriteTimeOut, TimeUnit.SECONDS)
            .readTimeout(OmniHttpConfig.readWriteTimeOut, TimeUnit.SECONDS)

        // 其他拦截器
        builder.addInterceptor(OmniConnectInterceptor())
        builder.addInterceptor(OmniPublicInterceptor())
        builder.addInterceptor(OmniHostInterceptor())
        builder.addInterceptor(OmniHeaderInterceptor())
        // Application interceptors run in the order added. The four above run once per call, and
        // each retry re-runs only OmniRespInterceptor and the network. An IOException thrown from
        // OmniRespInterceptor also starts a retry.
        builder.addInterceptor(OmniRetryInterceptor())
        builder.addInterceptor(OmniRespInterceptor())

        return builder.build()
    }
}
