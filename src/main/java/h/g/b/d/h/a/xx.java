/*
 * Passes the "extras" value and an expiry taken from "expires" to wo1.i, and does nothing when the
 * map is null or has no "extras" key.
 */
package h.g.b.d.h.a;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

// Forwards inspector extras, with their expiry, to the Inspector Manager.
public final class xx implements ex {

    public final wo1 a;

    public xx(wo1 a) {
        Preconditions.checkNotNull(a, "The Inspector Manager must not be null");
        this.a = a;
    }

    @Override
    public final void a(Object source, Map data) {
        if (data != null && data.containsKey("extras")) {
            // The expiry stays at Long.MAX_VALUE when "expires" is absent, null or not a number
            // such as "abc", since Long.parseLong throws NumberFormatException on null and on bad
            // text.
            long expiry = Long.MAX_VALUE;
            if (data.containsKey("expires")) {
                try {
                    expiry = Long.parseLong((String) data.get("expires"));
                } catch (NumberFormatException e) {
                    expiry = Long.MAX_VALUE;
                }
            }
            a.i((String) data.get("extras"), expiry);
        }
    }
}
