/*
 * Saves a group of Text rows so that every row after the first reuses the id generated for the
 * first.
 */
package com.braredor.localization;

import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;

/**
 * Used to work with Text model.
 */
public class TextRepository extends BasicRepository<Text, Long>{
	
	@Override
	@Transactional
	public void addAll(Iterable<? extends Text> group) {
		Long currentGroupId = null;
		for(Text text : group) {
			if(currentGroupId != null){
				text.setId(currentGroupId);
			}
			add(text);
			// An id still null after add makes the next text count as the first.
			if(currentGroupId == null){
				currentGroupId = text.getId();
			}
		}
	}
	
}
