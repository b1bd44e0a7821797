package model;

/**
 * A comment on a question or on an answer.
 */
public class Comment {
    private String commentId;
    private String answerId;
    private String questionId;
    private String userId;
    private String userName;
    private String text;
    private String type;

    public void setCommentId(String commentId) { this.commentId = commentId; }
    public void setAnswerId(String answerId) { this.answerId = answerId; }
    public void setQuestionId(String questionId) { this.questionId = questionId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public void setCommentText(String text) { this.text = text; }
    public void setType(String type) { this.type = type; }
}
