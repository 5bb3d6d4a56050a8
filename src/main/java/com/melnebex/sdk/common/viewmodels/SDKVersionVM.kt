/*
 * Application-scoped view model on OmniBaseViewModel that adds nothing of its own.
 */
package com.melnebex.sdk.common.viewmodels

import android.app.Application

import com.melnebex.sdk.common.base.OmniBaseViewModel

class SDKVersionVM(application: Application) : OmniBaseViewModel(application) {



}
