/*
 * Contract for a measurement backend. It logs events, sets and clears user and conditional
 * properties, reads user properties by origin and name, and reports ids, limits and the current
 * screen. Implementations supply all behaviour.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    void clearConditionalUserProperty(String name);

    void logEvent(String origin, String name, Bundle params);

    List getUserProperties(String origin, String name);

    Map getUserPropertiesMap(String origin, String name, boolean includeTimestamps);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    void logEventWithParams(String origin, String name, Bundle params);

    void setUserId(String userId);

    int getMaxUserProperties(String origin);

    long generateEventId();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();
}
