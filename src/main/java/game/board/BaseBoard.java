/*
 * Drives a tile-matching board. init builds a TileBoard and a TripleBuffer, and wires the buffer's
 * callbacks to selection highlighting, tile matching, laser paths drawn by TileTransitionSequence,
 * and onTilesFired. It also creates one TileActor per tile in the actors map. Taps toggle tiles in
 * the buffer; once the buffer resolves a match, onTilesFired scores it, removes the tiles,
 * animates them out and later calls refreshTiles to move the remaining actors onto their settled
 * cells. In auto mode, scheduleIdle, autoPlayStep and scheduleAll form a loop that taps each tile
 * of logic.findHint in turn, and each fired match arms the next round.
 */
package game.board;

import app.board.BoardGrid;
import app.board.Level;
import app.board.PathFinder;
import app.board.Tile;
import app.board.TileBoard;
import app.board.TileBuffer;
import app.board.TripleBuffer;

import app.game3.GameState;

import app.view.TileActor;

import app.game.PoolStore;
import app.game.tiles.TileTransitionSequence;

import app.game2.AnimatedActor;
import app.game2.GameAssets;
import app.game2.GameStage;
import app.game2.ScreenUtil;
import app.game2.SoundManager;
import app.game2.UiFactory;

import com.badlogic.gdx.utils.Align;

import h.c.a.u.s.m_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.f_2;
import h.c.a.y.a.j.a;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseBoard {

    public Level state;
    public TileBoard logic;
    public TileBuffer buffer;
    public BoardGrid viewport;
    public ScreenUtil.Callback<Level> onComplete;
    /**
     * Filled by addTile with one actor per tile of logic; refreshTiles and the animations look
     * actors up here, so every tile that logic returns must have an entry.
     */
    public Map<Tile, TileActor> actors = new HashMap<>();
    public e_2 fxLayer, tempLayer;
    /**
     * When true, taps on actors are ignored and onTilesFired re-arms scheduleIdle after each
     * match.
     */
    public boolean autoMode;
    public float idleDelay = 1f;
    public float fallDelay = 0.6f;
    public ScreenUtil.Callback<Level> onTimeUp;
    public String tag;

    /**
     * Each matched path is first stripped of collinear points, then converted from grid indices to
     * board coordinates before the laser plays it.
     */
    private void applyPaths(TileTransitionSequence laser, PathFinder pathFinder, List<List<h.c.a.w.n_2>> paths) {
        for (List<h.c.a.w.n_2> path : paths) {
            laser.playSequence(toBoardPoints(pathFinder.removeCollinear(path)));
        }
    }

    /**
     * Toggles directly in the buffer, bypassing the autoMode check in the actor's tap listener, so
     * auto-play can still select tiles.
     */
    private void notifyTileTap(Tile tile) {
        buffer.toggle(tile);
    }

    private void autoPlayStep() {
        scheduleAll(fallDelay);
    }

    private void placeFace(Tile tile, float x, float y, int align, int width, int height) {
        UiFactory.setBounds(getActor(tile).face, x, y, align, width, height);
    }

    private void fitFace(Tile tile) {
        GameState.selectedBlockConfig.placeFace((x, y, align, width, height) -> placeFace(tile, x, y, align, width, height));
    }

    /**
     * Re-applies the selected block config's face layout to every tile's actor; it runs when the
     * selector fires under tag + "resize".
     */
    private void fitFaces(TileBoard tiles, String sel) {
        tiles.forEachTile(tile -> fitFace(tile));
    }

    /**
     * Runs when the selector fires under tag + "block"; it reads viewport each time, so viewport
     * must already exist.
     */
    private void setupBlock(m_2 region, String sel) {
        GameState.selectedBlockConfig.setCellSize(viewport.cellWidth, viewport.cellHeight);
        region.o(GameAssets.getRegion(sel));
    }

    private void addTile(m_2 region, TileBuffer buffer, Tile tile) {
        // The actor starts at the tile's grid position, anchored bottom-left with the viewport's
        // cell size.
        h.c.a.w.n_2 pos = viewport.tilePosition(tile.x, tile.y);
        TileActor actor = new TileActor(region, tile.type, pos.e, pos.f, Align.bottomLeft, viewport.cellWidth, viewport.cellHeight, fxLayer);
        actor.e(new h.c.a.y.a.l.c_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                // taps are ignored while the board plays itself
                if (!autoMode) {
                    buffer.toggle(tile);
                }
                // The tap counts as handled even when autoMode ignores it.
                return true;
            }
        });
        actors.put(tile, actor);
    }

    private void selectTile(Tile tile) {
        SoundManager.playSound("select");
        actors.get(tile).beginSelect();
        actors.get(tile).setSelected(true);
    }

    private void deselectTile(Tile tile) {
        actors.get(tile).setSelected(false);
    }

    /**
     * Listener keys are built from tag, so tag must be set before init, as the three-argument
     * constructor and TutorialBoard do. The "block1" region is looked up once and shared by every
     * actor and by the "block" listener.
     */
    public void bindTiles(TileBoard logic, TileBuffer buffer) {
        m_2 region = GameAssets.getRegion("block1");
        GameState.blockSelector.addListener(tag + "block", name -> setupBlock(region, name));
        logic.forEachTile(tile -> addTile(region, buffer, tile));
        GameState.blockSelector.addListener(tag + "resize", name -> fitFaces(logic, name));
    }

    public void delayAction(Runnable action, float durationSeconds) {
        h.c.a.y.a.j.c_2 wait = a.c(durationSeconds);
        h.c.a.y.a.j.i_2 run = a.n(action);
        fxLayer.c(a.q(wait, run));
    }

    public TileActor getActor(Tile tile) {
        return actors.get(tile);
    }

    /**
     * Centres an area 100 narrower and 80 shorter than the screen, at y 12; e.g. an 800-wide
     * screen gives width 700 at x 50.
     */
    public BoardGrid createViewport(Level level) {
        float margin = 100;
        float gap = 80;
        float scrW = GameStage.screenWidth - margin;
        float scrH = GameStage.screenHeight - gap;
        float scrX = (GameStage.screenWidth - scrW) / 2.0f;
        float scrY = 12.0f;
        return GameState.createBoard(new h.c.a.w.m_2(scrX, scrY, scrW, scrH), level);
    }

    public BaseBoard() {
    }

    public BaseBoard(String tag, Level level, e_2 board) {
        this.tag = tag;
        init(level, board);
    }

    public void init(Level level, e_2 board) {
        state = level;
        board.h();
        // Both layers are created fresh on each init and added to board: fxLayer holds the live
        // tile actors and pending timed steps, and tempLayer receives collected tiles.
        fxLayer = newLayer(board);
        tempLayer = newLayer(board);

        TileTransitionSequence laser = new TileTransitionSequence(
                GameAssets.getRegion("laser1"),
                GameAssets.getRegion("laser1_v2"),
                board);
        laser.delay = 0.4f;
        TileBoard tileBoard = new TileBoard(level);
        TripleBuffer buffer = new TripleBuffer();
        buffer.onAdd = tile -> selectTile(tile);
        PathFinder pathFinder = tileBoard.pathFinder();
        buffer.onRemove = tile -> deselectTile(tile);
        buffer.matcher = tiles -> tileBoard.matchTiles(tiles);
        buffer.splitter = tiles -> pathFinder.unionPoints(tiles);
        buffer.onMatched = paths -> applyPaths(laser, pathFinder, paths);
        // Bound through this, so a subclass override such as GameBoard's runs for every match.
        buffer.resolver = this::onTilesFired;

        // buffer, logic and viewport must be assigned before bindTiles, since addTile reads
        // viewport and refreshTiles reads logic and actors.
        this.buffer = buffer;
        logic = tileBoard;
        viewport = createViewport(level);

        bindTiles(tileBoard, buffer);
        refreshTiles();
    }

    /**
     * Path entries hold grid column and row as floats; they are truncated to int and mapped
     * through viewport.cellPosition, giving an array of the same length.
     */
    public final h.c.a.w.n_2[] toBoardPoints(List<h.c.a.w.n_2> path) {
        h.c.a.w.n_2[] points = new h.c.a.w.n_2[path.size()];
        for (int i = 0; i < points.length; i++) {
            h.c.a.w.n_2 tilePos = path.get(i);
            points[i] = viewport.cellPosition((int) tilePos.e, (int) tilePos.f);
        }
        return points;
    }

    public final e_2 newLayer(e_2 board) {
        e_2 layer = new e_2();
        board.v0(layer);
        return layer;
    }

    /**
     * Score rises by the number of path points; e.g. a 4-point path adds 4. onComplete runs before
     * logic.settle, and refreshTiles waits 0.2 so the collect animation starts first.
     */
    public void onTilesFired(List<Tile> tiles, List<h.c.a.w.n_2> path) {
        state.score += path.size();
        for (Tile tile : tiles) {
            logic.removeTile(tile);
        }
        animateCollect(tiles);
        if (logic.isFinished()) {
            onComplete.accept(state);
        }
        logic.settle();
        delayAction(() -> refreshTiles(), 0.2f);

        if (autoMode) {
            scheduleIdle(idleDelay);
        }
    }

    /**
     * fxLayer is refilled from logic's current cells, from row height-1 down to 0 and column 0
     * upward. Empty cells and removed tiles are skipped. Each actor takes its tile's current type
     * and moves to its cell over 0.4.
     */
    public void refreshTiles() {
        int columns = logic.getLevel().width;
        int rows = logic.getLevel().height;
        fxLayer.A0();
        for (int i = rows - 1; i >= 0; i--) {
            for (int j = 0; j < columns; j++) {
                Tile tile = logic.tileAt(j, i);
                if (tile == null) {
                    continue;
                }
                TileActor block = actors.get(tile);
                fxLayer.v0(block);

                block.setType(tile.type);

                h.c.a.w.n_2 set = viewport.tilePosition(tile.x, tile.y);
                block.i();
                float duration = 0.4f;
                block.c(a.h(set.e, set.f, duration, h.c.a.w.f_2.e));
            }
        }
    }

    /**
     * Does nothing when the board is finished or findHint returns null. Otherwise the hint tiles
     * are tapped one by one at i times interval; e.g. three tiles with fallDelay 0.6 are tapped at
     * 0, 0.6 and 1.2.
     */
    public final void scheduleAll(float interval) {
        if (logic.isFinished()) {
            return;
        }
        List<Tile> arr = logic.findHint();
        if (arr == null) {
            return;
        }
        int i = 0;
        for (Tile tile : arr) {
            delayAction(() -> notifyTileTap(tile), i * interval);
            i++;
        }
    }

    /**
     * Each actor gets a pooled light effect that frees itself on completion. After 0.4 it calls
     * finishCollect, and it is handed to tempLayer, so refreshTiles no longer places it.
     */
    public void animateCollect(List<Tile> tiles) {
        for (Tile tile : tiles) {
            TileActor block = getActor(tile);
            block.j();

            AnimatedActor ef = PoolStore.obtain(GameState.blockLightKey);
            ef.g0(block.I() / 2.0f, block.y() / 2.0f);
            // the effect goes back to its pool once it has finished
            ef.onComplete = () -> PoolStore.free(GameState.blockLightKey, ef);
            block.w0(0, ef);
            ef.play(true);

            block.c(a.q(a.c(0.4f), a.n(() -> block.finishCollect())));
            SoundManager.playSound("catch");
            tempLayer.v0(block);
        }
    }

    /**
     * autoMode is set before the first idle step is armed, so taps are ignored from the start.
     */
    public void startAuto(float interval) {
        autoMode = true;
        scheduleIdle(interval);
    }

    /**
     * After interval, autoPlayStep runs scheduleAll with fallDelay. onTilesFired re-arms this with
     * idleDelay, so the loop goes on until no hint is found or the board finishes.
     */
    public void scheduleIdle(float interval) {
        h.c.a.y.a.j.c_2 wait = a.c(interval);
        h.c.a.y.a.j.i_2 run = a.n(() -> autoPlayStep());
        fxLayer.c(a.q(wait, run));
    }
}
