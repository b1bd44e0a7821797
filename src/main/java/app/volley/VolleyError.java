/*
 * Exception carrying a Volley failure, with the network response when one was received and the
 * time the network exchange took.
 */
package app.volley;

/**
 * Exception style class encapsulating Volley errors
 */
public class VolleyError extends Exception {
    /**
     * Null unless the response constructor was used.
     */
    public final NetworkResponse networkResponse;
    private long networkTimeMs;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /* package */ void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
