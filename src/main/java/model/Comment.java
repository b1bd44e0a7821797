/*
 * Gson-mapped comment. answerId and questionId link it to its parent, and type is a free string
 * set by callers. setText and setCommentText write the same field, so either one sets what getText
 * returns.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a question or on an answer.
 */
public class Comment {
    @Expose
    @SerializedName("commentId")
    String commentId;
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
    @SerializedName("userName")
    String userName;
    @Expose
    @SerializedName("text")
    String text;
    /**
     * No check is made on type here; any string, or null, is stored as given.
     */
    @Expose
    @SerializedName("type")
    String type;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCommentText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
