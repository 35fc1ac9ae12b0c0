/*
 * Static registry of z objects by string key; a key must be registered before obtain or free uses
 * it, and obtain casts its result to whatever type the caller asks for.
 */
package app.game;

import h.c.a.z.z;

import java.util.HashMap;
import java.util.Map;

public class PoolStore {
    
    public static Map<String, z> store = new HashMap<>();
    
    public static void free(String key, Object val) {
        store.get(key).c(val);
    }
    
    public static <T> T obtain(String key) {
        return (T)store.get(key).f();
    }
    
    public static void register(String key, z setting) {
        store.put(key, setting);
    }
    
    public static void registerFilled(String key, z setting, int defValue) {
        setting.b(defValue);
        register(key, setting);
    }
}
