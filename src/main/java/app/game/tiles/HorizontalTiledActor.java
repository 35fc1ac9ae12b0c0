/*
 * setSegment places the actor at the endpoint with the smaller e and takes length from the pair,
 * and b shifts offset by speed on each update. drawTiles then draws a leading piece offset wide,
 * whole copies of parts[1], and a trailing piece. initParts makes three m_2 from one region so
 * each piece can be resized on its own.
 */
package app.game.tiles;

import h.c.a.u.s.a;
import h.c.a.u.s.m_2;
import h.c.a.w.n_2;
import h.c.a.y.a.b_2;

public class HorizontalTiledActor extends b_2 {


    public m_2[] parts = new m_2[3];
    public float length = 400;
    public int offset = 0;
    public int speed = 10;

    public void setLength(float length) {
        this.length = length;
    }

    public HorizontalTiledActor(m_2 tx) {
        speed = 14;
        initParts(tx);
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        if (parts[1] != null) {
            int partLen = (int) Math.min(parts[1].c(), length);
            // Keeps offset below partLen, the tile width capped at length: with width 64 and speed
            // 14 it goes 56, then 70 % 64 = 6. A length under 1 makes partLen 0, and % then throws
            // ArithmeticException.
            offset = (offset + speed) % partLen;
        }
    }

    @Override
    public void n(a batch, float parentAlpha) {
        drawTiles(batch);
    }

    public void setSegment(n_2 from, n_2 to) {
        if (from.e > to.e) {
            n_2 tmp = from;
            from = to;
            to = tmp;
        }
        g0(from.e, from.f);
        to.s(from);
        setLength(to.l());

    }

    public final void drawTiles(a batch) {
        if (parts[1] == null) return;
        if (parts[0] == null) return;
        if (parts[2] == null) return;
        int h = parts[1].b();
        int l = parts[1].c();
        // With length 200, offset 20 and width 64, nParts is 2 and rem is 52, since 20+128+52 =
        // 200.
        int nParts = (int) ((length - offset) / l);
        int rem = (int) ((length - offset) % l);
        int y = (int) (L() - h / 2);
        offset = Math.min(offset, (int) length);
        if (offset >= 1) {
            // parts[0] is reset from parts[1] on every frame because offset changes with each
            // update.
            parts[0].s(parts[1].d() + l - offset);
            parts[0].r(offset);
            batch.v(parts[0], J(), y, (float) l, (float) (h / 2), offset, h, 1f, F(), 0);
        }
        for (int i = 0; i < nParts; i++) {
            batch.v(parts[1], J() + offset + i * l, y, (float) l, (float) (h / 2), l, h, E(), F(), 0);
        }
        if (rem >= 1) {
            parts[2].r(rem);
            batch.v(parts[2], J() + offset + nParts * l, y, (float) l, (float) (h / 2), rem, h, E(), F(), 0);
        }
    }

    public final void initParts(m_2 tx) {
        for (int i = 0; i < parts.length; i++) {
            parts[i] = new m_2(tx);
        }
    }
}
