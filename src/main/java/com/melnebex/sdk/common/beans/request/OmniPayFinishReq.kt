/*
 * Only serial lacks a default, so every construction must supply it; pay_type defaults to 1.
 */
package com.melnebex.sdk.common.beans.request

data class OmniPayFinishReq(
	var app_id: String? = "",
	var acc_id: String? = "",
	var pay_type: Int = 1,
	var serial: Long,
	var receipt: String? = ""
)
