/*
 * Carries a point grant's data as a response object. The converting constructor copies it from a
 * PointGrants model, and getters and setters expose each field. The no-argument constructor leaves
 * every field null.
 */
package com.braredor.squire.api.point.grants.dto;

import com.braredor.squire.app.model.PointGrants;
import com.braredor.squire.app.model.PointPool;

import org.joda.time.DateTime;

public class PointGrantsDTO {
	private Long id;
    private PointPool pointPool;
    private String pointGrantTypeName;
    private Long pointsGranted;
    private String notes;
    private DateTime grantTime;

    /**
     * Lets the object be built empty and then filled through the setters.
     */
    public PointGrantsDTO() {
	}

    /**
     * Copies the id, type name, points, notes and grant time. pointPool is not set here, so it
     * stays null until setPointPool is called.
     */
    public PointGrantsDTO(PointGrants pointGrants) {
            id =  pointGrants.getId();
            // A null value in the model leaves the field at its default null, so for each of these
            // fields the result is the same as a direct copy.
            if(pointGrants.getPointGrantTypeName()!= null){
                pointGrantTypeName = pointGrants.getPointGrantTypeName();
            }else{
                pointGrantTypeName = null;
            }
            if(pointGrants.getPointsGranted()!= null){
                pointsGranted = pointGrants.getPointsGranted();
            }
            if(pointGrants.getNotes()!= null){
                notes = pointGrants.getNotes();
            }
            grantTime = pointGrants.getGrantTime();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public PointPool getPointPool() {
		return pointPool;
	}

	public void setPointPool(PointPool pointPool) {
		this.pointPool = pointPool;
	}

	public String getPointGrantTypeName() {
		return pointGrantTypeName;
	}

	public void setPointGrantTypeName(String pointGrantTypeName) {
		this.pointGrantTypeName = pointGrantTypeName;
	}

	public Long getPointsGranted() {
		return pointsGranted;
	}

	public void setPointsGranted(Long pointsGranted) {
		this.pointsGranted = pointsGranted;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public DateTime getGrantTime() {
		return grantTime;
	}

	public void setGrantTime(DateTime grantTime) {
		this.grantTime = grantTime;
	}
}
