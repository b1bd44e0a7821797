/*
 * Gson maps the status and test_entry keys into this read-only holder. status is compared as a
 * string, and testEntry is null when the key is missing.
 */
package model;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status "1" with the current online test's entry.
 */
public class TestDetailsResponse {
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("test_entry")
    TestEntryPojo2 testEntry;

    public String getStatus() {
        return status;
    }

    public TestEntryPojo2 getTestEntry() {
        return testEntry;
    }
}
