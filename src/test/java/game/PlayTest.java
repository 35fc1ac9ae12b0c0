/*
 * Plays whole levels through GameTest: each test starts at the menu with 300 coins, the tutorial
 * marked seen and a new preferences folder, then taps buttons and tiles by name and steps frames.
 * Tests cover a level opening with its counters, a match removing tiles and paying coins, a Push
 * level packing columns, winning, losing and buying time, items and the shop, a level past the
 * last, remote level and rate settings, and resuming a saved turn after a restart.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.GameTest;
import app.Headless;
import app.board.Level;
import app.board.LevelList;
import app.board.Tile;
import app.game2.GameAssets;
import app.game2.GameStage;
import app.game2.Util;
import app.game3.GameState;
import app.screen.FadeScreen;

import game.board.GameBoard;
import game.screen.GameScreen;
import game.screen.LoseScreen;
import game.screen.MenuScreen;
import game.screen.RateScreen;
import game.screen.ShopScreen;
import game.screen.WinScreen;

import h.c.a.y.a.b_2;

import java.util.List;

import org.junit.Test;

public class PlayTest extends GameTest {

    @Test
    public void startOpensTheMenuWithItsLogoEffect() {
        assertTrue(top() instanceof MenuScreen);
        assertTrue(((MenuScreen) top()).logoGroup.playing);
        assertTrue(top().root.isVisible());
        assertEquals("data/levels.json", GameAssets.findNode("levelData").url);
    }

    @Test
    public void playOpensTheSavedLevelWithItsCounters() {
        GameBoard board = play();
        assertTrue(top() instanceof GameScreen);
        assertEquals("1", text("lbLevel"));
        assertEquals("0", text("lbNum"));
        assertEquals("02:58", text("lbTime"));
        assertEquals("5", label("btHint"));
        // Level one opens with 15 tiles; each match takes three, as the later 12 shows.
        assertEquals(15, tiles(board));
    }

    @Test
    public void threeJoinedTilesAreRemovedAndTheirCoinsReachTheStar() {
        GameBoard board = play();
        List<Tile> hint = board.logic.findHint();
        // other is any tile whose type differs from the hint's; tapped second, it restarts the
        // selection, leaving only itself selected.
        Tile other = null;
        for (Tile[] column : board.logic.tiles)
            for (Tile t : column)
                if (t != null && t.type != hint.get(0).type)
                    other = t;
        tap(board.getActor(hint.get(0)));
        tap(board.getActor(other));
        assertEquals(List.of(other), board.buffer.items);

        for (Tile tile : hint)
            tap(board.getActor(tile));
        assertEquals(12, tiles(board));
        // The third group under gameActor must hold new actors right after the match; two seconds
        // later lbNum shows the new score.
        assertFalse(((h.c.a.y.a.e_2) ((GameScreen) top()).gameActor.getChildren().get(2)).getChildren().isEmpty());
        assertTrue(board.state.score >= 3);
        step(2);
        assertEquals(String.valueOf(board.state.score), text("lbNum"));
    }

    @Test
    public void aMatchOnAPushLevelPacksEveryColumnDown() {
        GameState.level = 2;
        GameBoard board = play();
        for (Tile tile : board.logic.findHint())
            tap(board.getActor(tile));
        // For columns 0 to 5 and rows 1 to 3, any tile must have a tile below it, which is what
        // packing downward leaves.
        for (int x = 0; x < 6; x++)
            for (int y = 1; y < 4; y++)
                assertTrue(board.logic.tileAt(x, y) == null || board.logic.tileAt(x, y - 1) != null);
    }

    @Test
    public void clearingTheBoardSavesProgressAddsCoinsAndOpensTheWinScreen() {
        GameBoard board = play();
        // clear spends hints and shuffles for up to 40 rounds; a win saves level 2, adds the
        // level's score to the starting 300 and empties level_resume (the default x would show if
        // the key were missing).
        clear(board);
        step(1.5f);
        assertTrue(top() instanceof WinScreen);
        assertEquals(2, Util.getInt("level", 1));
        assertEquals(300 + board.state.score, Util.getInt("score", 0));
        assertEquals("", Util.getString("level_resume", "x"));
        step(3);
        tap("btNext");
        step(1);
        assertEquals("2", text("lbLevel"));
    }

    @Test
    public void runningOutOfTimeOpensTheLoseScreenAndAVideoBuysTwoMinutes() {
        GameBoard board = play();
        // One act of 200 seconds runs the level clock out within a single frame.
        GameStage.stage.act(200);
        step(1.5f);
        assertTrue(top() instanceof LoseScreen);
        // btContinue opens an offer; accepting returns to play with about 119 seconds, within 1,
        // and the saved level stays 1.
        tap("btContinue");
        assertTrue(top() instanceof FadeScreen);
        tap("btYes");
        step(1);
        assertTrue(top() instanceof GameScreen);
        assertEquals(119, board.state.leftValue, 1);
        assertEquals(1, Util.getInt("level", 1));
    }

    @Test
    public void itemsCountDownTheShuffleButtonShakesWithNoMoveLeftAndAnEmptyItemOpensTheShop() {
        // A 5 x 5 level with one empty cell, so 24 tiles, is served as remote level_v1 in place of
        // level one; after the hinted match no move is left, which is when btShuffle starts
        // shaking.
        Level dead = new Level();
        dead.width = dead.height = 5;
        dead.boardData = "5,2,4,3,3,7,6,-1,8,6,5,2,7,4,2,8,5,8,1,6,1,4,1,7,3";
        remote.put("level_v1", dead.toJson().h0(h.c.a.z.q.c_2.json));
        GameBoard board = play();
        tap("btHint");
        assertEquals("4", label("btHint"));
        assertEquals(4, Util.getInt("hint", 0));
        for (Tile tile : board.logic.findHint())
            tap(board.getActor(tile));
        step(1);
        b_2 shuffle = top().findActor("btShuffle");
        assertTrue(shuffle.hasActions());
        // With no move left a hint isn't spent, so the count stays 4.
        tap("btHint");
        assertEquals(4, Util.getInt("hint", 0));

        // Shuffling stops the shake and spends one shuffle; 24 tiles less the three matched leaves
        // 21.
        tap("btShuffle");
        assertFalse(shuffle.hasActions());
        assertEquals(4, Util.getInt("shuffle", 0));
        assertEquals(21, tiles(board));
        float left = board.state.leftValue;
        // btTime adds 60 seconds, within 2 for the frames stepped meanwhile.
        tap("btTime");
        step(1.5f);
        assertEquals(left + 60, board.state.leftValue, 2);
        assertEquals("4", label("btTime"));

        // advance(-4) takes the time item's count from 4 to 0, so the next tap opens the shop
        // instead.
        GameState.timeItem.advance(-4);
        tap("btTime");
        assertTrue(top() instanceof ShopScreen);
    }

    @Test
    public void aLevelPastTheLastShowsAnAlertOverTheMenu() {
        // One past the level count has no level: Play shows an alert with the menu still at the
        // bottom of the stack.
        GameState.level = LevelList.instance.levels.size() + 1;
        tap("btPlay");
        step(1);
        assertTrue(top() instanceof FadeScreen);
        assertTrue(app.screen.BaseScreen.stack.get(0) instanceof MenuScreen);
    }

    @Test
    public void remoteSettingsReplaceTheLevelAndChooseTheRateLevels() {
        // Level 4 of the bundled list, renumbered 9, is served remotely; its 6 x 5 size shows it
        // replaced the saved level, and with rate_at_level 2_9 clearing it must end on RateScreen.
        Level remoteLevel = new LevelList(Util.readFile("data/levels.json")).getLevel(4);
        remoteLevel.level = 9;
        remote.put("level_v1", remoteLevel.toJson().h0(h.c.a.z.q.c_2.json));
        remote.put("rate_at_level", "2_9");
        GameBoard board = play();
        assertEquals(6, board.state.width);
        assertEquals(5, board.state.height);
        clear(board);
        step(2.5f);
        assertTrue(top() instanceof RateScreen);
    }

    @Test
    public void aSavedTurnResumesMidLevelAfterARestart() {
        GameBoard board = play();
        for (Tile tile : board.logic.findHint())
            tap(board.getActor(tile));
        // A match writes a non-empty level_resume; after a restart over the same folder and a new
        // launch, Play reopens the board as it was, with 12 tiles.
        String snapshot = Util.getString("level_resume", "");
        assertNotEquals("", snapshot);

        Headless.restart();
        launch();
        assertEquals(12, tiles(play()));
    }
}
