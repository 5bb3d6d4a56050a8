/*
 * A data holder of twelve string fields, each with a setter and none with a getter, so the JSON
 * keys come straight from the fields and renaming a field renames its key. Fields that are never
 * set stay null.
 */
package com.melnebex.sdk.unity.beans;

import java.io.Serializable;

/**
 * One store product handed to Unity as JSON; the keys are the field names.
 */
public class UnitySDKProduct implements Serializable {
    /**
     * Kept fixed so Java serialization treats edited versions of the class as compatible. Changing
     * it breaks reading objects serialized earlier.
     */
    private static final long serialVersionUID = 3063412087397806343L;
    private String accId;
    private String accToken;
    private String description;
    private String productType;
    private String productId;
    private String name;
    private String currencySymbol;
    private String formattedPrice;
    private String title;
    /**
     * This price is held as text, so the JSON carries it as a string rather than a number. The
     * setter does no parsing or conversion.
     */
    private String priceAmountMicros;
    private String priceCurrencyCode;
    private String sdkConvertSymbolPrice;

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAccToken(String accToken) {
        this.accToken = accToken;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriceAmountMicros(String priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void setSdkConvertSymbolPrice(String sdkConvertSymbolPrice) {
        this.sdkConvertSymbolPrice = sdkConvertSymbolPrice;
    }
}
