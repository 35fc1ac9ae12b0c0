/*
 * Walks a parsed tree's child and next links to fill ordered maps and lists, and builds trees back
 * from maps and lists; each single value goes through ToObject on reading and ToJson on writing.
 */
package app.game2;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;

import h.c.a.z.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON values to and from maps, lists and objects. A JsonSerializable reads and writes itself;
 * any other value is read through libGDX's Json and written as a string.
 */
public class JsonUtil {

    /**
     * Subclasses need a no-argument constructor that reflection can call; otherwise ToObject wraps
     * the failure in IllegalArgumentException.
     */
    public static abstract class JsonSerializable {
        public abstract void readJson(p_2 json);

        public abstract p_2 writeJson();
    }

    public static p_2 ToJsonValue(String text) {
        return new JsonReader().parse(text);
    }

    /**
     * Keeps the order of the keys as written.
     */
    public static <T> Map<String, T> ToLinkedMap(p_2 json, Class<T> type) {
        Map<String, T> map = new LinkedHashMap<>();
        // A repeated key keeps its first position but takes the last value, as LinkedHashMap.put
        // does.
        for (p_2 child = json.child; child != null; child = child.next)
            map.put(child.name, ToObject(child, type));
        return map;
    }

    public static <T> List<T> ToList(p_2 json, Class<T> type) {
        List<T> list = new ArrayList<>();
        // An empty array gives an empty list.
        for (p_2 child = json.child; child != null; child = child.next)
            list.add(ToObject(child, type));
        return list;
    }

    public static p_2 MapToJson(Map<String, ?> map) {
        p_2 json = new p_2(p_2.d_2.object);
        for (Map.Entry<String, ?> entry : map.entrySet())
            json.f(entry.getKey(), ToJson(entry.getValue()));
        return json;
    }

    public static p_2 ListToJson(List<?> list) {
        p_2 json = new p_2(p_2.d_2.array);
        for (Object item : list)
            json.addChild(ToJson(item));
        return json;
    }

    public static <T> T ToObject(p_2 json, Class<T> type) {
        // A new Json is made for each value, so no reader state carries over from one value to the
        // next.
        if (!JsonSerializable.class.isAssignableFrom(type))
            return new Json().readValue(type, json);
        try {
            T object = type.getDeclaredConstructor().newInstance();
            ((JsonSerializable) object).readJson(json);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    public static p_2 ToJson(Object object) {
        if (object instanceof JsonSerializable)
            return ((JsonSerializable) object).writeJson();
        // For example the Integer 5 becomes the string value "5", not a number.
        return new p_2(object.toString());
    }
}
