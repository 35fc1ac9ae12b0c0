/*
 * Starts the game and drives its flow between the menu, the game screen and the result screens.
 * The constructor first connects the static hooks in ScreenFactory and MoveCounter back to this
 * controller, then loads the asset packages, and only after that loading calls setup. The menu's
 * play button leads to showLevelFlow, which either resumes a saved level or starts the chosen one
 * through startLevel. The board's callbacks then end in onWin or onLose, and their screens call
 * back into onLevelChosen or showMainMenu. Progress, counters and the current level all live in
 * GameState's static fields, which this class reads and changes.
 */
package app.game3;

import app.board.Level;
import app.board.LevelList;
import app.board.MoveCounter;

import app.game.LocaleConfig;

import app.game2.GameAssets;
import app.game2.JsonUtil;
import app.game2.LocaleManager;
import app.game2.SoundManager;
import app.game2.UiFactory;
import app.game2.Util;

import game.board.GameBoard;

import app.platform.PlatformBridge;

import game.screen.GameScreen;

// =============================================================
// Game controller (event wiring + flow)
// =============================================================

public class GameController {

    /**
     * Built in setup from the "levelData" asset, so it stays null until asset loading has
     * finished; onLevelChosen depends on it.
     */
    public LevelList levelManager;
    /**
     * Assigned only by showGameScreen, and a new screen replaces it on each call. startLevel,
     * showWinScreen and checkTutorial use it, so a game screen must have been shown before they
     * run.
     */
    public GameScreen stage;

    public GameController() {
        // The win, lose, pause and game screens route every next, previous and replay button
        // through this hook, so all level changes end up in onLevelChosen.
        ScreenFactory.levelSelectListener = (_level) -> {
            onLevelChosen(_level);
        };

        ScreenFactory.onExit = () -> {
            showMainMenu();
        };

        // Each time MoveCounter fires this hook, a new shop screen is built and shown.
        MoveCounter.onExhausted = () -> {
            ScreenFactory.createShopScreen().show();
        };

        // setup is passed as the completion callback, so all work that reads assets waits until
        // "Default" and "Objects" are loaded.
        GameAssets.loadPackages(
            () -> setup(),
            "Default",
            "Objects");
    }

    /**
     * loadProgress must run before showMainMenu, because the menu's registerBackground reads
     * GameState.bgSelector, and that is created by loadProgress through initSelectors.
     */
    private void setup() {
        new SoundManager("music");
        setupLocalization();
        GameState.loadProgress();

        levelManager = new LevelList(Util.readFile(GameAssets.findNode("levelData").url));

        showMainMenu();
    }

    private void showWinScreen(final Level level) {
        ScreenFactory.createWinScreen(level.level, level.score).show();
        // Waits 0.6, in runDelayed's units, before checking the rate prompt; by then currentLevel
        // still holds the level that was just won.
        stage.runDelayed(() -> checkRatePrompt(), 0.6f);
    }

    private void updateHintLabel(Integer _hints) {
        stage.setLabelNumber("btHint", _hints);
    }

    private void updateShuffleLabel(Integer _shuffles) {
        stage.setLabelNumber("btShuffle", _shuffles);
    }

    private void updateTimeLabel(Integer _time) {
        stage.setLabelNumber("btTime", _time);
    }

    /**
     * finishLevel clears the resume save and logs the failure at once; the lose screen then
     * appears after a delay of 1.
     */
    public final void onLose(final Level level) {
        GameState.finishLevel(false);
        stage.runDelayed(
                () -> {
                    ScreenFactory.createLoseScreen(level).show();
                },
                1
        );
    }

    /**
     * finishLevel runs first and moves the unlocked level forward. For example, with currentLevel
     * 3 and level 3, level becomes 4, and then the level's score is added to the stored total.
     */
    public final void onWin(final Level level) {
        GameState.finishLevel(true);
        GameState.addScore(level.score);

        stage.runDelayed(
                () -> {
                    showWinScreen(level);
                },
                1
        );
    }

    /**
     * A non-empty remote "level_v1" string overrides levelNum and is parsed into a Level. If it is
     * empty, or if parsing or building throws, the code falls back to the level list entry for
     * levelNum.
     */
    public final Level loadLevel(int levelNum) {
        String levelSaved = PlatformBridge.instance.getRemoteString("level_v1", "");

        if (levelSaved.equals("")) {
            return levelManager.getLevel(levelNum);
        }

        try {
            h.c.a.z.p_2 data = JsonUtil.ToJsonValue(levelSaved);
            return new Level(data);
        } catch (Exception e) {
            return levelManager.getLevel(levelNum);
        }
    }

    /**
     * Loads the translation table, then sets up LocaleConfig from the supported locales, the minor
     * locales and the device locale.
     */
    public final void setupLocalization() {
        String base = Util.readFile(GameAssets.findNode("translate").url);
        new LocaleManager(base);

        String[] locales = new String[] {
                "en_US", "pt_BR", "vi_VN", "in_ID", "th_TH", "ru_RU"
        };

        String[] minors = new String[] {
                "en_GB", "pt_PT"
        };

        new LocaleConfig(
                locales,
                minors,
                PlatformBridge.instance.getDeviceLocale());

        // Only the language part of the locale is used as the code; for example, "pt_BR" becomes
        // "pt".
        LocaleManager.setCode(LocaleConfig.getLocale().split("_")[0]);

        // Registered under the key "font". On each language change it recomputes the font name;
        // for example, "ru" gives "font_russian".
        LocaleManager.addListener("font", (tr) -> {
            UiFactory.fontName = GameState.getFontName();
        });
    }

    /**
     * A known level starts at once, and level 1 also triggers the one-time tutorial. An unknown
     * number, such as the one past the last level, goes back to the menu and shows an alert that
     * has no confirm action.
     */
    public final void onLevelChosen(int levelNum) {
        if (levelManager.hasLevel(levelNum)) {
            startLevel(loadLevel(levelNum));

            if (levelNum == 1) {
                checkTutorial();
            }
        } else {
            showMainMenu();
            ScreenFactory.createConfirmDialog(
                    LocaleManager.translate("alert"),
                    LocaleManager.translate("out_of_level_content"),
                    null).show();
        }
    }

    public final void startLevel(final Level level) {
        // Buttons stay disabled until GameState.testingUnlocked has been set by the language screen.
        stage.setButtonsEnabled(GameState.testingUnlocked);

        // The board is not kept in a field. It reaches the game only through these callbacks: each
        // turn end saves resume data, and completion or time-up leads to onWin or onLose.
        GameBoard board = new GameBoard(level, stage);
        board.onTurnEnd = GameState::saveLevel;
        board.onComplete = this::onWin;
        board.onTimeUp = this::onLose;

        // Sets currentLevel. finishLevel, checkRatePrompt and the replay buttons later use it to
        // identify the level being played.
        GameState.setLevel(level.level);
    }

    /**
     * Each call builds a new game screen and points the three counter listeners at it, so the
     * btHint, btShuffle and btTime labels follow the counters.
     */
    public final void showGameScreen() {
        stage = ScreenFactory.createGameScreen();

        GameState.hintItem.setListener(this::updateHintLabel);
        GameState.shuffleItem.setListener(this::updateShuffleLabel);
        GameState.timeItem.setListener(this::updateTimeLabel);

        stage.show();
    }

    /**
     * Hides the game screen if one exists, then builds a new menu whose play button leads to
     * showLevelFlow.
     */
    public final void showMainMenu() {
        if (stage != null) {
            stage.hide();
        }

        ScreenFactory.createMenuScreen(() -> {
            showLevelFlow();
        }).show();
    }

    /**
     * Stops once the "rate" flag is stored. Otherwise it splits the remote "rate_at_level" value
     * (default "4_10" gives 4 and 10) and shows the rate screen when currentLevel equals one of
     * those numbers.
     */
    public final void checkRatePrompt() {
        boolean rated = Util.getBoolean("rate", false);
        if (rated) {
            return;
        }

        String[] levels = PlatformBridge.instance.getRemoteString("rate_at_level", "4_10").split("_");

        for (String level : levels) {
            if (Integer.parseInt(level) == GameState.currentLevel) {
                ScreenFactory.createRateScreen(() -> {
                    // The flag is stored only when the rate button is pressed, so closing the
                    // screen another way lets it appear again at a later matching level.
                    Util.putBoolean("rate", true);
                }).show();
            }
        }
    }

    /**
     * Shows the tutorial only while the "tutorial" flag is unset; the flag is stored when the
     * delayed tutorial screen opens.
     */
    public final void checkTutorial() {
        boolean tutorialShown = Util.getBoolean("tutorial", false);
        if (tutorialShown) {
            return;
        }

        stage.runDelayed(() -> {
            ScreenFactory.createTutorialScreen().show();
            Util.putBoolean("tutorial", true);
        }, 1);
    }

    /**
     * A saved game in progress takes priority. With no saved game, play goes to GameState.level,
     * which is the highest unlocked level.
     */
    public final void showLevelFlow() {
        showGameScreen();

        Level level = GameState.loadSavedLevel();
        if (level != null) {
            startLevel(level);
        } else {
            onLevelChosen(GameState.level);
        }
    }
}
