/*
 * Sends network traffic to an optional server. rewrite swaps the scheme and host of a URL for the
 * property value and keeps the path and query. requestQueue hands out one Volley queue whose HTTP
 * stack runs rewrite on every request URL as it is sent. Because rewrite reads the property on
 * each request, the queue need not be rebuilt when the property changes.
 */
package utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The backend address is the system property {@code talvizo.server} (for example
 * http://127.0.0.1:8089). When it is set, every request's scheme and host become it; unset, the
 * URLs stay as the code writes them.
 */
public class ServerSetting {
    public static final String PROPERTY = "talvizo.server";

    public static String rewrite(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return server.replaceAll("/+$", "") + path;
    }

    private static RequestQueue queue;
    private static Context queueContext;

    /** One queue for the application: a queue's dispatcher threads run until it is stopped. */
    public static synchronized RequestQueue requestQueue(Context context) {
        Context application = context.getApplicationContext();
        // The queue is replaced when a different application context arrives. The old queue is
        // stopped first so its dispatcher threads end.
        if (queue == null || queueContext != application) {
            if (queue != null) {
                queue.stop();
            }
            queueContext = application;
            queue = Volley.newRequestQueue(application, new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    return rewrite(originalUrl);
                }
            }));
        }
        return queue;
    }
}
