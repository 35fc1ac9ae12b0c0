/*
 * Holds one level's settings and running state: board size, type count, score, a time or move
 * budget, the ShapeTransition list and end-of-time callbacks. Levels come from defaults, from a
 * copy, or from a p_2 object carrying the keys toJson writes. In Time mode reduceTime drains
 * leftValue and reports through onTimeChanged and onFinished.
 */
package app.board;

import app.game2.ScreenUtil;

import h.c.a.w.n_2;
import h.c.a.z.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Level
{
	public int level, width, height, maxValue, score, numberOfType, extraB, extraE, extraC;
	public float leftValue;
	public LevelMode mode = LevelMode.Time;
	public List<ShapeTransition> moves = new ArrayList<>();
	public Runnable onFinished;
	public ScreenUtil.Callback<Float> onTimeChanged;
	public String boardData = "";
	public String randomIds = "";
	public TargetState target = new TargetState();

	public enum LevelMode { Move, Time };

	public float getProgress()
	{
		// This is float division because leftValue is a float, so 150 left of 200 gives 0.75.
		return leftValue / maxValue;
	}

	public List<String> getMoveTypes()
	{
		// Arrays.asList gives a fixed-size list, so adding to the result throws.
		return Arrays.asList(randomIds.split(","));
	}

	public final void loadMoves(p_2 val)
	{
		Iterator<p_2> iter = val.iterator();
		while (iter.hasNext())
			moves.add(new ShapeTransition(iter.next()));
	}

	public final p_2 saveMoves()
	{
		p_2 val = new p_2(p_2.d_2.array);
		for (ShapeTransition t : moves)
			val.addChild(t.toJson());
		return val;
	}

	public void addInitialMove()
	{
		moves.add(new ShapeTransition(ShapeTransition.TransitionType.None, new n_2(1, 0), new Bounds(0, width - 1, 0, height - 1)));
	}

	public p_2 toJson()
	{
		// extraB, extraC, extraE and the callbacks are not written.
		p_2 json = new p_2(p_2.d_2.object);
		json.f("level", new p_2(level));
		json.f("width", new p_2(width));
		json.f("height", new p_2(height));
		json.f("score", new p_2(score));
		json.f("numberOfType", new p_2(numberOfType));
		json.f("mode", new p_2(mode.toString()));
		json.f("maxValue", new p_2(maxValue));
		json.f("leftValue", new p_2(leftValue));
		json.f("boardData", new p_2(boardData));
		json.f("moveTypes", saveMoves());
		json.f("target", target.toJson());
		json.f("randomIDs", new p_2(randomIds));
		return json;
	}

	public void reduceTime(float difference)
	{
		if (mode != LevelMode.Time)
			return;

		// Returning once leftValue reaches zero makes onFinished run only on the call that empties
		// it: 0.5 left minus 1 clamps to 0, reports 0 and finishes.
		if (leftValue <= 0)
			return;

		leftValue -= difference;
		if (leftValue < 0)
			leftValue = 0;

		if (onTimeChanged != null)
			onTimeChanged.accept(getProgress());

		if (leftValue <= 0 && onFinished != null)
			onFinished.run();
	}

	public Level()
	{
		width = 7;
		height = 4;
		numberOfType = 6;
		maxValue = 200;
		leftValue = 200;
		level = 1;
		addInitialMove();
		target.reset();
		randomIds = "1,2,3,4,5,6,7";
	}

	/**
	 * The copy is shallow: moves holds the same ShapeTransition objects, target is shared, and the
	 * callbacks are not copied.
	 */
	public Level(Level l)
	{
		width = l.width;
		height = l.height;
		level = l.level;
		extraE = l.extraE;
		numberOfType = l.numberOfType;
		mode = l.mode;
		maxValue = l.maxValue;
		leftValue = l.leftValue;
		score = l.score;
		extraB = l.extraB;
		extraC = l.extraC;
		boardData = l.boardData;
		moves.addAll(l.moves);
		target = l.target;
		randomIds = l.randomIds;
	}

	/**
	 * No initial move is added here, score defaults to 0, and an unknown mode name makes valueOf
	 * throw.
	 */
	public Level(p_2 json)
	{
		level = json.getInt("level");
		width = json.getInt("width");
		height = json.getInt("height");
		score = json.getInt("score", 0);
		numberOfType = json.getInt("numberOfType");
		mode = LevelMode.valueOf(json.G("mode"));
		maxValue = json.getInt("maxValue");
		leftValue = json.B("leftValue");
		boardData = json.G("boardData");
		loadMoves(json.y("moveTypes"));
		target = new TargetState(json.y("target"));
		randomIds = json.G("randomIDs");
	}
}
