/*
 * A view model that adds nothing to BaseViewModel beyond taking the Application.
 */
package com.melnebex.sdk.common.base

import android.app.Application

import com.melnebex.sdk.base.core.BaseViewModel

public class OmniBaseLoginViewModel(app: Application) : BaseViewModel(app)
