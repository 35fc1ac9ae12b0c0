/*
 * Holds translation tables read from JSON with "map" and "codes" keys, the current language code,
 * and named listeners told of code changes. Each constructor sets the static instance, and the
 * static methods act on it, so one must be built before any of them runs. readJson selects the
 * first listed code; applyCode switches only to a listed code and then calls every listener.
 */
package app.game2;

import h.c.a.z.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocaleManager extends JsonUtil.JsonSerializable {
    public Map<String, LocaleTable> tables=new LinkedHashMap<>();
    public List<String> codes=new ArrayList<>();
    public String code;
    public static LocaleManager instance;

    static public void setCode(String code) {
        instance.applyCode(code);
    }


    public LocaleManager() {
        instance=this;
    }

    public Map<String,ScreenUtil.Callback<String>> listeners=new LinkedHashMap<>();
    /**
     * The listener is called at once with the current code; reusing a name replaces the earlier
     * listener.
     */
    static public void addListener(String name,ScreenUtil.Callback<String> listener) {
        instance.listeners.put(name,listener);
        listener.accept(instance.code);
    }
    /**
     * A code not in codes changes nothing; a listed code notifies all listeners even if it equals
     * the current one.
     */
    public final void applyCode(String code) {
        if (!codes.contains(code)) return;
        this.code=code;
        for (ScreenUtil.Callback<String> listener:listeners.values())
            listener.accept(this.code);
    }


    public static class LocaleTable extends JsonUtil.JsonSerializable {

        public Map<String,String> entries=new LinkedHashMap<>();
        public String translate(String en) {
            return entries.get(en);
        }

        @Override public void readJson(p_2 jsonData) {
            entries = JsonUtil.ToLinkedMap(jsonData, String.class);

        }

        @Override public p_2 writeJson() {
            return JsonUtil.MapToJson(entries);
        }
    }

    public LocaleManager(String string) {
        this();

        readJson(JsonUtil.ToJsonValue(string));
    }


    @Override
    public void readJson(p_2 jsonData) {
        tables = JsonUtil.ToLinkedMap(jsonData.y("map"), LocaleTable.class);
        codes = JsonUtil.ToList(jsonData.y("codes"),String.class);
        // codes must be non-empty, or get(0) throws.
        this.code=codes.get(0);
    }

    @Override
    public p_2 writeJson() {
        // Writes the keys readJson reads; code is not written, so reading this back selects the
        // first code again.
        p_2 json=new p_2(p_2.d_2.object);
        json.f("map", JsonUtil.MapToJson(tables));
        json.f("codes", JsonUtil.ListToJson(codes));
        return json;
    }

    /**
     * Tables are keyed by the English text and each maps codes to text: with code "fr",
     * translate("Play") returns tables["Play"].entries["fr"]. An unknown text throws; an unknown
     * code gives null.
     */
    static public String translate(String en) {
        return instance.tables.get(en).translate(currentCode());
    }

    static public String currentCode() {
        return instance.code;
    }
}
