/*
 * Each call asks the shared OmniHttpManager instance to create an AbroadOmniInitApi
 * implementation.
 */
package com.melnebex.sdk.service.services

import com.melnebex.sdk.common.api.AbroadOmniInitApi
import com.melnebex.sdk.http.manager.OmniHttpManager

val AbroadOmniInitApiProvider: () -> AbroadOmniInitApi = {
    OmniHttpManager.instance.create(AbroadOmniInitApi::class.java)
}
