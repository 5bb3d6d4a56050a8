/*
 * Maps between Locale values and short language code strings. parseLocal turns a Locale into a
 * code such as "en" or "zh_CN", and parseLanguage turns such a code back into a Locale with no
 * country. Both fall back to English for null or unmatched input, and both send Vietnamese to
 * English. The int LANG_ constants form a separate numbering that neither method reads.
 */
package com.melnebex.sdk.common.utils;

import java.util.Locale;

/**
 * 多语言匹配
 */

public class LocalConstants {
    /**
     * One id per language, 0 to 19, listed in the same order as the branches of both parse
     * methods.
     */
    public static final int LANG_ZH_CN = 0;
    public static final int LANG_ZH_TW = 1;
    public static final int LANG_EN = 2;
    public static final int LANG_RU = 3;
    public static final int LANG_DE = 4;
    public static final int LANG_ES = 5;
    public static final int LANG_FR = 6;
    public static final int LANG_PT = 7;
    public static final int LANG_JA = 8;
    public static final int LANG_AR = 9;
    public static final int LANG_ID = 10;
    public static final int LANG_IT = 11;
    public static final int LANG_KO = 12;
    public static final int LANG_MS = 13;
    public static final int LANG_TH = 14;
    public static final int LANG_TR = 15;
    public static final int LANG_VI = 16;
    public static final int LANG_PL = 17;
    public static final int LANG_HI = 18;
    public static final int LANG_TL = 19;

    /**
     * Returned for a null locale and for any language no branch matches; parseLanguage's fallback
     * builds Locale("en") on its own.
     */
    public static final String LANG_DEFAULT = "en";//默认语言

    public static String parseLocal(Locale locale){
        if(locale == null){
            return LANG_DEFAULT;
        }

        // Only language and country are compared, case-insensitively; any script or variant is
        // ignored.
        String lang = locale.getLanguage();
        String country = locale.getCountry();

        if("zh".equalsIgnoreCase(lang)){
            // For example, zh-SG gives "zh_CN", while zh-TW, zh-HK or zh with no country give
            // "zh".
            if("cn".equalsIgnoreCase(country)|| "sg".equalsIgnoreCase(country)){
                return "zh_CN";
            }else{
                return "zh";
            }
        }else if("en".equalsIgnoreCase(lang)){
            return "en";
        }else if("ru".equalsIgnoreCase(lang)){
            return "ru";
        }else if("de".equalsIgnoreCase(lang)){
            return "de";
        }else if("es".equalsIgnoreCase(lang)){
            return "es";
        }else if("fr".equalsIgnoreCase(lang)){
            return "fr";
        }else if("pt".equalsIgnoreCase(lang)){
            return "pt";
        }else if("ja".equalsIgnoreCase(lang)){
            return "ja";
        }else if("ar".equalsIgnoreCase(lang)){
            return "ar";
        }else if("in".equalsIgnoreCase(lang)){
            return "id";
        }else if("it".equalsIgnoreCase(lang)){
            return "it";
        }else if("ko".equalsIgnoreCase(lang)){
            return "ko";
        }else if("ms".equalsIgnoreCase(lang)){
            return "ms";
        }else if("th".equalsIgnoreCase(lang)){
            return "th";
        }else if("tr".equalsIgnoreCase(lang)){
            return "tr";
        }else if("vi".equalsIgnoreCase(lang)){
            return "en";
        }else if("pl".equalsIgnoreCase(lang)){
            return "pl";
        }else if("hi".equalsIgnoreCase(lang)){
            return "hi";
        }else if("tl".equalsIgnoreCase(lang)){
            return "tl";
        }


        return LANG_DEFAULT;
    }


    /**
     * 根据语言获取语言配置项
     *
     * @param language
     */
    public static Locale parseLanguage(String language) {
        // A null language skips every check and reaches the English Locale at the end.
        if (language != null) {
            // Uses contains, not equals, so "zh", "zh_CN" and any string holding lowercase "zh"
            // give Locale("zh") with no country, and the CN/SG split from parseLocal is lost. An
            // uppercase "ZH_CN" matches no branch and ends as English.
            if(language.contains("zh")){
                return new Locale("zh");
            }
            if("en".equalsIgnoreCase(language)){
                return new Locale("en");
            }
            if("ru".equalsIgnoreCase(language)){
                return new Locale("ru");
            }
            if("de".equalsIgnoreCase(language)){
                return new Locale("de");
            }
            if("es".equalsIgnoreCase(language)){
                return new Locale("es");
            }
            if("fr".equalsIgnoreCase(language)){
                return new Locale("fr");
            }
            if("pt".equalsIgnoreCase(language)){
                return new Locale("pt");
            }
            if("ja".equalsIgnoreCase(language)){
                return new Locale("ja");
            }
            if("ar".equalsIgnoreCase(language)){
                return new Locale("ar");
            }
            // Matches "id", as returned by parseLocal, and "in", the language code Locale itself uses for Indonesian.
            if("in".equalsIgnoreCase(language) || "id".equalsIgnoreCase(language)){
                return new Locale("in");
            }
            if("it".equalsIgnoreCase(language)){
                return new Locale("it");
            }
            if("ko".equalsIgnoreCase(language)){
                return new Locale("ko");
            }
            if("ms".equalsIgnoreCase(language)){
                return new Locale("ms");
            }
            if("th".equalsIgnoreCase(language)){
                return new Locale("th");
            }
            if("tr".equalsIgnoreCase(language)){
                return new Locale("tr");
            }
            // As in parseLocal, Vietnamese maps to English.
            if("vi".equalsIgnoreCase(language)){
                return new Locale("en");
            }
            if("pl".equalsIgnoreCase(language)){
                return new Locale("pl");
            }
            if("hi".equalsIgnoreCase(language)){
                return new Locale("hi");
            }
            if("tl".equalsIgnoreCase(language)){
                return new Locale("tl");
            }
        }
        // Reached for null and for any string no branch matched.
        return new Locale("en");
    }
}
