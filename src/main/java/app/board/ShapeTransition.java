package app.board;

import h.c.a.w.n_2;
import h.c.a.z.p_2;

// 形状转换动画数据，控制 Shape 流动的类型和方向
public class ShapeTransition {

    // 动画类型枚举
    public enum TransitionType {
        None,
        Push,
        Roll,
        Flip,
        ZigZag,
        Eddy,
        Rotate
    }

    // 动画类型
    public TransitionType type;
    // 流动方向
    public n_2 direct;
    // 形状所覆盖区域
    public Bounds area;

    // 构造动画数据
    public ShapeTransition(TransitionType type, n_2 direct, Bounds area) {
        this.type = type;
        this.direct = direct;
        this.area = area;
    }

    // 序列化 n_2 为 Json 对象 {x, y}
    public final p_2 pointToJson(n_2 p) {
        // A null point throws NullPointerException here, so direct must be set before toJson.
        p_2 obj = new p_2(p_2.d_2.object);
        obj.f("x", new p_2(p.e));
        obj.f("y", new p_2(p.f));
        return obj;
    }

    // 从 Json 对象 {x, y} 反序列化为 n_2
    public final n_2 pointFromJson(p_2 obj) {
        n_2 p = new n_2();
        p.e = obj.B("x");
        p.f = obj.B("y");
        return p;
    }

    // 序列化为 Json
    public p_2 toJson() {
        p_2 o = new p_2(p_2.d_2.object);
        // The enum's name is stored, so renaming a constant breaks reading older saved data.
        o.f("type", new p_2(type.toString()));
        o.f("direct", pointToJson(direct));
        o.f("area", area.toJson());
        return o;
    }

    // 从 Json 反序列化
    public ShapeTransition(p_2 j) {
        // valueOf needs the exact constant name written by toJson; a renamed constant or unknown
        // string throws IllegalArgumentException.
        type = TransitionType.valueOf(j.G("type"));
        direct = pointFromJson(j.y("direct"));
        area = new Bounds(j.y("area"));
    }
}
