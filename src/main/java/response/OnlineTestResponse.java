/*
 * Gson holder shared by the online-test calls: one reply carries the tests list, another the
 * remaining duration. Fields missing from a reply stay null, so check status for "1" and then
 * null-check the field you need.
 */
package response;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.DateTimePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Status "1" when the call succeeded, with the test entries or the time left in the current test.
 */
public class OnlineTestResponse {
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("tests")
    ArrayList<TestEntryPojo> tests;
    @Expose
    @SerializedName("duration")
    DateTimePojo duration;

    public String getStatus() {
        return status;
    }

    public ArrayList<TestEntryPojo> getTests() {
        return tests;
    }

    public DateTimePojo getDuration() {
        return duration;
    }
}
