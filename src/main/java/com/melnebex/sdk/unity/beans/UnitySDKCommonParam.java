/*
 * A plain holder with one private field and one setter per parameter, and no getters or other
 * logic. Values go in through the setters and come out only through the fields themselves, as a
 * field-based JSON mapper reads them. Fields left unset stay null. Because each key is the field's
 * exact name, renaming a field changes the key Unity sees. packageName is camelCase while the
 * other fields use underscores.
 */
package com.melnebex.sdk.unity.beans;

import java.io.Serializable;

/**
 * The HTTP common parameters handed to Unity as JSON; the keys are the field names.
 */
public class UnitySDKCommonParam implements Serializable {
    /**
     * Keeps Java serialization treating edited versions of the class as the same version. Changing
     * this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3063412087397805121L;
    private String env_id;
    private String game_id;
    private String app_channel;
    private String app_version;
    private String install_id;
    private String device_brand;
    /**
     * This is a separate key from plat_device_id. The two are set independently, and nothing here
     * keeps them equal.
     */
    private String device_id;
    private String device_model;
    private String device_type;
    private String language;
    private String os_name;
    private String os_version;
    private String packageName;
    private String platform;
    private String region;
    private String plat_app_id;
    private String plat_android_id;
    private String plat_google_aid;
    private String plat_idfa;
    private String plat_country;
    private String plat_game_id;
    private String plat_session_id;
    private String plat_sdk_version;
    private String plat_time_zone;
    private String user_id;
    private String plat_device_id;
    /**
     * This field is filled only through setOaid. Nothing in this class supplies it, so it stays
     * null unless a caller sets it.
     */
    private String oaid;

    /**
     * Every setter stores its argument as given, with no check or trimming. Null is accepted and
     * leaves that key without a value.
     */
    public void setEnv_id(String env_id) {
        this.env_id = env_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setApp_channel(String app_channel) {
        this.app_channel = app_channel;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setInstall_id(String install_id) {
        this.install_id = install_id;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOs_name(String os_name) {
        this.os_name = os_name;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPlat_app_id(String plat_app_id) {
        this.plat_app_id = plat_app_id;
    }

    public void setPlat_android_id(String plat_android_id) {
        this.plat_android_id = plat_android_id;
    }

    public void setPlat_google_aid(String plat_google_aid) {
        this.plat_google_aid = plat_google_aid;
    }

    public void setPlat_idfa(String plat_idfa) {
        this.plat_idfa = plat_idfa;
    }

    public void setPlat_country(String plat_country) {
        this.plat_country = plat_country;
    }

    public void setPlat_game_id(String plat_game_id) {
        this.plat_game_id = plat_game_id;
    }

    public void setPlat_session_id(String plat_session_id) {
        this.plat_session_id = plat_session_id;
    }

    public void setPlat_sdk_version(String plat_sdk_version) {
        this.plat_sdk_version = plat_sdk_version;
    }

    public void setPlat_time_zone(String plat_time_zone) {
        this.plat_time_zone = plat_time_zone;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPlat_device_id(String plat_device_id) {
        this.plat_device_id = plat_device_id;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
