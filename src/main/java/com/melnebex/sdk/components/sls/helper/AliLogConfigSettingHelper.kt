package com.melnebex.sdk.components.sls.helper

import android.content.Context
import com.aliyun.sls.android.producer.LogProducerConfig
import java.io.File

/**
 * Settings shared by every producer config: logs are kept in the file cacheName/<logstore>.log
 * under the app's files dir.
 */
object AliLogConfigSettingHelper {
    fun commonConfig(context: Context, config: LogProducerConfig, cacheName: String): LogProducerConfig {
        config.persistentFilePath = File(File(context.filesDir, cacheName), config.logstore + ".log").absolutePath
        return config
    }
}
