/*
 * Holds the game's shared state in static fields: the unlocked level, the level being played, the
 * score, the three shop counters, the cosmetic selectors, the effect pools and a blocking counter.
 * loadProgress must run before anything else reads these fields. It creates the counters, restores
 * level and score from storage, and then builds the selectors and pools. Score and level are
 * written back through Util on each change. The resume save is a JSON string under levelResumeKey
 * that saveLevel writes and clears and loadSavedLevel reads.
 */
package app.game3;

import app.board.BlockConfig;
import app.board.BoardGrid;
import app.board.Level;
import app.board.MoveCounter;

import app.game.PoolStore;

import app.game2.AnimatedActor;
import app.game2.GameAssets;
import app.game2.JsonUtil;
import app.game2.LocaleManager;
import app.game2.UiFactory;
import app.game2.Util;

import app.platform.PlatformBridge;

import h.c.a.w.m_2;
import h.c.a.y.a.k.d_2;
import h.c.a.z.z;

import java.util.HashMap;
import java.util.Map;

// =============================================================
// Game State (singleton-like holder)
// =============================================================

public class GameState {

    /**
     * Highest unlocked level, stored under "level". The game screen's next and previous buttons
     * also change it directly.
     */
    public static int level = 1;
    /**
     * 300 is only the starting value; loadProgress passes it as the default, so it applies only
     * when no score is stored yet.
     */
    public static int score = 300;
    public static MoveCounter hintItem;
    public static MoveCounter shuffleItem;
    public static MoveCounter timeItem;

    /**
     * Counts nested blocking requests. showVideoReward adds one per dialog it opens and takes it
     * away once, and isBlocking is true while any request is open.
     */
    public static int blockingCount = 0;
    public static boolean testingUnlocked;
    /**
     * The level being played, as set by setLevel. It can be lower than level when an earlier level
     * is replayed.
     */
    public static int currentLevel = 1;
    /**
     * Storage key for the resume JSON; saveLevel(null) writes an empty string here to mean there
     * is no game to resume.
     */
    public static String levelResumeKey = "level_resume";

    // Score
    public static void addScore(int amount) {
        // Negative amounts are used for purchases; for example, 500 plus -400 leaves 100, and the
        // result is stored at once.
        score += amount;
        Util.putInt("score", score);
    }

    // Level completion
    public static void finishLevel(boolean won) {
        // Clears the resume save first, so a level that has been won or lost is not resumed later.
        saveLevel(null);

        // The unlocked level moves forward only when the highest one is won. Winning a replay,
        // such as currentLevel 2 while level is 5, leaves it at 5.
        if (won && currentLevel == level) {
            level++;
            Util.putInt("level", level);
        }

        if (won) {
            PlatformBridge.instance.logLevelComplete(currentLevel);
        } else {
            PlatformBridge.instance.logLevelFail(currentLevel);
        }
    }

    // Font asset name for the current language
    public static String getFontName() {
        // Maps the current language code to a font asset name; any code not listed here gets
        // "font".
        String code = LocaleManager.currentCode();
        if (code.equals("ru")) {
            return "font_russian";
        }
        if (code.equals("th")) {
            return "font_thai";
        }
        if (code.equals("ja")) {
            return "font_japan";
        }
        if (code.equals("ko")) {
            return "font_korea";
        }
        if (code.equals("zh")) {
            return "font_taiwan";
        }
        return "font";
    }

    // Factory
    public static BoardGrid createBoard(m_2 area, Level level) {
        // Passes the fixed values 100, 100, 6 and 6 to the BoardGrid constructor, then sizes the
        // grid from the level's width and height.
        BoardGrid board = new BoardGrid(area, 100f, 100f, 6f, 6f);
        board.setGridSize(level.width, level.height);
        return board;
    }

    // Resume
    public static Level loadSavedLevel() {
        // Any exception while parsing the stored string or building the Level gives null, which
        // showLevelFlow treats as having no saved game.
        try {
            h.c.a.z.p_2 json = JsonUtil.ToJsonValue(Util.getString(levelResumeKey, ""));
            return new Level(json);
        } catch (Exception e) {
            return null;
        }
    }

    // Pools
    public static String blockLightKey = "block_light";
    public static String blockFlashKey = "block_flash";
    public static String starKey = "game_star";

    /**
     * Fills three pools ahead of time, with 3, 10 and 10 instances. Each factory builds its object
     * from the asset that has the same key as the pool.
     */
    public static void registerPools() {
        PoolStore.registerFilled(blockLightKey, new z<AnimatedActor>() {
            public AnimatedActor e() {
                return new AnimatedActor(GameAssets.getParticleEffect(blockLightKey));
            }
        }, 3);

        PoolStore.registerFilled(blockFlashKey, new z<AnimatedActor>() {
            public AnimatedActor e() {
                return new AnimatedActor(GameAssets.getParticleEffect(blockFlashKey));
            }
        }, 10);

        PoolStore.registerFilled(starKey, new z<d_2>() {
            public d_2 e() {
                return UiFactory.createSizedImage(GameAssets.getRegion(starKey));
            }
        }, 10);
    }

    public static ItemSelector bgSelector;
    public static ItemSelector blockSelector;
    public static BlockConfig selectedBlockConfig;

    public static void initSelectors() {
        // An item is affordable when the score is at least its price; for example, a score of 150
        // against a price of 200 gives false.
        ItemSelector.unlockCheck = (Integer price) -> score >= price;

        // Block skins
        String[] blocks = new String[] { "block1", "block2", "block3", "block4", "block5", "block6", "block7",
                "block8" };
        // Names and prices are parallel arrays, and bindTable relies on them having the same
        // length.
        blockSelector = new ItemSelector("block", blocks, new int[] { 200, 200, 200, 200, 200, 200, 200, 200 });

        // Backgrounds
        String[] backgrounds = new String[] { "bg1", "bg2", "bg3", "bg4", "bg5", "bg6" };
        bgSelector = new ItemSelector("bg", backgrounds, new int[] { 200, 200, 200, 200, 200, 200 });

        // Block configuration per block skin
        final Map<String, BlockConfig> configs = new HashMap<>();
        configs.put("block1", new BlockConfig(96, 96, 0, 6, 0, 0, 0, 0, 12));
        configs.put("block2", new BlockConfig(96, 96, 0, 14, 0, 14, 0, 1, 10));
        configs.put("block3", new BlockConfig(96, 96, 0, 14, 0, 14, 0, 1, 10));
        configs.put("block4", new BlockConfig(96, 96, 0, 14, 0, 14, 0, 1, 10));
        configs.put("block5", new BlockConfig(96, 96, 0, 6, 0, 0, 0, 0, 12));
        configs.put("block6", new BlockConfig(96, 96, 0, 6, 0, 0, 0, 1, 10));
        configs.put("block7", new BlockConfig(96, 96, 0, 14, 0, 14, 0, 1, 10));
        configs.put("block8", new BlockConfig(96, 96, 0, 6, 0, 0, 0, 1, 10));

        // addListener calls the callback at once, so selectedBlockConfig is set from the stored
        // selection as soon as initSelectors runs.
        blockSelector.addListener("cf", item -> {
            selectedBlockConfig = configs.get(item);
        });
    }

    public static boolean isBlocking() {
        return blockingCount != 0;
    }

    public static void loadProgress() {
        // The counters are built again on every call; GameController.showGameScreen attaches the
        // label listeners to them later.
        hintItem = new MoveCounter("hint", 5, 400);
        shuffleItem = new MoveCounter("shuffle", 5, 400);
        timeItem = new MoveCounter("time", 5, 200);

        blockingCount = 0;

        level = Util.getInt("level", 1);
        // Play starts at the highest unlocked level until setLevel chooses another.
        currentLevel = level;
        score = Util.getInt("score", score);

        // The selectors are built before the pools, and both depend on assets that are already
        // loaded.
        initSelectors();
        registerPools();
    }

    public static void incrementBlocking() {
        blockingCount++;
    }

    public static void decrementBlocking() {
        blockingCount--;
    }

    public static void saveLevel(Level level) {
        // null clears the resume entry; any other level is stored as minimal JSON, which
        // loadSavedLevel reads back.
        if (level == null) {
            Util.putString(levelResumeKey, "");
            return;
        }
        Util.putString(levelResumeKey, level.toJson().h0(h.c.a.z.q.c_2.minimal));
    }

    public static void setLevel(int level) {
        // Every level start goes through here, so the level-start event is logged once per start.
        currentLevel = level;
        PlatformBridge.instance.logLevelStart(level);
    }
}
