/*
 * Builds the group's nodes from the layout's "children" array during the IChild constructor, keeps
 * them for typed lookup by name, holds a GetValue connection and passes Refresh to each child.
 */
package GameGDX.GUIData;

import GameGDX.GUIData.IChild.GetValue;
import GameGDX.GUIData.IChild.IChild;

import h.c.a.y.a.e_2;
import h.c.a.z.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A group node: its children are built in order and looked up by name at any depth. Only its
 * children take touches, so an empty group lets them through to what lies below.
 */
public class IGroup extends IChild {
    /**
     * Must stay without an initializer: newActor fills it during super(data), and an initializer
     * would run afterwards and replace the filled list.
     */
    public List<IChild> children;
    public GetValue connect;

    public IGroup(p_2 data) {
        super(data);
    }

    @Override
    protected e_2 newActor() {
        children = new ArrayList<>();
        e_2 group = new e_2();
        group.n0(h.c.a.y.a.i_2.childrenOnly);
        p_2 list = data.y("children");
        // A missing "children" key gives an empty group.
        for (p_2 child = list == null ? null : list.child; child != null; child = child.next) {
            IChild built = IChild.Create(child);
            children.add(built);
            group.v0(built.actor);
        }
        return group;
    }

    public IChild Find(String name) {
        for (IChild child : children) {
            // A node's own name is checked before its subtree, so the first match in depth-first
            // child order wins.
            if (child.name.equals(name))
                return child;
            if (child instanceof IGroup) {
                IChild found = ((IGroup) child).Find(name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T GetActor(String name) {
        // An unknown name makes Find return null, so this line throws NullPointerException.
        return (T) Find(name).actor;
    }

    public <T> T GetActor(String name, Class<T> type) {
        return type.cast(Find(name).actor);
    }

    @SuppressWarnings("unchecked")
    public <T> T GetIChild(String name) {
        return (T) Find(name);
    }

    public <T> T GetIChild(String name, Class<T> type) {
        // Casting null returns null, so an unknown name gives null here rather than throwing.
        return type.cast(Find(name));
    }

    public IGroup GetIGroup(String name) {
        return (IGroup) Find(name);
    }

    public void SetConnect(GetValue connect) {
        this.connect = connect;
    }

    public void Disconnect() {
        connect = null;
    }

    @Override
    public void Refresh() {
        if (children != null)
            for (IChild child : children)
                child.Refresh();
    }
}
