package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import java.util.ArrayList;

import t7.a_2;
import t7.c_2;

/**
 * Read-only holder for one test entry. Every field has a getter and none has a setter, so values
 * are written only by direct field access within this package or by reflection. The status flags
 * and the prize are strings, so callers compare or parse them as text.
 */
public class TestEntryPojo2 {
    @a_2
    @c_2("test_entry_id")
    String testEntryId;
    @a_2
    @c_2("test_entry_name")
    String testEntryName;
    @a_2
    @c_2("date")
    String date;
    @a_2
    @c_2("total_prize")
    String totalPrize;
    @a_2
    @c_2("prize_distribution")
    String prizeDistribution;
    @a_2
    @c_2("is_hidden")
    String isHidden;
    @a_2
    @c_2("is_upcoming")
    String isUpcoming;
    @a_2
    @c_2("is_in_progress")
    String isInProgress;
    @a_2
    @c_2("is_completed")
    String isCompleted;
    @a_2
    @c_2("status_updated_at")
    String statusUpdatedAt;
    @a_2
    @c_2("remaining_time")
    DateTimePojo remainingTime;
    @a_2
    @c_2("other_test_details")
    OtherTestDetailsPojo otherTestDetails;
    /**
     * Has no initializer, so it is null until assigned; check it before iterating.
     */
    @a_2
    @c_2("questions_options")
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
}
