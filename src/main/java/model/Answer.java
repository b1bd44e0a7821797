package model;

import java.util.ArrayList;

/**
 * An answer to a question, with its comments, as the answers screen lists it.
 */
public class Answer {
    private String answerId;
    private String questionId;
    private String userId;
    private String answerText;
    private String answerImage;
    private boolean accepted;
    private String votes;
    private String commentIds;
    private String flaggedCount;
    private String visible;
    private ArrayList<Comment> comments;
    private String userName;
    private String creditScore;
    private String reportReason;
    private boolean upVoted;
    private boolean downVoted;

    public String getAnswerId() { return answerId; }
    public void setAnswerId(String answerId) { this.answerId = answerId; }
    public String getId() { return answerId; }
    public String getQuestionId() { return questionId; }
    public void setQuestionId(String questionId) { this.questionId = questionId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAuthorId() { return userId; }
    /** The author's user id (compared with the signed-in user's id). */
    public String getName() { return userId; }
    public String getAnswerText() { return answerText; }
    public void setAnswerText(String answerText) { this.answerText = answerText; }
    public String getText() { return answerText; }
    public void setAnswerImage(String answerImage) { this.answerImage = answerImage; }
    public String getImage() { return answerImage; }
    public String getImageUrl() { return answerImage; }
    public boolean isAccepted() { return accepted; }
    public void setAccepted(boolean accepted) { this.accepted = accepted; }
    public String getVotes() { return votes; }
    public void setVotes(String votes) { this.votes = votes; }
    public String getVoteCount() { return votes; }
    public void setCommentIds(String commentIds) { this.commentIds = commentIds; }
    public void setFlaggedCount(String flaggedCount) { this.flaggedCount = flaggedCount; }
    public void setVisible(String visible) { this.visible = visible; }
    public ArrayList<Comment> getComments() { return comments; }
    public void setComments(ArrayList<Comment> comments) { this.comments = comments; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getCreditScore() { return creditScore; }
    public void setCreditScore(String creditScore) { this.creditScore = creditScore; }
    public String getReportReason() { return reportReason; }
    public void setReportReason(String reportReason) { this.reportReason = reportReason; }
    public boolean isUpvoted() { return upVoted; }
    public void setUpVoted(boolean upVoted) { this.upVoted = upVoted; }
    public boolean isDownvoted() { return downVoted; }
    public void setDownVoted(boolean downVoted) { this.downVoted = downVoted; }
}
