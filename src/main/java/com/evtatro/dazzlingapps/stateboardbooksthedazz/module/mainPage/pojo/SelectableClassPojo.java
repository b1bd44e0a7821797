/*
 * Pairs a class string with a selected flag, both mapped to camelCase JSON keys; a new instance
 * starts unselected with a null class string until the setters fill it.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectableClassPojo {
    @Expose
    @SerializedName("classStr")
    String classStr;
    @Expose
    @SerializedName("isSelected")
    boolean isSelected;

    public String getClassStr() {
        return classStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassStr(String classStr) {
        this.classStr = classStr;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
