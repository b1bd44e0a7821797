/*
 * Describes one scheduled entry of a test: its ids and name, date, prizes, fee, hidden flag,
 * status flags and status time, plus the full test details nested as an OtherTestDetailsPojo under
 * test_info. Every value except the nested object is a string. There are no setters or constructor
 * arguments, so the fields are set by the JSON parser or by code in this package. It implements
 * Serializable, which also requires the nested details to be Serializable.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestEntryPojo implements Serializable {
    /**
     * This field is null when the JSON has no test_info object, so callers reading test details
     * through getTestInfo must handle that case.
     */
    @Expose
    @SerializedName("test_info")
    OtherTestDetailsPojo testInfo;
    @Expose
    @SerializedName("test_id")
    String testId;

    @Expose
    @SerializedName("test_entry_id")
    String testEntryId;

    @Expose
    @SerializedName("test_entry_name")
    String testEntryName;
    @Expose
    @SerializedName("date")
    String date;
    @Expose
    @SerializedName("total_prize")
    String totalPrize;
    @Expose
    @SerializedName("prize_distribution")
    String prizeDistribution;
    @Expose
    @SerializedName("entry_fees")
    String entryFees;
    /**
     * is_hidden and the three status flags are separate strings; nothing here keeps them
     * consistent with each other or with status_updated_at.
     */
    @Expose
    @SerializedName("is_hidden")
    String isHidden;
    @Expose
    @SerializedName("is_upcoming")
    String isUpcoming;
    @Expose
    @SerializedName("is_in_progress")
    String isInProgress;
    @Expose
    @SerializedName("is_completed")
    String isCompleted;
    @Expose
    @SerializedName("status_updated_at")
    String statusUpdatedAt;



    public String getDate() {
        return date;
    }


    public String getEntryFees() {
        return entryFees;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public String getIsInProgress() {
        return isInProgress;
    }

    public String getIsUpcoming() {
        return isUpcoming;
    }

    public OtherTestDetailsPojo getTestInfo() {
        return testInfo;
    }

    public String getPrizeDistribution() {
        return prizeDistribution;
    }

    public String getStatusUpdatedAt() {
        return statusUpdatedAt;
    }

    public String getTestEntryId() {
        return testEntryId;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestEntryName() {
        return testEntryName;
    }

    public String getTotalPrize() {
        return totalPrize;
    }
}
