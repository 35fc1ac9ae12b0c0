package app.game2;

import h.c.a.u.s.a;
import h.c.a.u.s.f_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;

public class AnimatedActor extends b_2 {
    public f_2 effect;
    public boolean playing, removeOnComplete;
    public Runnable onComplete;
    /**
     * Does nothing without an effect. Otherwise playing becomes true, so b(d) starts updating the
     * effect.
     */
    public void play(boolean removeOnComplete) {
        if (effect==null) return;
        effect.P();
        effect.R(E());
        this.removeOnComplete = removeOnComplete;
        playing = true;
    }


    @Override
    public boolean W() {
        playing=false;
        if (onComplete!=null) onComplete.run();
        if (effect!=null)
            effect.dispose();
        return super.W();
    }

    public AnimatedActor(f_2 data, float x, float y, e_2 parent) {
        super();
        g0(x,y);
        if (parent!=null) parent.v0(this);
        setEffect(data);
    }

    public AnimatedActor(f_2 data) {
        setEffect(data);
    }

    public AnimatedActor() {

    }

    @Override
    public void b(float d) {
        super.b(d);
        if (effect!=null && playing) {
            // Runs before effect.U(d) so that the update uses the actor's current J() and L().
            applyPosition();
            effect.U(d);
            // With removeOnComplete set, effect.i() being true ends the actor through W().
            if (removeOnComplete && effect.i()) {
                W();
            };
        }
    }

    @Override
    public void n(a batch,float alpha) {
        if (effect==null) return;
        effect.g(batch);
    }


    public final void applyPosition() {
        effect.T(J(),L());
    }


    /**
     * Each call replaces effect with a new instance built from data.
     */
    public void setEffect(f_2 data) {
        effect =new f_2(data);
    }

    public void setEmitterScale (int i,float xLow,float xHigh, float yLow, float yHigh)
    {
        h.c.a.u.s.g_2 emitter=effect.h().get(i);
        emitter.k().m(xHigh);
        emitter.k().h(xLow);
        emitter.n().m(yHigh);
        emitter.n().h(yLow);
    }

    public void setEmitterSprite (int i, h.c.a.u.s.m_2 region)
    {
        // The region is wrapped in a new m_2, then put in a one-element list for the emitter.
        h.c.a.z.a<h.c.a.u.s.j_2> sprites =new h.c.a.z.a<>();
        sprites.b(new h.c.a.u.s.j_2(new h.c.a.u.s.m_2(region)));
        effect.h().get(i).H(sprites);
    }

    public void playOnce() {
        play(false);
    }

}
