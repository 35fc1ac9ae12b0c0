/*
 * Drives the screens around a level through GameTest: the shop's item and skin purchases with its
 * video offer, declining the offer while the level clock keeps running, the language screen's
 * flags and fonts and its hidden ten-tap testing switch, the back key and the pause toggles, and
 * the one-time tutorial. texture() reads the texture behind an image's drawable region and cell()
 * picks the i-th actor of a group's table, so skins and flags are tapped by position.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GameGDX.GUIData.ITable;

import app.GameTest;
import app.game2.GameAssets;
import app.game2.LocaleManager;
import app.game2.SoundManager;
import app.game2.UiFactory;
import app.game2.Util;
import app.game3.GameState;
import app.screen.FadeScreen;

import com.badlogic.gdx.Input;

import game.board.GameBoard;
import game.screen.GameScreen;
import game.screen.LanguageScreen;
import game.screen.MenuScreen;
import game.screen.ShopScreen;

import h.c.a.y.a.b_2;
import h.c.a.y.a.k.d_2;
import h.c.a.y.a.l.k_2;

import org.junit.Test;

public class ScreensTest extends GameTest {

    private static h.c.a.u.m_2 texture(d_2 image) {
        return ((k_2) image.getDrawable()).getRegion().getTexture();
    }

    private static b_2 cell(String group, int i) {
        return top().findGroup(group).GetIChild("table", ITable.class).children.get(i).actor;
    }

    @Test
    public void shopSellsItemsForCoinsOffersTheVideoAndUnlocksSkinsOnTheBoard() {
        GameBoard board = play();
        // Coins start at 300; accepting the video makes 700, then a hint costs 400 and raises the
        // count from 5 to 6.
        tap("star");
        assertTrue(top() instanceof ShopScreen);
        assertEquals("300", label("grMoney"));
        tap((b_2) top().findGroup("grHint").GetActor("btBuy"));
        assertTrue(top() instanceof FadeScreen);
        tap("btYes");
        step(1);
        assertEquals(700, GameState.score);
        tap((b_2) top().findGroup("grHint").GetActor("btBuy"));
        assertEquals(300, GameState.score);
        assertEquals(6, Util.getInt("hint", 0));

        // The first tap on a locked skin pays 200 and unlocks block2 without selecting it; a
        // second tap selects it, and the board's tiles take block2's texture.
        tap(cell("grBlock", 1));
        assertEquals(100, GameState.score);
        assertEquals("block1_block2", Util.getString("blockunlock", ""));
        assertEquals("block1", Util.getString("blockselected", ""));
        tap(cell("grBlock", 1));
        assertEquals("block2", Util.getString("blockselected", ""));
        assertSame(texture(board.getActor(board.logic.findHint().get(0)).block),
                GameAssets.getRegion("block2").getTexture());

        // With 100 coins left, the background in cell 1 takes no coins and opens an offer instead.
        tap(cell("grBG", 1));
        assertEquals(100, GameState.score);
        assertTrue(top() instanceof FadeScreen);
    }

    @Test
    public void decliningTheVideoOfferLetsTheLevelClockRunOn() {
        GameBoard board = play();
        tap("star");
        // The offer is declined, opened again, then two BACK keys close it and the shop; the clock
        // must lose about one second per second stepped.
        tap((b_2) top().findGroup("grHint").GetActor("btBuy"));
        tap("btNo");
        tap((b_2) top().findGroup("grHint").GetActor("btBuy"));
        key(Input.Keys.BACK);
        key(Input.Keys.BACK);
        step(1);
        assertTrue(top() instanceof GameScreen);
        float left = board.state.leftValue;
        step(1);
        assertEquals(left - 1, board.state.leftValue, 0.1f);
    }

    @Test
    public void aFlagSwitchesTextsAndFontAndTenTapsUnlockTheTestButtons() {
        // Cell 2 of the language table sets code vi, saves vi_VN and returns to the menu with
        // Play's label translated.
        tap("btLanguage");
        LanguageScreen language = (LanguageScreen) top();
        tap(cell2(language, 2));
        step(1);
        assertEquals("vi", LocaleManager.currentCode());
        assertEquals("vi_VN", Util.getString("locale", ""));
        assertTrue(top() instanceof MenuScreen);
        assertEquals("Chơi", ((h.c.a.y.a.k.g_2) ((h.c.a.y.a.e_2) top().findActor("btPlay")).getChildren().get(1)).getText().toString());

        // Choosing the current language again leaves the LanguageScreen open.
        tap("btLanguage");
        tap(cell2((LanguageScreen) top(), 2));
        step(1);
        assertTrue(top() instanceof LanguageScreen);
        tap(cell2((LanguageScreen) top(), 5));
        assertEquals("font_russian", UiFactory.fontName);
        step(1);

        tap("btLanguage");
        // The hidden switch is the last child added to the screen's root; ten taps set
        // testingUnlocked and btYes confirms.
        b_2 hidden = top().root.getChildren().peek();
        for (int i = 0; i < 10; i++)
            tap(hidden);
        assertTrue(GameState.testingUnlocked);
        tap("btYes");
        tap("btExit");
        step(1);
        play();
        // With testing unlocked, the game screen shows btNext.
        assertTrue(((b_2) top().findActor("btNext")).isVisible());
    }

    private static b_2 cell2(LanguageScreen screen, int i) {
        return screen.<ITable>findChild("table").children.get(i).actor;
    }

    @Test
    public void theBackKeyResumesTheTopScreenAndPauseTogglesAreSaved() {
        // On the menu BACK opens a FadeScreen and a second BACK closes it.
        key(Input.Keys.BACK);
        assertTrue(top() instanceof FadeScreen);
        key(Input.Keys.BACK);
        assertTrue(top() instanceof MenuScreen);

        // In a level BACK opens the pause FadeScreen; each toggle saves false, and the sound icon
        // fetched before the tap swaps to icon_SoundOff's texture.
        play();
        key(Input.Keys.BACK);
        assertTrue(top() instanceof FadeScreen);
        d_2 icon = top().findGroup("btSound").GetActor("icon", d_2.class);
        tap("btSound");
        tap("btMusic");
        tap("btVibrate");
        assertFalse(SoundManager.soundOn || SoundManager.musicOn || SoundManager.vibrateOn);
        assertFalse(Util.getBoolean("sound", true) || Util.getBoolean("music", true) || Util.getBoolean("vibrate", true));
        assertSame(GameAssets.getRegion("icon_SoundOff").getTexture(), texture(icon));
        tap("btResume");
        step(1);
        assertTrue(top() instanceof GameScreen);
    }

    @Test
    public void theTutorialOpensOnceOnLevelOneAndItsBoardPlaysItself() {
        // With the tutorial marked unseen, Play opens it and marks it seen at once; within eight
        // seconds its own board loses tiles with no taps.
        Util.putBoolean("tutorial", false);
        tap("btPlay");
        step(2);
        assertTrue(top() instanceof FadeScreen);
        assertTrue(Util.getBoolean("tutorial", false));
        h.c.a.y.a.e_2 tiles = (h.c.a.y.a.e_2) ((h.c.a.y.a.e_2) top().findActor("board")).getChildren().get(0);
        int before = tiles.getChildren().size;
        step(8);
        assertTrue(tiles.getChildren().size < before);
        tap("btExit");
        step(1);
        // After exiting, btGuide reopens the tutorial as a FadeScreen.
        tap("btGuide");
        assertTrue(top() instanceof FadeScreen);
    }
}
