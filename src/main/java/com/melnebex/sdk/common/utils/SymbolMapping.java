/*
 * Holds a shared lookup from three-letter uppercase currency codes to display symbols, filled when
 * the class initializes through an instance initializer of an anonymous HashMap subclass. Lookups
 * are exact and case-sensitive, so "usd" or an absent code gives null from get. Many codes share a
 * symbol, so the map cannot be reversed: "$" alone stands for over twenty codes.
 */
package com.melnebex.sdk.common.utils;

import java.util.HashMap;
import java.util.Map;

public class SymbolMapping {
    //币种与符号映射
    public static Map<String, String> currencyToSymbol = new HashMap<String, String>(){{
        //普通货币类型
        put("USD", "$");put("NAD", "$");put("BND", "$");put("SGD", "$");put("AUD", "$");put("FJD", "$");
        // A few dollar currencies get a prefixed symbol such as BZ$, NT$, HK$, RD$, TT$ or J$; the
        // rest share a bare "$".
        put("NZD","$");put("BSD", "$");put("BBD", "$");put("BZD", "BZ$");put("TWD", "NT$");
        put("HKD","HK$");put("DOP", "RD$");put("CAD", "$");put("MXN", "$");put("ARS", "$");
        put("TTD","TT$");put("SBD", "$");put("CUC", "$");put("SVC", "$");
        put("CUP", "₱");put("BMD", "$");put("LRD", "$");put("UYU", "$U");
        put("CLP", "$");put("KYD", "$");put("GYP", "$");put("ZWD", "Z$");put("COP", "$");
        put("GYD", "$");put("SRD", "$");put("JMD", "J$");put("XCD", "$");put("CVE", "$");
        // "£" also covers SSP, SYP and EGP here, and later LBP, JEP, IMP and GGP.
        put("GBP", "£");put("GIP", "£");put("SHP", "£");put("FKP", "£");put("SSP", "£");
        put("SYP", "£");put("EGP", "£");
        // The franc codes listed share "Fr", while CHF maps to its own code.
        put("BIF", "Fr");put("CDF", "Fr");put("DJF", "Fr");put("GNF", "Fr");put("KMF", "Fr");
        put("RWF", "Fr");put("XOF", "Fr");put("XAF", "Fr");put("XPF", "Fr");put("CHF", "CHF");
        put("ISK", "Kr");put("DKK", "Kr");put("NOK", "Kr");put("SEK", "Kr");
        put("EUR", "€");put("INR", "₹");put("NPR", "₨");put("IDR", "Rp");put("PKR", "₨");
        put("MUR", "₨");put("SCR", "₨");put("KES", "Sh");put("TZS", "Sh");put("UGX", "Sh");
        put("SOS", "S");
        put("AFN", "؋");put("AED", "د.إ");put("OMR", "ر.ع.");put("AZN", "₼");put("BHD", "ب.د");
        put("BTN", "Nu.");put("KPW", "₩");put("KRW", "₩");put("PHP", "₱");put("GEL", "₾");
        put("KZT", "лв");put("KHR", "៛");put("KGS", "лв");put("QAR", "ر.ق");put("KWD", "د.ك");
        put("LAK", "₭");put("LBP", "£");put("MVR", "ރ.");put("MYR", "RM");put("BDT", "৳");
        // JPY and CNY both map to "¥", so only the code tells them apart.
        put("MNT", "₮");put("MMK", "Ks");put("JPY", "¥");put("CNY", "¥");put("SAR", "ر.س");
        put("LKR", "₨");put("TJS", "ЅМ");put("THB", "฿");put("TMM", "m");put("IRR", "﷼");
        put("YER", "﷼");put("IQD", "ع.د");put("ILS", "₪");put("JOD", "د.ا");put("VND", "₫");
        put("MTL", "₤");put("TRY", "₺");
        // "P" is shared by MOP and BWP, and "лв" by BGN, KZT, KGS and UZS.
        put("AMD", "֏");put("MOP", "P");put("ALL", "Lek");put("BYN", "Br");put("BAM", "КМ");
        put("BGN", "лв");put("PLN", "zł");put("RUB", "₽");put("CZK", "Kč");put("HRK", "kn");
        put("RON", "lei");put("MKD", "ден");put("MDL", "L");put("CSD", "ДИН");put("SKK", "Sk");
        put("UAH", "₴");put("HUF", "Ft");put("PRB", "р.");
        put("DZD", "د.ج");put("AOA", "Kz");put("BWP", "P");put("GMD", "D");put("GHS", "₵");
        put("LYD", "ل.د");put("MGA", "Ar");put("MWK", "MK");put("MRO", "UM");put("MZN", "MT");
        put("LSL", "L");put("ZAR", "R");put("NGN", "₦");put("STN", "Db");put("SLL", "Le");
        put("TND", "د.ت");put("ZMK", "ZK");put("MAD", "د.م.");put("EHP", "Ptas.");
        // "L" is shared by MDL, LSL, HNL and WST, "ƒ" by AWG and ANG, and "Bs" by VES and VEF.
        put("PAB", "B/.");put("HTG", "G");put("HNL", "L");put("GTQ", "Q");put("CRC", "₡");
        put("AWG", "ƒ");put("ANG", "ƒ");put("NIO", "C$");put("BOB", "$b");put("BRL", "R$");
        put("PYG", "Gs");put("PEN", "S/.");put("VES", "Bs");put("PGK", "K");put("WST", "L");
        put("SZL", "T");put("TOP", "T$");put("VUV", "Vt");put("VEF", "Bs");put("UZS", "лв");
        // A put on an existing key replaces its symbol, so a code added twice keeps only the later
        // value.
        put("TVD", "$");put("RSD", "Дин.");put("JEP", "£");put("IMP", "£");put("GGP", "£");
    }};
}
