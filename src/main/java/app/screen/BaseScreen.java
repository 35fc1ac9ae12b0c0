/*
 * Screens are built either from a named layout in the shared guiData, with the screen as the
 * layout's value source and its root centred on the stage, or around an empty root. Every instance
 * shares one static stack. show runs onEnter, pushes the screen, passes it to
 * GameStage.foreGroup.v0 and starts the show animation. hide runs onExit, removes the screen and
 * starts the hide animation. Name lookups all go through group, so they need the named-layout
 * constructor.
 */
package app.screen;

import GameGDX.GUIData.GUIData;
import GameGDX.GUIData.IChild.IChild;
import GameGDX.GUIData.IGroup;

import app.game2.GameStage;
import app.game2.SoundManager;
import app.game2.UiFactory;

import com.badlogic.gdx.utils.Align;

import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.i_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.k_2;
import h.c.a.y.a.k.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseScreen extends e_2 {

    // Базовый класс экрана. Он поддерживает:
    // * Загрузку экрана из layout по имени.
    // * Привязку callback'ов к именам обьектов из layout.
    // * Стек экранов и static методы работы с ним.
    // * Вызовы при показе, скрытии и возобновлении экрана.
    // * Полупрозрачную подложку на весь экран.
    // * Анимации при появлении и исчезании экрана.
    public static List<BaseScreen> stack = new ArrayList<BaseScreen>();
    public static GUIData guiData = new GUIData();
    /**
     * Per-screen map from tag to callback, filled by putAction and read by getAction; a repeated
     * tag replaces the earlier callback and an unknown tag gives null.
     */
    public Map<String, Runnable> actions = new HashMap<String, Runnable>();

    /**
     * initOverlay runs first, so both completion callbacks are set before any show or hide.
     */
    public BaseScreen(String name) {
        initOverlay();
        loadLayout(name);
    }

    /**
     * Layout-free variant: group stays null, so findButton and the find methods cannot be used on
     * such a screen.
     */
    public BaseScreen() {
        initOverlay();
        initRoot(GameStage.screenWidth, GameStage.screenHeight);
    }

    /**
     * Black at alpha 0.5, sized to the whole screen from the bottom-left corner; both completion
     * callbacks start non-null here, and onShowDone does nothing.
     */
    public final void initOverlay() {
        // полупрозрачная подложка на весь экран
        overlay = UiFactory.createSolidActor(
                new h.c.a.u.b_2(0, 0, 0, 0.5f),
                0, 0, Align.bottomLeft,
                GameStage.screenWidth,
                GameStage.screenHeight,
                this);
        // By default the end of the hide animation calls W on this screen.
        onHideDone =
                this::W;
        onShowDone =
                () -> {
                };
    }

    /**
     * Sets group and root, which every find method and both animations depend on.
     */
    public final void loadLayout(String name) {
        // подгружаем layout
        group = loadGroup(name);
        // подключаем экран как источник значений для layout
        group.SetConnect(new ChildValueGetter(BaseScreen.this));
        // Refresh comes after SetConnect, so values the layout pulls while refreshing are asked of
        // this screen through ChildValueGetter.
        group.Refresh();
        // размещаем корень layout по центру экрана
        UiFactory.placeActor(
                root = (e_2) group.actor,
                GameStage.screenWidth / 2,
                GameStage.screenHeight / 2,
                Align.center,
                GameStage.screenWidth,
                GameStage.screenHeight, this);
        root.e0(Align.center);
    }

    /**
     * Resumes whichever screen is on top; with an empty stack nothing happens.
     */
    public static void resumeTop() {
        BaseScreen s = topScreen();
        if (s == null) {
            return;
        }
        s.resume();
    }

    /**
     * The last screen pushed is the top; an empty stack gives null instead of throwing.
     */
    public static BaseScreen topScreen() {
        if (stack.size() <= 0) {
            return null;
        }
        return stack.get(stack.size() - 1);
    }

    public static IGroup loadGroup(String name) {
        // A name whose entry is not an IGroup fails at this cast; Disconnect runs before
        // loadLayout's SetConnect.
        IGroup group = (IGroup) guiData.Get(name);
        group.Disconnect();
        return group;
    }

    public Runnable getAction(String tag) {
        return actions.get(
                tag);
    }

    public void putAction(String tag, Runnable action) {
        actions.put(tag, action);
    }

    /**
     * The pop sound plays before the callback, on each click.
     */
    public void addPopClickListener(String childName, Runnable callback) {
        addClickListener(childName, () -> {
            SoundManager.playSound("pop");
            callback.run();
        });
    }

    public void addClickListener(String childName, Runnable clickCallback) {
        UiFactory.addClickListener(findActor(childName), clickCallback);
    }

    public b_2 findButton(String name) {
        return group.GetActor(
                name);
    }

    public boolean isTop() {
        if (equals(
                topScreen())) {
            return true;
        } else {
            return false;
        }
    }

    // вызывается layout'ом при запросе значения по имени
    public b_2 selectChild(String childName) {
        // resolveChild ignores the name, so every value the layout requests resolves to this
        // screen itself.
        resolveChild(childName);
        return this;
    }

    /**
     * x and y go only to l0; the last call uses half the screen size with Align.center, e.g. (640,
     * 360) on a 1280x720 stage.
     */
    public void setRootPosition(float x, float y) {
        root.l0(x, y);
        root.e0(Align.center);
        root.h0(GameStage.screenWidth / 2, GameStage.screenHeight / 2, Align.center);
    }

    public void playShowAnimation() {
        root.a0(1, 1, 1, 0);
        // The 0.4 matches the value hide passes to a.f; the step and a.n(onShowDone) are joined by
        // a.q and given to root.c.
        h.c.a.y.a.j.b_2 fadeIn = a.e(0.4f, h.c.a.w.f_2.e);
        root.c(a.q(fadeIn, a.n(onShowDone)));
    }

    public void show() {
        // onEnter runs before the push, so topScreen() inside it still returns the previous
        // screen.
        runSafely(
                onEnter);

        stack.add(BaseScreen.this);
        // добавить screen поверх всех
        GameStage.foreGroup.v0(this);
        n0(i_2.enabled);

        // root.i() is called before the new animation step is added, as in hide.
        root.i();

        playShowAnimation();
    }

    public void playHideAnimation() {
        h.c.a.y.a.j.b_2 fadeOut = a.f(0.4f, h.c.a.w.f_2.e);
        // по окончании анимации вызываем onHideDone
        root.c(a.q(fadeOut, a.n(onHideDone)));
    }

    public void hide() {
        // onExit runs while the screen is still stacked, so isTop() inside it can still be true.
        runSafely(
                onExit);

        // List.remove drops only the first equal entry, so a screen shown twice stays once.
        stack.remove(BaseScreen.this);
        n0(i_2.disabled);

        root.i();

        playHideAnimation();
    }

    public void resume() {
        runSafely(onResume);
    }

    /**
     * Null callbacks are skipped, so onEnter, onExit and onResume may stay unset; exceptions from
     * r still propagate.
     */
    public final void runSafely(Runnable r) {
        if (r == null) {
            return;
        }
        r.run();
    }

    /**
     * Joins a.c(delay) and a.n(rn) with a.q, passes the result to c on this screen, and returns it
     * to the caller.
     */
    public h.c.a.y.a.a runDelayed(final Runnable rn, float delay) {
        k_2 n = a.q(a.c(delay), a.n(rn));
        c(n);
        return n;
    }

    public IGroup group;
    public e_2 root;
    public d_2 overlay;
    /**
     * onShowDone and onHideDone are set by initOverlay; the other three start null and run through
     * runSafely.
     */
    public Runnable onShowDone, onHideDone, onExit, onEnter, onResume;

    private b_2 resolveChild(
            String name) {
        return this;

    }

    public <T> T findActor(String name) {
        return group.GetActor(name);
    }

    public <T> T findActorAs(String name, Class<T> cls) {
        return group.GetActor(name, cls);
    }

    public <T> T findChild(String name) {
        return group.GetIChild(name);
    }

    public IChild findIChild(String name) {
        return group.GetIChild(name);
    }

    public IGroup findGroup(String name) {
        // T is inferred as IGroup, so a child that is not a group fails with ClassCastException
        // here.
        return findChild(
                name);
    }

    /**
     * Called only from the no-arg constructor; the world size becomes setRootPosition's x and y
     * before root goes to v0.
     */
    public final void initRoot(float worldWidth, float worldHeight) {
        root = new e_2();
        setRootPosition(worldWidth, worldHeight);
        v0(root);
    }
}
