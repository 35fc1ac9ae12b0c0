/*
 * Tracks a persisted counter: each change is stored under key through Util and sent to listener.
 * use spends one, or at zero or below runs the static onExhausted.
 */
package app.board;

import app.game2.ScreenUtil;
import app.game2.Util;

public class MoveCounter
{
	public int count;
	public int limit;
	public String key;
	public ScreenUtil.Callback<Integer> listener;
	public Runnable onUse;
	public static Runnable onExhausted;

	public MoveCounter(String key, int init, int limit)
	{
		this.key = key;
		count = Util.getInt(key, init);
		this.limit = limit;
	}

	public void advance(int delta)
	{
		count += delta;
		Util.putInt(key, count);
		if (listener != null)
			listener.accept(count);
	}

	public boolean reachedLimit(int currentCount)
	{
		// Compares the argument, not count, against limit.
		return currentCount >= limit;
	}

	public void setListener(ScreenUtil.Callback<Integer> listener)
	{
		this.listener = listener;
		// Fires at once with the current count.
		listener.accept(count);
	}

	public boolean use()
	{
		if (count <= 0)
		{
			onExhausted.run();
			return false;
		}
		advance(-1);
		if (onUse != null)
			onUse.run();
		return true;
	}
}
