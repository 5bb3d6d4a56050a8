/*
 * Empty view model relying entirely on OmniCommonLoginViewModel's inherited behaviour.
 */
package com.melnebex.sdk.common.login.viewmodels

import android.app.Application
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel

class CommonConfirmVM(app: Application) : OmniCommonLoginViewModel(app) {


}
