package com.braredor.app.msf.sd.importer.model;

/**
 * Mirrors the importer's played-status strings; the constructor argument is discarded, so name()
 * is the value.
 */
public enum PlayedStatus {

    /**
     * The match has not yet been played
     */
    UNPLAYED("UNPLAYED"),

    /**
     * The match is currently in progress
     */
    LIVE("LIVE"),

    /**
     * The match is completed
     */
    COMPLETED("COMPLETED"),

    /**
     * The match is completed, with its results pending review
     */
    COMPLETED_PENDING_REVIEW("COMPLETED_PENDING_REVIEW");

    PlayedStatus(String value) {}

}
