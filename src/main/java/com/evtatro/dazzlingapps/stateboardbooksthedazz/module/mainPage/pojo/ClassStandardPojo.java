/*
 * Pairs a class name with a standard string, set once through the constructor and read back
 * through two getters; Gson maps the two fields to the JSON keys className and standard.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassStandardPojo {
    @Expose
    @SerializedName("className")
    String className;
    @Expose
    @SerializedName("standard")
    String standard;

    public ClassStandardPojo(String className, String standard) {
        this.className = className;
        this.standard = standard;
    }

    public String getClassName() {
        return className;
    }

    public String getStandard() {
        return standard;
    }
}
