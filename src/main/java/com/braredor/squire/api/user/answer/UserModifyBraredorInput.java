/*
 * Mutable input bean that groups a question edit, a list of answer-option edits and contest data,
 * each reusing an admin input type.
 */
package com.braredor.squire.api.user.answer;

import com.braredor.squire.api.admin.answer.entity.AdminModifyAnswerOptionInput;
import com.braredor.squire.api.admin.braredor.entity.ContestBraredorInput;
import com.braredor.squire.api.admin.question.entity.AdminModifyQuestionInput;

import java.util.ArrayList;

import javax.validation.Valid;

public class UserModifyBraredorInput {

    @Valid
    private AdminModifyQuestionInput questions;

    @Valid
    private ArrayList<AdminModifyAnswerOptionInput> answerOptionInputList;

    @Valid
    private ContestBraredorInput contestBraredor;

    public void setQuestions(AdminModifyQuestionInput questions) {
        this.questions = questions;
    }

    public void setAnswerOptionInputList(ArrayList<AdminModifyAnswerOptionInput> answerOptionInputList) {
        this.answerOptionInputList = answerOptionInputList;
    }

    public void setContestBraredor(ContestBraredorInput contestBraredor) {
        this.contestBraredor = contestBraredor;
    }

    public AdminModifyQuestionInput getQuestions() {
        return questions;
    }

    public ArrayList<AdminModifyAnswerOptionInput> getAnswerOptionInputList() {
        return answerOptionInputList;
    }

    public ContestBraredorInput getContestBraredor() {
        return contestBraredor;
    }
}
