/*
 * Checks that a ValueTween whose duration is shorter than one step, or whose start equals its end,
 * still reports its target last, calls its completion once and leaves no child under the root it
 * was given.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import h.c.a.y.a.e_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValueTweenTest {

    @Test
    public void shortAndEmptyTweensReachTheirTargetAndComplete() {
        // 0.1 s is too short for 0.02 s steps; 5 to 5 has nothing to count
        for (float[] t : new float[][] { { 0, 10, 0.1f }, { 5, 5, 1 } }) {
            e_2 root = new e_2();
            List<Float> values = new ArrayList<>();
            List<String> done = new ArrayList<>();
            new ValueTween(values::add, t[0], t[1], t[2], root).start(() -> done.add("done"));
            for (int i = 0; i < 20; i++)
                root.b(0.05f);
            // The final reported value, not just some value, must equal the target.
            assertEquals(t[1], values.get(values.size() - 1), 0);
            assertEquals(1, done.size());
            assertEquals(0, root.getChildren().size);
        }
    }
}
