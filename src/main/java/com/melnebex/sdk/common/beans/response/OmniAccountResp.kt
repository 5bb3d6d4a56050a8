/*
 * Holds account id, token, bindings, open_id, identity and current_user, each with a default, so
 * only is_reg and server_time must be supplied at construction.
 */
package com.melnebex.sdk.common.beans.response

import com.melnebex.sdk.common.models.OmniBindings
import com.melnebex.sdk.common.models.OmniIdentity

data class OmniAccountResp(
    var acc_id: String?="",
    var acc_token: String?="",
    var bindings: List<OmniBindings>?=null,
    var open_id: String?="",
    var identity: OmniIdentity?=null,
    var is_reg: Boolean,
    var server_time: Int,
    var current_user: String?=""
)
