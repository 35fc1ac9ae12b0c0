package app.game2;

import h.c.a.u.s.a;
import h.c.a.u.s.f_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;

public class AnimatedActor extends b_2 {
    public f_2 skeleton;
    public boolean playing, loop;
    public Runnable onComplete;
    /**
     * Does nothing without a skeleton. Otherwise playing becomes true, so b(d) starts updating the
     * skeleton.
     */
    public void play(boolean loop_) {
        if (skeleton==null) return;
        skeleton.P();
        skeleton.R(E());
        loop = loop_;
        playing = true;
    }


    @Override
    public boolean W() {
        playing=false;
        if (onComplete!=null) onComplete.run();
        if (skeleton!=null)
            skeleton.dispose();
        return super.W();
    }

    public AnimatedActor(f_2 data, float x, float y, e_2 parent) {
        super();
        g0(x,y);
        if (parent!=null) parent.v0(this);
        setSkeleton(data);
    }

    public AnimatedActor(f_2 data) {
        setSkeleton(data);
    }

    public AnimatedActor() {

    }

    @Override
    public void b(float d) {
        super.b(d);
        if (skeleton!=null && playing) {
            // Runs before skeleton.U(d) so that the update uses the actor's current J() and L().
            applyTime();
            skeleton.U(d);
            // With loop set, skeleton.i() being true ends the actor through W().
            if (loop && skeleton.i()) {
                W();
            };
        }
    }

    @Override
    public void n(a b_,float alpha) {
        if (skeleton==null) return;
        skeleton.g(b_);
    }


    public final void applyTime() {
        skeleton.T(J(),L());
    }


    /**
     * Each call replaces skeleton with a new instance built from data.
     */
    public void setSkeleton(f_2 data) {
        skeleton =new f_2(data);
    }

    public void setBoneTransform (int i,float x,float y, float scaleX, float scaleY)
    {
        h.c.a.u.s.g_2 b=skeleton.h().get(i);
        b.k().m(y);
        b.k().h(x);
        b.n().m(scaleY);
        b.n().h(scaleX);
    }

    public void setSlotRegion (int i, h.c.a.u.s.m_2 region)
    {
        // The region is wrapped in a new m_2, then put in a one-element list for the slot.
        h.c.a.z.a<h.c.a.u.s.j_2> region_ =new h.c.a.z.a<>();
        region_.b(new h.c.a.u.s.j_2(new h.c.a.u.s.m_2(region)));
        skeleton.h().get(i).H(region_);
    }

    public void playOnce() {
        play(false);
    }

}
