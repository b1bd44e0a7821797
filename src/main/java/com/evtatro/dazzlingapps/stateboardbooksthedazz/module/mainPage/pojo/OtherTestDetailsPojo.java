/*
 * Describes one test, with its subject, difficulty, entry fee, time, question count and when it
 * was added. Field and accessor names follow the snake_case JSON keys, and every value is kept as
 * a string. Each field has a getter and a setter.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class must stay Serializable because TestEntryPojo, itself Serializable, holds one in its
 * testInfo field; otherwise Java serialization of an entry would throw NotSerializableException on
 * that member.
 */
public class OtherTestDetailsPojo implements Serializable {
    @Expose
    @SerializedName("added_on")
    String added_on;
    @Expose
    @SerializedName("difficulty")
    String difficulty;
    @Expose
    @SerializedName("entry_fees")
    String entry_fees;
    @Expose
    @SerializedName("subject")
    String subject;
    @Expose
    @SerializedName("test_id")
    String test_id;
    @Expose
    @SerializedName("test_name")
    String test_name;
    /**
     * time and total_questions are not parsed here, so callers get whatever string the JSON
     * carried, or null if the key was absent.
     */
    @Expose
    @SerializedName("time")
    String time;
    @Expose
    @SerializedName("total_questions")
    String total_questions;

    public String getAdded_on() {
        return added_on;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getEntry_fees() {
        return entry_fees;
    }

    public String getSubject() {
        return subject;
    }

    public String getTest_id() {
        return test_id;
    }

    public String getTest_name() {
        return test_name;
    }

    public String getTime() {
        return time;
    }

    public String getTotal_questions() {
        return total_questions;
    }

    public void setAdded_on(String added_on) {
        this.added_on = added_on;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setEntry_fees(String entry_fees) {
        this.entry_fees = entry_fees;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal_questions(String total_questions) {
        this.total_questions = total_questions;
    }
}
