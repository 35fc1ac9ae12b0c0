/*
 * The constructor reads the saved states and starts the music, and it must run before toggleMusic,
 * which uses the static music handle; each toggle flips its flag, saves it, adjusts playback where
 * needed and calls that flag's listeners in insertion order.
 */
package app.game2;

import h.c.a.r.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sound effects, the looping background music and the vibrate setting. The three on/off states
 * are saved, and each listener is called at once and after every toggle: sound and music
 * listeners get true while paused, vibrate listeners get true while on.
 */
public class SoundManager {
    /**
     * These defaults hold only until the constructor reads the saved values.
     */
    public static boolean soundOn = true, musicOn = true, vibrateOn = true;
    public static a music;
    public static Map<String, ScreenUtil.Callback<Boolean>> soundListeners = new LinkedHashMap<>(),
            musicListeners = new LinkedHashMap<>(), vibrateListeners = new LinkedHashMap<>();

    public SoundManager(String musicName) {
        soundOn = Util.getBoolean("sound", true);
        musicOn = Util.getBoolean("music", true);
        vibrateOn = Util.getBoolean("vibrate", true);
        music = GameAssets.getMusic(musicName);
        music.setLooping(true);
        // With music saved as off, the track is loaded but waits for toggleMusic to start it.
        if (musicOn)
            music.play();
    }

    public static void playSound(String name) {
        if (soundOn)
            GameAssets.getSound(name).play();
    }

    public static void toggleSound() {
        soundOn = !soundOn;
        Util.putBoolean("sound", soundOn);
        // After turning sound off, soundOn is false and listeners get true.
        notify(soundListeners, !soundOn);
    }

    public static void toggleMusic() {
        musicOn = !musicOn;
        Util.putBoolean("music", musicOn);
        // Pause keeps the track's position, so turning music back on resumes it.
        if (musicOn)
            music.play();
        else
            music.pause();
        notify(musicListeners, !musicOn);
    }

    public static void toggleVibrate() {
        vibrateOn = !vibrateOn;
        Util.putBoolean("vibrate", vibrateOn);
        notify(vibrateListeners, vibrateOn);
    }

    public static void addSoundListener(String key, ScreenUtil.Callback<Boolean> listener) {
        // Reusing a key replaces the earlier listener, though the map keeps the key's first
        // position.
        soundListeners.put(key, listener);
        listener.accept(!soundOn);
    }

    public static void addMusicListener(String key, ScreenUtil.Callback<Boolean> listener) {
        musicListeners.put(key, listener);
        listener.accept(!musicOn);
    }

    public static void addVibrateListener(String key, ScreenUtil.Callback<Boolean> listener) {
        vibrateListeners.put(key, listener);
        listener.accept(vibrateOn);
    }

    private static void notify(Map<String, ScreenUtil.Callback<Boolean>> listeners, boolean value) {
        for (ScreenUtil.Callback<Boolean> listener : listeners.values())
            listener.accept(value);
    }
}
