/*
 * Rearranges tiles in place inside a rectangular Bounds: it packs each line toward one edge,
 * mirrors lines, rolls lines by one cell, or moves every tile one step along the outer ring, an
 * inward spiral or a snake path. Rolls and the ring, spiral and snake moves read a copyGrid
 * snapshot while writing the live grid. walkUntilBlocked does the copying, and its callback turns,
 * recurses or closes the loop. rotatePoint writes into the delta it turns, so these moves can
 * leave the caller's delta pointing another way.
 */
package app.board;

import app.game.MathUtil;

import app.game2.ScreenUtil;

import h.c.a.w.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells are addressed as tiles[x][y]: x is the first index (0..rows-1) and y the second
 * (0..cols-1). n_2 coordinates are cut to int on every access.
 */
public class TileGrid
{
	public Tile[][] tiles;
	public int rows, cols;

	public interface CellCallback
	{
		void accept(n_2 cell);
	}

	public TileGrid(Tile[][] tiles)
	{
		this.tiles = tiles;
		rows = tiles.length;
		cols = tiles[0].length;
	}

	public final void setTile(n_2 pt, Tile t)
	{
		tiles[(int) pt.e][(int) pt.f] = t;
		if (t != null)
			t.setPosition((int) pt.e, (int) pt.f);
	}

	public final Tile getTile(n_2 pt)
	{
		return tiles[(int) pt.e][(int) pt.f];
	}

	private void moveTile(n_2 dest, Tile[][] g, n_2 source)
	{
		copyTile(dest, source, g);
	}

	public void swapTiles(n_2 a, n_2 b)
	{
		Tile temp = getTile(a);
		setTile(a, getTile(b));
		setTile(b, temp);
	}

	public final void copyTile(n_2 dest, n_2 source, Tile[][] g)
	{
		Tile s = g[(int) source.e][(int) source.f];
		tiles[(int) dest.e][(int) dest.f] = s;
		if (s != null)
			s.setPosition((int) dest.e, (int) dest.f);
	}

	public final void pushAxis(Bounds bounds, n_2 delta)
	{
		if (delta.isZero())
			return;
		forEachCellInLine(bounds, delta, (c) -> compactRow(bounds, delta, c));
	}

	// mirrors the tiles of each line along the given direction
	public void flipLines(Bounds bounds, n_2 delta)
	{
		Bounds shrinked = bounds.shrinkBy(delta);
		forEachCellInLine(bounds, delta, (c) -> swapAlong(delta, bounds, shrinked, c));
	}

	public void pushTiles(Bounds bounds, n_2 delta)
	{
		pushAxis(bounds, new n_2(delta.e, 0));
		pushAxis(bounds, new n_2(0, delta.f));
	}

	public final void rollAxis(Bounds bounds, n_2 delta)
	{
		if (delta.isZero())
			return;
		// Reading the snapshot keeps each line's old tiles: A B C D rolled by +1 becomes D A B C,
		// the last tile wrapping to the start cell.
		Tile[][] snapshot = copyGrid();
		forEachCellInLine(bounds, delta, (c) -> shiftAndFill(bounds, delta, snapshot, c));
	}

	public void rollTiles(Bounds bounds, n_2 delta)
	{
		rollAxis(bounds, new n_2(delta.e, 0));
		rollAxis(bounds, new n_2(0, delta.f));
	}

	public final void dropTiles(Bounds bounds, n_2 deltaPerCell, float angle, Tile[][] snapshot)
	{
		if (!bounds.isValid())
			return;
		sweepFrom(bounds, deltaPerCell, angle, snapshot, (c) -> dropInto(deltaPerCell, snapshot, c));
	}

	public void rotateTiles(Bounds bounds, n_2 delta)
	{
		dropTiles(bounds, delta, delta.f > 0 ? -90f : 90f, copyGrid());
	}

	/**
	 * Calls back once per cell on the edge the lines start from. Delta (1,0) gives the minX
	 * column, one cell per y from minY to maxY, and any other e gives maxX. A nonzero f selects
	 * the minY or maxY row instead and wins over e.
	 */
	public final void forEachCellInLine(Bounds bounds, n_2 delta, ScreenUtil.Callback<n_2> callback)
	{
		int start = bounds.minY, end = bounds.maxY;
		int fixedCoord = delta.e == 1 ? bounds.minX : bounds.maxX;
		if (delta.f != 0)
		{
			// search over x
			start = bounds.minX;
			end = bounds.maxX;
			fixedCoord = delta.f == 1 ? bounds.minY : bounds.maxY;
		}

		for (int i = start; i <= end; i++)
		{
			n_2 cell = delta.f == 0 ? new n_2(fixedCoord, i) : new n_2(i, fixedCoord);
			callback.accept(cell);
		}
	}

	/**
	 * Tiles and cells are gathered in reverse, then the cells are refilled from the far end: cells
	 * c0..c3 holding A at c0 and B at c2 end as A at c2 and B at c3, with order kept.
	 */
	private void compactRow(Bounds bounds, n_2 delta, n_2 start)
	{
		List<Tile> rowCells = new ArrayList<>();
		List<n_2> rowVecs = new ArrayList<>();

		n_2 current = start;

		while (bounds.contains(current))
		{
			Tile t = getTile(current);
			if (t != null)
				rowCells.add(0, t);
			rowVecs.add(0, current);
			setTile(current, null);
			current = addPoints(current, delta);
		}

		for (int i = 0; i < rowCells.size(); i++)
			setTile(rowVecs.get(i), rowCells.get(i));
	}

	private void shiftAndFill(Bounds bounds, n_2 delta, Tile[][] g, n_2 start)
	{
		walkUntilBlocked(bounds, start, null, delta, g, (c) -> moveTile(start, g, c));
	}

	public static n_2 subtractPoints(n_2 a, n_2 b)
	{
		n_2 d = new n_2(a).s(b);
		MathUtil.roundPoint(d);
		return d;
	}

	/**
	 * Runs at the corner once delta has turned to the last edge's direction, so source is the
	 * final ring cell and its old tile fills the corner.
	 */
	private void dropInto(n_2 delta, Tile[][] g, n_2 dest)
	{
		n_2 source = subtractPoints(dest, delta);
		copyTile(dest, source, g);
	}

	/**
	 * Walks the ring of bounds back toward line, its starting corner, turning on reaching an edge:
	 * with delta (0,1) and angle -90 it runs up y, then (1,0) up x, then (0,-1), then (-1,0) home.
	 */
	public final void sweepStep(n_2 line, n_2 startCell, Bounds bounds, n_2 delta, float angle, Tile[][] g,
			CellCallback callback)
	{
		n_2 next = addPoints(startCell, delta);
		if (!bounds.contains(next))
		{
			rotatePoint(delta, angle);
			sweepStep(line, startCell, bounds, delta, angle, g, callback);
			return;
		}
		walkUntilBlocked(bounds, startCell, line, delta, g, (c) -> stepOrSlide(delta, line, callback, bounds, angle, g, c));
	}

	public void eddyTiles(Bounds bounds, n_2 delta)
	{
		n_2 line = new n_2(bounds.minX, bounds.minY);
		float angle = delta.f > 0 ? -90 : 90;
		sweepRegion(line, bounds, delta, angle, copyGrid());
	}

	public final Tile[][] copyGrid()
	{
		Tile[][] snapshot = new Tile[rows][cols];
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				snapshot[i][j] = tiles[i][j];
		return snapshot;
	}

	public final void sweepRegion(n_2 line, Bounds bounds, n_2 delta, float angle, Tile[][] g)
	{
		// A ring one cell wide, such as the centre of an odd square, has no way back: it is walked
		// once from its corner, and the tile at its end goes to line.
		n_2 start = new n_2(bounds.minX, bounds.minY);
		n_2 along = new n_2(bounds.minX < bounds.maxX ? 1 : 0, bounds.minY < bounds.maxY ? 1 : 0);
		if (along.e == 0 || along.f == 0)
			walkUntilBlocked(bounds, start, start, along, g, (c) -> copyTile(line, c, g));
		else
			sweepFrom(bounds, delta, angle, g, (c) -> sweepEdge(bounds, delta, angle, g, line, c));
	}

	/**
	 * rotated is delta itself turned once more, so copy plus rotated is the inner corner: last
	 * cell (minX+1, minY) plus (-1,0) turned to (0,1) gives (minX+1, minY+1). The outer ring's
	 * last tile thus enters the inner ring; with no inner ring it goes to line, the outermost
	 * corner.
	 */
	private void sweepEdge(Bounds bounds, n_2 delta, float angle, Tile[][] g, n_2 line, n_2 cell)
	{
		Bounds inner = new Bounds(bounds.minX + 1, bounds.maxX - 1, bounds.minY + 1, bounds.maxY - 1);
		n_2 copy = subtractPoints(cell, delta);
		if (!inner.isValid())
		{
			copyTile(line, copy, g);
			return;
		}

		n_2 rotated = delta;
		rotatePoint(rotated, angle);
		copyTile(addPoints(copy, rotated), copy, g);
		sweepRegion(line, inner, rotated, angle, g);
	}

	public final void sweepFrom(Bounds bounds, n_2 delta, float angle, Tile[][] g, CellCallback callback)
	{
		n_2 start = new n_2(bounds.minX, bounds.minY);
		sweepStep(start, new n_2(start), bounds, delta, angle, g, callback);
	}

	/**
	 * Copies each cell's snapshot tile one cell on along delta, stopping before leaving bounds or
	 * stepping onto stopPoint, then hands the last cell reached to callback. A zero delta ends
	 * only if stopPoint equals startPoint.
	 */
	public final void walkUntilBlocked(Bounds bounds, n_2 startPoint, n_2 stopPoint, n_2 delta, Tile[][] g,
			CellCallback callback)
	{
		n_2 current = startPoint;
		while (true)
		{
			n_2 next = addPoints(current, delta);
			if (!bounds.contains(next))
				break;
			if (stopPoint != null && next.equals(stopPoint))
				break;
			copyTile(next, current, g);
			current = next;
		}
		callback.accept(current);
	}

	private void stepOrSlide(n_2 delta, n_2 line, CellCallback callback, Bounds bounds, float angle, Tile[][] g,
			n_2 currentCell)
	{
		n_2 next = addPoints(currentCell, delta);
		if (next.equals(line))
		{
			callback.accept(next);
			return;
		}
		sweepStep(line, currentCell, bounds, delta, angle, g, callback);
	}

	public void zigZagTiles(Bounds bounds, n_2 delta)
	{
		float angle = delta.f > 0 ? -90 : 90;
		sweepFull(bounds, delta, angle, copyGrid());
	}

	public final void sweepFull(Bounds bounds, n_2 delta, float angle, Tile[][] g)
	{
		if (!bounds.isValid())
			return;

		n_2 start = new n_2(bounds.minX, bounds.minY);
		walkAndMark(bounds, new n_2(start), start, delta, angle, g);
	}

	public final void walkAndMark(Bounds bounds, n_2 line, n_2 start, n_2 delta, float angle, Tile[][] g)
	{
		walkUntilBlocked(bounds, start, null, delta, g,
				(c) -> rotateAndSwap(delta, angle, bounds, line, g, c));
	}

	/**
	 * Turning twice by angle steps onto the next line and reverses direction, and the next walk
	 * uses -angle so the following step goes the same way: with (0,1) and -90 the walk goes up y,
	 * steps +x, goes down y, then steps +x. A step out of bounds ends the snake, and its last tile
	 * fills line.
	 */
	private void rotateAndSwap(n_2 delta, float angle, Bounds bounds, n_2 line, Tile[][] g,
			n_2 currentCell)
	{
		rotatePoint(delta, angle);
		n_2 next = addPoints(currentCell, delta);
		if (!bounds.contains(next))
		{
			copyTile(line, currentCell, g);
			return;
		}
		copyTile(next, currentCell, g);
		rotatePoint(delta, angle);
		walkAndMark(bounds, line, next, delta, -angle, g);
	}

	/**
	 * Applies the standard rotation formula to e and f: (1,0) at 90 gives about (0,1), and (0,1)
	 * at -90 about (1,0), since cos and sin of right angles come out only near 0 and 1 in floating
	 * point.
	 */
	public final void rotatePoint(n_2 point, float angleInDegrees)
	{
		float theta = (float) Math.toRadians(angleInDegrees);
		n_2 c = new n_2(point);
		point.e = (float) (c.e * Math.cos(theta) - c.f * Math.sin(theta));
		point.f = (float) (c.e * Math.sin(theta) + c.f * Math.cos(theta));
		MathUtil.roundPoint(point);
	}

	public static n_2 addPoints(n_2 a, n_2 b)
	{
		n_2 v = new n_2(a).b(b);
		MathUtil.roundPoint(v);
		return v;
	}

	private void swapAlong(n_2 delta, Bounds outer, Bounds inner, n_2 startPos)
	{
		// Swaps each cell with its mirror, min + max - current on the moving axis, so with x from
		// 0 to 6, x = 1 pairs with x = 5. The walk stays inside inner, the bounds from shrinkBy.
		n_2 rightSide = new n_2(delta.e == 0 ? startPos.e : outer.maxX, delta.f == 0 ? startPos.f : outer.maxY),
				leftSide = new n_2(delta.e == 0 ? startPos.e : outer.minX, delta.f == 0 ? startPos.f : outer.minY),
				current = startPos;
		while (inner.contains(current))
		{
			swapTiles(current, addPoints(leftSide, subtractPoints(rightSide, current)));
			current = addPoints(current, delta);
		}
	}
}
