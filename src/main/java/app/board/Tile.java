package app.board;

import h.c.a.w.n_2;

/**
 * One tile on the board: its cell and its type. Tiles are compared by identity, so a tile keeps
 * its actor while it moves.
 */
public class Tile
{
	public int x, y, type;

	public Tile(int x, int y, int type)
	{
		this.x = x;
		this.y = y;
		this.type = type;
	}

	public n_2 getPosition()
	{
		return new n_2(x, y);
	}

	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
}
