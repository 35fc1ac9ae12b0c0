package com.game;

import app.platform.PlatformBridge;
import app.platform.StandInPlatform;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The host's part on a desktop: a 360 x 640 window running the game with the stand-in platform.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        PlatformBridge.instance = new StandInPlatform();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Onet 3 Link");
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new GameMain(), config);
    }
}
