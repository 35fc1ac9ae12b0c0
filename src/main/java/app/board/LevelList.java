/*
 * Turns a parsed p_2 array into Levels numbered 1 upward in array order, whatever level each one
 * stored, and publishes itself as the static instance.
 */
package app.board;

import app.game2.JsonUtil;

import h.c.a.z.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LevelList
{
	public static LevelList instance;
	public List<Level> levels;

	public LevelList(String boardData)
	{
		levels = new ArrayList<>();
		instance = this;
		// Any failure is swallowed, and the levels read up to that point are kept.
		try
		{
			p_2 val = JsonUtil.ToJsonValue(boardData);
			Iterator<p_2> iter = val.iterator();
			int currentLevel = 1;
			while (iter.hasNext())
			{
				Level lvl = new Level(iter.next());
				lvl.level = currentLevel++;
				levels.add(lvl);
			}
		}
		catch (Exception ex)
		{
		}
	}

	public boolean hasLevel(int level)
	{
		// This is also true for 0 or negative levels.
		return level <= levels.size();
	}

	public Level getLevel(int n)
	{
		return new Level(levels.get(n - 1));
	}
}
