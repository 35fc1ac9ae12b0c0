package com.game;

import android.os.Bundle;

import app.platform.PlatformBridge;
import app.platform.StandInPlatform;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Android's start: the activity that runs the game with the stand-in platform.
 */
public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformBridge.instance = new StandInPlatform();
        initialize(new GameMain(), new AndroidApplicationConfiguration());
    }
}
