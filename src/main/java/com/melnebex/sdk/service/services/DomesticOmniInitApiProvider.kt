/*
 * Each call asks the shared OmniHttpManager instance to create a DomesticOmniInitApi
 * implementation.
 */
package com.melnebex.sdk.service.services

import com.melnebex.sdk.common.api.DomesticOmniInitApi
import com.melnebex.sdk.http.manager.OmniHttpManager

val DomesticOmniInitApiProvider: () -> DomesticOmniInitApi = {
    OmniHttpManager.instance.create(DomesticOmniInitApi::class.java)
}
