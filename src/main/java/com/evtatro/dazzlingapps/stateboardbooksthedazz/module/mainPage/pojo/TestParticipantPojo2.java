package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import t7.a_2;
import t7.c_2;

/**
 * Participant record for one test entry. Only the participant id and the test entry id can be read
 * back here; the other fields are set but have no getter in this class.
 */
public class TestParticipantPojo2 {
    @a_2
    @c_2("participant_id")
    String participantId;
    @a_2
    @c_2("test_entry_id")
    String testEntryId;
    @a_2
    @c_2("user_id")
    String userId;
    @a_2
    @c_2("user_name")
    String userName;
    @a_2
    @c_2("is_test_submitted")
    String isTestSubmitted;
    /**
     * The score is held as text, so it must be parsed before any arithmetic.
     */
    @a_2
    @c_2("score")
    String score;
    @a_2
    @c_2("test_submitted_on")
    String testSubmittedOn;
    public String getTestEntryId() {
        return testEntryId;
    }
    public String getParticipantId() {
        return participantId;
    }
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
