/*
 * Offers a plain mutable API and a Builder; build() makes an empty object and copies each
 * collected value into it through the setters, leaving any value never given as null. Nothing
 * links the fields to each other or checks them, so a record can exist without a pool, an amount
 * or a time.
 */
package com.braredor.squire.app.model;

import org.joda.time.DateTime;

/**
 * Record of points granted to a point pool: how many, of which grant type, when, and with what notes.
 */
public class PointGrants {

	private Long id;
	/**
	 * Holds the PointPool object itself, not its id, so the grant sees any later change made
	 * through that pool's with methods.
	 */
	private PointPool pointPool;
	/**
	 * The grant type is kept as a free-text name; nothing here maps it to PointGrantType or checks
	 * it.
	 */
	private String pointGrantTypeName;
	/**
	 * Boxed and unchecked: null, zero and negative amounts are all stored as given.
	 */
	private Long pointsGranted;
	private String notes;
	private DateTime grantTime;
	
	public PointGrants() {
	}
	
	public PointGrants(final Long id) {
        this.id = id;
    }
	
	public void setId(Long id) {
		this.id = id;
	}

	public void setPointPool(PointPool pointPool) {
		this.pointPool = pointPool;
	}

	public void setPointsGranted(Long pointsGranted) {
		this.pointsGranted = pointsGranted;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setGrantTime(DateTime grantTime) {
		this.grantTime = grantTime;
	}
	
	public static Builder builder() {
        return new Builder();
    }

	public void setPointGrantTypeName(String pointGrantTypeName) {
		this.pointGrantTypeName = pointGrantTypeName;
	}
	

	public Long getId() {
		return id;
	}

	public PointPool getPointPool() {
		return pointPool;
	}

	public String getPointGrantTypeName() {
		return pointGrantTypeName;
	}

	public Long getPointsGranted() {
		return pointsGranted;
	}

	public String getNotes() {
		return notes;
	}

	public DateTime getGrantTime() {
		return grantTime;
	}

	public static class Builder {
		
		private Long id;
		private PointPool pointPool;
		private String pointGrantTypeName;
		private Long pointsGranted;
		private String notes;
		private DateTime grantTime;
		
		/**
		 * Private, so builders come only from builder().
		 */
		private Builder() {
        }
		
		public Builder withId(final Long id) {
            this.id = id;
            return this;
        }
		
		public Builder withPointPool(final PointPool pointPool) {
			this.pointPool = pointPool;
			return this;
		}
		
		public Builder withPointGrantTypeName(final String pointGrantTypeName) {
			this.pointGrantTypeName = pointGrantTypeName;
			return this;
		}
		
		public Builder withPointsGranted(final Long pointsGranted) {
			this.pointsGranted = pointsGranted;
			return this;
		}
		
		public Builder withNotes(final String notes) {
			this.notes = notes;
			return this;
		}
		
		public Builder withGrantTime(final DateTime grantTime) {
			this.grantTime = grantTime;
			return this;
		}
		
		public PointGrants build() {
			PointGrants pointGrants = new PointGrants();
			pointGrants.setId(id);
			pointGrants.setPointPool(pointPool);
			pointGrants.setPointGrantTypeName(pointGrantTypeName);
			pointGrants.setPointsGranted(pointsGranted);
			pointGrants.setNotes(notes);
			pointGrants.setGrantTime(grantTime);
			return pointGrants;
		}
		
	}

	
}
