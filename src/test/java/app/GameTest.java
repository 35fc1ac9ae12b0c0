package app;

import app.game2.GameStage;
import app.game2.Util;
import app.platform.PlatformBridge;
import app.platform.StandInPlatform;
import app.screen.BaseScreen;

import com.game.GameMain;

import game.board.GameBoard;
import game.screen.GameScreen;

import h.c.a.w.n_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.k.g_2;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;

/**
 * Starts the game from its main listener on the headless backend and plays it as a player does:
 * frames are acted and drawn, actors are tapped by their layout names through the stage.
 */
public abstract class GameTest {
    protected GameMain game;
    /** Remote settings the platform answers; any other key gets the caller's default. */
    protected Map<String, String> remote = new HashMap<>();

    @Before
    public void startGame() {
        Headless.start();
        Util.putBoolean("tutorial", true);
        launch();
    }

    /** Starts the game over the current backend, as its launchers do, from a new process's state. */
    protected void launch() {
        BaseScreen.stack.clear();
        app.game3.GameState.score = 300;
        app.game3.GameState.testingUnlocked = false;
        PlatformBridge.instance = new StandInPlatform() {
            @Override
            public String getRemoteString(String key, String def) {
                return remote.getOrDefault(key, def);
            }
        };
        game = new GameMain();
        game.create();
        game.resize(720, 1280);
        step(2.5f);
    }

    protected static void step(float seconds) {
        for (float t = 0; t < seconds; t += 1 / 30f) {
            GameStage.stage.act(1 / 30f);
            GameStage.stage.draw();
        }
    }

    protected static BaseScreen top() {
        return BaseScreen.topScreen();
    }

    protected static void tap(String name) {
        tap((b_2) top().findActor(name));
    }

    protected static void tap(b_2 actor) {
        n_2 p = actor.S(new n_2(actor.I() / 2, actor.y() / 2));
        int x = Math.round(p.e), y = Math.round(GameStage.worldHeight - p.f);
        GameStage.stage.touchDown(x, y, 0, 0);
        GameStage.stage.touchUp(x, y, 0, 0);
        step(0.1f);
    }

    protected static void key(int keycode) {
        GameStage.stage.keyDown(keycode);
        GameStage.stage.keyUp(keycode);
        step(0.5f);
    }

    /** The board the game screen plays, reached through a tile's touch listener. */
    protected static GameBoard board() {
        h.c.a.z.a<b_2> tiles = ((h.c.a.y.a.e_2) ((GameScreen) top()).gameActor.getChildren().get(0)).getChildren();
        if (tiles.isEmpty())
            throw new AssertionError("no tile on the board");
        Object listener = tiles.first().getListeners().first();
        try {
            java.lang.reflect.Field owner = listener.getClass().getDeclaredField("this$0");
            owner.setAccessible(true);
            return (GameBoard) owner.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps Play and waits for the tiles' intro. */
    protected static GameBoard play() {
        tap("btPlay");
        step(1);
        return board();
    }

    /** Taps hints until the board is empty. */
    protected static void clear(GameBoard board) {
        for (int i = 0; i < 40 && !board.logic.isFinished(); i++) {
            java.util.List<app.board.Tile> hint = board.logic.findHint();
            if (hint == null)
                tap("btShuffle");
            else
                for (app.board.Tile tile : hint)
                    tap(board.getActor(tile));
            step(1);
        }
    }

    protected static String label(String group) {
        return ((g_2) top().findGroup(group).GetActor("lb")).getText().toString();
    }

    protected static int tiles(GameBoard board) {
        int[] n = { 0 };
        board.logic.forEachTile(t -> n[0]++);
        return n[0];
    }

    protected static String text(String name) {
        return ((g_2) top().findActor(name)).getText().toString();
    }
}
