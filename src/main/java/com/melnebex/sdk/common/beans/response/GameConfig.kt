/*
 * Holds a required integer game_id plus dist_phase and game_region strings, which default to
 * empty.
 */
package com.melnebex.sdk.common.beans.response

data class GameConfig(
    var game_id: Int,
    var dist_phase: String?="",
    var game_region: String?=""
)
