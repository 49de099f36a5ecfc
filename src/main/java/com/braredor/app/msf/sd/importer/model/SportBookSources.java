/*
 * Lists three sportsbook sources, each built with a display label.
 */
package com.braredor.app.msf.sd.importer.model;

public enum SportBookSources {

    BOVADA("Bovada"),

    SPORT888("888Sport"),

    BETONLINE("BetOnline")

    ;

    SportBookSources(String value) {}

}
