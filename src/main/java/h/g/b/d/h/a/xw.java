package h.g.b.d.h.a;

import java.util.Map;

// Logs the message passed in the "string" parameter.
public final class xw implements ex {

    @Override
    public final void a(Object source, Map data) {
        String message = (String) data.get("string");
        StringBuilder sb = new StringBuilder("Received log message: ");
        sb.append(message);
        le0.zzi(sb.toString());
    }
}
