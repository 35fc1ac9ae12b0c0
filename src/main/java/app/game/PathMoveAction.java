/*
 * Moves its target along a path built from padded points. create fills an instance taken from a.a,
 * pads the points, keeps their count, and builds a b_2 path with the given duration and
 * interpolation. Each m(percent) call then samples the path a little ahead of percent and passes
 * the results to a_4.
 */
package app.game;

import app.game2.GameStage;

import com.badlogic.gdx.utils.Align;

import h.c.a.w.b_2;
import h.c.a.w.f_2;
import h.c.a.w.i_2;
import h.c.a.w.n_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.l_2;

import java.util.ArrayList;
import java.util.List;

public class PathMoveAction extends l_2 {

    public i_2<n_2> path;
    public int pointCount;
    public float offset;

    // repeats the first and the last point
    public static n_2[] padPoints(n_2[] points) {
        // For example {p,q,r} becomes {p,p,q,r,r}, so pointCount is points.length+2.
        List<n_2> actual = new ArrayList<>();
        actual.add(points[0]);
        for (n_2 p : points) {
            actual.add(p);
        }
        actual.add(points[points.length-1]);
        return actual.toArray(new n_2[actual.size()]);
    }

    public static PathMoveAction create(float offset, n_2[] points, float duration, f_2 interpolation) {
        PathMoveAction action = a.a(PathMoveAction.class);
        action.offset = offset;
        n_2[] actual = padPoints(points);
        action.pointCount = actual.length;
        action.path = new b_2<>(actual, false);
        action.k(duration);
        action.l(interpolation);
        return action;
    }

    public static PathMoveAction createDefault(n_2[] points, float duration) {
        return create(0, points, duration, f_2.a);
    }

    @Override
    public void h() {
        a_4.e0(Align.center);
    }


    @Override
    public void m(float percent) {
        n_2 dest = new n_2();
        n_2 model = new n_2();
        path.a(model, percent);
        // The look-ahead shrinks as model.l() grows: pointCount 5, scale 1 and l() of 500 give
        // 50/500 = 0.1 ahead, and the cap keeps newPercent from passing 1.
        float newPercent = percent + pointCount / 0.1f * GameStage.scale/model.l();
        if (newPercent>=1f) newPercent=1f;
        j().a(newPercent);
        path.b(model, newPercent);
        a_4.h0(model.e, model.f, Align.center);
        path.a(dest, newPercent);
        a_4.i0(dest.g() + offset);

    }
}
