/*
 * Room result type that embeds one user row and loads, as a list, the binding rows whose
 * user_omni_id matches its omni_id.
 */
package com.melnebex.sdk.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class OmniUserWithBindingsDto(
    @Embedded val omniUserDto: OmniUserDto,
    @Relation(
        parentColumn = "omni_id", // OmniUserDto表的列
        entityColumn = "user_omni_id" // BindingInfoDto表的外键
    )
    val bindings: List<BindingInfoDto>
)
