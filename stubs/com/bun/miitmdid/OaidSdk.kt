// Stand-in for the MSA OAID SDK (com.bun.miitmdid, with its native library msaoaidsec), which no
// registry serves. Only what DemoHelper calls. The device's OAID is made once and kept in this
// stand-in's own SharedPreferences; getOaid answers it on a worker thread to an app that gives its
// certificate (pubKey), and refuses a blank certificate. Pure Kotlin: it needs no native library.
package com.bun.miitmdid

import android.content.Context
import java.util.UUID
import kotlin.concurrent.thread

object OaidSdk {
    const val OK = 0
    const val CERT_INVALID = 1

    @JvmStatic
    fun getOaid(context: Context, pubKey: String, listener: (String) -> Unit): Int {
        if (pubKey.isBlank()) return CERT_INVALID
        val appContext = context.applicationContext
        thread(name = "oaid") { listener(deviceOaid(appContext)) }
        return OK
    }

    @Synchronized
    private fun deviceOaid(context: Context): String {
        val sp = context.getSharedPreferences("msa_oaid_stand_in", Context.MODE_PRIVATE)
        return sp.getString("oaid", null) ?: UUID.randomUUID().toString().replace("-", "")
            .also { sp.edit().putString("oaid", it).apply() }
    }
}
