package GameGDX.GUIData;

import GameGDX.GUIData.IChild.IChild;

import h.c.a.y.a.k.o_2;
import h.c.a.z.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A table node: its one child is a template that CloneChild copies into the table's cells,
 * "columns" to a row.
 */
public class ITable extends IGroup {

    public ITable(p_2 data) {
        super(data);
    }

    @Override
    protected o_2 newActor() {
        children = new ArrayList<>();
        return new o_2();
    }

    public List<IChild> CloneChild(int count) {
        o_2 table = (o_2) actor;
        table.A0();
        children.clear();
        for (int i = 0; i < count; i++) {
            IChild child = IChild.Create(data.y("children").child);
            children.add(child);
            table.add(child.actor).size(child.actor.I(), child.actor.y()).pad(6);
            if ((i + 1) % data.getInt("columns", count) == 0)
                table.row();
        }
        return new ArrayList<>(children);
    }
}
