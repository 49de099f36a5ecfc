/*
 * Links an imported question to its sport, event, team and import type; these fields have no
 * initializer, so they start null.
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;

import lombok.Data;

@Data
public class SDQuestionImport extends AbstractIdentifiable {
    private Knowable<SDSport> sport;
    private Knowable<SDEvent> event;
    private Knowable<SDTeam> team;
    private Knowable<SDImportType> importType;
}
