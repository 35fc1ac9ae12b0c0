/*
 * Vertical twin of HorizontalTiledActor. setSegment anchors the actor at the endpoint with the
 * smaller f, and b advances offset by speed. drawTiles stacks a leading piece offset tall, whole
 * copies of parts[1], then a remainder, each l wide and drawn from J() - l/2.
 */
package app.game.tiles;

import h.c.a.u.s.a;
import h.c.a.u.s.m_2;
import h.c.a.w.n_2;
import h.c.a.y.a.b_2;

public class VerticalTiledActor extends b_2 {


    public m_2[] parts = new m_2[3];
    public float length = 400;
    public int offset = 0;
    public int speed = 10;

    public void setLength(float length) {
        this.length = length;
    }

    public VerticalTiledActor(m_2 tx) {
        speed = 14;
        initParts(tx);
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        if (parts[1] != null) {
            int partLen = (int) Math.min(parts[1].b(), length);
            // Here the wrap uses b(), the height drawn for each tile: height 32 and speed 14 give
            // 14, then 28, then 42 % 32 = 10.
            offset = (offset + speed) % partLen;
        }
    }

    @Override
    public void n(a batch, float parentAlpha) {
        drawTiles(batch);
    }

    public void setSegment(n_2 from, n_2 to) {
        if (from.f > to.f) {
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
        // With length 100, offset 10 and h 32, nParts is 2 and rem is 26, since 10+64+26 = 100.
        int nParts = (int) ((length - offset) / h);
        int rem = (int) ((length - offset) % h);
        int x = (int) (J() - l / 2);
        offset = Math.min(offset, (int) length);
        if (offset >= 1) {
            parts[0].q(offset);
            batch.v(parts[0], x, L(), l / 2, h, l, offset, E(), 1f, 0);
        }
        for (int i = 0; i < nParts; i++) {
            batch.v(parts[1], x, L() + offset + i * h, l / 2, h, l, h, E(), 1f, 0);
        }
        if (rem >= 1) {
            parts[2].q(rem);
            // The trailing piece is reset from parts[1].e() on every frame because rem changes as
            // offset moves.
            parts[2].t(parts[1].e() + h - rem);
            batch.v(parts[2], x, L() + offset + nParts * h, l / 2, h, l, rem, E(), 1f, 0);
        }
    }

    public final void initParts(m_2 tx) {
        for (int i = 0; i < parts.length; i++) {
            parts[i] = new m_2(tx);
        }
    }
}
