/*
 * Wraps the status, message and list of facts parsed from one JSON response; the fields have no
 * setters, so they are filled by the JSON parser or by code in this package. Its equals and
 * hashCode defer to the list's own, which compare and hash each InterestingFactPojo element in
 * order.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class representing the overall response for interesting facts
 */
public final class InterestingFactsResponse {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("interesting_facts")
    private List<InterestingFactPojo> interestingFacts;

    public final List<InterestingFactPojo> getInterestingFacts() {
        // Returns the stored list itself, not a copy, and returns null when the JSON had no
        // interesting_facts key.
        return interestingFacts;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InterestingFactsResponse)) return false;

        InterestingFactsResponse o = (InterestingFactsResponse) other;


        if (!Intrinsics.areEqual(status, o.status)) return false;
        if (!Intrinsics.areEqual(message, o.message)) return false;
        if (!Intrinsics.areEqual(interestingFacts, o.interestingFacts)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
        result = 31 * result + (this.interestingFacts != null ? this.interestingFacts.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // message has no getter, so this text, equals and hashCode are the only places in this
        // class that read it.
        return "InterestingFactsModel(status=" + status +
                ", message=" + message +
                ", interesting_facts=" + interestingFacts + ")";
    }

}
