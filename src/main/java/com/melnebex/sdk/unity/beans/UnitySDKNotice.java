/*
 * Carries a single event name that Gson writes under the JSON key "eventName"; the constructor
 * sets it and nothing reads it back.
 */
package com.melnebex.sdk.unity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnitySDKNotice implements Serializable{
    private static final long serialVersionUID = 3063412087397802981L;
    @SerializedName("eventName")
    private String eventName = "";

    public UnitySDKNotice(String eventName) {
        this.eventName = eventName;
    }
}
