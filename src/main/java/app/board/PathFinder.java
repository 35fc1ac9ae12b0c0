/*
 * Finds routes between tiles by breadth-first search, where a route may cross empty cells and the
 * one-cell ring just outside the board. buildPaths routes each tile to its neighbour in the list,
 * closing the loop, and drops the longest route. computePath then cuts each route down with
 * removeCollinear and merges the results with unionPoints, or returns null when too few routes
 * exist.
 */
package app.board;

import app.game.MathUtil;

import h.c.a.w.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PathFinder
{
	public Tile[][] tiles;
	public int rows, cols;

	public PathFinder(Tile[][] tiles)
	{
		this.tiles = tiles;
		rows = tiles.length;
		cols = tiles[0].length;
	}

	public final Map<n_2, n_2> findParents(n_2 start, n_2 destination)
	{
		List<n_2> visited = new ArrayList<n_2>();
		Map<n_2, Integer> distance = new HashMap<>();
		Map<n_2, n_2> parents = new HashMap<>();
		visited.add(start);
		distance.put(start, 0);
		// visited doubles as the queue: i walks along it while new cells are appended.
		for (int i = 0; i < visited.size(); i++)
		{
			n_2 point = visited.get(i);
			int currentDistance = distance.get(point);
			for (n_2 p : neighbours(point))
			{
				// A cell is skipped unless it is the destination or passes isBlocked, or if it
				// already has a distance no larger than this one would give. Breadth-first order
				// thus queues each cell once, and start, at distance 0, never gets a parent.
				if ((!p.equals(destination) && !isBlocked(p))
						|| (distance.containsKey(p) && currentDistance + 1 >= distance.get(p)))
					continue;
				distance.put(p, currentDistance + 1);
				visited.add(p);
				parents.put(p, point);
			}
		}
		return parents;
	}

	public final List<n_2> neighbours(n_2 point)
	{
		List<n_2> result = new ArrayList<>();
		result.add(new n_2(point.e - 1, point.f));
		result.add(new n_2(point.e + 1, point.f));
		result.add(new n_2(point.e, point.f - 1));
		result.add(new n_2(point.e, point.f + 1));
		return result;
	}

	public final Tile tileAt(n_2 point)
	{
		if (!inBounds(point))
			return null;
		return tiles[(int) point.e][(int) point.f];
	}

	/**
	 * Tile i+1 is routed to tile i, and tile 0 to the last tile, so n tiles try n routes; a
	 * one-point route means there is no way through. Fewer than n-1 routes fails with null. With
	 * all n, the longest is dropped: routes of 3, 5 and 4 points keep the 3 and the 4.
	 */
	public List<List<n_2>> buildPaths(List<Tile> tilesToConnect)
	{
		List<List<n_2>> paths = new ArrayList<>();
		for (int i = 0; i < tilesToConnect.size(); i++)
		{
			List<n_2> path = pathBetween((i < tilesToConnect.size() - 1 ? tilesToConnect.get(i + 1)
					.getPosition() : tilesToConnect.get(0).getPosition()), tilesToConnect.get(i).getPosition());
			if (path.size() > 1)
				paths.add(path);
		}
		if (paths.size() < tilesToConnect.size() - 1)
			return null;
		if (paths.size() == tilesToConnect.size())
		{
			List<n_2> longest = paths.get(0);
			for (List<n_2> x : paths)
				if (x.size() > longest.size())
					longest = x;
			paths.remove(longest);
		}
		return paths;
	}

	public List<n_2> computePath(List<Tile> tilesToConnect)
	{
		List<List<n_2>> pathsToConnect = buildPaths(tilesToConnect);
		if (pathsToConnect == null)
			return null;
		List<n_2> result = mergePaths(pathsToConnect);
		return result;
	}

	public List<n_2> mergePaths(List<List<n_2>> paths)
	{
		List<List<n_2>> smallerPaths = new ArrayList<>();
		for (List<n_2> path : paths)
		{
			List<n_2> smaller = removeCollinear(path);
			smallerPaths.add(smaller);
		}

		return unionPoints(smallerPaths);
	}

	/**
	 * Needs two or more points. While allCollinear accepts next with the last two kept points,
	 * next replaces the last kept point, so each such run keeps only its ends.
	 */
	public List<n_2> removeCollinear(List<n_2> path)
	{
		List<n_2> result = new ArrayList<>();
		result.add(path.get(0));
		result.add(path.get(1));
		for (int i = 2; i < path.size(); i++)
		{
			n_2 next = path.get(i);
			if (allCollinear(next, result.get(result.size() - 1), result.get(result.size() - 2)))
				result.set(result.size() - 1, next);
			else
				result.add(next);
		}
		return result;
	}

	/**
	 * Follows parents back from destination, so the list runs from destination to start; when the
	 * destination is unreachable the list holds destination alone.
	 */
	public final List<n_2> pathBetween(n_2 start, n_2 destination)
	{
		List<n_2> result = new ArrayList<>();
		Map<n_2, n_2> parents = findParents(start, destination);
		n_2 parent = destination;
		while (parents.containsKey(parent))
		{
			result.add(parent);
			parent = parents.get(parent);
		}
		result.add(parent);

		return result;
	}

	public final boolean inBounds(n_2 point)
	{
		return point.e >= 0 && point.e <= rows - 1 && point.f >= 0 && point.f <= cols - 1;
	}

	public final boolean allCollinear(n_2...points)
	{
		n_2 direction = MathUtil.vectorBetween(points[1], points[0]);
		for (int i = 2; i < points.length; i++)
		{
			n_2 next = MathUtil.vectorBetween(points[i], points[0]);
			if (!next.j(direction))
				return false;
		}
		return true;
	}

	// true for an empty cell on the board or on the one-cell border around it
	public final boolean isBlocked(n_2 point)
	{
		return point.e >= -1 && point.e <= rows && point.f >= -1 && point.f <= cols &&
				tileAt(point) == null;
	}

	public List<n_2> unionPoints(List<List<n_2>> paths)
	{
		if (paths == null)
			return null;
		List<n_2> result = new ArrayList<>();
		for (List<n_2> path : paths)
			for (n_2 point : path)
				if (!result.contains(point))
					result.add(point);
		return result;
	}
}
