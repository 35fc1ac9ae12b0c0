/*
 * Replaces both fades with a.o steps: show passes 0 to root.j0 and moves to (scale, scale) over
 * 0.4, hide moves to (0, 0) over 0.2, and each then runs its done callback.
 */
package app.screen;

import h.c.a.y.a.j.a;
import h.c.a.y.a.j.j_2;

public class FadeScreen extends BaseScreen {
    /**
     * Read on each show, so a change affects the next playShowAnimation.
     */
    public float scale = 1f;

    public FadeScreen(String name) {
        super(name);
    }

    @Override
    public void playHideAnimation() {
        j_2 fadeOut = a.o(0f, 0f, 0.2f, h.c.a.w.f_2.e);
        root.c(a.q(fadeOut, a.n(onHideDone)));
    }

    @Override
    public void playShowAnimation() {
        root.j0(0f);
        float s = scale;
        j_2 fadeIn = a.o(s, s, 0.4f, h.c.a.w.f_2.R);
        root.c(a.q(fadeIn, a.n(onShowDone)));
    }
}
