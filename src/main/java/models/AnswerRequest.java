package models;

/**
 * The answer a user writes to a question, before it is posted.
 */
public class AnswerRequest {
    private String questionId;
    private String answer;

    public String getQuestionId() { return questionId; }
    public void setQuestionId(String questionId) { this.questionId = questionId; }
    public String getAnswer() { return answer; }
    public void setAnswerText(String answer) { this.answer = answer; }
}
