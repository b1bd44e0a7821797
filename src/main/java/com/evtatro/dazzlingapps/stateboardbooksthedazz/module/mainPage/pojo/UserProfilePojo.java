/*
 * Holds a user's profile: name, email, picture URL, credit score, diamond count, a
 * tdy_remaining_upvotes value, counts of questions asked and answers given, and four vote fields
 * for questions and answers. Only diamonds is an int; the rest are strings under snake_case keys.
 * Every field has a setter, and every field except tdy_remaining_upvotes has a getter.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfilePojo {

    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("email")
    String email;
    @Expose
    @SerializedName("profile_pic_url")
    String profilePicUrl;
    @Expose
    @SerializedName("credit_score")
    String creditScore;
    /**
     * diamonds is an int, so a missing key reads as 0, and setDiamonds accepts any value,
     * negatives included, without a check.
     */
    @Expose
    @SerializedName("diamonds")
    int diamonds;
    /**
     * This value is kept as a string like the counts below, and it has no getter in this class.
     */
    @Expose
    @SerializedName("tdy_remaining_upvotes")
    String tdyRemainingUpvotes;
    /**
     * The question and answer counts are strings, so arithmetic on them needs a parse first;
     * adding two of them as strings would join "3" and "4" into "34".
     */
    @Expose
    @SerializedName("count_questions_asked")
    String countQuestionsAsked;
    @Expose
    @SerializedName("count_answers_given")
    String countAnswersGiven;
    /**
     * The four vote fields are stored as whatever string the JSON holds; this class neither splits
     * nor counts them.
     */
    @Expose
    @SerializedName("upvoted_questions")
    String upvotedQuestions;
    @Expose
    @SerializedName("downvoted_questions")
    String downvotedQuestions;
    @Expose
    @SerializedName("upvoted_answers")
    String upvotedAnswers;
    @Expose
    @SerializedName("downvoted_answers")
    String downvotedAnswers;


    public String getCountAnswersGiven() {
        return countAnswersGiven;
    }

    public String getCountQuestionsAsked() {
        return countQuestionsAsked;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public String getDownvotedAnswers() {
        return downvotedAnswers;
    }

    public String getDownvotedQuestions() {
        return downvotedQuestions;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getUpvotedAnswers() {
        return upvotedAnswers;
    }

    public String getUpvotedQuestions() {
        return upvotedQuestions;
    }

    public void setCountAnswersGiven(String countAnswersGiven) {
        this.countAnswersGiven = countAnswersGiven;
    }

    public void setCountQuestionsAsked(String countQuestionsAsked) {
        this.countQuestionsAsked = countQuestionsAsked;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public void setDownvotedAnswers(String downvotedAnswers) {
        this.downvotedAnswers = downvotedAnswers;
    }

    public void setDownvotedQuestions(String downvotedQuestions) {
        this.downvotedQuestions = downvotedQuestions;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setTdyRemainingUpvotes(String tdyRemainingUpvotes) {
        this.tdyRemainingUpvotes = tdyRemainingUpvotes;
    }

    public void setUpvotedAnswers(String upvotedAnswers) {
        this.upvotedAnswers = upvotedAnswers;
    }

    public void setUpvotedQuestions(String upvotedQuestions) {
        this.upvotedQuestions = upvotedQuestions;
    }
}
