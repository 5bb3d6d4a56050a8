/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.melnebex.sdk.login.domestic.viewmodes

import android.app.Application
import com.melnebex.sdk.base.core.BaseViewModel

class DomesticVerificationCodeVM(application: Application) : BaseViewModel(application) {

}
