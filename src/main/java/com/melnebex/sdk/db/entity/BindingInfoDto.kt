/*
 * Binding record that BindingConverter stores in Room as a JSON list.
 */
package com.melnebex.sdk.db.entity

data class BindingInfoDto(
    /**
     * 绑定平台
     */
    var bind_type: String? = "",
    var user_id: String? = "",
    var user_name: String? = "",
    var has_pass: Boolean
)
