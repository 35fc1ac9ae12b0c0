/*
 * Runs the main game screen's board on top of BaseBoard. It links the level's timer to the screen,
 * registers the hint, shuffle, time and auto buttons, and plays one of three randomly chosen intro
 * animations. Its onTilesFired override, reached through the buffer's resolver, also sends a
 * pooled star flying from each path point to the star button, saves the board and notifies
 * onTurnEnd. Shuffle and extra time go through the shared GameState items, whose onUse callbacks
 * call back into this board.
 */
package game.board;

import app.board.TileBoard;
import app.board.Level;
import app.board.Tile;
import app.board.TileBuffer;

import app.game3.GameState;

import game.screen.GameScreen;

import app.view.TileActor;

import app.game.MathUtil;
import app.game.PathMoveAction;
import app.game.PoolStore;

import app.game2.AnimatedActor;
import app.game2.GameStage;
import app.game2.ScreenUtil;
import app.game2.SoundManager;
import app.game2.UiFactory;

import app.screen.BaseScreen;

import com.badlogic.gdx.utils.Align;

import h.c.a.w.f_2;
import h.c.a.w.n_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.c_2;
import h.c.a.y.a.k.d_2;

import java.util.List;

public class GameBoard extends BaseBoard {

    public GameScreen screen;
    /**
     * Stays true for 0.1 after a coin sound and suppresses further coin sounds during that time.
     */
    public boolean coinPending;
    public ScreenUtil.Callback<Level> onTurnEnd;

    public GameBoard(Level level, GameScreen screen) {
        super("board", level, screen.gameActor);
        level.onTimeChanged = sec -> screen.setTimeLeft((int) level.leftValue);
        level.onFinished = () -> notifyTimeUp(level);
        this.screen = screen;
        // Time runs down only while this screen is on top and GameState is not blocking.
        screen.onUpdate = delta -> {
            if (screen.isTop() && !GameState.isBlocking()) {
                level.reduceTime(delta);
            }
        };

        screen.setLevelAndMoves(level.level, level.score);

        // The buttons call the items' use, and these hooks carry out the shuffle or time bonus, so
        // those effects run only through the items.
        GameState.shuffleItem.onUse = () -> onAddClicked();
        GameState.timeItem.onUse = () -> onTimeClicked();

        screen.registerButton("btHint", () -> showHint());
        screen.registerButton("btShuffle", GameState.shuffleItem::use);
        screen.registerButton("btTime", GameState.timeItem::use);
        screen.registerButton("btAuto", () -> autoPlay(screen));

        // Each value from 1 to 3 selects one intro animation applied to all tiles.
        int mode = MathUtil.randomInt(1, 3);
        if (mode == 1) {
            hintRowFade();
        }
        if (mode == 2) {
            hintColumnSlide();
        }
        if (mode == 3) {
            hintRowSpin();
        }
    }

    private void notifyTimeUp(Level level) {
        onTimeUp.accept(level);
    }

    private void beepAll(List<Tile> tiles) {
        beepTiles(tiles);
    }

    /**
     * Every hint tile blinks, and the callback compares each tile with tiles.get(0), so only the
     * first tile plays the beep.
     */
    public final void beepTiles(List<Tile> tiles) {
        for (Tile tile : tiles) {
            getActor(tile).blink(() -> {
                // only the first tile of the hint plays the sound
                if (tile.equals(tiles.get(0))) {
                    SoundManager.playSound("beep");
                }
            });
        }
    }

    private void showHint() {
        // With no available match nothing happens and the hint item is not used; otherwise onUse
        // is reset to capture this hint before use.
        List<Tile> arr = logic.findHint();
        if (arr == null) {
            return;
        }
        GameState.hintItem.onUse = () -> beepAll(arr);
        GameState.hintItem.use();
    }

    private void autoPlay(GameScreen screen) {
        // The first auto step waits 3, and the screen's buttons are disabled.
        startAuto(3);
        screen.setButtonsEnabled(false);
    }

    @Override
    public void bindTiles(TileBoard tiles, TileBuffer buffer) {
        tiles.setOnChanged(null);
        super.bindTiles(tiles, buffer);
    }

    @Override
    public void onTilesFired(List<Tile> tiles, List<n_2> path) {
        state.score += path.size();
        for (Tile tile : tiles) {
            logic.removeTile(tile);
        }
        animateCollect(tiles);
        for (n_2 pos : path) {
            spawnCoin(pos, MathUtil.randomFloat(0.0f, 0.4f));
        }
        logic.settle();
        screen.runDelayed(() -> checkDone(), 0.4f);
        logic.writeBoardData();
        if (onTurnEnd != null) {
            onTurnEnd.accept(state);
        }
        if (logic.isFinished()) {
            onComplete.accept(state);
        }
        if (autoMode) {
            scheduleIdle(idleDelay);
        }
    }

    private void popIn(Tile tile) {
        float val = MathUtil.randomFloat(0.0f, 0.4f);
        popTile(tile, val);
    }

    /**
     * The flash effect is scaled to the cell, placed at the actor's centre on tempLayer and
     * returned to its pool when done. In the actor's chain, setType runs only after delay and
     * hide, so the type set by the shuffle appears partway through.
     */
    public final void popTile(Tile tile, float delay) {
        TileActor block = getActor(tile);

        AnimatedActor ef = PoolStore.obtain(GameState.blockFlashKey);
        float w = viewport.cellWidth;
        float h = viewport.cellHeight;
        ef.setEmitterScale(2, w, w, h, h);
        ef.g0(block.K(Align.center), block.M(Align.center));
        tempLayer.v0(ef);
        ef.onComplete = () -> PoolStore.free(GameState.blockFlashKey, ef);

        c_2 wait = a.c(delay);
        f_2 interp = f_2.e;
        h.c.a.y.a.j.i_2 play = a.n(() -> ef.play(true));
        float step = 0.2f;
        c_2 hide = a.c(step);
        h.c.a.y.a.j.i_2 setType = a.n(() -> block.setType(tile.type));
        c_2 hold = a.c(step);
        block.c(a.r(wait, a.o(1.1f, 1.1f, step, interp), a.k(play, a.s(hide, setType, hold, a.o(1, 1, 0.2f, interp)))));
    }

    private void collectCoin(d_2 star) {
        screen.pulseStarButton();
        star.W();
        playCoinSound();
        PoolStore.free(GameState.starKey, star);
    }

    /**
     * Refreshes the actors, then shakes the shuffle button when tiles remain but findHint finds no
     * move.
     */
    private void checkDone() {
        refreshTiles();
        if (!logic.isFinished() && logic.findHint() == null) {
            screen.shakeShuffleButton();
        }
    }

    /**
     * Tiles are shuffled in logic first; popIn then updates each actor after its own random delay
     * of 0 to 0.4.
     */
    public final void onAddClicked() {
        screen.hideShuffleButton();
        logic.shuffle();
        SoundManager.playSound("makenew");
        logic.forEachTile(tile -> popIn(tile));
    }

    /**
     * Adds 60 to leftValue. A "+60s" label on a temporary BaseScreen then waits 0.6 and travels
     * for 0.6 along a curve from btTime's centre to lbTime's centre. Finally it removes itself,
     * hides that screen and plays a sound.
     */
    public final void onTimeClicked() {
        state.leftValue += 60;

        b_2 source = screen.findActor("btTime");
        b_2 target = screen.findActor("lbTime");
        n_2 from = new n_2(source.K(Align.center), source.M(Align.center));
        n_2 to = new n_2(target.K(Align.center), target.M(Align.center));
        n_2 control = MathUtil.bendPoint(from, to, 0.4f);
        n_2[] path = {from, control, to};

        BaseScreen scr = new BaseScreen();
        scr.show();
        h.c.a.y.a.k.g_2 lb = UiFactory.createLabelDefault("+60s", source.K(Align.center), source.M(Align.center), Align.center, scr.root);
        c_2 wait = a.c(0.6f);
        lb.c(a.r(wait, PathMoveAction.createDefault(path, 0.6f), a.n(() -> {
            lb.W();
            scr.hide();
            SoundManager.playSound("showhint");
        })));
    }

    /**
     * Takes a star from the pool and places it centred at pos on screen.uiActor; spawnCoin then
     * animates it.
     */
    public final d_2 createHintActor(n_2 pos) {
        d_2 coin = PoolStore.obtain(GameState.starKey);
        coin.h0(pos.e, pos.f, Align.center);
        screen.uiActor.v0(coin);
        coin.i0(0.0f);
        coin.e0(Align.center);
        coin.n0(h.c.a.y.a.i_2.disabled);
        coin.j0(0.0f);
        coin.c(a.o(1,1, 0.2f, f_2.e));
        return coin;
    }

    /**
     * The start is snapped to the grid, and the end is the star button's centre in stage
     * coordinates. The wait adds 0.4 to delay; e.g. delay 0.25 waits 0.65, flies for 0.6, and then
     * collectCoin frees the star.
     */
    public final void spawnCoin(n_2 start, float delay) {
        n_2 end = GameStage.stagePosition(screen.starButton, Align.center);
        n_2 from = viewport.snapToGrid(start);
        d_2 coin = createHintActor(from);
        n_2 control = MathUtil.bendPoint(from, end, -0.4f);
        n_2[] path = {from, control, end};

        c_2 wait = a.c(delay + 0.4f);
        coin.c(a.r(wait, PathMoveAction.createDefault(path, 0.6f), a.n(() -> collectCoin(coin))));
    }

    /**
     * Saves the actor's current spot, puts it at the right screen edge when tile.x >= half and at
     * the left edge otherwise, then moves it back over 0.4 after a random wait of 0 to 0.2. For
     * example, width 7 gives half 3, so columns 3 to 6 come from the right.
     */
    private void slideInRow(int half, Tile tile) {
        b_2 block = getActor(tile);
        n_2 position = new n_2(block.J(), block.L());
        if (tile.x >= half) {
            block.q0(GameStage.screenWidth, Align.left);
        } else {
            block.q0(0, Align.right);
        }
        float val = MathUtil.randomFloat(0.0f, 0.2f);
        c_2 wait = a.c(val);
        h.c.a.y.a.j.e_2 move = a.h(position.e, position.f, 0.4f, f_2.O);
        block.c(a.q(wait, move));
    }

    public final void hintRowFade() {
        int mid = logic.getLevel().width / 2;
        logic.forEachTile(tile -> slideInRow(mid, tile));
    }

    /**
     * Works like slideInRow, but vertically: columns left of firstToRight start at screenHeight
     * and the rest start at 0.
     */
    private void slideInColumn(int firstToRight, Tile tile) {
        b_2 block = getActor(tile);
        n_2 position = new n_2(block.J(), block.L());
        if (tile.x < firstToRight) {
            block.s0(GameStage.screenHeight, Align.bottom);
        } else {
            block.s0(0, Align.top);
        }
        float val = MathUtil.randomFloat(0.0f, 0.2f);
        c_2 wait = a.c(val);
        h.c.a.y.a.j.e_2 move = a.h(position.e, position.f, 0.4f, f_2.L);
        block.c(a.q(wait, move));
    }

    public final void hintColumnSlide() {
        int mid = logic.getLevel().width / 2;
        logic.forEachTile(tile -> slideInColumn(mid, tile));
    }

    /**
     * j0(0) is applied at once, and the a.o step back to 1 follows a random wait of 0 to 0.4, so
     * the tiles' steps are staggered.
     */
    private void pulseTile(Tile tile) {
        b_2 block = getActor(tile);
        block.j0(0.0f);
        float val = MathUtil.randomFloat(0, 0.4f);
        c_2 wait = a.c(val);
        block.c(a.q(wait, a.o(1.0f, 1.0f, 0.4f, f_2.O)));
    }

    public final void hintRowSpin() {
        logic.forEachTile(tile -> pulseTile(tile));
    }

    public final void playCoinSound() {
        // several coins may land together; the sound plays once per short window
        if (coinPending) {
            return;
        }
        SoundManager.playSound("coinPickup");
        coinPending = true;
        delayAction(() -> resetCoinPending(), 0.1f);
    }

    /**
     * Called 0.1 after a coin sound through delayAction on fxLayer.
     */
    private void resetCoinPending() {
        coinPending = false;
    }
}
