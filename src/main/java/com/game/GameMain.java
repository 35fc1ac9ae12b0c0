package com.game;

import GameGDX.AssetLoading.GameData;

import app.game2.GameAssets;
import app.game2.GameStage;
import app.game3.GameController;
import app.screen.BaseScreen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Json;

import h.c.a.i_2;

/**
 * The game's main listener, created by the launchers: a stage for a 720 x 1280 world whose back
 * key resumes the top screen, the assets of the GameData file and the controller that opens the
 * menu.
 */
public class GameMain extends ApplicationAdapter {
    public GameController controller;

    @Override
    public void create() {
        new GameStage(720, 1280).setBackAction(BaseScreen::resumeTop);
        new GameAssets(new Json().fromJson(GameData.class, i_2.files.internal("GameData.json")));
        controller = new GameController();
    }

    @Override
    public void render() {
        i_2.gl.glClearColor(0, 0, 0, 1);
        i_2.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        GameStage.stage.act(i_2.graphics.getDeltaTime());
        GameStage.stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        GameStage.updateViewport(width, height);
    }
}
