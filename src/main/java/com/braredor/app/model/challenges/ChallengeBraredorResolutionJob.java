package com.braredor.app.model.challenges;

import com.braredor.challenges.ChallengeBraredor;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * Each row queues one challenge braredor for resolution; several rows may point at the same braredor
 * since nothing here enforces uniqueness.
 */
@Entity
@Table(name = "challenge_braredor_resolution_queue")
@Data
public class ChallengeBraredorResolutionJob {

    @Id
    @GeneratedValue
    @Column(name = "id")
    private int id;

    @ManyToOne
    @JoinColumn(name = "challenge_braredor_id")
    private ChallengeBraredor challengeBraredor;

    /**
     * Not set by the repository's add methods, so new jobs start with this column null.
     */
    @Column(name = "resolution_start_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date resolutionStartTime;

}
