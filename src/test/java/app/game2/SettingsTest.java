/*
 * Checks that values put through Util's preferences outlive a restart of the headless backend over
 * the same folder while an unset key returns the caller's default, and that SoundManager's sound
 * and vibrate toggles reach their listeners, are saved, and are read back by a new SoundManager.
 * The second test loads the stage and the Default asset package first so SoundManager has its
 * sounds.
 */
package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GameGDX.AssetLoading.GameData;

import app.Headless;

import com.badlogic.gdx.utils.Json;

import h.c.a.i_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SettingsTest {

    @Test
    public void preferencesSurviveANewBackend() {
        Headless.start();
        Util.putInt("score", 740);
        Util.putString("locale", "pt_BR");
        Util.putBoolean("rate", true);
        // restart reuses the folder start chose, so the new backend reads the same saved values.
        Headless.restart();
        assertEquals(740, Util.getInt("score", 300));
        assertEquals("pt_BR", Util.getString("locale", "en_US"));
        assertTrue(Util.getBoolean("rate", false));
        // hint was never written, so the default 5 comes back.
        assertEquals(5, Util.getInt("hint", 5));
    }

    @Test
    public void soundTogglesAreSavedAndReachTheirListeners() {
        Headless.start();
        new GameStage(720, 1280);
        new GameAssets(new Json().fromJson(GameData.class, i_2.files.internal("GameData.json")));
        GameAssets.loadPackages(null, "Default");
        new SoundManager("music");
        List<Boolean> soundPaused = new ArrayList<>(), vibrateOn = new ArrayList<>();
        SoundManager.addSoundListener("pause", soundPaused::add);
        SoundManager.addVibrateListener("pause", vibrateOn::add);

        // Each list gets two values from one toggle, so the first arrives at registration: sound
        // starts unpaused and vibrate on, then both flip.
        SoundManager.toggleSound();
        SoundManager.toggleVibrate();
        SoundManager.playSound("pop");

        assertEquals(List.of(false, true), soundPaused);
        assertEquals(List.of(true, false), vibrateOn);
        assertFalse(Util.getBoolean("sound", true));
        // A new SoundManager reads the saved flags; music was never toggled and stays on.
        new SoundManager("music");
        assertFalse(SoundManager.soundOn);
        assertFalse(SoundManager.vibrateOn);
        assertTrue(SoundManager.musicOn);
    }
}
