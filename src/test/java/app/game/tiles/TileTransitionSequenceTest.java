/*
 * Checks that TileTransitionSequence lays one tiled actor per straight run of a path, horizontal
 * or vertical by the run's direction and as long as the run, and that they are removed after a
 * delay. The mocked texture only has to report a 64 x 64 size to build the region.
 */
package app.game.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import h.c.a.u.m_2;
import h.c.a.w.n_2;
import h.c.a.y.a.e_2;

import org.junit.Test;

public class TileTransitionSequenceTest {

    @Test
    public void laserSegmentsFollowThePathAndVanishAfterTheDelay() {
        m_2 texture = mock(m_2.class);
        when(texture.getWidth()).thenReturn(64);
        when(texture.getHeight()).thenReturn(64);
        h.c.a.u.s.m_2 region = new h.c.a.u.s.m_2(texture, 64, 16);
        e_2 root = new e_2();
        TileTransitionSequence laser = new TileTransitionSequence(region, region, root);
        // Runs: (0,0) to (100,0) is 100 across, (100,0) to itself is none, (100,0) to (100,250) is
        // 250 up.
        n_2[] path = { new n_2(0, 0), new n_2(100, 0), new n_2(100, 0), new n_2(100, 250) };

        laser.playSequence(path);

        // the repeated point makes no segment: one horizontal and one vertical run
        assertEquals(2, laser.getChildren().size);
        assertTrue(laser.getChildren().get(0) instanceof HorizontalTiledActor);
        assertEquals(100, ((HorizontalTiledActor) laser.getChildren().get(0)).length, 0.001f);
        assertEquals(250, ((VerticalTiledActor) laser.getChildren().get(1)).length, 0.001f);

        // The segments stay through a first call with 0.1 and are gone after a further 0.15 and a
        // zero call.
        root.b(0.1f);
        assertEquals(2, laser.getChildren().size);
        root.b(0.15f);
        root.b(0f);
        assertEquals(0, laser.getChildren().size);
    }
}
