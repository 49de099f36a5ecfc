/*
 * Wraps a page of Questions as AdminQuestionOutput items, along with a total count.
 */
package com.braredor.squire.api.admin.question.entity;

import com.braredor.squire.app.model.Question;

import java.util.ArrayList;
import java.util.List;

public class AdminQuestionsOutput {
    private final int count;
    private final List<AdminQuestionOutput> questions;


    /**
     * count is totalCount as given, not questions.size(), so it can be larger than the list it
     * comes with.
     */
    public AdminQuestionsOutput(List<Question> questions, int totalCount) {
        this.count = totalCount;
        this.questions = new ArrayList<AdminQuestionOutput>(questions.size());
        for (Question question : questions) {
            // Passing null leaves each item's linkedContests null.
            this.questions.add(new AdminQuestionOutput(question, null));
        }
    }

    public int getCount() {
        return count;
    }

    public List<AdminQuestionOutput> getQuestions() {
        return questions;
    }
}
