/*
 * Adapter that loadLayout hands to a layout: each value requested by name goes through the
 * screen's selectChild and is answered with the screen itself.
 */
package app.screen;

import GameGDX.GUIData.IChild.GetValue;

public final class ChildValueGetter
        implements GetValue {
    public final BaseScreen screen;

    public ChildValueGetter(BaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object Get(String name) {
        BaseScreen screen = this.screen;
        screen.selectChild(name);
        return screen;
    }
}
