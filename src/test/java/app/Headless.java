package app;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

import h.c.a.i_2;

import java.nio.IntBuffer;

/**
 * The headless backend on a 720 x 1280 screen, with a mocked GL that reports compiled shaders,
 * linked programs and complete frame buffers. Each start() takes a new preferences folder under the test home (set by
 * the pom); restart() starts a new backend over the same folder.
 */
public class Headless {
    static String prefs;

    public static void start() {
        prefs = "prefs-" + System.nanoTime() + "/";
        restart();
    }

    public static void restart() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        config.preferencesDirectory = prefs;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        i_2.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 720;
            }

            @Override
            public int getHeight() {
                return 1280;
            }
        };
        GL20 gl = mock(GL20.class);
        doAnswer(call -> status(call.getArgument(1), call.getArgument(2), GL20.GL_COMPILE_STATUS))
                .when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(call -> status(call.getArgument(1), call.getArgument(2), GL20.GL_LINK_STATUS))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
        i_2.gl = i_2.gl20 = gl;
    }

    private static Object status(int name, IntBuffer out, int wanted) {
        out.put(0, name == wanted ? 1 : 0);
        return null;
    }
}
