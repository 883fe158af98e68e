/*
 * Picks the app's language code. A code saved in private preferences takes priority; otherwise the
 * device's primary locale is mapped to one of a fixed set of short codes, with en for any language
 * not listed.
 */
package app.locale;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.util.Locale;

public class LanguageUtil {
    public interface LocaleConstants {
        public static final Locale INDONESIAN_LOCALE = new Locale("in", "ID");
        public static final Locale MALAY_LOCALE = new Locale("ms", "MY");
        public static final Locale PHILIPPINES_LOCALE = new Locale("fil", "PH");
        public static final Locale THAI_LOCALE = new Locale("th", "TH");
        public static final Locale VIETNAMESE_LOCALE = new Locale("vi", "VN");
    }

    public static Locale getCurrentLocale() {
        Locale locale = null;
        // LocaleList exists only from API 24. Below that level, or when the list is empty, the
        // result falls back to Locale.getDefault().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = LocaleList.getDefault();
            if (locales.size() > 0) {
                locale = locales.get(0);
            }
        }
        return locale == null ? Locale.getDefault() : locale;
    }

    public static String getUserLanguage(Context context) {
        String languageCode;
        if (context == null) {
            languageCode = getLanguageCode(getCurrentLocale());
        } else {
            languageCode = context.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).getString("user_config_language", "");
        }
        // An empty saved value means no choice was stored. The locale-based code is never empty,
        // so the null-context path keeps its value.
        return TextUtils.isEmpty(languageCode) ? getLanguageCode(getCurrentLocale()) : languageCode;
    }

    public static String getLanguageCode(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        LogUtil.i("LanguageUtil", "localeToIndex: lang=" + language + ",country=" + country);
        // Only country CN gives zh_Hans; zh-TW, zh-HK and a bare zh all give zh_Hant.
        if (language.equals("zh")) {
            return country.equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh_Hans" : "zh_Hant";
        }
        if (language.equals(Locale.ENGLISH.getLanguage())) {
            return "en";
        }
        if (language.equals(LocaleConstants.INDONESIAN_LOCALE.getLanguage())) {
            return "id";
        }
        if (language.equals(LocaleConstants.MALAY_LOCALE.getLanguage())) {
            return "ms";
        }
        if (language.equals(LocaleConstants.THAI_LOCALE.getLanguage())) {
            return "th";
        }
        if (language.equals(LocaleConstants.PHILIPPINES_LOCALE.getLanguage())) {
            // The Filipino language maps to ph, not to its language code fil.
            return "ph";
        }
        // Any other language, for example fr, ends up as en.
        return language.equals(LocaleConstants.VIETNAMESE_LOCALE.getLanguage()) ? "vi" : "en";
    }
}
