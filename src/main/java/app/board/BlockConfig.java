package app.board;

import com.badlogic.gdx.utils.Align;

/**
 * The geometry of one block skin: the size of its image, the insets of its face area on each
 * side, the face's offset and the margin kept around it. setCellSize scales it to the board's
 * cells.
 */
public class BlockConfig
{
	public interface FaceHandler
	{
		void place(float x, float y, int align, int width, int height);
	}

	public int width, height, left, bottom, right, top, offsetX, offsetY, margin;
	public float scaleX = 1, scaleY = 1;

	public BlockConfig(int width, int height, int left, int bottom, int right, int top, int offsetX, int offsetY,
			int margin)
	{
		this.width = width;
		this.height = height;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
		this.top = top;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.margin = margin;
	}

	public void setCellSize(float cellWidth, float cellHeight)
	{
		scaleX = cellWidth / width;
		scaleY = cellHeight / height;
	}

	/**
	 * Hands the face area of one tile at the current cell size to the handler at once, as a
	 * bottom-left corner and a size.
	 */
	public void placeFace(FaceHandler handler)
	{
		handler.place((left + margin + offsetX) * scaleX, (bottom + margin + offsetY) * scaleY, Align.bottomLeft,
				(int) ((width - left - right - 2 * margin) * scaleX), (int) ((height - bottom - top - 2 * margin) * scaleY));
	}
}
