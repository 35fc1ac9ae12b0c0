package app.game;

import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.j.a;

public class ValueTween extends b_2 {

    public float frameDelay;
    public float step;
    public Runnable onComplete;
    public float value;
    public float target;
    public ValueListener listener;

    public ValueTween(ValueListener lst, float src, float target, float duration, e_2 root) {
        this.value = src;
        this.target = target;
        this.listener = lst;
        // Starts from 100 steps; computeSteps lowers the count while a step would last under 0.02.
        computeSteps(src, target, duration, 100);
        lst.onValueChanged(src);
        root.v0(this);
        // A zero step happens when src equals target, so W() runs at once instead of waiting on
        // ticks, and start completes the tween at once.
        if (step == 0) {
            W();
        }
    }

    private void tick() {
        advance();
        scheduleNext();
    }

    // uses fewer steps, 10 at the least, while a single step would be shorter than 0.02
    public final void computeSteps(float src, float target, float duration, int steps) {
        step = 1f * (target - src) / steps;
        frameDelay = duration / steps;
        if (duration < 0.02f)
            return;
        // Example: duration 1 gives 1/100 = 0.01, so it retries with 90, 80, 70, 60, then 50 steps
        // at 0.02 each.
        if (frameDelay < 0.02f && steps > 10) {
            computeSteps(src, target, duration, steps - 10);
        }
    }

    public final void scheduleNext() {
        c(a.q(a.c(frameDelay), a.n(this::tick)));

    }


    public void start(Runnable onComplete) {
        this.onComplete = onComplete;
        if (step == 0) advance(); else scheduleNext();
    }

    public final void advance() {
        value += step;
        // Clamping overshoot to exactly target is what lets the equality check below end the
        // tween.
        if ((step>0 && value >= target) || (step<0 && value <= target)) {
            value = target;
        }
        listener.onValueChanged(value);
        if (value == target) {
            W();
            if (onComplete!=null) onComplete.run();
        }
    }

    public interface ValueListener {
        void onValueChanged(float v);
    }
}
