package response;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.DateTimePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Status "1" when the call succeeded, with the test entries or the time left in the current test.
 */
public class OnlineTestResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("tests")
    private ArrayList<TestEntryPojo> tests;
    @SerializedName("duration")
    private DateTimePojo duration;

    public String getStatus() { return status; }
    public ArrayList<TestEntryPojo> getTests() { return tests; }
    public DateTimePojo getDuration() { return duration; }
}
