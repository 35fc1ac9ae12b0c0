package app.board;

import h.c.a.w.m_2;
import h.c.a.w.n_2;

/**
 * Lays the board's cells out in a screen area: cells of at most the given size with the given
 * spacing, scaled down until the grid and a one-cell border around it fit, centred in the area.
 */
public class BoardGrid
{
	public m_2 area;
	public float maxCellWidth, maxCellHeight, spaceX, spaceY;
	public float cellWidth, cellHeight, pitchX, pitchY, originX, originY;

	public BoardGrid(m_2 area, float maxCellWidth, float maxCellHeight, float spaceX, float spaceY)
	{
		this.area = area;
		this.maxCellWidth = maxCellWidth;
		this.maxCellHeight = maxCellHeight;
		this.spaceX = spaceX;
		this.spaceY = spaceY;
	}

	public void setGridSize(int columns, int rows)
	{
		float scale = Math.min(1, Math.min(area.width / ((columns + 2) * (maxCellWidth + spaceX)),
				area.height / ((rows + 2) * (maxCellHeight + spaceY))));
		cellWidth = maxCellWidth * scale;
		cellHeight = maxCellHeight * scale;
		pitchX = (maxCellWidth + spaceX) * scale;
		pitchY = (maxCellHeight + spaceY) * scale;
		originX = area.x + (area.width - columns * pitchX + spaceX * scale) / 2;
		originY = area.y + (area.height - rows * pitchY + spaceY * scale) / 2;
	}

	/**
	 * The bottom-left corner of a cell.
	 */
	public n_2 tilePosition(int x, int y)
	{
		return new n_2(originX + x * pitchX, originY + y * pitchY);
	}

	/**
	 * The centre of a cell; cells outside the board, such as the border a path runs along, too.
	 */
	public n_2 cellPosition(int x, int y)
	{
		return tilePosition(x, y).b(new n_2(cellWidth / 2, cellHeight / 2));
	}

	/**
	 * The centre of the cell nearest to a point given in cells.
	 */
	public n_2 snapToGrid(n_2 cell)
	{
		return cellPosition(Math.round(cell.e), Math.round(cell.f));
	}
}
