package app.board;

import app.game2.ScreenUtil;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.JsonValue;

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
		// Float division because leftValue is a float. Example: 150 / 200 = 0.75.
		return leftValue / maxValue;
	}

	public List<String> getMoveTypes()
	{
		return Arrays.asList(randomIds.split(","));
	}

	public final void loadMoves(JsonValue val)
	{
		Iterator<JsonValue> iter = val.iterator();
		while (iter.hasNext())
			moves.add(new ShapeTransition(iter.next()));
	}

	public final JsonValue saveMoves()
	{
		JsonValue val = new JsonValue(JsonValue.ValueType.array);
		for (ShapeTransition t : moves)
			val.addChild(t.toJson());
		return val;
	}

	public void addInitialMove()
	{
		// Covers the whole board. The default 7x4 gives x 0..6 and y 0..3.
		moves.add(new ShapeTransition(ShapeTransition.TransitionType.None, new Vector2(1, 0), new Bounds(0, width - 1, 0, height - 1)));
	}

	/**
	 * Keys must match the json constructor, including "moveTypes" for moves and "randomIDs".
	 * extraB, extraC and extraE are not saved.
	 */
	public JsonValue toJson()
	{
		JsonValue json = new JsonValue(JsonValue.ValueType.object);
		json.addChild("level", new JsonValue(level));
		json.addChild("width", new JsonValue(width));
		json.addChild("height", new JsonValue(height));
		json.addChild("score", new JsonValue(score));
		json.addChild("numberOfType", new JsonValue(numberOfType));
		json.addChild("mode", new JsonValue(mode.toString()));
		json.addChild("maxValue", new JsonValue(maxValue));
		json.addChild("leftValue", new JsonValue(leftValue));
		json.addChild("boardData", new JsonValue(boardData));
		json.addChild("moveTypes", saveMoves());
		json.addChild("target", target.toJson());
		json.addChild("randomIDs", new JsonValue(randomIds));
		return json;
	}

	public void reduceTime(float diffrence)
	{
		if (mode != LevelMode.Time)
			return;

		// Once time is at 0, further calls do nothing, so onFinished runs once when zero is
		// reached.
		if (leftValue <= 0)
			return;

		leftValue -= diffrence;
		if (leftValue < 0)
			leftValue = 0;

		// Progress is reported before onFinished runs.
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
	 * The callbacks are not copied. target and the move entries are shared, and only the moves
	 * list itself is new.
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

	public Level(JsonValue json)
	{
		level = json.getInt("level");
		width = json.getInt("width");
		height = json.getInt("height");
		// score defaults to 0. Every other key is required, and mode must be an exact LevelMode
		// name.
		score = json.getInt("score", 0);
		numberOfType = json.getInt("numberOfType");
		mode = LevelMode.valueOf(json.getString("mode"));
		maxValue = json.getInt("maxValue");
		// Read with getInt, so a fractional saved leftValue comes back as a whole number.
		leftValue = json.getInt("leftValue");
		boardData = json.getString("boardData");
		loadMoves(json.get("moveTypes"));
		target = new TargetState(json.get("target"));
		randomIds = json.getString("randomIDs");
	}
}
