/*
 * Empty view model whose behaviour all comes from OmniBaseViewModel.
 */
package com.melnebex.sdk.common.login.viewmodels

import android.app.Application
import com.melnebex.sdk.common.base.OmniBaseViewModel

class CheckPermissionVM(app: Application) : OmniBaseViewModel(app) {


}
