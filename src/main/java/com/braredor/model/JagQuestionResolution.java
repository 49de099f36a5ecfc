/*
 * Pairs one question with the resolutions of its answers and reports whether every resolution was
 * canceled.
 */
package com.braredor.model;

import java.util.List;

public class JagQuestionResolution {
    private final JagQuestion question;
    private final List<JagAnswerResolution> resolutions;
    
    public JagQuestionResolution(JagQuestion question, List<JagAnswerResolution> resolutions) {
        this.question = question;
        this.resolutions = resolutions;
    }
    
    public JagQuestion getQuestion() {
        return question;
    }
    
    public List<JagAnswerResolution> getResolutions() {
        return resolutions;
    }
    
    /**
     * Returns false at the first outcome other than CANCELED, so [CANCELED, WIN] stops on WIN. An
     * empty list yields true.
     */
    public boolean containsOnlyCanceledOutcomes() {
    	for (JagAnswerResolution resolution : resolutions) {
    		if (resolution.getOutcome() != AnswerOptionOutcome.CANCELED) {
    			return false;
    		}
    	}
    	return true;
    }
}
