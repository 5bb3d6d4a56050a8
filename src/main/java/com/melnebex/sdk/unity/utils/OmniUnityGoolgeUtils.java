/*
 * Converts SDK model objects into the beans handed to the Unity layer: store product entries, the
 * current user and the shared HTTP request parameters. Each method is static, builds a fresh bean
 * and copies fields across one by one. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.melnebex.sdk.unity.utils;

import com.melnebex.sdk.common.models.GoogleOrder;
import com.melnebex.sdk.common.models.OmniUser;
import com.melnebex.sdk.http.config.OmniHttpConfig;
import com.melnebex.sdk.http.utils.LLog;
import com.melnebex.sdk.unity.beans.UnitySDKCommonParam;
import com.melnebex.sdk.unity.beans.UnitySDKProduct;
import com.melnebex.sdk.unity.beans.UnitySDKUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OmniUnityGoolgeUtils {
    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise it returns one
     * bean per order, in input order.
     */
    public static List<UnitySDKProduct> convertGoogleOrderToUnityProduct(List<GoogleOrder> productList) {
        if (productList != null && productList.size() > 0) {
            List<UnitySDKProduct> unityProducts = new ArrayList<>();
            for (GoogleOrder googleOrder : productList) {
                UnitySDKProduct unityOrder = new UnitySDKProduct();
                unityOrder.setAccId(googleOrder.getAcc_id());
                unityOrder.setAccToken(googleOrder.getAcc_token());
                unityOrder.setDescription(googleOrder.getDescription());
                unityOrder.setProductType(googleOrder.getProductType());
                unityOrder.setProductId(googleOrder.getProductId());
                unityOrder.setName(googleOrder.getName());
                // currencySymbol takes the code-with-symbol value, while sdkConvertSymbolPrice,
                // set below, takes getSdkConvertSymbol.
                unityOrder.setCurrencySymbol(googleOrder.getSdkConvertCurrencyCodeWithSymbol());
                unityOrder.setFormattedPrice(googleOrder.getFormattedPrice());
                unityOrder.setTitle(googleOrder.getTitle());
                // The micros amount is turned into a string here. An order whose micros value is
                // null throws a NullPointerException, which aborts the whole list conversion.
                unityOrder.setPriceAmountMicros(googleOrder.getPriceAmountMicros().toString());
                unityOrder.setPriceCurrencyCode(googleOrder.getPriceCurrencyCode());
                unityOrder.setSdkConvertSymbolPrice(googleOrder.getSdkConvertSymbol());
                unityProducts.add(unityOrder);
            }
            return unityProducts;
        }
        return null;
    }

    /**
     * Never returns null: a null user yields a new bean with every field left at its default.
     */
    public static UnitySDKUser convertToUnityUser(OmniUser user) {
        UnitySDKUser unityUser = new UnitySDKUser();
        if (user != null) {
            unityUser.setAccId(user.getAccId());
            unityUser.setAccToken(user.getAccToken());
            unityUser.setBindings(user.getBindings());
            // Expire and server times are copied only when present, so a null on the user leaves
            // the bean's own default in place rather than overwriting it.
            if (user.getExpireTime() != null) {
                unityUser.setExpireTime(user.getExpireTime());
            }
            unityUser.setIdentity(user.getIdentity());
            unityUser.setNewReg(user.isNewReg());
            unityUser.setOmniId(user.getOmniId());
            unityUser.setOmniToken(user.getOmniToken());
            unityUser.setOpenId(user.getOpenId());
            if (user.getServerTime() != null) {
                unityUser.setServerTime(user.getServerTime());
            }
        }
        return unityUser;
    }

    /**
     * Reads the current common-parameter map from OmniHttpConfig on each call. A missing key
     * leaves the matching bean field unset, while a key present with a null value sets the field
     * to null.
     */
    public static UnitySDKCommonParam convertToCommonParam() {
        UnitySDKCommonParam commonParam = new UnitySDKCommonParam();
        Map<String, String> commonParamMap = OmniHttpConfig.getCommonParams();
        if (commonParamMap.containsKey("env_id")) {
            commonParam.setEnv_id((String) commonParamMap.get("env_id"));
        }
        if (commonParamMap.containsKey("game_id")) {
            commonParam.setGame_id((String) commonParamMap.get("game_id"));
        }
        if (commonParamMap.containsKey("app_channel")) {
            commonParam.setApp_channel((String) commonParamMap.get("app_channel"));
        }
        if (commonParamMap.containsKey("app_version")) {
            commonParam.setApp_version((String) commonParamMap.get("app_version"));
        }
        if (commonParamMap.containsKey("install_id")) {
            commonParam.setInstall_id((String) commonParamMap.get("install_id"));
        }
        if (commonParamMap.containsKey("device_brand")) {
            commonParam.setDevice_brand((String) commonParamMap.get("device_brand"));
        }
        if (commonParamMap.containsKey("device_id")) {
            commonParam.setDevice_id((String) commonParamMap.get("device_id"));
        }
        if (commonParamMap.containsKey("device_model")) {
            commonParam.setDevice_model((String) commonParamMap.get("device_model"));
        }
        // The cpu_abi entry is stored as the bean's device type.
        if (commonParamMap.containsKey("cpu_abi")) {
            commonParam.setDevice_type((String) commonParamMap.get("cpu_abi"));
        }
        if (commonParamMap.containsKey("language")) {
            commonParam.setLanguage((String) commonParamMap.get("language"));
        }
        if (commonParamMap.containsKey("os_name")) {
            commonParam.setOs_name((String) commonParamMap.get("os_name"));
        }
        if (commonParamMap.containsKey("os_version")) {
            commonParam.setOs_version((String) commonParamMap.get("os_version"));
        }
        if (commonParamMap.containsKey("package")) {
            commonParam.setPackageName((String) commonParamMap.get("package"));
        }
        if (commonParamMap.containsKey("platform")) {
            commonParam.setPlatform((String) commonParamMap.get("platform"));
        }
        if (commonParamMap.containsKey("region")) {
            commonParam.setRegion((String) commonParamMap.get("region"));
        }
        if (commonParamMap.containsKey("plat_app_id")) {
            commonParam.setPlat_app_id((String) commonParamMap.get("plat_app_id"));
        }
        if (commonParamMap.containsKey("plat_android_id")) {
            commonParam.setPlat_android_id((String) commonParamMap.get("plat_android_id"));
        }
        if (commonParamMap.containsKey("plat_google_aid")) {
            commonParam.setPlat_google_aid((String) commonParamMap.get("plat_google_aid"));
        }
        if (commonParamMap.containsKey("plat_idfa")) {
            commonParam.setPlat_idfa((String) commonParamMap.get("plat_idfa"));
        }
        if (commonParamMap.containsKey("plat_country")) {
            commonParam.setPlat_country((String) commonParamMap.get("plat_country"));
        }
        // Order matters here: plat_device_id, when present, overwrites the device_id set above.
        // For example, with device_id "a" and plat_device_id "b" the bean ends with device_id "b",
        // and plat_device_id is set to "b" again below.
        if (commonParamMap.containsKey("plat_device_id")) {
            commonParam.setDevice_id((String) commonParamMap.get("plat_device_id"));
        }
        if (commonParamMap.containsKey("plat_game_id")) {
            commonParam.setPlat_game_id((String) commonParamMap.get("plat_game_id"));
        }
        if (commonParamMap.containsKey("plat_session_id")) {
            commonParam.setPlat_session_id((String) commonParamMap.get("plat_session_id"));
        }
        if (commonParamMap.containsKey("plat_sdk_version")) {
            commonParam.setPlat_sdk_version((String) commonParamMap.get("plat_sdk_version"));
        }
        if (commonParamMap.containsKey("plat_time_zone")) {
            commonParam.setPlat_time_zone((String) commonParamMap.get("plat_time_zone"));
        }
        if (commonParamMap.containsKey("user_id")) {
            commonParam.setUser_id((String) commonParamMap.get("user_id"));
        }
        // In the same way, plat_open_id overwrites any user_id read just above, so the open id
        // wins when both keys exist.
        if (commonParamMap.containsKey("plat_open_id")) {
            commonParam.setUser_id((String) commonParamMap.get("plat_open_id"));
        }
        if (commonParamMap.containsKey("plat_device_id")) {
            commonParam.setPlat_device_id((String) commonParamMap.get("plat_device_id"));
        }
        if (commonParamMap.containsKey("oaid")) {
            commonParam.setOaid((String) commonParamMap.get("oaid"));
        }
        // Logs the finished bean through its string form before returning it.
        LLog.d("UnitySDKCommonParam", "java UnitySDKCommonParam  = " + commonParam, true);
        return commonParam;
    }
}
