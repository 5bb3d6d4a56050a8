/*
 * Groups string identifiers, each defaulting to empty in the constructor, with nullable config
 * sections and an optional host list, so callers must null-check each section before use.
 */
package com.melnebex.sdk.common.beans.response

data class ParkwayResp(
    var id: String = "",
    var app_id: String = "",
    var env: String = "",
    var env_id: String = "",
    var entity_id: String = "",
    var game_config: GameConfig?,
    var android_config: AndroidConfig?,
    var login_config: LoginConfig?,
    var eula_config: VersionConfig?,
    var switch_config: SwitchConfig?,
    var sdk_hosts: List<String>?
)
