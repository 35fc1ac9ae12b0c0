/*
 * Shows and hides without enter or exit callbacks or animation: show pushes and hands itself to
 * foreGroup.v0, hide runs onHideDone at once, then leaves the stack.
 */
package app.screen;

import app.game2.GameStage;

public class MainScreen extends BaseScreen {

    public MainScreen(String name) {
        super(name);

        gameActor = findActor("game");
        uiActor = findActor("ui");
    }

    @Override
    public void show() {
        stack.add(MainScreen.this);
        GameStage.foreGroup.v0(this);
    }

    @Override
    public void hide() {
        onHideDone.run();
        stack.remove(this);
    }

    public h.c.a.y.a.e_2 gameActor, uiActor;
}
