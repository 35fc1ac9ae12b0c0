/*
 * Builds every screen and dialog and attaches their button and back-key handlers. Level changes go
 * back to the game through levelSelectListener and onExit, which GameController sets. Dialogs are
 * built on createDialog and then varied as a confirm or a choice dialog. Coin changes always go
 * through GameState.addScore: shop purchases subtract the price, and rewarded videos add 400.
 * showVideoReward keeps GameState's blocking counter raised while its offer is open.
 */
package app.game3;

import GameGDX.GUIData.ITable;

import app.board.Level;
import app.board.MoveCounter;

import app.game.LocaleConfig;

import app.game2.GameAssets;
import app.game2.LocaleManager;
import app.game2.GameStage;
import app.game2.SoundManager;
import app.game2.UiFactory;
import app.game2.Util;

import app.screen.BaseScreen;
import app.screen.FadeScreen;

import game.board.TutorialBoard;

import app.platform.PlatformBridge;

import game.screen.GameScreen;
import game.screen.LanguageScreen;
import game.screen.LoseScreen;
import game.screen.MenuScreen;
import game.screen.RateScreen;
import game.screen.ShopScreen;
import game.screen.WinScreen;

import com.badlogic.gdx.utils.Align;

import h.c.a.y.a.k.d_2;
import h.c.a.y.a.k.g_2;

// =============================================================
// Screen factory (UI construction)
// =============================================================

public class ScreenFactory {

    /**
     * Set by GameController to onLevelChosen, and called with the level number by the next,
     * previous and replay buttons.
     */
    public static Util.Callback<Integer> levelSelectListener;
    public static Runnable onExit;

    // ----------------------------
    // Base background binding (uses selected asset)
    // ----------------------------
    public static void registerBackground(String screenKey, BaseScreen screen) {
        // Keyed by screenKey, so rebuilding a screen replaces its background listener, and the
        // current background is applied at once.
        GameState.bgSelector.addListener(screenKey, (item) -> {
            d_2 bg = screen.findActorAs("bg", d_2.class);
            bg.x0(UiFactory.createImage(GameAssets.getRegion(item)));
        });
    }

    // ----------------------------
    // Dialog screens
    // ----------------------------
    public static FadeScreen createDialog(String title, String message) {
        // The back key plays the pop sound and closes the dialog; createConfirmDialog,
        // createChoiceDialog and showVideoReward all start from this dialog.
        FadeScreen dialog = new FadeScreen("Dialog");

        dialog.onResume = () -> {
            SoundManager.playSound("pop");
            dialog.hide();
        };

        dialog.findActorAs("lbTitle", g_2.class).F0(title);
        dialog.findActorAs("lbContent", g_2.class).F0(message);

        return dialog;
    }

    // ----------------------------
    // Dialog screens
    // ----------------------------
    public static FadeScreen createConfirmDialog(String title, String message, Runnable onConfirm) {

        // Turns the two-button dialog into a single centred "OK" button; onConfirm may be null, in
        // which case the button only closes the dialog.
        FadeScreen dialog = createDialog(title, message);
        dialog.findButton("btNo").o0(false);
        ((g_2) dialog.findGroup("btYes").GetActor("label")).F0("OK");
        dialog.findButton("btYes").q0(GameStage.screenWidth / 2, Align.center);

        dialog.addPopClickListener("btYes", () -> {
            dialog.hide();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });

        return dialog;
    }

    /**
     * Either handler may be null, and both buttons close the dialog before running their handler.
     */
    public static FadeScreen createChoiceDialog(String title, String message, Runnable onNo, Runnable onYes) {
        FadeScreen dialog = createDialog(title, message);

        dialog.addPopClickListener("btNo", () -> {
            dialog.hide();
            if (onNo != null) {
                onNo.run();
            }
        });

        dialog.addPopClickListener("btYes", () -> {
            dialog.hide();
            if (onYes != null) {
                onYes.run();
            }
        });

        return dialog;
    }

    // ----------------------------
    // Game UI
    // ----------------------------
    public static GameScreen createGameScreen() {
        GameScreen screen = new GameScreen();

        screen.addPopClickListener("star", () -> createShopScreen().show());

        screen.addPopClickListener("btPause", () -> createPauseScreen().show());
        screen.addPopClickListener("btGuide", () -> createTutorialScreen().show());

        // Raises GameState.level itself before the request; for example, 5 becomes 6, and
        // onLevelChosen shows the alert and the menu if level 6 does not exist.
        screen.addPopClickListener("btNext", () -> {
            GameState.level++;
            levelSelectListener.call(GameState.level);
        });

        screen.addPopClickListener("btPre", () -> {
            // Clamps at 1, so pressing previous on the first level replays it.
            GameState.level--;
            if (GameState.level < 1) {
                GameState.level = 1;
            }
            levelSelectListener.call(GameState.level);
        });

        // The back key opens a new pause screen on each press.
        screen.onResume = () -> {
            SoundManager.playSound("pop");
            createPauseScreen().show();
        };

        registerBackground("game", screen);

        PlatformBridge.instance.logScreen("game_screen");
        return screen;
    }

    // ----------------------------
    // Shop screen
    // ----------------------------
    public static void bindItemGroup(final String grName, final ShopScreen screen, final MoveCounter counter) {

        // The counter's limit is shown as the price, and its count is shown as the number the
        // player owns.
        screen.setBuyPrice(grName, counter.limit);
        screen.setItemPrice(grName, counter.count);

        screen.setBuyAction(grName, () -> {
            // If reachedLimit is false for the current score, a video offer appears instead.
            // Otherwise, for example with score 900 and limit 400, the animation runs from 900 to
            // 500, 400 is deducted and the count goes up by one.
            if (!counter.reachedLimit(GameState.score)) {

                showVideoRewardPrompt(screen);

                return;
            }

            final int from = GameState.score;
            final int to = GameState.score - counter.limit;

            screen.spendCoins(from, to);
            GameState.addScore(-counter.limit);
            counter.advance(1);

            screen.setItemPrice(grName, counter.count);
        });

    }

    // ----------------------------
    // Language screen
    // ----------------------------
    public static LanguageScreen createLanguageScreen() {

        // Opens with the current locale and the supported list. A choice stores the full locale
        // and sets only the language code; for example, "vi_VN" gives "vi", which makes the menu
        // show "logo-vi".
        LanguageScreen screen = new LanguageScreen(
                LocaleConfig.getLocale(),
                LocaleConfig.getLocales());

        screen.onLanguageSelected = code -> {
            LocaleConfig.setLocale(code);
            LocaleManager.setCode(code.split("_")[0]);
        };

        // Registered under the fixed key "language", so the title refreshes on each language
        // change.
        LocaleManager.addListener("language", tr -> {
            screen.findIChild("lbTitle").Refresh();
        });

        // Setting GameState.testingUnlocked here is what later makes startLevel enable the stage buttons.
        screen.onAllLoaded = () -> {
            createConfirmDialog("Test", "Unlocked Level Testing", null)
                    .show();
            GameState.testingUnlocked = true;
        };

        PlatformBridge.instance.logScreen("language_screen");

        return screen;
    }

    // ----------------------------
    // Lose screen
    // ----------------------------
    public static LoseScreen createLoseScreen(Level level) {

        LoseScreen screen = new LoseScreen();

        // Continuing needs a rewarded video, and only a granted reward closes the screen and adds
        // 120 to the level's leftValue.
        screen.addPopClickListener("btContinue", () -> {
            showVideoReward(
                    LocaleManager.translate("video_continue_content"),
                    () -> {
                        screen.hide();
                        level.leftValue += 120;
                        PlatformBridge.instance.logLevelContinue(level.level);
                    });
        });

        screen.addPopClickListener("btReplay", () -> {
            screen.hide();
            // Replays currentLevel, the level that was just lost, even if GameState.level is
            // higher.
            levelSelectListener.call(GameState.currentLevel);
            PlatformBridge.instance.showInterstitial();
        });

        screen.addPopClickListener("btExit", () -> {
            screen.hide();
            onExit.run();
            PlatformBridge.instance.showInterstitial();
        });

        // The banner is shown while this screen is active and hidden when it closes; the menu,
        // pause and win screens do the same.
        screen.onEnter = () -> PlatformBridge.instance.showBanner(true);
        screen.onExit = () -> PlatformBridge.instance.showBanner(false);

        PlatformBridge.instance.logScreen("lose_screen");
        return screen;
    }

    // ----------------------------
    // Menu screen
    // ----------------------------
    public static MenuScreen createMenuScreen(Runnable onPlay) {

        MenuScreen screen = new MenuScreen();

        // On the menu, the back key offers a quit dialog; No has no handler and only closes it,
        // while Yes exits the app.
        screen.onResume = () -> {
            SoundManager.playSound("pop");
            createChoiceDialog(
                    LocaleManager.translate("alert"),
                    LocaleManager.translate("quit_content"),
                    null,
                    () -> Util.exit())
                    .show();
        };

        // The menu hides before onPlay runs, and onPlay leads to GameController.showLevelFlow.
        screen.addPopClickListener("btPlay", () -> {
            screen.hide();
            onPlay.run();
        });

        screen.addPopClickListener("btRate", () -> {
            PlatformBridge.instance.rateApp();
        });

        screen.addPopClickListener("btLanguage", () -> {
            createLanguageScreen().show();
        });

        screen.addPopClickListener("btShop", () -> {
            createShopScreen().show();
        });

        screen.onEnter = () -> PlatformBridge.instance.showBanner(true);
        screen.onExit = () -> PlatformBridge.instance.showBanner(false);

        registerBackground("menu", screen);

        // On each language change, the play button is refreshed and the logo is chosen by code:
        // "vi" gets "logo-vi" and every other code gets "logo-en".
        LocaleManager.addListener("menu", tr -> {
            screen.findGroup("btPlay").Refresh();

            screen.scaleLogoParts(
                    GameAssets.getRegion(
                            tr.equals("vi") ? "logo-vi" : "logo-en"));
        });

        PlatformBridge.instance.logScreen("menu_screen");

        return screen;
    }

    // ----------------------------
    // Pause screen
    // ----------------------------
    public static FadeScreen createPauseScreen() {

        // A new pause screen is built each time it opens; its buttons close it and then show an
        // interstitial.
        FadeScreen screen = new FadeScreen("Pause");

        screen.onResume = () -> {
            SoundManager.playSound("pop");
            screen.hide();
        };

        screen.addPopClickListener("btResume", () -> {
            screen.hide();
            PlatformBridge.instance.showInterstitial();
        });

        screen.addPopClickListener("btReplay", () -> {
            screen.hide();
            levelSelectListener.call(GameState.currentLevel);
            PlatformBridge.instance.showInterstitial();
        });

        screen.addPopClickListener("btHome", () -> {
            screen.hide();
            onExit.run();
            PlatformBridge.instance.showInterstitial();
        });

        // ----------------Toggle Sound ON/OFF -----------------
        screen.onEnter = () -> PlatformBridge.instance.showBanner(true);
        screen.onExit = () -> PlatformBridge.instance.showBanner(false);

        d_2 sound = screen.findGroup("btSound").GetActor("icon", d_2.class);
        UiFactory.addClickListener(screen.findActor("btSound"), () -> {
            SoundManager.toggleSound();
            SoundManager.playSound("pop");
        });
        // The sound icon follows the sound state, showing "icon_SoundOff" when the state is paused
        // and "icon_SoundOn" otherwise.
        SoundManager.addSoundListener("pause", (Boolean isSoundPaused) -> {
            sound.x0(UiFactory.createImage(GameAssets.getRegion(isSoundPaused ? "icon_SoundOff" : "icon_SoundOn")));
        });
        // --------------------------------

        // ----------------Toggle Music ON/OFF -----------------
        d_2 music = screen.findGroup("btMusic").GetActor("icon", d_2.class);
        UiFactory.addClickListener(screen.findActor("btMusic"), () -> {
            SoundManager.toggleMusic();
            SoundManager.playSound("pop");
        });
        SoundManager.addMusicListener("pause", (Boolean isMusicPaused) -> {
            music.x0(
                    UiFactory.createImage(
                            GameAssets.getRegion(
                                    isMusicPaused ? "icon_MusicOff" : "icon_MusicOn")));
        });
        // --------------------------------

        // ----------------Toggle  Vibrate -----------------
        d_2 vibrate = screen.findGroup("btVibrate").GetActor("icon", d_2.class);
        UiFactory.addClickListener(screen.findActor("btVibrate"), () -> {
            SoundManager.toggleVibrate();
            SoundManager.playSound("pop");
        });
        // Unlike sound and music, this flag is true when vibration is on, so the icon names are in
        // the opposite order.
        SoundManager.addVibrateListener("pause", (Boolean isVibrateOn) -> {
            vibrate.x0(
                    UiFactory.createImage(
                            GameAssets.getRegion(
                                    isVibrateOn ? "icon_vibrate_on" : "icon_vibrate_off")));
        });
        // --------------------------------

        PlatformBridge.instance.logScreen("pause_screen");
        return screen;
    }

    // ----------------------------
    // Rate screen
    // ----------------------------
    public static RateScreen createRateScreen(Runnable onRate) {

        RateScreen screen = new RateScreen();

        screen.addPopClickListener("btRate", () -> {
            screen.hide();
            PlatformBridge.instance.rateApp();
            onRate.run();
        });

        PlatformBridge.instance.logScreen("rate_screen");
        return screen;
    }

    // ----------------------------
    // Shop screen
    // ----------------------------
    public static ShopScreen createShopScreen() {

        // Shows the current score, sets the video offer to 400, and connects the hint, shuffle and
        // time counters to their groups.
        ShopScreen screen = new ShopScreen();
        screen.setMoneyText(GameState.score);

        screen.showVideoReward(400);

        bindItemGroup("grHint", screen, GameState.hintItem);
        bindItemGroup("grShuffle", screen, GameState.shuffleItem);
        bindItemGroup("grTime", screen, GameState.timeItem);

        // This button plays the video directly, without the blocking counter or a confirm dialog.
        // Only a granted reward adds 400; for example, a score of 100 becomes 500.
        screen.addPopClickListener("btVideo", () -> {
            PlatformBridge.instance.showRewardedVideo((Boolean isRewarded) -> {
                if (isRewarded) {
                    final int from = GameState.score;
                    final int to = GameState.score + 400;

                    screen.spawnCoinBurst(from, to);
                    GameState.addScore(400);
                }
            });
        });

        // Binding each table calls select again on the stored item, which also notifies the
        // background and block-config listeners.
        GameState.blockSelector.bindTable(
                screen.findGroup("grBlock").GetIChild("table", ITable.class));

        GameState.bgSelector.bindTable(
                screen.findGroup("grBG").GetIChild("table", ITable.class));

        registerBackground("shop", screen);

        // Both hooks are replaced each time a shop is built, so purchases and refusals always act
        // on the newest shop's coin display.
        ItemSelector.shopBuyAction = (price) -> {
            final int from = GameState.score;
            final int to = GameState.score - price;

            screen.spendCoins(from, to);
            GameState.addScore(-price);
        };

        ItemSelector.onInsufficient = () -> {
            showVideoRewardPrompt(screen);
        };

        PlatformBridge.instance.logScreen("shop_screen");
        return screen;
    }

    // ----------------------------
    // Tutorial screen
    // ----------------------------
    public static TutorialBoard createTutorialStep(Level template, BaseScreen screen) {

        // Each step copies the template, so a completed tutorial board starts again from the same
        // layout after a delay of 1.
        Level level = new Level(template);

        TutorialBoard board = new TutorialBoard(level, screen);
        board.onComplete = (lv) -> {
            screen.runDelayed(() -> createTutorialStep(template, screen), 1);
        };

        return board;
    }

    public static FadeScreen createTutorialScreen() {
        final Level levelTemplate = new Level();
        levelTemplate.width = 7;
        levelTemplate.height = 3;

        // 21 values, three rows of seven, matching the 7 by 3 size set above.
        levelTemplate.boardData = "1,3,-1,2,4,2,1," + "-1,-1,-1,-1,-1,3,-1," + "-1,1,4,2,4,3,-1";

        FadeScreen screen = new FadeScreen("Tutorial");
        screen.onResume = screen::hide;
        screen.addPopClickListener("btExit", screen::hide);

        // Only the first step is created here; each completion then creates the next board on the
        // same screen.
        createTutorialStep(levelTemplate, screen);
        PlatformBridge.instance.logScreen("tutorial_screen");
        return screen;
    }

    // ----------------------------
    // Win screen
    // ----------------------------
    public static WinScreen createWinScreen(final int level, final int score) {

        WinScreen screen = new WinScreen(level, score);

        screen.addPopClickListener("btNext", () -> {
            screen.hide();
            // Uses the level number this screen was built with, not GameState.level; for example,
            // winning level 4 requests level 5.
            levelSelectListener.call(level + 1);
            PlatformBridge.instance.showInterstitial();
        });

        screen.addPopClickListener("btReplay", () -> {
            screen.hide();
            levelSelectListener.call(level);
            PlatformBridge.instance.showInterstitial();
        });

        screen.addPopClickListener("btShop", () -> createShopScreen().show());

        screen.onEnter = () -> PlatformBridge.instance.showBanner(true);
        screen.onExit = () -> PlatformBridge.instance.showBanner(false);

        PlatformBridge.instance.logScreen("win_screen");
        return screen;
    }

    /**
     * Puts 400 in place of "*" in the prompt text, the same amount the reward adds to the score.
     */
    public static void showVideoRewardPrompt(ShopScreen screen) {
        showVideoReward(
                LocaleManager.translate("video_reward_content").replace("*", "400"),
                () -> {
                    final int from = GameState.score;
                    final int to = GameState.score + 400;

                    screen.spawnCoinBurst(from, to);
                    GameState.addScore(400);
                });
    }

    public static void showVideoReward(String content, final Runnable onReward) {
        // When no video is ready, nothing is shown and the blocking counter is left unchanged.
        if (!PlatformBridge.instance.isRewardedVideoReady()) {
            return;
        }

        // Blocking starts before the dialog opens. Declining (No or the back key) releases it at
        // once; watching releases it inside the video result callback, whether the reward was
        // granted or not.
        GameState.incrementBlocking();

        BaseScreen dialog = createChoiceDialog(
                LocaleManager.translate("video_reward"),
                content,
                GameState::decrementBlocking,
                () -> {
                    PlatformBridge.instance.showRewardedVideo((Boolean isRewarded) -> {
                        if (isRewarded) {
                            onReward.run();
                        }
                        GameState.decrementBlocking();
                    });
                });

        // Keeps the dialog's original back handler, which plays the pop sound and closes the
        // dialog, and then also releases the blocking.
        Runnable back = dialog.onResume;
        dialog.onResume = () -> {
            back.run();
            GameState.decrementBlocking();
        };

        // The Yes button is relabelled with the translated "watch" text.
        dialog.findGroup("btYes").GetActor("label", g_2.class)
                .F0(LocaleManager.translate("watch"));
        dialog.show();
        PlatformBridge.instance.logScreen("video_reward_screen");
    }
}
