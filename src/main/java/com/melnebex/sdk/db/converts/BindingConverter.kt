package com.melnebex.sdk.db.converts

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnebex.sdk.db.entity.BindingInfoDto

/**
 * Room converter pair that stores a list of BindingInfoDto as one JSON string and parses it back.
 */
class BindingConverter {
    /**
     * 转换器,取值
     */
    @TypeConverter
    fun revert(jsonString: String?): List<BindingInfoDto>? {
        // Malformed JSON, or a result that cannot be cast to a list, is logged here. The converter
        // then returns null instead of throwing.
        return try {
            Gson().fromJson(
                jsonString,
                object : TypeToken<List<BindingInfoDto?>?>() {}.type
            ) as List<BindingInfoDto>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 转换器，存值
     */
    @TypeConverter
    fun converter(list: List<BindingInfoDto>?): String? {
        // Uses the same TypeToken as revert, so a stored list reads back with the same element
        // type. A null list is stored as NULL.
        if (list == null) return null
        return Gson().toJson(list, object : TypeToken<List<BindingInfoDto?>?>() {}.type)
    }
}
