/*
 * Holds a signed-in user's account data as Gson maps it to and from JSON, with each
 * @SerializedName key fixing the wire name independently of the Java field name. Callers fill it
 * either by deserialization or through the setters, and read it back through the matching getters;
 * no method checks or derives any value. Because the class has an implicit no-argument
 * constructor, Gson can build it through that constructor, so String fields absent from the JSON
 * keep their empty-string initial values while bindings and identity stay null.
 */
package com.melnebex.sdk.unity.beans;

import com.google.gson.annotations.SerializedName;
import com.melnebex.sdk.common.models.OmniBindings;
import com.melnebex.sdk.common.models.OmniIdentity;

import java.io.Serializable;
import java.util.List;

public class UnitySDKUser implements Serializable {
    private static final long serialVersionUID = 3063412087397809798L;
    @SerializedName("acc_id")
    private String accId = "";
    @SerializedName("acc_token")
    private String accToken = "";
    @SerializedName("bindings")
    private List<OmniBindings> bindings;
    @SerializedName("open_id")
    private String openId = "";
    @SerializedName("identity")
    private OmniIdentity identity;
    /**
     * Mapped from the JSON key "is_reg", so renaming the field or its accessors leaves the wire
     * format unchanged; a missing key leaves it false.
     */
    @SerializedName("is_reg")
    private boolean isNewReg;
    @SerializedName("server_time")
    private int serverTime;
    @SerializedName("omniId")
    private String omniId = "";
    @SerializedName("omniToken")
    private String omniToken = "";
    /**
     * Stored as int, like serverTime; a missing key leaves 0.
     */
    @SerializedName("expireTime")
    private int expireTime;
    @SerializedName("loginAccount")
    private String loginAccount = "";

    public String getAccToken() {
        return accToken;
    }

    public void setAccToken(String accToken) {
        this.accToken = accToken;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getOmniId() {
        return omniId;
    }

    public void setOmniId(String omniId) {
        this.omniId = omniId;
    }

    public List<OmniBindings> getBindings() {
        return bindings;
    }

    public void setBindings(List<OmniBindings> bindings) {
        this.bindings = bindings;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public OmniIdentity getIdentity() {
        return identity;
    }

    public void setIdentity(OmniIdentity identity) {
        this.identity = identity;
    }

    public boolean isNewReg() {
        return isNewReg;
    }

    public void setNewReg(boolean newReg) {
        isNewReg = newReg;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public String getOmniToken() {
        return omniToken;
    }

    public void setOmniToken(String omniToken) {
        this.omniToken = omniToken;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    /**
     * Builds a debug string from every field, relying on the List's and OmniIdentity's own
     * toString for bindings and identity; null fields print as "null".
     */
    @Override
    public String toString() {
        return "UnitySDKUser{" +
                "accId=" + accId +
                ", accToken='" + accToken + '\'' +
                ", bindings=" + bindings +
                ", openId='" + openId + '\'' +
                ", identity=" + identity +
                ", isNewReg=" + isNewReg +
                ", serverTime=" + serverTime +
                ", omniId=" + omniId +
                ", omniToken='" + omniToken + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", loginAccount='" + loginAccount + '\'' +
                '}';
    }
}
