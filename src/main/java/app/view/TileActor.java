package app.view;

import app.game2.GameAssets;
import app.game2.UiFactory;

import com.badlogic.gdx.utils.Align;

import h.c.a.u.s.m_2;
import h.c.a.w.f_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.k.d_2;

/**
 * One tile on screen: the block skin, drawn from the board's shared region so that a new skin
 * shows on every tile at once, and the face of its type in the face actor, which the skin's
 * BlockConfig places.
 */
public class TileActor extends e_2 {
    public static final h.c.a.u.b_2 SELECTED = h.c.a.u.b_2.valueOf("7fd0ff"), HINT = h.c.a.u.b_2.valueOf("ffe14d");
    public d_2 block, face;
    public int type;

    public TileActor(m_2 region, int type, float x, float y, int align, float width, float height, e_2 parent) {
        block = UiFactory.placeImage(region, 0, 0, Align.bottomLeft, width, height, this);
        face = new d_2();
        UiFactory.placeActor(face, 0, 0, Align.bottomLeft, width, height, this);
        UiFactory.placeActor(this, x, y, align, width, height, parent);
        e0(Align.center);
        setType(type);
    }

    public void setType(int type) {
        this.type = type;
        face.x0(UiFactory.createImage(GameAssets.getRegion("tile" + type)));
    }

    public void beginSelect() {
        i();
        c(a.q(a.o(1.12f, 1.12f, 0.08f, f_2.e), a.o(1, 1, 0.08f, f_2.e)));
    }

    public void setSelected(boolean selected) {
        block.b0(selected ? SELECTED : h.c.a.u.b_2.a);
    }

    /**
     * Flashes the skin three times, running onBlink with each flash.
     */
    public void blink(Runnable onBlink) {
        block.c(a.l(3, a.r(a.n(onBlink), a.color(HINT, 0.15f), a.color(h.c.a.u.b_2.a, 0.15f))));
    }

    public void finishCollect() {
        W();
    }
}
