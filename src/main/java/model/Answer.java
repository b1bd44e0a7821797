/*
 * Holds one answer as Gson reads and writes it; with a Gson set to require @Expose, only these
 * annotated fields take part. Several getters are aliases of the same field: getId and
 * getAnswerId, getAuthorId and getUserId, getText and getAnswerText, getImage and getImageUrl,
 * getVoteCount and getVotes. Setting one field therefore changes what all its aliases return. The
 * fields are package-private, so other classes in model can also set them directly.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An answer to a question, with its comments, as the answers screen lists it.
 */
public class Answer {
    @Expose
    @SerializedName("answerId")
    String answerId;
    @Expose
    @SerializedName("questionId")
    String questionId;
    @Expose
    @SerializedName("userId")
    String userId;
    @Expose
    @SerializedName("answerText")
    String answerText;
    @Expose
    @SerializedName("answerImage")
    String answerImage;
    @Expose
    @SerializedName("accepted")
    boolean accepted;
    /**
     * Kept as a string, so a vote change means parsing the number, adjusting it and setting it
     * back as text.
     */
    @Expose
    @SerializedName("votes")
    String votes;
    @Expose
    @SerializedName("commentIds")
    String commentIds;
    /**
     * Like votes, a count held as text; it has a setter but no getter here.
     */
    @Expose
    @SerializedName("flaggedCount")
    String flaggedCount;
    @Expose
    @SerializedName("visible")
    String visible;
    /**
     * Gson leaves this null when the comments key is missing, so callers of getComments must allow
     * for null as well as an empty list.
     */
    @Expose
    @SerializedName("comments")
    ArrayList<Comment> comments;
    @Expose
    @SerializedName("userName")
    String userName;
    @Expose
    @SerializedName("creditScore")
    String creditScore;
    @Expose
    @SerializedName("reportReason")
    String reportReason;
    /**
     * Two independent flags rather than one state: the setters do not touch each other, so keeping
     * them from both being true is up to the caller.
     */
    @Expose
    @SerializedName("upVoted")
    boolean upVoted;
    @Expose
    @SerializedName("downVoted")
    boolean downVoted;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getId() {
        return answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthorId() {
        return userId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getText() {
        return answerText;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getImage() {
        return answerImage;
    }

    public String getImageUrl() {
        return answerImage;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getVoteCount() {
        return votes;
    }

    public void setCommentIds(String commentIds) {
        this.commentIds = commentIds;
    }

    public void setFlaggedCount(String flaggedCount) {
        this.flaggedCount = flaggedCount;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public boolean isUpvoted() {
        return upVoted;
    }

    public void setUpVoted(boolean upVoted) {
        this.upVoted = upVoted;
    }

    public boolean isDownvoted() {
        return downVoted;
    }

    public void setDownVoted(boolean downVoted) {
        this.downVoted = downVoted;
    }
}
