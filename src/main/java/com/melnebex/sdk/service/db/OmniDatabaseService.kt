/*
 * Database service whose only hook, init, has an empty body.
 */
package com.melnebex.sdk.service.db

import android.content.Context

import com.melnebex.sdk.common.service.IDBService

class OmniDatabaseService : IDBService {

    override fun init(context: Context) {

    }
}
