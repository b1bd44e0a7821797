/*
 * Serves as both a response and its rows. The outer object carries a status, a test entry id and a
 * list of participants, and each list element is another TestParticipantPojo holding one
 * participant's position, ids, name, score, submission state and time. The type itself does not
 * limit how deeply the lists nest. It is not Serializable.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TestParticipantPojo {
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("test_entry_id")
    String testEntryId;

    /**
     * getParticipantsDetails returns this list itself, and the list is null when the key is
     * missing, so an empty list and an absent one need separate checks.
     */
    @Expose
    @SerializedName("participants_details")
    ArrayList<TestParticipantPojo> participantsDetails;

    /**
     * As an int, a missing participant_position reads as 0; positions from the JSON are used as
     * given, not recomputed from scores.
     */
    @Expose
    @SerializedName("participant_position")
    int participantPosition;
    @Expose
    @SerializedName("participant_id")
    String participantId;
    @Expose
    @SerializedName("user_id")
    String userId;
    @Expose
    @SerializedName("user_name")
    String userName;
    /**
     * The submission state and score are strings; nothing here parses the score or ties it to
     * is_test_submitted.
     */
    @Expose
    @SerializedName("is_test_submitted")
    String isTestSubmitted;
    @Expose
    @SerializedName("score")
    String score;
    @Expose
    @SerializedName("test_submitted_on")
    String testSubmittedOn;

    @Expose
    @SerializedName("is_in_progress")
    String isInProgress;
    @Expose
    @SerializedName("is_upcoming")
    String isUpcoming;


    public String getIsInProgress() {
        return isInProgress;
    }

    public String getIsTestSubmitted() {
        return isTestSubmitted;
    }

    public String getIsUpcoming() {
        return isUpcoming;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getParticipantPosition() {
        return participantPosition;
    }

    public ArrayList<TestParticipantPojo> getParticipantsDetails() {
        return participantsDetails;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getTestEntryId() {
        return testEntryId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setIsTestSubmitted(String isTestSubmitted) {
        this.isTestSubmitted = isTestSubmitted;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setParticipantPosition(int participantPosition) {
        this.participantPosition = participantPosition;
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
