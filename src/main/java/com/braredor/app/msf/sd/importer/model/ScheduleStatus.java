package com.braredor.app.msf.sd.importer.model;

/**
 * The constructor argument is discarded, so name() is the value.
 */
public enum ScheduleStatus {

    NORMAL("NORMAL"),

    /**
     * The match has been delayed
     */
    DELAYED("DELAYED"),

    /**
     * The match has been postponed
     */
    POSTPONED("POSTPONED");

    ScheduleStatus(String value) {}

}
