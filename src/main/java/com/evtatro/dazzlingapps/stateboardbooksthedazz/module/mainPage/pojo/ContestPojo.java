/*
 * Holds one contest as read from or written to JSON under the snake_case keys in the annotations,
 * with every value kept as a raw string, including the day count, the dates, the prize and the
 * three status flags. It implements Serializable, so instances can go through Java object
 * serialization. Every field except description has both a getter and a setter.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContestPojo implements Serializable {
    @Expose
    @SerializedName("contest_id")
    String contestId;
    @Expose
    @SerializedName("contest_name")
    String contestName;
    /**
     * The day count is a string, not a number; nothing here parses it or checks it against the
     * from and to dates.
     */
    @Expose
    @SerializedName("how_many_days")
    String howManyDays;
    @Expose
    @SerializedName("from_date")
    String fromDate;
    @Expose
    @SerializedName("to_date")
    String toDate;
    /**
     * The upcoming, in-progress and completed flags are three separate strings, and no rule here
     * ties them together, so any mix of values can be stored.
     */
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
    @SerializedName("prize")
    String prize;
    /**
     * The prize and its distribution are stored verbatim; no structure is imposed on the
     * distribution text.
     */
    @Expose
    @SerializedName("prize_distribution")
    String prizeDistribution;
    @Expose
    @SerializedName("description")
    String description;

    public String getContestId() {
        return contestId;
    }

    public String getContestName() {
        return contestName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getHowManyDays() {
        return howManyDays;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public String getIsInProgress() {
        return isInProgress;
    }

    public String getIsUpcoming() {
        return isUpcoming;
    }

    public String getPrize() {
        return prize;
    }

    public String getPrizeDistribution() {
        return prizeDistribution;
    }

    public String getToDate() {
        return toDate;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setHowManyDays(String howManyDays) {
        this.howManyDays = howManyDays;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setIsInProgress(String isInProgress) {
        this.isInProgress = isInProgress;
    }

    public void setIsUpcoming(String isUpcoming) {
        this.isUpcoming = isUpcoming;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setPrizeDistribution(String prizeDistribution) {
        this.prizeDistribution = prizeDistribution;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
