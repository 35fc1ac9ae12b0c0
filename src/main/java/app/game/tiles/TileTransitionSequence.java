/*
 * Draws a path of points as tiled segments and calls W() on them after delay seconds. buildActions
 * makes one actor for each consecutive pair through createTileAction, which adds the actor to this
 * group and queues a 0.10-second a.o action. playSequence schedules completeTiles, and so
 * finishAll, on this group.
 */
package app.game.tiles;

import h.c.a.u.s.m_2;
import h.c.a.w.f_2;
import h.c.a.w.n_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.j.a;

import java.util.ArrayList;
import java.util.List;

public class TileTransitionSequence extends e_2 {

    public m_2 verticalRegion;
    public m_2 horizontalRegion;
    public float delay = 0.2f;

    public TileTransitionSequence(m_2 verticalRegion, m_2 horizontalRegion, e_2 root) {
        this.verticalRegion = verticalRegion;
        this.horizontalRegion = horizontalRegion;
        root.v0(this);
    }

    private void completeTiles(List t) {
        finishAll(t);
    }

    public final b_2 createTileAction(n_2 src, n_2 targ) {
        // A repeated point gives no actor, and buildActions drops the null.
        if (src.equals(targ)) return null;
        b_2 tile = null;
        n_2 scale = new n_2(1, 1);
        // Only an exact f match goes horizontal; a pair that differs in both e and f becomes a
        // VerticalTiledActor.
        if (src.f == targ.f) {
            tile = new HorizontalTiledActor(horizontalRegion);
            ((HorizontalTiledActor) tile).setSegment(src, targ);
            scale.f = 0;
        } else {
            tile = new VerticalTiledActor(verticalRegion);
            ((VerticalTiledActor) tile).setSegment(src, targ);
            scale.e = 0;
        }
        tile.k0(scale.e, scale.f);
        tile.c(a.o(1, 1, 0.10f, f_2.O));
        v0(tile);
        return tile;
    }


    public void finishAll(List<b_2> actors) {
        for (b_2 tile : actors) {
            tile.W();
        }
    }

    public void playSequence(n_2[] points) {
        final List<b_2> actors = buildActions(points);
        c(
                a.q(
                        a.c(delay),
                        a.n(() -> completeTiles(actors))
                )
        );
    }


    public List<b_2> buildActions(n_2[] points) {
        List<b_2> tiles = new ArrayList<>();
        int i = 0;
        // ++i reads the next point, so n points give at most n-1 actors, and fewer than two points
        // give an empty list.
        while (i < points.length - 1) {
            n_2 src = new n_2(points[i]);
            n_2 targ = new n_2(points[++i]);
            b_2 tile = createTileAction(src, targ);
            if (tile != null) tiles.add(tile);
        }
        return tiles;
    }
}
