/*
 * Holds the shared codes and names used in replies to the Unity caller. SUCCESS and FAILED fill
 * each result's code, "true" and "false" are the content of plain replies, and the method-name
 * strings fill the method field so the caller can tell replies apart. Most of these strings equal
 * the OmniUnityInterface method whose reply carries them.
 */
package com.melnebex.sdk.unity;

public class UnityConst {

    /**
     * Put in the code field of every successful reply, notices included.
     */
    public static final int SUCCESS = 200;

    /**
     * Put in the code field of failure replies, and also passed to OmniApiException when
     * sendFailed builds its default exception.
     */
    public static final int FAILED = -1;

    public static final String UNITY_INITIAL = "initComplete";

    public static final String UNITY_CHANGE_HOST = "changeHost";

    public static final String UNITY_PROTOCOL = "showProtocol";

    public static final String UNITY_USER_CENTER = "showUserCenter";

    public static final String UNITY_CLEAR_ACCOUNT = "clearUserCache";

    public static final String UNITY_GET_COMMON_PARAM = "getCommonParam";

    public static final String UNITY_IDENTIFY = "identify";

    public static final String UNITY_SWITCH_ACCOUNT = "switchAccount";

    /**
     * sendCSharpNotice compares the method against this value to route a reply to loginCallback
     * instead of the shared callback.
     */
    public static final String UNITY_LOGIN = "startLogin";

    public static final String UNITY_UNBIND_ALL = "unbindAll";

    public static final String UNITY_RESULT_TRUE = "true";

    public static final String UNITY_RESULT_FALSE = "false";

    public static final String UNITY_GET_USER_INFO = "getUserInfo";

    //需要以事件的形式上报给Unity对应的方法
    public static final String UNITY_SWITCH_ACCOUNT_EVENT = "switchAccountEvent";

    /**
     * Sent as a notice when a "child_forbidden_event" arrives or sendHeartBeatEvent is called, not
     * as a reply to a request.
     */
    public static final String UNITY_HEART_BEAT_CHILD_FORBIDDEN_EVENT = "childForbiddenEvent";

    public static final String UNITY_START_PAY = "startPay";

    public static final String UNITY_GET_PRODUCT_DETAILS = "getProductDetails";

    public static final String UNITY_RESET_LOGIN = "resetLogin";

    public static final String UNITY_GET_PERMISSION = "getPermission";
}
