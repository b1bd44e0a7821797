/*
 * Carries a date and time split into six integer parts, mapped to JSON keys of the same names;
 * there are no setters, and a key absent from the JSON leaves its part at the int default of 0.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateTimePojo {
    @Expose
    @SerializedName("year")
    int year;
    @Expose
    @SerializedName("month")
    int month;
    @Expose
    @SerializedName("day")
    int day;
    @Expose
    @SerializedName("hour")
    int hour;
    @Expose
    @SerializedName("minute")
    int minute;
    @Expose
    @SerializedName("second")
    int second;

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getYear() {
        return year;
    }
}
