// Stand-in for ByteDance / Volcengine AppLog (com.bytedance.applog), which no registry serves.
// Only the members the SDK calls. init assigns the device ids (did, iid, ssid: kept per app id in
// SharedPreferences, so they stay the same across starts) and tells every data observer, first the
// ids it had stored, then the assigned ones. setHeaderInfo merges into the custom header.
// onEventV3 prints "[applog] <event> <params>" and keeps each event, with the header and user id
// of that moment, in `events`.
// Nothing goes over the network.
package com.bytedance.applog

import android.content.Context
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

interface IDataObserver {
    fun onIdLoaded(did: String, iid: String, ssid: String)
    fun onRemoteIdGet(
        changed: Boolean, oldDid: String?, newDid: String, oldIid: String, newIid: String,
        oldSsid: String, newSsid: String
    )
    fun onRemoteConfigGet(changed: Boolean, config: JSONObject?)
    fun onRemoteAbConfigGet(changed: Boolean, config: JSONObject)
    fun onAbVidsChange(vids: String, extVids: String)
}

class UriConfig private constructor(val domain: String) {
    companion object {
        @JvmStatic
        fun createByDomain(domain: String, extra: Array<String>?) = UriConfig(domain)
    }
}

class InitConfig(val aid: String, val channel: String) {
    var uriConfig: UriConfig? = null
    var versionMinor: String? = null
    var autoTrackEnabled = false
    var logEnable = false
    var trackCrashType = 0
    var abEnable = false
    var autoStart = false
    var harmonyEnable = false
    var region: String? = null
}

object AppLog {
    private val observers = CopyOnWriteArrayList<IDataObserver>()
    private var stored: List<String>? = null
    private var assigned: List<String>? = null
    private val header = HashMap<String, Any?>()
    @Volatile
    private var userUniqueId: String? = null
    @Volatile
    private var encryptAndCompress = true

    /** Every event given to onEventV3, oldest first. */
    @JvmStatic
    val events: MutableList<JSONObject> = CopyOnWriteArrayList()

    @JvmStatic
    fun setEncryptAndCompress(enable: Boolean) {
        encryptAndCompress = enable
    }

    @JvmStatic
    fun init(context: Context, config: InitConfig) {
        val sp = context.getSharedPreferences("applog_stand_in_${config.aid}", Context.MODE_PRIVATE)
        val keys = listOf("did", "iid", "ssid")
        val old = keys.map { sp.getString(it, "") ?: "" }
        val new = listOf(
            old[0].ifEmpty { abs(UUID.randomUUID().mostSignificantBits).toString() },
            old[1].ifEmpty { abs(UUID.randomUUID().leastSignificantBits).toString() },
            old[2].ifEmpty { UUID.randomUUID().toString() }
        )
        sp.edit().apply { keys.forEachIndexed { i, k -> putString(k, new[i]) } }.apply()
        synchronized(this) {
            stored = old
            assigned = new
        }
        observers.forEach { tell(it) }
    }

    @JvmStatic
    fun addDataObserver(observer: IDataObserver) {
        observers.add(observer)
        if (assigned != null) tell(observer)
    }

    private fun tell(observer: IDataObserver) {
        val (old, new) = synchronized(this) { stored!! to assigned!! }
        observer.onIdLoaded(old[0], old[1], old[2])
        observer.onRemoteIdGet(old != new, old[0], new[0], old[1], new[1], old[2], new[2])
    }

    @JvmStatic
    fun setHeaderInfo(info: HashMap<String, *>?) {
        synchronized(header) { info?.let { header.putAll(it) } }
    }

    @JvmStatic
    fun setUserUniqueID(id: String?) {
        userUniqueId = id
    }

    @JvmStatic
    fun onEventV3(event: String, params: JSONObject?) {
        println("[applog] $event ${params ?: JSONObject()}")
        val head = synchronized(header) { JSONObject(HashMap(header)) }
        events.add(
            JSONObject().put("event", event).put("params", params ?: JSONObject()).put("header", head)
                .put("user_unique_id", userUniqueId).put("device_id", assigned?.get(0))
        )
    }
}
