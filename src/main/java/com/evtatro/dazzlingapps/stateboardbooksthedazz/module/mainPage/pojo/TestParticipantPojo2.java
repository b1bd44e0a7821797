/*
 * Participant record for one user in one test entry, with a Gson key mapping on every field. Only
 * the participant and test entry ids have getters; every other field is written through setters
 * and can be read back only by serialization or reflection. The submission flag, score and
 * submission time are all kept as strings.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestParticipantPojo2 {
    @Expose
    @SerializedName("participant_id")
    String participantId;
    @Expose
    @SerializedName("test_entry_id")
    String testEntryId;
    @Expose
    @SerializedName("user_id")
    String userId;
    @Expose
    @SerializedName("user_name")
    String userName;
    @Expose
    @SerializedName("is_test_submitted")
    String isTestSubmitted;
    @Expose
    @SerializedName("score")
    String score;
    @Expose
    @SerializedName("test_submitted_on")
    String testSubmittedOn;
    public String getTestEntryId() {
        return testEntryId;
    }
    public String getParticipantId() {
        return participantId;
    }
    /**
     * Takes the submission flag as text, and no check is made on its value.
     */
    public void setIsTestSubmitted(String isTestSubmitted) {
        this.isTestSubmitted = isTestSubmitted;

    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTestEntryId(String testEntryId) {
        this.testEntryId = testEntryId;
    }


    public void setTestSubmittedOn(String testSubmittedOn) {
        this.testSubmittedOn = testSubmittedOn;
    }



    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
