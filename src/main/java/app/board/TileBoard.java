package app.board;

import app.game.MathUtil;

import app.game2.ScreenUtil;

import h.c.a.w.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The board's rules over one level: tiles[x][y] laid out from boardData, matching through
 * PathFinder and, after each match, the level's moves through TileGrid.
 */
public class TileBoard
{
	public Level level;
	public Tile[][] tiles;
	public TileGrid grid;
	public PathFinder finder;
	public Runnable onChanged;

	/**
	 * boardData holds width * height types, one row after another with the top row first; -1 is an
	 * empty cell.
	 */
	public TileBoard(Level level)
	{
		this.level = level;
		tiles = new Tile[level.width][level.height];
		String[] cells = level.boardData.split(",");
		for (int i = 0; i < cells.length && i < level.width * level.height; i++)
		{
			int type = Integer.parseInt(cells[i].trim());
			int x = i % level.width, y = level.height - 1 - i / level.width;
			if (type != -1)
				tiles[x][y] = new Tile(x, y, type);
		}
		grid = new TileGrid(tiles);
		finder = new PathFinder(tiles);
	}

	public PathFinder pathFinder()
	{
		return finder;
	}

	public Level getLevel()
	{
		return level;
	}

	public void setOnChanged(Runnable onChanged)
	{
		this.onChanged = onChanged;
	}

	public Tile tileAt(int x, int y)
	{
		return tiles[x][y];
	}

	public void forEachTile(ScreenUtil.Callback<Tile> callback)
	{
		for (int x = 0; x < level.width; x++)
			for (int y = 0; y < level.height; y++)
				if (tiles[x][y] != null)
					callback.accept(tiles[x][y]);
	}

	public void removeTile(Tile tile)
	{
		tiles[tile.x][tile.y] = null;
	}

	public boolean isFinished()
	{
		for (Tile[] column : tiles)
			for (Tile tile : column)
				if (tile != null)
					return false;
		return true;
	}

	/**
	 * The paths joining the tiles, or null when their types differ or PathFinder finds no chain.
	 */
	public List<List<n_2>> matchTiles(List<Tile> tiles)
	{
		for (Tile tile : tiles)
			if (tile.type != tiles.get(0).type)
				return null;
		return finder.buildPaths(tiles);
	}

	/**
	 * Three tiles that match, ordered so that the first two are joined by a path of their own, or
	 * null when no move is left.
	 */
	public List<Tile> findHint()
	{
		Map<Integer, List<Tile>> byType = new LinkedHashMap<>();
		forEachTile(tile -> byType.computeIfAbsent(tile.type, t -> new ArrayList<>()).add(tile));
		List<Tile> found = new ArrayList<>();
		for (List<Tile> group : byType.values())
		{
			MathUtil.forEachCombination(3, group.size(), combination -> {
				List<Tile> set = new ArrayList<>();
				for (int i : combination)
					set.add(group.get(i));
				if (matchTiles(set) == null)
					return false;
				if (matchTiles(set.subList(0, 2)) == null)
					Collections.rotate(set, -1);
				found.addAll(set);
				return true;
			});
			if (!found.isEmpty())
				return found;
		}
		return null;
	}

	/**
	 * Deals the same types out again in a new order; every tile keeps its cell.
	 */
	public void shuffle()
	{
		List<Tile> all = new ArrayList<>();
		forEachTile(all::add);
		List<Integer> types = new ArrayList<>();
		for (Tile tile : all)
			types.add(tile.type);
		Collections.shuffle(types, MathUtil.random);
		for (int i = 0; i < all.size(); i++)
			all.get(i).type = types.get(i);
		if (onChanged != null)
			onChanged.run();
	}

	/**
	 * Applies each of the level's moves over its own area and direction.
	 */
	public void settle()
	{
		for (ShapeTransition move : level.moves)
		{
			n_2 delta = new n_2(move.direct);
			switch (move.type)
			{
				case Push:
					grid.pushTiles(move.area, delta);
					break;
				case Roll:
					grid.rollTiles(move.area, delta);
					break;
				case Flip:
					grid.flipLines(move.area, delta);
					break;
				case ZigZag:
					grid.zigZagTiles(move.area, delta);
					break;
				case Eddy:
					grid.eddyTiles(move.area, delta);
					break;
				case Rotate:
					grid.rotateTiles(move.area, delta);
					break;
				default:
					break;
			}
		}
		if (onChanged != null)
			onChanged.run();
	}

	/**
	 * Writes the tiles back into the level's boardData, so that a saved level resumes this board.
	 */
	public void writeBoardData()
	{
		StringBuilder data = new StringBuilder();
		for (int i = 0; i < level.width * level.height; i++)
		{
			Tile tile = tiles[i % level.width][level.height - 1 - i / level.width];
			data.append(i == 0 ? "" : ",").append(tile == null ? -1 : tile.type);
		}
		level.boardData = data.toString();
	}
}
