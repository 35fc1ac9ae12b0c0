package app.game2;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import h.c.a.i_2;
import h.c.a.u.m_2;
import h.c.a.u.s.k_2;
import h.c.a.y.a.b_2;

public class ScreenUtil {
    public static FrameBuffer buffer;

    public interface Callback<T> {
        void accept(T value);
    }

    public interface Transform<R, A> {
        R apply(A value);
    }

    /**
     * Draws the actor into a texture the size of the screen, which each capture draws anew. The
     * texture comes from a frame buffer, so it is upside down.
     */
    public static m_2 capture(b_2 actor) {
        if (buffer == null)
            buffer = new FrameBuffer(h.c.a.u.k_2.c_2.RGBA8888, GameStage.screenWidth, GameStage.screenHeight, false);
        k_2 batch = new k_2();
        batch.getProjectionMatrix().setToOrtho2D(0, 0, GameStage.screenWidth, GameStage.screenHeight);
        buffer.begin();
        i_2.gl.glClearColor(0, 0, 0, 0);
        i_2.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        actor.n(batch, 1);
        batch.end();
        buffer.end();
        batch.dispose();
        return buffer.getColorBufferTexture();
    }
}
