/*
 * Turns request parameter strings into processor template-type enums, and sport names into the
 * word for a scoring unit. Any input it does not recognise throws InvalidParameterException
 * instead of returning an empty value. The two template methods accept the same three exact
 * strings and differ only in which processor's TemplateTypes they return. The class holds no
 * state, and a null argument to either switch throws NullPointerException.
 */
package com.braredor.api.validation;

import com.google.common.base.Optional;
import com.braredor.api.joustgenerator.processor.BraredorAutoGeneratorResolveProcessor;
import com.braredor.exception.InvalidParameterException;
import com.braredor.processor.BraredorAutoGeneratorProcessor;

public final class ParamValidator {

    public enum Sport {
        MLB("MLB"), NBA("NBA"), NCAAF("NCAAF"), NFL("NFL"), NCAAM("NCAAM"), NHL("NHL");

        Sport(String value) {}
    }

    /**
     * Matching is exact and case-sensitive: "Spread" gives SPREAD, but "spread" throws. The
     * returned Optional is never absent, because every failure is signalled by an exception.
     */
    public Optional<BraredorAutoGeneratorProcessor.TemplateTypes> validateAndGetBraredorDescTemplateType(String braredorDescTemplateType) {
        switch (braredorDescTemplateType) {
            case "Who_Will_Win": {
                return Optional.of(BraredorAutoGeneratorProcessor.TemplateTypes.WHO_WILL_WIN);
            }
            case "Over_Under": {
                return Optional.of(BraredorAutoGeneratorProcessor.TemplateTypes.OVER_UNDER);
            }
            case "Spread": {
                return Optional.of(BraredorAutoGeneratorProcessor.TemplateTypes.SPREAD);
            }
            default: {
                throw new InvalidParameterException("Invalid Braredor Description Template Type " + braredorDescTemplateType);
            }
        }
    }

    /**
     * Accepts the same strings as the method above but maps them onto the resolve processor's
     * TemplateTypes.
     */
    public Optional<BraredorAutoGeneratorResolveProcessor.TemplateTypes> validateAndGetBraredorDescTemplateTypes(String braredorDescTemplateType) {
        switch (braredorDescTemplateType) {
            case "Who_Will_Win": {
                return Optional.of(BraredorAutoGeneratorResolveProcessor.TemplateTypes.WHO_WILL_WIN);
            }
            case "Over_Under": {
                return Optional.of(BraredorAutoGeneratorResolveProcessor.TemplateTypes.OVER_UNDER);
            }
            case "Spread": {
                return Optional.of(BraredorAutoGeneratorResolveProcessor.TemplateTypes.SPREAD);
            }
            default: {
                throw new InvalidParameterException("Invalid Braredor Description Template Type " + braredorDescTemplateType);
            }
        }
    }

    /**
     * Compares without regard to case against each constant's name(), so "nhl" gives "point". Only
     * MLB gives "run"; every other listed sport gives "point".
     */
    public String validateSportWisePointsRuns(String sportName) {
        if (sportName.equalsIgnoreCase(Sport.MLB.name())) {
            return "run";
        }
        else if (sportName.equalsIgnoreCase(Sport.NBA.name())) {
            return "point";
        }
        else if (sportName.equalsIgnoreCase(Sport.NCAAF.name())) {
            return "point";
        }
        else if (sportName.equalsIgnoreCase(Sport.NFL.name())) {
            return "point";
        }
        else if (sportName.equalsIgnoreCase(Sport.NCAAM.name())) {
            return "point";
        }
        else if (sportName.equalsIgnoreCase(Sport.NHL.name())) {
            return "point";
        }
        // Reached for any name matching no constant, including an empty string.
        throw new InvalidParameterException("Invalid Sports Name : " + sportName);
    }
}
