/*
 * Records one participant's credit score within a contest, plus who they are and when the score
 * changed, all as strings under snake_case keys. Every field can be set, but only the credit
 * score, the user id and the user's name have getters. Unlike the contest class, it is not
 * Serializable.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipantScorePojo {

    @Expose
    @SerializedName("participant_id")
    String participantId;
    @Expose
    @SerializedName("contest_id")
    String contestId;
    @Expose
    @SerializedName("user_id")
    String userId;
    @Expose
    @SerializedName("users_name")
    String usersName;
    /**
     * The credit score is a string, so ordering participants by it needs a numeric parse first;
     * comparing the strings would put "10" before "9".
     */
    @Expose
    @SerializedName("credit_score")
    String creditScore;
    @Expose
    @SerializedName("score_updated_at")
    String scoreUpdatedAt;

    public String getCreditScore() {
        return creditScore;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsersName() {
        return usersName;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setScoreUpdatedAt(String scoreUpdatedAt) {
        this.scoreUpdatedAt = scoreUpdatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsersName(String usersName) {
        this.usersName = usersName;
    }
}
