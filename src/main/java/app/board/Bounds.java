package app.board;

import h.c.a.w.n_2;
import h.c.a.z.p_2;

/**
 * A rectangle of cells, both ends included on each axis.
 */
public class Bounds
{
	public int minX, maxX, minY, maxY;

	public Bounds(int minX, int maxX, int minY, int maxY)
	{
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}

	public Bounds(p_2 json)
	{
		this(json.getInt("minX"), json.getInt("maxX"), json.getInt("minY"), json.getInt("maxY"));
	}

	public p_2 toJson()
	{
		p_2 json = new p_2(p_2.d_2.object);
		json.f("minX", new p_2(minX));
		json.f("maxX", new p_2(maxX));
		json.f("minY", new p_2(minY));
		json.f("maxY", new p_2(maxY));
		return json;
	}

	public boolean contains(n_2 cell)
	{
		return cell.e >= minX && cell.e <= maxX && cell.f >= minY && cell.f <= maxY;
	}

	public boolean isValid()
	{
		return minX <= maxX && minY <= maxY;
	}

	/**
	 * The half of each line that a walk along delta crosses first, so that mirroring swaps every
	 * pair once. Example: x 0..4 with delta (1,0) gives x 0..1, with delta (-1,0) x 3..4.
	 */
	public Bounds shrinkBy(n_2 delta)
	{
		int halfX = (maxX - minX + 1) / 2, halfY = (maxY - minY + 1) / 2;
		Bounds b = new Bounds(minX, maxX, minY, maxY);
		if (delta.e > 0)
			b.maxX = minX + halfX - 1;
		if (delta.e < 0)
			b.minX = maxX - halfX + 1;
		if (delta.f > 0)
			b.maxY = minY + halfY - 1;
		if (delta.f < 0)
			b.minY = maxY - halfY + 1;
		return b;
	}
}
