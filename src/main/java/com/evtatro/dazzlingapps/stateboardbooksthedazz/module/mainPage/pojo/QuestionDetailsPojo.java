/*
 * Holds one question with its text, image, answer and vote counts, subject, class string, flag
 * count and report reason, together with a user id and name, a credit score, all-time and contest
 * positions, and up- and down-vote states. Most values are strings under snake_case keys, but the
 * comment count is an int and the two vote states are booleans under camelCase keys. It implements
 * Serializable, so it can go through Java object serialization.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionDetailsPojo implements Serializable {

    @Expose
    @SerializedName("is_ques_visible")
    String isQuesVisible;
    @Expose
    @SerializedName("credit_score")
    String creditScore;
    /**
     * As an int, a missing comment_count leaves 0, which cannot be told apart from a real count of
     * zero.
     */
    @Expose
    @SerializedName("comment_count")
    int commentCount;
    @Expose
    @SerializedName("all_time_position")
    String allTimePosition;
    @Expose
    @SerializedName("contest_position")
    String contestPosition;
    /**
     * The JSON keys here are exactly isUpVoted and isDownVoted, not snake_case; a missing key
     * leaves false, so an absent value and a value of not voted read the same.
     */
    @Expose
    @SerializedName("isUpVoted")
    boolean isUpVoted;
    @Expose
    @SerializedName("isDownVoted")
    boolean isDownVoted;
    @Expose
    @SerializedName("last_question_id")
    String lastQuestionId;
    @Expose
    @SerializedName("question_id")
    String questionId;
    @Expose
    @SerializedName("user_id_p")
    String userIdP;
    @Expose
    @SerializedName("users_name")
    String usersName;
    /**
     * The JSON key is question_txt while the accessors are named getQuestionText and
     * setQuestionText; the annotation, not the field name, decides the key, so the field can be
     * renamed without changing the JSON.
     */
    @Expose
    @SerializedName("question_txt")
    String questionTxt;
    @Expose
    @SerializedName("question_image")
    String questionImage;
    @Expose
    @SerializedName("no_of_ans")
    String noOfAns;
    @Expose
    @SerializedName("votes")
    String votes;
    @Expose
    @SerializedName("subject")
    String subject;
    @Expose
    @SerializedName("classStr")
    String classStr;
    /**
     * The flag count and report reason are plain strings; nothing here limits what reason text is
     * stored or checks that the count is numeric.
     */
    @Expose
    @SerializedName("ques_flagged_count")
    String quesFlaggedCount;
    @Expose
    @SerializedName("report_reason")
    String reportReason;

    public void setQuesFlaggedCount(String quesFlaggedCount) {
        this.quesFlaggedCount = quesFlaggedCount;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    /**
     * Writes questionTxt, the field behind the question_txt key; the setter name follows the
     * getter rather than the field.
     */
    public void setQuestionText(String questionText) {
        this.questionTxt = questionText;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setIsUpVoted(boolean isUpVoted) {
        this.isUpVoted = isUpVoted;
    }

    public void setUserIdP(String userIdP) {
        this.userIdP = userIdP;
    }

    public void setUsersName(String usersName) {
        this.usersName = usersName;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getAllTimePosition() {
        return allTimePosition;
    }

    public String getClassStr() {
        return classStr;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContestPosition() {
        return contestPosition;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public String getLastQuestionId() {
        return lastQuestionId;
    }

    public String getNoOfAns() {
        return noOfAns;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getQuestionText() {
        return questionTxt;
    }

    public String getReportReason() {
        return reportReason;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserIdP() {
        return userIdP;
    }

    public String getUsersName() {
        return usersName;
    }

    public String getVotes() {
        return votes;
    }

    public boolean isDownVoted() {
        return isDownVoted;
    }

    public boolean isUpVoted() {
        return isUpVoted;
    }

    public void setAllTimePosition(String allTimePosition) {
        this.allTimePosition = allTimePosition;
    }

    public void setClassStr(String classStr) {
        this.classStr = classStr;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContestPosition(String contestPosition) {
        this.contestPosition = contestPosition;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setIsDownVoted(boolean isDownVoted) {
        this.isDownVoted = isDownVoted;
    }

    /**
     * isQuesVisible has a setter but no getter, so it is read back only through serialization or
     * by code in this package.
     */
    public void setIsQuesVisible(String isQuesVisible) {
        this.isQuesVisible = isQuesVisible;
    }

    public void setLastQuestionId(String lastQuestionId) {
        this.lastQuestionId = lastQuestionId;
    }

    public void setNoOfAns(String noOfAns) {
        this.noOfAns = noOfAns;
    }
}
