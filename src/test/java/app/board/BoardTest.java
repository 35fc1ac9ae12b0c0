/*
 * Builds small TileBoard fixtures from a comma-separated boardData string and a single
 * ShapeTransition, then checks the board's layout, every settling move, path search and tile
 * matching, the TripleBuffer's selection rules and a Level's JSON round trip. board() makes a
 * fixture, show() renders it as letter rows from the top, and settled() runs one settle() between
 * the two, so each move's result compares as a short string.
 */
package app.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.game2.JsonUtil;

import h.c.a.w.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BoardTest {

    /**
     * The moves list is cleared first so only this one move runs on settle; its area spans columns
     * 0 to width - 1 and rows 0 to height - 1, the whole board.
     */
    static TileBoard board(int width, int height, String data, String move, int dx, int dy) {
        Level level = new Level();
        level.width = width;
        level.height = height;
        level.boardData = data;
        level.moves.clear();
        level.moves.add(new ShapeTransition(ShapeTransition.TransitionType.valueOf(move), new n_2(dx, dy),
                new Bounds(0, width - 1, 0, height - 1)));
        return new TileBoard(level);
    }

    // rows from the top, letters for types 1, 2, 3 ...
    static String show(TileBoard board) {
        StringBuilder s = new StringBuilder();
        // Rows run from y = height - 1 down to 0, so the first letter group is the top row and
        // groups are joined by '/'; type 1 prints A, type 2 B, an empty cell '.'.
        for (int y = board.level.height - 1; y >= 0; y--) {
            for (int x = 0; x < board.level.width; x++) {
                Tile t = board.tileAt(x, y);
                s.append(t == null ? '.' : (char) ('A' + t.type - 1));
                // Every tile's own x and y must match the cell it sits in, so a move that shifts
                // tiles without updating their coordinates fails here.
                assertTrue(t == null || t.x == x && t.y == y);
            }
            s.append(y > 0 ? "/" : "");
        }
        return s.toString();
    }

    static String settled(int width, int height, String data, String move, int dx, int dy) {
        TileBoard board = board(width, height, data, move, dx, dy);
        board.settle();
        return show(board);
    }

    @Test
    public void boardIsBuiltFromBoardDataTopRowFirstAndWrittenBack() {
        // With width 3, the first three values fill the top row y = 1 (1,-1,2 gives A.B) and the
        // next three the bottom (CA.); -1 is an empty cell.
        TileBoard board = board(3, 2, "1,-1,2,3,1,-1", "None", 1, 0);
        assertEquals("A.B/CA.", show(board));
        // Removing the top-left tile turns the first value into -1, showing writeBoardData keeps
        // the same top-row-first order.
        board.removeTile(board.tileAt(0, 1));
        board.writeBoardData();
        assertEquals("-1,-1,2,3,1,-1", board.getLevel().boardData);
    }

    @Test
    public void eachMoveRearrangesTheRemainingTiles() {
        String nine = "1,2,3,4,5,6,7,8,9";
        assertEquals("ABC/DEF/GHI", settled(3, 3, nine, "None", 1, 0));
        assertEquals("..AB", settled(4, 1, "1,-1,2,-1", "Push", 1, 0));
        // Direction (0, -1) drops tiles down their columns: column 0 has A on top and C at the
        // bottom, so A lands in the middle row over C.
        assertEquals("../A./CB", settled(2, 3, "1,-1,-1,2,3,-1", "Push", 0, -1));
        assertEquals("DABC", settled(4, 1, "1,2,3,4", "Roll", 1, 0));
        // Rows move up one and the top row wraps to the bottom: AB/CD/EF becomes CD/EF/AB.
        assertEquals("CD/EF/AB", settled(2, 3, "1,2,3,4,5,6", "Roll", 0, 1));
        assertEquals("EDCBA", settled(5, 1, "1,2,3,4,5", "Flip", 1, 0));
        assertEquals("EF/CD/AB", settled(2, 3, "1,2,3,4,5,6", "Flip", 0, 1));
        // Each tile moves one cell along a fixed cycle: A and B shift right in the top row, D
        // climbs into the top-left corner and C lands bottom-left.
        assertEquals("DAB/EFI/CGH", settled(3, 3, nine, "ZigZag", 1, 0));
        assertEquals("BCDH/AGKL/EIJP/FMNO", settled(4, 4, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16", "Eddy", 1, 0));
        assertEquals("BCF/ADI/EGH", settled(3, 3, nine, "Eddy", 1, 0));
        assertEquals("BCDEFL/AGHIJR/KMNOPQ", settled(6, 3, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18", "Eddy", 1, 0));
        TileBoard inner = board(4, 4, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16", "Eddy", 1, 0);
        // Bounds takes minX, maxX, minY, maxY, as the fixture's full area shows; here only the
        // inner 2 x 2 cells move.
        inner.level.moves.get(0).area = new Bounds(1, 2, 1, 2);
        inner.settle();
        // The outer ring keeps its places while F, G, J and K turn among themselves.
        assertEquals("ABCD/EGKH/IFJL/MNOP", show(inner));
        // Rotate keeps the centre E and turns the outer ring one cell; (1, 0) and (0, 1) turn it
        // opposite ways, so A's corner gets B in one and D in the other.
        assertEquals("BCF/AEI/DGH", settled(3, 3, nine, "Rotate", 1, 0));
        assertEquals("DAB/GEC/HIF", settled(3, 3, nine, "Rotate", 0, 1));
    }

    @Test
    public void pathsRunThroughEmptyCellsAndTheBorderWithOneLinkMissingAtMost() {
        // Top row BBB, middle BAB, bottom ABA: the three type-1 tiles are the centre and the two
        // bottom corners.
        TileBoard board = board(3, 3, "2,2,2,2,1,2,1,2,1", "None", 1, 0);
        Tile centre = board.tileAt(1, 1), left = board.tileAt(0, 0), right = board.tileAt(2, 0);
        // the bottom corners join below the board; the centre is walled in
        assertEquals(Arrays.asList(new n_2(2, 0), new n_2(2, -1), new n_2(0, -1), new n_2(0, 0)),
                board.pathFinder().computePath(Arrays.asList(left, right)));
        assertNull(board.matchTiles(Arrays.asList(centre, left)));
        assertNull(board.matchTiles(Arrays.asList(left, centre, right)));
        // The tile at (1, 0) is type 2, so a mixed set never matches.
        assertNull(board.matchTiles(Arrays.asList(left, board.tileAt(1, 0), right)));

        // Tiles at 0 and 1 touch and tile 1 reaches tile 3 through the empty cell 2, so all three
        // join.
        TileBoard open = board(4, 1, "1,1,-1,1", "None", 1, 0);
        List<Tile> three = Arrays.asList(open.tileAt(0, 0), open.tileAt(1, 0), open.tileAt(3, 0));
        assertEquals(2, open.matchTiles(three).size());
        assertEquals(three.size(), open.findHint().size());
    }

    @Test
    public void tripleBufferMatchesThreeJoinedTilesAndRestartsOnAWrongOne() {
        TileBoard board = board(5, 1, "1,1,1,2,2", "None", 1, 0);
        TripleBuffer buffer = new TripleBuffer();
        List<String> events = new ArrayList<>();
        buffer.onAdd = t -> events.add("+" + t.x);
        buffer.onRemove = t -> events.add("-" + t.x);
        buffer.matcher = board::matchTiles;
        buffer.splitter = paths -> board.pathFinder().unionPoints(paths);
        buffer.onMatched = paths -> events.add("match");
        buffer.resolver = (tiles, points) -> events.add("fired " + tiles.size() + " " + points.size());

        buffer.toggle(board.tileAt(0, 0));
        // A tile of another type restarts the selection: the first tile is dropped and the new one
        // stands alone.
        buffer.toggle(board.tileAt(3, 0));
        assertEquals(Arrays.asList("+0", "-0", "-3", "+3"), events);

        events.clear();
        buffer.toggle(board.tileAt(0, 0));
        buffer.toggle(board.tileAt(1, 0));
        buffer.toggle(board.tileAt(2, 0));
        // The second tap on tile 0 restarts from it; the third joined tile fires onMatched, the
        // resolver gets the three tiles and the three cells unionPoints gives for adjacent tiles,
        // and only then are they removed.
        assertEquals(Arrays.asList("-3", "-0", "+0", "+1", "+2", "match", "fired 3 3", "-0", "-1", "-2"), events);
        assertTrue(buffer.items.isEmpty());
    }

    @Test
    public void levelSurvivesAJsonRoundTrip() {
        // Six columns, three rows and a Flip upward; the move's area therefore has maxY 2, which
        // must come back from the JSON string along with type and direction.
        Level level = board(6, 3, "1,1,1,-1,-1,-1,2,2,2,-1,-1,-1,3,3,3,-1,-1,-1", "Flip", 0, 1).level;
        level.score = 12;
        level.leftValue = 95.7f;
        Level read = new Level(JsonUtil.ToJsonValue(level.toJson().h0(h.c.a.z.q.c_2.json)));
        assertEquals(level.boardData, read.boardData);
        assertEquals(12, read.score);
        assertEquals(95.7f, read.leftValue, 0);
        assertEquals(ShapeTransition.TransitionType.Flip, read.moves.get(0).type);
        assertEquals(new n_2(0, 1), read.moves.get(0).direct);
        assertEquals(2, read.moves.get(0).area.maxY);
        assertNotNull(read.target.toJson());
    }
}
