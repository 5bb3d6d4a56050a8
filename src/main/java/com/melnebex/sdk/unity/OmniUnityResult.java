package com.melnebex.sdk.unity;

/**
 * The reply envelope sendCSharpNotice sends to Unity as JSON: code, content, method, error,
 * repeat and callbackId, keyed by the field names.
 */
public class OmniUnityResult {
    private Integer code;
    private String content;
    private String method;
    private String error;
    private boolean repeat;
    private String callbackId;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
