/*
 * animateGrid cuts img into rows×cols tiles, puts them in a new nested group and hands each one to
 * animateTile. animateTile places the tile at screen center and picks a q0 side by comparing intX
 * with half the screen width. It then runs a delay, two timed actions toward (intX, intY), and the
 * callback.
 */
package app.game;

import app.game2.GameStage;
import app.game2.UiFactory;

import com.badlogic.gdx.utils.Align;

import h.c.a.u.s.m_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.j.a;

public class TileTransitions {

    public static void animateTile(m_2 tile, float intX, float intY, float duration, float del, Runnable runnable, e_2 group) {
        tile.a(false,true);
        b_2 animated = UiFactory.placeRegion(tile, GameStage.screenWidth / 2, GameStage.screenHeight / 2, Align.center, group);
        if (intX < GameStage.screenWidth / 2) animated.q0(0, Align.right);
        else animated.q0(GameStage.screenWidth, Align.left);
        animated.e0(Align.center);
        animated.j0(0);
        h.c.a.w.f_2.c0 interp = h.c.a.w.f_2.O;
        h.c.a.y.a.j.f_2 act = a.k(a.o(1, 1, duration, interp), a.h(intX, intY, duration, interp));
        h.c.a.y.a.j.i_2 run = a.n(runnable);
        animated.c(a.r(a.c(del), act, run));
    }

    public static void animateGrid(m_2 img, int rows, int cols, e_2 group, Runnable callback) {
        e_2 nested = new e_2();
        group.v0(nested);
        float h = img.c() / rows;
        float w = img.b() / cols;
        m_2[][] tiles = img.y((int) h, (int) w);
        // A one-element array lets the lambdas share one countdown; the tile that brings it to 0
        // calls W() on the nested group and runs callback.
        int[] rem = new int[]{cols * rows};
        for (int i = 0; i < cols; i++)
            for (int j = 0; j < rows; j++) {
                int r = cols - 1 - i;
                // The delays step by 0.02 in loop order: with rows 4, the tile at i=1, j=2 waits
                // (4+2)·0.02 = 0.12.
                animateTile(tiles[r][j], j * h, r * w, 0.6f, (i * rows + j) * 0.02f, () -> {
                    rem[0]--;
                    if (rem[0] <= 0) {
                        nested.W();
                        callback.run();

                    }
                }, nested);
            }
    }

}
