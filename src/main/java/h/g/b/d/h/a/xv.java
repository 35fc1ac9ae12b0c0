package h.g.b.d.h.a;

import java.util.Map;

// Forwards an app event's name and info to the wrapped yv.
public final class xv implements ex {

    public final yv a;

    public xv(yv a) {
        this.a = a;
    }

    @Override
    public final void a(Object source, Map data) {
        String name = (String) data.get("name");
        if (name == null) {
            le0.zzj("App event with no name parameter.");
            return;
        }
        String info = (String) data.get("info");
        a.g(name, info);
    }
}
