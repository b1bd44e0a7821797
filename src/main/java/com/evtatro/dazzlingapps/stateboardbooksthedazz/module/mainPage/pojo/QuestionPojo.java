/*
 * Carries one multiple-choice question as eleven strings: its number and ids, text, image, four
 * options, the correct option and the option selected. These can come from JSON through the Gson
 * keys or travel between Android components as a Parcelable. The parcel constructor and
 * writeToParcel form a pair that must keep the same field order. CREATOR is what Android uses to
 * rebuild instances and arrays from a parcel.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionPojo implements Parcelable {

    /**
     * Android requires a public static CREATOR field on each Parcelable class; without it, reading
     * a QuestionPojo back from a parcel fails at runtime.
     */
    public static final Creator<QuestionPojo> CREATOR = new Creator<QuestionPojo>() {
        @Override
        public QuestionPojo createFromParcel(Parcel in) {
            return new QuestionPojo(in);
        }

        @Override
        public QuestionPojo[] newArray(int size) {
            return new QuestionPojo[size];
        }
    };
    @Expose
    @SerializedName("optionSelected")
    String optionSelected;
    @Expose
    @SerializedName("questionNumber")
    String questionNumber;
    @Expose
    @SerializedName("qno_id")
    String qnoId;
    @Expose
    @SerializedName("test_p_id")
    String testPId;
    @Expose
    @SerializedName("question_text")
    String questionText;
    @Expose
    @SerializedName("question_image")
    String questionImage;
    @Expose
    @SerializedName("option_a")
    String optionA;
    @Expose
    @SerializedName("option_b")
    String optionB;
    @Expose
    @SerializedName("option_c")
    String optionC;
    @Expose
    @SerializedName("option_d")
    String optionD;
    @Expose
    @SerializedName("correct_option")
    String correctOption;

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them; a field written as
     * null reads back as null.
     */
    protected QuestionPojo(Parcel in) {
        optionSelected = in.readString();
        questionNumber = in.readString();
        qnoId = in.readString();
        testPId = in.readString();
        questionText = in.readString();
        questionImage = in.readString();
        optionA = in.readString();
        optionB = in.readString();
        optionC = in.readString();
        optionD = in.readString();
        correctOption = in.readString();
    }

    /**
     * Leaves every field null, so an instance can be built empty and filled through the setters or
     * by Gson.
     */
    public QuestionPojo() {

    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQnoId(String qnoId) {
        this.qnoId = qnoId;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setTestPId(String testPId) {
        this.testPId = testPId;
    }

    public String getCorrectOption() {
        return correctOption;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getOptionA() {
        return optionA;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getQnoId() {
        return qnoId;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setCorrectOption(String correctOption) {
        this.correctOption = correctOption;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters because the parcel holds no field names. If optionA and optionB were
        // swapped here but not in the constructor, a question with A = "4" and B = "5" would come
        // back with A = "5" and B = "4".
        dest.writeString(optionSelected);
        dest.writeString(questionNumber);
        dest.writeString(qnoId);
        dest.writeString(testPId);
        dest.writeString(questionText);
        dest.writeString(questionImage);
        dest.writeString(optionA);
        dest.writeString(optionB);
        dest.writeString(optionC);
        dest.writeString(optionD);
        dest.writeString(correctOption);
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }
}
