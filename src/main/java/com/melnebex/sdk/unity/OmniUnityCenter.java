/*
 * Bridges calls from a Unity host to the OmniSDK singleton and sends each outcome back as an
 * OmniUnityResult serialized to JSON through an OmniUnityCallback. Most entry points store the
 * caller's callback in a shared static field and then call the SDK, often inside runOnUiThread.
 * SDK results pass through sendSuccess, sendFailed, sendSuccessWithUser or the sendEvent helpers
 * into sendCSharpNotice. That method routes "startLogin" replies only to loginCallback and every
 * other reply to the shared callback, so a newer call redirects replies still pending for an older
 * one. Login and reset-login outcomes arrive later as EventBus events, which reach this object
 * only after init has registered it.
 */
package com.melnebex.sdk.unity;

import static com.melnebex.sdk.unity.UnityConst.*;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnebex.sdk.base.core.OmniCallback;
import com.melnebex.sdk.base.event.OmniBaseEvent;
import com.melnebex.sdk.base.utils.SPUtil;
import com.melnebex.sdk.common.callbacks.protocol.ProtocolCallback;
import com.melnebex.sdk.common.dto.OmniSDKInitDto;
import com.melnebex.sdk.common.models.GoogleOrder;
import com.melnebex.sdk.common.models.OmniSDKConf;
import com.melnebex.sdk.common.models.OmniUser;
import com.melnebex.sdk.common.utils.AppHelper;
import com.melnebex.sdk.common.utils.LocalConstants;
import com.melnebex.sdk.core.OmniSDK;
import com.melnebex.sdk.http.config.OmniHttpConfig;
import com.melnebex.sdk.http.exception.OmniApiException;
import com.melnebex.sdk.http.utils.LLog;
import com.melnebex.sdk.unity.beans.UnitySDKNotice;
import com.melnebex.sdk.unity.utils.OmniUnityGoolgeUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OmniUnityCenter implements OmniUnityInterface {

    private static final String TAG = "OmniKotlinUnityCenter";

    /**
     * Created lazily by getInstance, which checks once without the lock and again inside it, so
     * concurrent first calls still produce a single instance.
     */
    private static OmniUnityCenter instance = null;

    /**
     * Holds the Activity weakly so the long-lived singleton does not keep it alive; it stays null
     * until init runs with a non-null activity, and getActivity needs that first.
     */
    private WeakReference<Activity> mWeakReference;

    /**
     * Static target for every reply except "startLogin"; each call that takes a callback
     * overwrites it, so a reply that arrives late goes to whoever called last.
     */
    private static OmniUnityCallback callback;

    /**
     * Set by startLogin and read only by sendCSharpNotice for "startLogin" replies; it is cleared
     * after a successful login user fetch but stays set after failures.
     */
    private static OmniUnityCallback loginCallback;

    public static OmniUnityCenter getInstance() {

        if (instance == null) {
            synchronized (OmniUnityCenter.class) {
                if (instance == null) {
                    instance = new OmniUnityCenter();
                }
            }
        }
        return instance;
    }


    /**
     * A null activity leaves both the reference and the EventBus registration untouched; the
     * isRegistered check keeps repeated init calls from registering this object twice.
     */
    public void init(Activity act) {
        if (act != null) {
            LLog.d("OmniKotlinUnityCenter", "java init = " + act, true);
            mWeakReference = new WeakReference<>(act);
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            LLog.d("OmniKotlinUnityCenter", "java init = " + mWeakReference.get(), true);
        }
    }

    /**
     * Unregisters before shutting down the SDK, so no login or reset events reach this object
     * during or after the shutdown.
     */
    public void onDestory(Activity act) {
        EventBus.getDefault().unregister(this);
        OmniSDK.getInstance().onDestory();
    }

    /**
     * Answers getUserInfo: a user is converted and sent as SUCCESS, and any failure becomes FAILED
     * with content "false" and error "data is null".
     */
    private OmniCallback userCallBack = new OmniCallback<OmniUser>() {
        @Override
        public void onSuccess(OmniUser result) {
            LLog.d(TAG, "java userCallBack user = " + result.toString(), true);
            sendSuccessWithUser(UNITY_GET_USER_INFO, result);
        }

        @Override
        public void onFail(int code, OmniApiException omniApiException) {
            LLog.d(TAG, "java userCallBack onFail = ");
            sendSuccessWithUser(UNITY_GET_USER_INFO, null);
        }
    };

    /**
     * Runs after a successful login event; replies under "startLogin" only while loginCallback is
     * set, then clears it, so one startLogin gets at most one successful user reply.
     */
    private OmniCallback getLoginUserCallBack = new OmniCallback<OmniUser>() {
        @Override
        public void onSuccess(OmniUser result) {
            LLog.d(TAG, "java getLoginUserCallBack user = " + result.toString(), true);
            if (loginCallback != null) {
                sendSuccessWithUser(UNITY_LOGIN, result);
            }
            loginCallback = null;
        }

        @Override
        public void onFail(int code, OmniApiException omniApiException) {
            LLog.d(TAG, "java getLoginUserCallBack onFail = ");
            if (loginCallback != null) {
                sendSuccessWithUser(UNITY_LOGIN, null);
            }
        }
    };

    /**
     * args[0] must be OmniSDKInitDto JSON. Null or empty args fail at once. If the JSON parses to null, no
     * reply is sent at all.
     */
    @Override
    public void initComplete(Activity activity, OmniUnityCallback callback, String[] args) {
        LLog.d(TAG, "java initComplete = " + activity, true);
        // Stored before the argument check so that the immediate failure for missing args reaches
        // this caller.
        OmniUnityCenter.callback = callback;
        if (args == null || args.length <= 0) {
            sendFailed(UNITY_INITIAL, null);
            return;
        }

        LLog.d(TAG, "java initComplete args[0] = " + args[0], true);
        // Parsing and SDK init run on the UI thread, so this method returns before any reply is
        // sent.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Do something on UiThread
                OmniSDKInitDto initDto = new Gson().fromJson(args[0], new TypeToken<OmniSDKInitDto>() {
                }.getType());
                if (initDto == null) return;
                LLog.d(TAG, "java initComplete initDto = " + initDto, true);
                OmniSDK.getInstance().init(activity, initDto, new OmniCallback<OmniSDKConf>() {

                    @Override
                    public void onSuccess(OmniSDKConf result) {
                        LLog.d(TAG, result.toString(), true);
                        // The success content is the whole OmniSDKConf serialized by Gson.
                        sendEventInit(UNITY_INITIAL, result);
                    }

                    @Override
                    public void onFail(int code, OmniApiException omniApiException) {
                        LLog.d(TAG, String.valueOf(omniApiException), true);
                        sendFailed(UNITY_INITIAL, omniApiException);
                    }

                });
            }
        });
    }

    /**
     * Each arg is one permission name; the args check runs inside the UI task, so null or empty
     * args produce no reply at all.
     */
    @Override
    public void getPermission(Activity activity, OmniUnityCallback callback, String[] args) {
        LLog.d(TAG, "java getPermission", true);
        OmniUnityCenter.callback = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (args == null || args.length <= 0) return;
                LLog.d(TAG, "getPermission java args = " + args, true);
                List<String> permissions = new ArrayList<>();
                for (int i = 0; i < args.length; i++) {
                    permissions.add(args[i]);
                }
                // The boolean status becomes content "true" on success or a default FAILED reply
                // otherwise.
                OmniSDK.getInstance().checkPermissions(activity, permissions,  status -> {

                        if (status) {
                            sendSuccess(UNITY_GET_PERMISSION);
                        } else {
                            sendFailed(UNITY_GET_PERMISSION, null);
                        }
                });
            }
        });
    }


    /**
     * Only args[0] is used as the new host; without args the callback is still stored but no reply
     * is sent.
     */
    @Override
    public void changeHost(Activity activity, OmniUnityCallback callback, String[] args) {
        OmniUnityCenter.callback = callback;
        if (args != null && args.length > 0) {
            LLog.d(TAG, "java changeHost = " + activity, true);
            OmniSDK.getInstance().changeRequestHost(args[0]);
            sendSuccess(UNITY_CHANGE_HOST);
        }
    }

    /**
     * Sends no reply itself; the result comes from onMessageEvent's "login_success_event" and goes
     * to loginCallback, leaving the shared callback alone.
     */
    @Override
    public void startLogin(Activity activity, OmniUnityCallback callback, String[] args) {
        LLog.d(TAG, "java startLogin = " + activity);
        loginCallback = callback;
        LLog.d(TAG, "java startLogin loginCallback = " + loginCallback);
        Boolean needMultiLogin = false;
        if (args != null && args.length > 0) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" gives
            // true while "yes", "1" or garbage give false.
            needMultiLogin = Boolean.parseBoolean(args[0]);
        }
        LLog.d(TAG, "java startLogin needMultiLogin = " + needMultiLogin, true);
        OmniSDK.getInstance().startLogin(activity, null, needMultiLogin);
    }

    /**
     * Only agree() replies; disAgree() sends nothing, so a refusal leaves the caller without any
     * reply.
     */
    @Override
    public void showProtocol(Activity activity, OmniUnityCallback callback) {
        LLog.d(TAG, "java showProtocol =" + activity, true);
        OmniUnityCenter.callback = callback;
        // The stored flag is reset before the dialog is requested.
        SPUtil.put("IS_SHOWED_PROTOCOL", false);
        OmniSDK.getInstance().showPrivacyShowDialog(activity, new ProtocolCallback() {

            @Override
            public void agree() {
                LLog.d(TAG, "showPrivacyShowDialog agree", true);
                sendSuccess(UNITY_PROTOCOL);
            }

            @Override
            public void disAgree() {

            }
        });
    }


    /**
     * Only logs; there is no SDK call and no reply.
     */
    @Override
    public void setOrientation(Activity activity) {
        LLog.d(TAG, "java setOrientation =" + activity, true);
    }

    /**
     * Not part of OmniUnityInterface; the mcc string passes through LocalConstants.parseLanguage
     * before the SDK locale is set.
     */
    public void setLang(Activity activity, String mcc) {
        LLog.d(TAG, "java setLang %s=" + mcc, true);
        OmniSDK.getInstance().setLocale(LocalConstants.parseLanguage(mcc));
    }

    /**
     * Only logs; there is no SDK call and no reply.
     */
    @Override
    public void showAuth(Activity activity) {
        LLog.d(TAG, "java showAuth activity = " + activity, true);

    }

    /**
     * Opens the SDK user center and sends no reply.
     */
    @Override
    public void showUserCenter(Activity activity) {
        LLog.d(TAG, "java showUserCenter activity = " + activity, true);
        callback = callback;
        OmniSDK.getInstance().showUserCenter(activity);
    }

    /**
     * The reply comes asynchronously through userCallBack under the "getUserInfo" method name.
     */
    @Override
    public void getUserInfo(Activity activity, OmniUnityCallback callback) {
        OmniUnityCenter.callback = callback;
        LLog.d(TAG, "java getUserInfo activity = " + activity, true);
        OmniSDK.getInstance().getUserInfo(activity, userCallBack);
    }

    /**
     * Empty; an account switch reaches the caller only as the "switchAccountEvent" notice sent
     * from onMessageEvent.
     */
    @Override
    public void switchAccount(Activity activity, OmniUnityCallback callback) {

    }

    /**
     * Clears every user stored by the SDK and sends no reply.
     */
    @Override
    public void clearUserCache(Activity activity) {
        LLog.d(TAG, "java clearUserCache activity = " + activity, true);
        OmniSDK.getInstance().clearAllUser(activity);
    }

    /**
     * Never replies. Expects args[0] as the event name, args[1] as a server id and args[2] as a
     * JSON object of string pairs, so fewer than three args does nothing.
     */
    @Override
    public void reportEvent(Activity activity, OmniUnityCallback callback, String[] args) {
        LLog.d(TAG, "java reportLog activity = " + activity, true);
        OmniUnityCenter.callback = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Do something on UiThread
                if (args == null || args.length <= 2) return;
                LLog.d(TAG, "unity reportLog args = " + args, true);
                // A non-null server id is handed to OmniHttpConfig.Builder.addCommonParam under
                // the key "server_id" before the event is reported.
                if (args[1] != null) {
                    HashMap<String, String> extraParam = new HashMap<>();
                    extraParam.put("server_id", args[1]);
                    LLog.d(TAG, "unity reportLog COMMON_SERVER_ID = " + args[1], true);
                    new OmniHttpConfig.Builder()
                            .addCommonParam(extraParam)
                            .build();

                }
                // The event is reported only when args[2] is present; for example {"level":"5"}
                // becomes a map with level mapped to 5.
                if (args[2] != null) {
                    // 创建 Gson 对象
                    Gson gson = new Gson();

                    // 定义 Map 类型的 Type
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();

                    // 将 JSON 字符串转换为 Map 对象
                    HashMap<String, String> extraParam = gson.fromJson(args[2], type);

                    OmniSDK.getInstance().reportLog(activity, args[0], extraParam);
                }
            }
        });

    }

    /**
     * Always replies SUCCESS; the content is the common parameters serialized to JSON.
     */
    @Override
    public void getCommonParam(Activity activity, OmniUnityCallback callback) {
        LLog.d(TAG, "java getCommonParam activity = " + activity, true);
        OmniUnityCenter.callback = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 创建 Gson 对象
                Gson gson = new Gson();
                String jsonString = gson.toJson(OmniUnityGoolgeUtils.convertToCommonParam());
                sendCSharpNotice(UNITY_GET_COMMON_PARAM, SUCCESS, jsonString, "");
            }
        });
    }

    /**
     * The reply comes later from onMessageEvent's "reset_login_event" through the shared callback
     * stored here.
     */
    @Override
    public void resetLogin(Activity activity, OmniUnityCallback callback) {
        LLog.d(TAG, "java resetLogin activity = " + activity, true);
        OmniUnityCenter.callback = callback;
        OmniSDK.getInstance().resetLogin(activity);
    }

    /**
     * Unbinds through the SDK and sends no reply.
     */
    @Override
    public void unbindAll(Activity activity) {
        LLog.d(TAG, "java unbindAll activity = " + activity, true);
        callback = callback;
        OmniSDK.getInstance().unbindAll(activity);
    }


    /**
     * Needs at least five args; args[1] must be an integer string, and a non-numeric value makes
     * Integer.parseInt throw NumberFormatException inside the UI task, so no reply is sent.
     */
    @Override
    public void startPay(Activity activity, OmniUnityCallback callback, String[] args) {
        LLog.d(TAG, "java startPay activity = " + activity, true);
        OmniUnityCenter.callback = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Do something on UiThread
                if (args == null || args.length <= 4) return;
                LLog.d(TAG, "java startPay args = " + args, true);
                OmniSDK.getInstance().startPay(activity, Integer.parseInt(args[1]), args[3], args[4], new OmniCallback<GoogleOrder>() {
                    @Override
                    public void onSuccess(GoogleOrder result) {
                        // Success content is only "true"; the returned GoogleOrder is not
                        // forwarded.
                        sendSuccess(UNITY_START_PAY);
                    }

                    @Override
                    public void onFail(int code, OmniApiException omniApiException) {
                        sendFailed(UNITY_START_PAY, omniApiException);
                    }
                });
            }
        });
    }

    /**
     * Each arg is one product id; null or empty args send no reply.
     */
    @Override
    public void getProductDetails(Activity activity, OmniUnityCallback callback, String[] args) {
        LLog.d(TAG, "java getProductDetails activity = " + activity, true);
        OmniUnityCenter.callback = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Do something on UiThread
                if (args == null || args.length <= 0) return;
                List<String> productIds = new ArrayList<>();
                for (int i = 0; i < args.length; i++) {
                    LLog.d(TAG, "java getProductDetails args = " + args[i], true);
                    productIds.add(args[i]);
                }
                OmniSDK.getInstance().querySkuItemDetails(activity, productIds, new OmniCallback<List<GoogleOrder>>() {
                    @Override
                    public void onSuccess(List<GoogleOrder> result) {
                        LLog.d(TAG, "java getProductDetails args = googleOrders: " + result, true);
                        // A null converted list is reported as FAILED, like an SDK failure, with
                        // the same "data is null" error in both cases.
                        List products = OmniUnityGoolgeUtils.convertGoogleOrderToUnityProduct(result);
                        LLog.d(TAG, "java getProductDetails args = products: " + products, true);
                        if (products != null) {
                            // 创建 Gson 对象
                            Gson gson = new Gson();
                            String jsonString = gson.toJson(products);
                            sendCSharpNotice(UNITY_GET_PRODUCT_DETAILS, SUCCESS, jsonString, "");
                        } else {
                            sendCSharpNotice(UNITY_GET_PRODUCT_DETAILS, FAILED, "false", "data is null");
                        }

                    }


                    @Override
                    public void onFail(int code, OmniApiException omniApiException) {
                        sendCSharpNotice(UNITY_GET_PRODUCT_DETAILS, FAILED, "false", "data is null");
                    }
                });
            }
        });


    }

    /**
     * A null argument is ignored, so this cannot clear the shared callback.
     */
    public void setCallback(OmniUnityCallback callback) {
        if (callback != null) {
            OmniUnityCenter.callback = callback;
        }
    }


    /**
     * Builds the OmniUnityResult envelope and picks a target by method name. Only an exact
     * "startLogin" goes to loginCallback, and everything else goes to the shared callback. If the
     * chosen callback is null the reply is dropped. Every result carries repeat=false and the same
     * fixed callbackId, so the caller can tell replies apart only by method.
     */
    public void sendCSharpNotice(String method, Integer code, String content, String error) {
        LLog.d(TAG, "sendCSharpNotice method =" + method);
        if (method.contentEquals(UNITY_LOGIN)) {
            if (loginCallback != null) {
                LLog.d(TAG, "sendCSharpNotice loginCallback =" + loginCallback);
                LLog.d(TAG, "sendCSharpNotice =" + content, true);
                OmniUnityResult result = new OmniUnityResult();
                result.setCode(code);
                result.setContent(content);
                result.setMethod(method);
                result.setError(error);
                result.setRepeat(false);
                result.setCallbackId("callback-id");
                loginCallback.onReturn(new Gson().toJson(result));
            }
        } else {
            if (callback != null) {
                LLog.d(TAG, "sendCSharpNotice callback =" + callback);
                LLog.d(TAG, "sendCSharpNotice =" + content, true);
                OmniUnityResult result = new OmniUnityResult();
                result.setCode(code);
                result.setContent(content);
                result.setMethod(method);
                result.setError(error);
                result.setRepeat(false);
                result.setCallbackId("callback-id");

                callback.onReturn(new Gson().toJson(result));
            }
        }
    }


    /**
     * The event name is used both as the reply method and as the notice payload.
     */
    public void sendUnityNoticeEvent(String event) {
        LLog.d(TAG, "java sendUnityNoticeEvent =" + event, true);
        sendEventNotice(event, new UnitySDKNotice(event));
    }

    public void sendSwitchAccountEvent() {
        LLog.d(TAG, "java sendSwitchAccountEvent =", true);
        sendEventNotice(UNITY_SWITCH_ACCOUNT_EVENT, new UnitySDKNotice(UNITY_SWITCH_ACCOUNT_EVENT));
    }

    /**
     * Sends the same child-forbidden notice that onMessageEvent sends for "child_forbidden_event".
     */
    public void sendHeartBeatEvent() {
        LLog.d(TAG, "java sendSwitchAccountEvent =", true);
        sendEventNotice(UNITY_HEART_BEAT_CHILD_FORBIDDEN_EVENT, new UnitySDKNotice(UNITY_HEART_BEAT_CHILD_FORBIDDEN_EVENT));
    }

    /**
     * Notices always go out as SUCCESS, with the notice serialized as the content.
     */
    public void sendEventNotice(String method, UnitySDKNotice notice) {
        sendCSharpNotice(method, SUCCESS, new Gson().toJson(notice), "");
    }

    public void sendEventInit(String method, OmniSDKConf conf) {
        sendCSharpNotice(method, SUCCESS, new Gson().toJson(conf), "");
    }

    public void sendSuccess(String method) {
        sendCSharpNotice(method, SUCCESS, UNITY_RESULT_TRUE, "");
    }

    /**
     * A null exception is replaced by a default built with code FAILED, so the error text is never
     * empty; the content is always "false".
     */
    public void sendFailed(String method, OmniApiException omniApiException) {
        if (omniApiException == null) {
            omniApiException = new OmniApiException(FAILED, "-1", "falied", null);
        }
        sendCSharpNotice(method, FAILED, UNITY_RESULT_FALSE, omniApiException.toString());
    }

    /**
     * A non-null user is converted with convertToUnityUser before serialization; null becomes
     * FAILED with content "false" and error "data is null".
     */
    public void sendSuccessWithUser(String method, OmniUser user) {
        LLog.d(TAG, "unity sendSuccessWithUser loginCallback = " + loginCallback);
        if (user != null) {
            sendCSharpNotice(method, SUCCESS, new Gson().toJson(OmniUnityGoolgeUtils.convertToUnityUser(user)), "");
        } else {
            sendCSharpNotice(method, FAILED, UNITY_RESULT_FALSE, "data is null");
        }
    }


    /**
     * Returns null once the Activity has been collected.
     */
    public Activity getActivity() {
        return mWeakReference.get();
    }


    /**
     * ThreadMode.MAIN delivers these events on the main thread. Each event name is checked against
     * four fixed strings, and any other name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OmniBaseEvent event) {
        LLog.d("onMessageEvent", "OmniUnityCenter event =" + event, true);
        String eventName = event.getEventName();

        if (eventName.contentEquals("login_success_event")) {
            if (event.isSuccess()) {
                // Uses the application context, so the lookup does not depend on a live Activity;
                // its reply goes through getLoginUserCallBack.
                OmniSDK.getInstance().getUserInfo(AppHelper.INSTANCE.getAppContext(), getLoginUserCallBack);
            } else {
                // A failed login replies FAILED to loginCallback without clearing it.
                sendSuccessWithUser(UNITY_LOGIN, null);
            }
        }
        if (eventName.contentEquals("reset_login_event")) {
            if (event.isSuccess()) {
                sendSuccess(UNITY_RESET_LOGIN);
            } else {
                sendFailed(UNITY_RESET_LOGIN, null);
            }
        }
        // switch account
        if (eventName.contentEquals("switch_user_event")) {
            // The method is not "startLogin", so this notice goes to the shared callback,
            // whichever call stored it last.
            sendUnityNoticeEvent(UNITY_SWITCH_ACCOUNT_EVENT);
        }
        if (eventName.contentEquals("child_forbidden_event")) {
            sendUnityNoticeEvent(UnityConst.UNITY_HEART_BEAT_CHILD_FORBIDDEN_EVENT);
        }
    }
}
