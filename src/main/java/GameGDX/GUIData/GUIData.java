package GameGDX.GUIData;

import GameGDX.GUIData.IChild.IChild;

import app.game2.JsonUtil;
import app.game2.Util;

import h.c.a.z.p_2;

/**
 * The screens' layouts, read from GUIData.json; Get builds a new tree of actors each time.
 */
public class GUIData {
    public p_2 layouts = JsonUtil.ToJsonValue(Util.readFile("GUIData.json"));

    public IChild Get(String name) {
        return IChild.Create(layouts.y(name));
    }
}
