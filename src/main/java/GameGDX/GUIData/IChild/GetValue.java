package GameGDX.GUIData.IChild;

/**
 * What a layout is connected to: it answers a value for a child's name.
 */
public interface GetValue {
    Object Get(String name);
}
