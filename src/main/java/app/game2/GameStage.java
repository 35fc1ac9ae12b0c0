/*
 * Builds one stage with four top-level groups and keeps the world size, screen size and scale
 * factors in static fields, so the most recently constructed GameStage is what every static method
 * uses. initStage must run before computeScale, because computeScale reads its sizes from
 * stage.e0(). Back-key handling, position conversion, clearing and viewport updates all work on
 * that one static stage.
 */
package app.game2;

import com.badlogic.gdx.Input;

import h.c.a.u.s.a;
import h.c.a.u.s.k_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.f_2;

public class GameStage  {
    /**
     * Added to the stage in this order: root, back, fore, overlay; backGroup starts with two empty
     * child groups.
     */
    public static e_2 rootGroup, backGroup, foreGroup, overlayGroup;

    /**
     * Each call adds one more listener, so earlier actions keep running; the key event is still
     * passed on to super.d.
     */
    public void setBackAction(Runnable action) {
        h.c.a.i_2.d.a(true);

        stage.O(new h.c.a.y.a.g_2(){
            @Override
            public boolean d(f_2 event, int keycode) {
                if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)
                    action.run();
                return super.d(event, keycode);
            }
        });
    }

    public static float worldWidth, worldHeight,
            scaleX,scaleY,scale;
    public static int screenWidth,screenHeight;
    public static h.c.a.y.a.h_2 stage;


    public GameStage(float w, float h) {
        this(w,h,new k_2());
    }

    public GameStage(float w,float h,a batch) {
        worldWidth=w;
        worldHeight=h;

        initStage(batch);
        computeScale();
    }

    /**
     * Takes the actor's point at align and converts it through actor.C().S(position); a new vector
     * is returned on each call.
     */
    public static h.c.a.w.n_2 stagePosition(b_2 actor,int align) {
       h.c.a.w.n_2 position=new h.c.a.w.n_2(actor.K(align),actor.M(align));
        actor.C().S(position);
        return position;
    }
    public static void clearStage() {
        stage.W();
    }
    public static void updateViewport(int screenW,int screenH) {
        stage.e0().n(screenW,screenH);
    }

    public static void setClearColor() {
        stage.M(Util.clearColor());
    }
    public final void initStage(a batch) {
        rootGroup=new e_2();
        backGroup=new e_2();
        backGroup.v0(new e_2());
        backGroup.v0(new e_2());

        foreGroup=new e_2();
        overlayGroup= new e_2();

        stage = new h.c.a.y.a.h_2(new h.c.a.z.s0.a(worldWidth, worldHeight),batch);
        stage.N(rootGroup);
        stage.N(backGroup);
        stage.N(foreGroup);
        stage.N(overlayGroup);
        h.c.a.i_2.d.e(stage);

    }
    /**
     * Example: sizes 1080x1920 over a 720x1600 world give scaleX 1.5 and scaleY 1.2, so scale is
     * 1.5, the larger of the two.
     */
    public final void computeScale() {
        screenWidth= (int) stage.e0().i();
        screenHeight= (int) stage.e0().h();

        scaleX= (float) screenWidth / worldWidth;
        scaleY= (float) screenHeight / worldHeight;
        scale=Math.max(scaleX,scaleY);
    }


}
