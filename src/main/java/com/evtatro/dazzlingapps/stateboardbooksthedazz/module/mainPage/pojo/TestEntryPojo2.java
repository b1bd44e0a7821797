/*
 * Data holder for one test entry as it arrives in JSON. Gson maps each field through its
 * @SerializedName key and fills it by reflection, because the class has getters but no setters or
 * constructor. Flags such as is_hidden, is_upcoming, is_in_progress, is_completed, is_today and
 * is_past arrive as strings rather than booleans, so callers compare text. Nested objects carry
 * the remaining time, further test details and the list of questions with their options.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestEntryPojo2 {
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
    @Expose
    @SerializedName("is_today")
    String isToday;
    @Expose
    @SerializedName("is_past")
    String isPast;
    @Expose
    @SerializedName("contest_shown")
    String contestShown;
    @Expose
    @SerializedName("remaining_time")
    DateTimePojo remainingTime;
    @Expose
    @SerializedName("other_test_details")
    OtherTestDetailsPojo otherTestDetails;
    /**
     * Gson leaves a field at its default when its key is absent, so this list is null rather than
     * empty when the JSON has no questions_options.
     */
    @Expose
    @SerializedName("questions_options")
    ArrayList<QuestionPojo> questionsOptions;

    public String getTestEntryId() {
        return testEntryId;
    }
    public String getTestEntryName() {
        return testEntryName;
    }
    public String getDate() {
        return date;
    }
    public String getTotalPrize() {
        return totalPrize;
    }
    public String getPrizeDistribution() {
        return prizeDistribution;
    }
    public String getIsHidden() {
        return isHidden;
    }
    public String getIsUpcoming() {
        return isUpcoming;
    }
    public String getIsInProgress() {
        return isInProgress;
    }
    public String getIsCompleted() {
        return isCompleted;
    }
    public String getStatusUpdatedAt() {
        return statusUpdatedAt;
    }
    public DateTimePojo getRemainingTime() {
        return remainingTime;
    }
    public OtherTestDetailsPojo getOtherTestDetails() {
        return otherTestDetails;
    }
    public ArrayList<QuestionPojo> getQuestionsOptions() {
        return questionsOptions;
    }
    public String getIsToday() {
        return isToday;
    }
    public String getIsPast() {
        return isPast;
    }
    public String getContestShown() {
        return contestShown;
    }
}
