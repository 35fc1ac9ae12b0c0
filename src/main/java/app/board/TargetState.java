package app.board;

import app.game2.JsonUtil;

import h.c.a.z.p_2;

/**
 * The level's target as the level data gives it, kept as read and written back unchanged. toJson
 * gives a copy, because adding a JSON value to another tree relinks it.
 */
public class TargetState
{
	public p_2 data;

	public TargetState()
	{
		reset();
	}

	public TargetState(p_2 json)
	{
		data = json;
	}

	public void reset()
	{
		data = new p_2(p_2.d_2.object);
	}

	public p_2 toJson()
	{
		return JsonUtil.ToJsonValue(data.h0(h.c.a.z.q.c_2.json));
	}
}
