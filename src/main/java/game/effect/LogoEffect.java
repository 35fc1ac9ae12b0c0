package game.effect;

import app.game2.AnimatedActor;
import app.game2.GameAssets;

import h.c.a.w.n_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.j.a;

/**
 * Sparkles over the menu's logo, replayed every two seconds.
 */
public class LogoEffect extends AnimatedActor {

    public LogoEffect(n_2 position, e_2 parent) {
        super(GameAssets.getParticleEffect("logo_spark"), position.e, position.f, parent);
        c(a.g(a.q(a.c(2), a.n(this::playOnce))));
    }
}
