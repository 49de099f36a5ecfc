/*
 * Maps one row of point_grants: pointsGranted points tied to a point pool, a grant type, an
 * optional prized contest and notes of up to 500 characters. The type is stored as a reference to
 * a PointGrantTypeEntity row. getType and setType let callers work with the PointGrantType enum
 * instead.
 */
package com.braredor.game.point.grant.entity;

import com.braredor.game.contest.entity.Contest;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="point_grants")
public class PointGrant extends AbstractEntity {
	@ManyToOne
	@JoinColumn(name="point_pool_id")
	private PointPool pointPool;
	@ManyToOne
	@JoinColumn(name="point_grant_type_id")
	private PointGrantTypeEntity pointGrantTypeEntity;
	@ManyToOne
	@JoinColumn(name="prized_contest_id")
	private Contest prizedContest;
	@Column(name="points_granted")
	private Long pointsGranted;
	@Column(name="notes", length=500)
	private String notes;
	
	@Transient
	public PointGrantType getType() {
		// With no type entity set, the enum type is reported as null.
		if (pointGrantTypeEntity == null) {
			return null;
		}
		return pointGrantTypeEntity.getType();
	}

	@Transient
	public void setType(PointGrantType pointGrantType) {
		// An existing entity is replaced rather than changed whenever its type differs. This keeps
		// a shared, loaded type row from being rewritten. For example, holding CONTEST_PRIZE and
		// calling setType(CORRECTION) creates a new entity, whose setType gives it id 7. If the
		// type is unchanged, the same entity just gets the same type and id again.
		if (pointGrantTypeEntity == null || pointGrantTypeEntity.getType() != pointGrantType) {
			pointGrantTypeEntity = new PointGrantTypeEntity();
		}
		pointGrantTypeEntity.setType(pointGrantType);
	}

	public PointPool getPointPool() {
		return pointPool;
	}

	public PointGrantTypeEntity getPointGrantTypeEntity() {
		return pointGrantTypeEntity;
	}

	public Contest getPrizedContest() {
		return prizedContest;
	}

	public Long getPointsGranted() {
		return pointsGranted;
	}

	public String getNotes() {
		return notes;
	}

	public void setPointPool(PointPool pointPool) {
		this.pointPool = pointPool;
	}

	public void setPointGrantTypeEntity(PointGrantTypeEntity pointGrantTypeEntity) {
		this.pointGrantTypeEntity = pointGrantTypeEntity;
	}

	public void setPrizedContest(Contest prizedContest) {
		this.prizedContest = prizedContest;
	}

	public void setPointsGranted(Long pointsGranted) {
		this.pointsGranted = pointsGranted;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}
}
