// Stand-in for the Aliyun SLS Android log producer (com.aliyun.sls.android.producer), which no
// registry serves. Only the members the SDK calls. A client takes each Log, prints it as
// "[sls] <logstore> <json>", "sends" it on its own thread (appending it as one JSON line to the
// config's persistent file, when one is set) and answers its callback as a send does: OK, or
// SEND_UNAUTHORIZED while the config has no STS credentials. Nothing goes over the network.
package com.aliyun.sls.android.producer

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

class LogProducerException(message: String) : Exception(message)

fun interface LogProducerCallback {
    fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int)
}

class LogProducerResult private constructor(private val code: Int) {
    val isLogProducerResultOk: Boolean
        get() = code == LOG_PRODUCER_OK

    override fun toString(): String = when (code) {
        LOG_PRODUCER_OK -> "LOG_PRODUCER_OK"
        LOG_PRODUCER_SEND_UNAUTHORIZED -> "LOG_PRODUCER_SEND_UNAUTHORIZED"
        LOG_PRODUCER_PARAMETERS_INVALID -> "LOG_PRODUCER_PARAMETERS_INVALID"
        else -> "LOG_PRODUCER_RESULT_$code"
    }

    companion object {
        const val LOG_PRODUCER_OK = 0
        const val LOG_PRODUCER_SEND_UNAUTHORIZED = 6
        const val LOG_PRODUCER_PARAMETERS_INVALID = 11

        @JvmStatic
        fun fromInt(code: Int) = LogProducerResult(code)
    }
}

class Log {
    private val contents = LinkedHashMap<String, String>()

    val content: Map<String, String>
        get() = contents

    fun putContent(key: String, value: String) {
        contents[key] = value
    }
}

class LogProducerConfig(
    val context: Context,
    var endpoint: String,
    var project: String,
    var logstore: String,
    accessKeyId: String,
    accessKeySecret: String,
    securityToken: String,
) {
    /** File the sent logs are appended to; null keeps nothing. */
    var persistentFilePath: String? = null
    @Volatile
    internal var credentials = listOf(accessKeyId, accessKeySecret, securityToken)

    init {
        if (endpoint.isBlank() || project.isBlank() || logstore.isBlank()) {
            throw LogProducerException("endpoint, project and logstore are required")
        }
    }

    fun resetSecurityToken(accessKeyId: String, accessKeySecret: String, securityToken: String) {
        credentials = listOf(accessKeyId, accessKeySecret, securityToken)
    }
}

class LogProducerClient(private val config: LogProducerConfig, private val callback: LogProducerCallback?) {
    private val sender = Executors.newSingleThreadExecutor()

    fun addLog(log: Log?): LogProducerResult {
        if (log == null || log.content.isEmpty()) {
            return LogProducerResult.fromInt(LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID)
        }
        val line = JSONObject(log.content).toString()
        println("[sls] ${config.logstore} $line")
        sender.execute { send(line) }
        return LogProducerResult.fromInt(LogProducerResult.LOG_PRODUCER_OK)
    }

    private fun send(line: String) {
        val bytes = line.toByteArray().size
        val code = if (config.credentials.any { it.isBlank() }) {
            LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED
        } else {
            config.persistentFilePath?.let { File(it).apply { parentFile?.mkdirs() }.appendText(line + "\n") }
            LogProducerResult.LOG_PRODUCER_OK
        }
        val error = if (code == LogProducerResult.LOG_PRODUCER_OK) "" else LogProducerResult.fromInt(code).toString()
        callback?.onCall(code, UUID.randomUUID().toString(), error, bytes, bytes)
    }
}
