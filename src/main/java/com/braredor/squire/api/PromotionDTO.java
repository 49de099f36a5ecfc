/*
 * Copies a promotion's contest id, friendly id and promo text into a mutable API object, one at a
 * time or for a whole list.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.Promotion;

import java.util.ArrayList;
import java.util.List;

public class PromotionDTO {
	private long contestId;
	private String contestFriendlyId;
	private String promo;
	
	/**
	 * This is the only constructor, so each instance is created from a Promotion model.
	 */
	public PromotionDTO(Promotion model) {
		this.contestId = model.getContestId();
		this.contestFriendlyId = model.getContestFriendlyId();
		this.promo = model.getPromo();
	}
	
	/**
	 * Keeps input order; an empty list gives an empty list, and a null list throws
	 * NullPointerException in the loop.
	 */
	public static List<PromotionDTO> convertModels(List<Promotion> models) {
		List<PromotionDTO> apiObjects = new ArrayList<>();
		
		for (Promotion model : models) {
			apiObjects.add(new PromotionDTO(model));
		}
		
		return apiObjects;
	}
	
	public long getContestId() {
		return contestId;
	}
	
	public String getContestFriendlyId() {
		return contestFriendlyId;
	}
	
	public String getPromo() {
		return promo;
	}

	public void setContestId(long contestId) {
		this.contestId = contestId;
	}

	public void setContestFriendlyId(String contestFriendlyId) {
		this.contestFriendlyId = contestFriendlyId;
	}

	public void setPromo(String promo) {
		this.promo = promo;
	}
}
