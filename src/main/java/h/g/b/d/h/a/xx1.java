/*
 * Declares operations on st2 sessions: a check against a Context, two calls that take a session
 * (one also takes a View), and two builders that create an st2 for a WebView, with d also taking
 * customData.
 */
package h.g.b.d.h.a;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface xx1 {
    void a(st2 session);

    boolean e(Context context);

    void b(st2 session, View view);

    st2 c(String sessionId, WebView webView, String serviceName,
            String serviceVersion, String extras, zx1 options, yx1 callback,
            String sessionConfig);

    st2 d(String sessionId, WebView webView, String serviceName,
            String serviceVersion, String extras, String customData, zx1 options,
            yx1 callback, String sessionConfig);
}
