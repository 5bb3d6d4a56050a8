/*
 * Declares the entry points the Unity bridge exposes, which OmniUnityCenter implements. The
 * methods that take a callback may reply through it with a JSON string. Methods that take only an
 * Activity send no direct reply. String arrays carry positional arguments whose meaning differs
 * per method.
 */
package com.melnebex.sdk.unity;

import android.app.Activity;

interface OmniUnityInterface {

    void initComplete(Activity activity, OmniUnityCallback callback, String[] args);

    void getPermission(Activity activity, OmniUnityCallback callback, String[] args);

    void changeHost(Activity activity, OmniUnityCallback callback, String[] args);

    /**
     * The implementation keeps this callback apart from the shared one, and only "startLogin"
     * replies use it.
     */
    void startLogin(Activity activity, OmniUnityCallback loginCallback, String[] args);

    void showProtocol(Activity activity, OmniUnityCallback callback);

    void setOrientation(Activity activity);

    void showAuth(Activity activity);

    void showUserCenter(Activity activity);

    void unbindAll(Activity activity);

    void switchAccount(Activity activity, OmniUnityCallback callback);

    void clearUserCache(Activity activity);

    void reportEvent(Activity activity, OmniUnityCallback callback, String[] args);

    void getCommonParam(Activity activity, OmniUnityCallback callback);

    void resetLogin(Activity activity, OmniUnityCallback callback);

    void startPay(Activity activity, OmniUnityCallback callback, String[] args);

    void getProductDetails(Activity activity, OmniUnityCallback callback, String[] args);

    void getUserInfo(Activity activity, OmniUnityCallback callback);
}
