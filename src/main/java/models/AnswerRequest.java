/*
 * Gson body for posting an answer, with the keys questionId and answer. The setter for answer is
 * named setAnswerText, so code that builds the request must use that name while the JSON key stays
 * answer.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer a user writes to a question, before it is posted.
 */
public class AnswerRequest {
    @Expose
    @SerializedName("questionId")
    String questionId;
    @Expose
    @SerializedName("answer")
    String answer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswerText(String answer) {
        this.answer = answer;
    }
}
