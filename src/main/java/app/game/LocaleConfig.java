/*
 * Keeps the chosen locale in a static instance set by the constructor, so the static getters and
 * setLocale need one instance built first. Construction lets defaultLocale take over a matching
 * entry in locales, then reads the stored "locale" value through Util, with findLocale's match as
 * the fallback.
 */
package app.game;

import app.game2.Util;

import java.util.Arrays;

public class LocaleConfig {

    public String locale;
    public static LocaleConfig instance;
    public String[] locales;
    public String[] supportedLocales;

    public LocaleConfig(String[] locales, String[] supportedLocales, String defaultLocale) {
        instance = this;
        this.locales = locales;
        this.supportedLocales = supportedLocales;
        preferLocale(defaultLocale);
        locale = Util.getString("locale", findLocale(defaultLocale));
    }

    public static String getLocale() {
        return instance.locale;
    }


    public static String[] getLocales() {
        return instance.locales;
    }

    public static void setLocale(String newLocale) {
        instance.locale = newLocale;
        Util.putString("locale", newLocale);
    }

    /**
     * An exact match wins, then a match on the text before the first "_", so "pt" finds "pt_BR";
     * with neither, the result is locales[0].
     */
    public final String findLocale(String def) {
        for (String l: locales) {
            if (l.equals(def)) return l;
        }
        for (String l: locales) {
            if (sameLanguage(l, def)) return l;
        }
        return locales[0];
    }

    /**
     * Does nothing unless def is listed in supportedLocales, and writes into the same array the
     * constructor received.
     */
    public final void preferLocale(String def) {
        if (!Arrays.asList(supportedLocales).contains(def)) return;
        for (int i=0;i<locales.length;i++) {
            if (sameLanguage(def, locales[i])) {
                locales[i]=def;
                return;
            }
        }

    }

    public final boolean sameLanguage(String a, String b) {
        return a.split("_")[0].equals(b.split("_")[0]);
    }

}
