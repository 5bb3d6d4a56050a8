/*
 * Serializable login result holding the id, token, expiry text and registration flag.
 */
package com.melnebex.sdk.common.models

import java.io.Serializable

data class OmniPass(
	var omni_id:Long,
	var omni_token:String,
	var expire_time:String,
	var is_reg:Boolean
) : Serializable {
	private val serialVersionUID = 3063412087397805467L
}
