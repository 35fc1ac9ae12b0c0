package GameGDX.GUIData.IChild;

import GameGDX.GUIData.IGroup;
import GameGDX.GUIData.ITable;

import app.game2.AnimatedActor;
import app.game2.GameAssets;
import app.game2.LocaleManager;
import app.game2.UiFactory;

import com.badlogic.gdx.utils.Align;

import h.c.a.y.a.b_2;
import h.c.a.y.a.k.d_2;
import h.c.a.y.a.k.g_2;
import h.c.a.z.p_2;

/**
 * One node of a layout and the actor built from it. A node gives its type (image, label,
 * particle, group or table), its name, its box (x, y, align, w, h, in its parent) and what it
 * shows: an image's region, a particle's effect, a label's text or translation key, size, colour
 * and wrap.
 */
public class IChild {
    public p_2 data;
    public String name;
    public b_2 actor;

    public static IChild Create(p_2 data) {
        switch (data.G("type")) {
            case "group":
                return new IGroup(data);
            case "table":
                return new ITable(data);
            default:
                return new IChild(data);
        }
    }

    public IChild(p_2 data) {
        this.data = data;
        name = data.getString("name", "");
        actor = newActor();
        Refresh();
        UiFactory.setBounds(actor, data.getFloat("x", 0), data.getFloat("y", 0), data.getInt("align", Align.bottomLeft),
                data.getFloat("w", actor.I()), data.getFloat("h", actor.y()));
        actor.o0(data.getBoolean("visible", true));
    }

    protected b_2 newActor() {
        switch (data.G("type")) {
            case "image":
                return new d_2(GameAssets.getRegion(data.G("region")));
            case "particle":
                return new AnimatedActor(GameAssets.getParticleEffect(data.G("effect")));
            default:
                return UiFactory.createLabel(GameAssets.getBitmapFont(UiFactory.fontName), "",
                        h.c.a.u.b_2.valueOf(data.getString("color", "ffffff")), data.getFloat("size", 1));
        }
    }

    /**
     * A label shows its key's translation, or its text, in the current language's font.
     */
    public void Refresh() {
        if (!(actor instanceof g_2))
            return;
        g_2 label = (g_2) actor;
        UiFactory.setLabelFont(label, GameAssets.getBitmapFont(UiFactory.fontName));
        label.A0(data.getInt("align", Align.bottomLeft));
        label.H0(data.getBoolean("wrap", false));
        if (data.has("key"))
            label.F0(LocaleManager.translate(data.G("key")));
        else if (data.has("text"))
            label.F0(data.G("text"));
    }
}
