/*
 * Every getter and setter opens the named store again through prefs(), and getters return the
 * given default when the key is absent; readFile, exit and Log forward to i_2's files and app.
 */
package app.game2;

import com.badlogic.gdx.Preferences;

import h.c.a.i_2;
import h.c.a.y.a.a;

/**
 * Saved settings on libGDX Preferences, file reading and a few platform calls. Every put is
 * flushed at once.
 */
public class Util {

    public interface Callback<T> {
        void call(T value);
    }

    public interface Func<R, A> {
        R call(A value);
    }

    public static Preferences prefs() {
        // All keys share this one store, so keys from different classes must not collide.
        return i_2.app.getPreferences("onet3link");
    }

    public static int getInt(String key, int def) {
        return prefs().getInteger(key, def);
    }

    public static void putInt(String key, int value) {
        // Each put is written on its own, so several puts in a row write the store several times.
        prefs().putInteger(key, value).flush();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().putString(key, value).flush();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().putBoolean(key, value).flush();
    }

    public static String readFile(String url) {
        // Reads a file packed with the game, decoded as UTF-8.
        return i_2.files.internal(url).readString("UTF-8");
    }

    public static void exit() {
        i_2.app.exit();
    }

    public static void Log(String message) {
        i_2.app.log("Util", message);
    }

    // resets the stage's tint to plain white
    public static a clearColor() {
        return h.c.a.y.a.j.a.color(h.c.a.u.b_2.a);
    }
}
