/*
 * Holds the loaded state of one braredor as thirty-five Knowable fields that callers fill in over
 * time and read back as Knowable values. Values come in through overloaded setters, which replace
 * a field outright, or through the with methods, which merge in only known values and return this
 * so that several calls can be chained on one instance. The getters return the stored Knowable
 * itself, so the caller decides what to do when a field is unknown. Identity comes from this
 * class's own id field, which overrides the superclass accessors. No call order is required, and
 * any field can be set or merged at any time.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Braredor model in which every field is a Knowable and starts out unknown. Unknown means never
 * loaded, which is not the same as a loaded value. Each field has three setter forms: one stores a
 * Knowable as given, one wraps a raw value as known, and one converts a Guava Optional through
 * knownFromOptional. Each field also has a with form that only overwrites when the incoming value
 * is known.
 */
public class JagBraredor extends AbstractIdentifiable {

    /**
     * The overridden getId reads this field, so identity comes from here. The constructor that
     * takes an id sets it known, and the no-argument constructor leaves it unknown.
     */
    private Knowable<Long> id = Knowable.unknown();
    private Knowable<Text> description = Knowable.unknown();
    private Knowable<Image> iconImage = Knowable.unknown();
    private Knowable<Long> createdById = Knowable.unknown();
    private Knowable<String> createByName = Knowable.unknown();
    private Knowable<Long> resolvedById = Knowable.unknown();
    private Knowable<String> resolvedByName = Knowable.unknown();
    /**
     * The four DateTime fields are stored independently with no ordering check. A closeTime or
     * resolutionTime earlier than openTime is accepted as given.
     */
    private Knowable<DateTime> openTime = Knowable.unknown();
    private Knowable<DateTime> closeTime = Knowable.unknown();
    private Knowable<DateTime> expectedResolutionTime = Knowable.unknown();
    private Knowable<DateTime> resolutionTime = Knowable.unknown();
    private Knowable<Boolean> hasActiveQuestions = Knowable.unknown();
    /**
     * Unknown means the questions were never set, which differs from a known value holding an
     * empty list. hasActiveQuestions is a separate field that nothing in this class keeps in step
     * with this list.
     */
    private Knowable<List<JagQuestion>> questions = Knowable.unknown();
    /**
     * createdBy and createdById are independent fields. No setter here writes both, so a caller
     * that needs both must set each one.
     */
    private Knowable<Long> createdBy = Knowable.unknown();
    private Knowable<Long> payoutTypeId = Knowable.unknown();
    private Knowable<String> payoutTypeName = Knowable.unknown();
    /**
     * The point totals are plain Long values with no range check, so zero or negative totals are
     * stored as given. No code in this class derives the approx fields from the final ones.
     */
    private Knowable<Long> pointsEarned = Knowable.unknown();
    private Knowable<Long> finalBetPoints = Knowable.unknown();
    private Knowable<Long> refundBetPoints = Knowable.unknown();
    private Knowable<Long> approxFinalBetPoints = Knowable.unknown();
    private Knowable<Long> approxRefundBetPoints = Knowable.unknown();
    private Knowable<Long> approxFinalWinPoints = Knowable.unknown();
    private Knowable<Long> sportEventId = Knowable.unknown();
    private Knowable<Long> braredorTemplateTypeId = Knowable.unknown();
    private Knowable<JagBraredorToContest> braredorToContest = Knowable.unknown();
    /**
     * sportId, sportEventId and the sport and team names are not checked against each other.
     * Setting one id leaves its matching name untouched.
     */
    private Knowable<Long> sportId = Knowable.unknown();
    private Knowable<String> sportName = Knowable.unknown();
    /**
     * Away and home values are kept as separate id, name and score fields with no check that they
     * belong together. For example, setting awayTeamId to a new team keeps the old awayTeamName
     * until that field is set too.
     */
    private Knowable<Long> awayTeamId = Knowable.unknown();
    private Knowable<String> awayTeamName = Knowable.unknown();
    private Knowable<Long> awayTeamScore = Knowable.unknown();
    private Knowable<Long> homeTeamId = Knowable.unknown();
    private Knowable<String> homeTeamName = Knowable.unknown();
    private Knowable<Long> homeTeamScore = Knowable.unknown();
    /**
     * spread and overUnder hold BigDecimal, so a half-point line such as -3.5 is kept as an exact
     * decimal value and not as a binary double.
     */
    private Knowable<BigDecimal> spread = Knowable.unknown();
    private Knowable<BigDecimal> overUnder = Knowable.unknown();


    /**
     * The id is handed to the superclass and also wrapped as known in this class's own field.
     * getId reads only the latter, so a later setId changes what getId returns, and this class
     * does not pass the change on to the superclass.
     */
    public JagBraredor(Long id) {
        super(id);
        this.id = Knowable.known(id);
    }

    /**
     * This is the only id setter. It stores the Knowable as given, so calling
     * setId(Knowable.unknown()) makes getId report unknown even on an instance built with an id.
     * There is no with form for id, so a merge chain never changes it.
     */
    @Override
    public void setId(Knowable<Long> id) {
        this.id = id;
    }

    /**
     * The Knowable setters store the argument unchecked, so a known value can be replaced by an
     * unknown one. Call withDescription instead when an unknown input should leave the field as it
     * is.
     */
    public void setDescription(Knowable<Text> description) {
        this.description = description;
    }

    public void setIconImage(Knowable<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public void setCreatedById(Knowable<Long> createdById) {
        this.createdById = createdById;
    }

    public void setCreateByName(Knowable<String> createByName) {
        this.createByName = createByName;
    }

    public void setResolvedById(Knowable<Long> resolvedById) {
        this.resolvedById = resolvedById;
    }

    public void setResolvedByName(Knowable<String> resolvedByName) {
        this.resolvedByName = resolvedByName;
    }

    public void setOpenTime(Knowable<DateTime> openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(Knowable<DateTime> closeTime) {
        this.closeTime = closeTime;
    }

    public void setExpectedResolutionTime(Knowable<DateTime> expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
    }

    public void setResolutionTime(Knowable<DateTime> resolutionTime) {
        this.resolutionTime = resolutionTime;
    }

    /**
     * This overwrites only the flag. The questions field is left as it was, so the flag and the
     * list can disagree after separate calls.
     */
    public void setHasActiveQuestions(Knowable<Boolean> hasActiveQuestions) {
        this.hasActiveQuestions = hasActiveQuestions;
    }

    public void setQuestions(Knowable<List<JagQuestion>> questions) {
        this.questions = questions;
    }

    public void setCreatedBy(Knowable<Long> createdBy) {
        this.createdBy = createdBy;
    }

    public void setPayoutTypeId(Knowable<Long> payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setPayoutTypeName(Knowable<String> payoutTypeName) {
        this.payoutTypeName = payoutTypeName;
    }

    public void setPointsEarned(Knowable<Long> pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setFinalBetPoints(Knowable<Long> finalBetPoints) {
        this.finalBetPoints = finalBetPoints;
    }

    public void setRefundBetPoints(Knowable<Long> refundBetPoints) {
        this.refundBetPoints = refundBetPoints;
    }

    public void setApproxFinalBetPoints(Knowable<Long> approxFinalBetPoints) {
        this.approxFinalBetPoints = approxFinalBetPoints;
    }

    public void setApproxRefundBetPoints(Knowable<Long> approxRefundBetPoints) {
        this.approxRefundBetPoints = approxRefundBetPoints;
    }

    public void setApproxFinalWinPoints(Knowable<Long> approxFinalWinPoints) {
        this.approxFinalWinPoints = approxFinalWinPoints;
    }

    public void setSportEventId(Knowable<Long> sportEventId) {
        this.sportEventId = sportEventId;
    }

    public void setBraredorTemplateTypeId(Knowable<Long> braredorTemplateTypeId) {
        this.braredorTemplateTypeId = braredorTemplateTypeId;
    }

    public void setBraredorToContest(Knowable<JagBraredorToContest> braredorToContest) {
        this.braredorToContest = braredorToContest;
    }

    public void setSportId(Knowable<Long> sportId) {
        this.sportId = sportId;
    }

    public void setSportName(Knowable<String> sportName) {
        this.sportName = sportName;
    }

    public void setAwayTeamId(Knowable<Long> awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(Knowable<String> awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setAwayTeamScore(Knowable<Long> awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public void setHomeTeamId(Knowable<Long> homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(Knowable<String> homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamScore(Knowable<Long> homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public void setSpread(Knowable<BigDecimal> spread) {
        this.spread = spread;
    }

    public void setOverUnder(Knowable<BigDecimal> overUnder) {
        this.overUnder = overUnder;
    }

    /**
     * The raw setters wrap the argument with Knowable.known, which marks the field as loaded
     * whatever value is passed.
     */
    public void setDescription(Text description) {
        this.description = Knowable.known(description);
    }

    public void setIconImage(Image iconImage) {
        this.iconImage = Knowable.known(iconImage);
    }

    /**
     * A primitive argument such as setCreatedById(42L) resolves to this Long overload through
     * boxing, because a long fits neither the Knowable form nor the Optional form. A bare null
     * literal fits every overload, so it needs a cast to choose one.
     */
    public void setCreatedById(Long createdById) {
        this.createdById = Knowable.known(createdById);
    }

    public void setCreateByName(String createByName) {
        this.createByName = Knowable.known(createByName);
    }

    public void setResolvedById(Long resolvedById) {
        this.resolvedById = Knowable.known(resolvedById);
    }

    public void setResolvedByName(String resolvedByName) {
        this.resolvedByName = Knowable.known(resolvedByName);
    }

    public void setOpenTime(DateTime openTime) {
        this.openTime = Knowable.known(openTime);
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = Knowable.known(closeTime);
    }

    public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
        this.expectedResolutionTime = Knowable.known(expectedResolutionTime);
    }

    public void setResolutionTime(DateTime resolutionTime) {
        this.resolutionTime = Knowable.known(resolutionTime);
    }

    public void setHasActiveQuestions(Boolean hasActiveQuestions) {
        this.hasActiveQuestions = Knowable.known(hasActiveQuestions);
    }

    /**
     * The list is wrapped as a known value even when it is empty. An empty list therefore marks
     * the questions as loaded but having none, which differs from the initial unknown state.
     */
    public void setQuestions(List<JagQuestion> questions) {
        this.questions = Knowable.known(questions);
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = Knowable.known(createdBy);
    }

    /**
     * Setting payoutTypeId leaves payoutTypeName as it was. The two fields only match if the
     * caller sets both.
     */
    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = Knowable.known(payoutTypeId);
    }

    public void setPayoutTypeName(String payoutTypeName) {
        this.payoutTypeName = Knowable.known(payoutTypeName);
    }

    public void setPointsEarned(Long pointsEarned) {
        this.pointsEarned = Knowable.known(pointsEarned);
    }

    public void setFinalBetPoints(Long finalBetPoints) {
        this.finalBetPoints = Knowable.known(finalBetPoints);
    }

    public void setRefundBetPoints(Long refundBetPoints) {
        this.refundBetPoints = Knowable.known(refundBetPoints);
    }

    public void setApproxFinalBetPoints(Long approxFinalBetPoints) {
        this.approxFinalBetPoints = Knowable.known(approxFinalBetPoints);
    }

    public void setApproxFinalWinPoints(Long approxFinalWinPoints) {
        this.approxFinalWinPoints = Knowable.known(approxFinalWinPoints);
    }

    public void setSportEventId(Long sportEventId) {
        this.sportEventId = Knowable.known(sportEventId);
    }

    public void setBraredorTemplateTypeId(Long braredorTemplateTypeId) {
        this.braredorTemplateTypeId = Knowable.known(braredorTemplateTypeId);
    }

    public void setBraredorToContest(JagBraredorToContest braredorToContest) {
        this.braredorToContest = Knowable.known(braredorToContest);
    }

    public void setSportId(Long sportId) {
        this.sportId = Knowable.known(sportId);
    }

    public void setSportName(String sportName) {
        this.sportName = Knowable.known(sportName);
    }

    public void setAwayTeamId(Long awayTeamId) {
        this.awayTeamId = Knowable.known(awayTeamId);
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = Knowable.known(awayTeamName);
    }

    public void setAwayTeamScore(Long awayTeamScore) {
        this.awayTeamScore = Knowable.known(awayTeamScore);
    }

    public void setHomeTeamId(Long homeTeamId) {
        this.homeTeamId = Knowable.known(homeTeamId);
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = Knowable.known(homeTeamName);
    }

    public void setHomeTeamScore(Long homeTeamScore) {
        this.homeTeamScore = Knowable.known(homeTeamScore);
    }

    /**
     * The BigDecimal is wrapped as given, so its scale is kept. 3.5 and 3.50 are both stored as
     * passed, and BigDecimal.equals treats them as unequal.
     */
    public void setSpread(BigDecimal spread) {
        this.spread = Knowable.known(spread);
    }

    public void setOverUnder(BigDecimal overUnder) {
        this.overUnder = Knowable.known(overUnder);
    }

    /**
     * The Optional setters pass the argument to Knowable.knownFromOptional, which lets Guava
     * Optional results reach a field directly. Like the other plain setters, they replace the
     * current value unconditionally.
     */
    public void setDescription(Optional<Text> description) {
        this.description = Knowable.knownFromOptional(description);
    }

    public void setIconImage(Optional<Image> iconImage) {
        this.iconImage = Knowable.knownFromOptional(iconImage);
    }

    public void setCreatedById(Optional<Long> createdById) {
        this.createdById = Knowable.knownFromOptional(createdById);
    }

    public void setCreateByName(Optional<String> createByName) {
        this.createByName = Knowable.knownFromOptional(createByName);
    }

    public void setResolvedById(Optional<Long> resolvedById) {
        this.resolvedById = Knowable.knownFromOptional(resolvedById);
    }

    public void setResolvedByName(Optional<String> resolvedByName) {
        this.resolvedByName = Knowable.knownFromOptional(resolvedByName);
    }

    public void setOpenTime(Optional<DateTime> openTime) {
        this.openTime = Knowable.knownFromOptional(openTime);
    }

    public void setCloseTime(Optional<DateTime> closeTime) {
        this.closeTime = Knowable.knownFromOptional(closeTime);
    }

    public void setExpectedResolutionTime(Optional<DateTime> expectedResolutionTime) {
        this.expectedResolutionTime = Knowable.knownFromOptional(expectedResolutionTime);
    }

    public void setResolutionTime(Optional<DateTime> resolutionTime) {
        this.resolutionTime = Knowable.knownFromOptional(resolutionTime);
    }

    public void setHasActiveQuestions(Optional<Boolean> hasActiveQuestions) {
        this.hasActiveQuestions = Knowable.knownFromOptional(hasActiveQuestions);
    }

    /**
     * Overload resolution uses the static type: a variable typed Optional<List<JagQuestion>> comes
     * here, while a plain List goes to the raw form above.
     */
    public void setQuestions(Optional<List<JagQuestion>> questions) {
        this.questions = Knowable.knownFromOptional(questions);
    }

    public void setCreatedBy(Optional<Long> createdBy) {
        this.createdBy = Knowable.knownFromOptional(createdBy);
    }

    public void setPayoutTypeId(Optional<Long> payoutTypeId) {
        this.payoutTypeId = Knowable.knownFromOptional(payoutTypeId);
    }

    public void setPayoutTypeName(Optional<String> payoutTypeName) {
        this.payoutTypeName = Knowable.knownFromOptional(payoutTypeName);
    }

    public void setPointsEarned(Optional<Long> pointsEarned) {
        this.pointsEarned = Knowable.knownFromOptional(pointsEarned);
    }

    public void setFinalBetPoints(Optional<Long> finalBetPoints) {
        this.finalBetPoints = Knowable.knownFromOptional(finalBetPoints);
    }

    public void setRefundBetPoints(Optional<Long> refundBetPoints) {
        this.refundBetPoints = Knowable.knownFromOptional(refundBetPoints);
    }

    public void setApproxFinalBetPoints(Optional<Long> approxFinalBetPoints) {
        this.approxFinalBetPoints = Knowable.knownFromOptional(approxFinalBetPoints);
    }

    public void setApproxRefundBetPoints(Optional<Long> approxRefundBetPoints) {
        this.approxRefundBetPoints = Knowable.knownFromOptional(approxRefundBetPoints);
    }

    public void setApproxFinalWinPoints(Optional<Long> approxFinalWinPoints) {
        this.approxFinalWinPoints = Knowable.knownFromOptional(approxFinalWinPoints);
    }

    public void setSportEventId(Optional<Long> sportEventId) {
        this.sportEventId = Knowable.knownFromOptional(sportEventId);
    }

    public void setBraredorTemplateTypeId(Optional<Long> braredorTemplateTypeId) {
        this.braredorTemplateTypeId = Knowable.knownFromOptional(braredorTemplateTypeId);
    }

    public void setBraredorToContest(Optional<JagBraredorToContest> braredorToContest) {
        this.braredorToContest = Knowable.knownFromOptional(braredorToContest);

    }

    public void setSportId(Optional<Long> sportId) {
        this.sportId = Knowable.knownFromOptional(sportId);

    }

    public void setSportName(Optional<String> sportName) {
        this.sportName = Knowable.knownFromOptional(sportName);

    }

    public void setAwayTeamId(Optional<Long> awayTeamId) {
        this.awayTeamId = Knowable.knownFromOptional(awayTeamId);

    }

    public void setAwayTeamName(Optional<String> awayTeamName) {
        this.awayTeamName = Knowable.knownFromOptional(awayTeamName);

    }

    public void setAwayTeamScore(Optional<Long> awayTeamScore) {
        this.awayTeamScore = Knowable.knownFromOptional(awayTeamScore);

    }

    public void setHomeTeamId(Optional<Long> homeTeamId) {
        this.homeTeamId = Knowable.knownFromOptional(homeTeamId);

    }

    public void setHomeTeamName(Optional<String> homeTeamName) {
        this.homeTeamName = Knowable.knownFromOptional(homeTeamName);

    }

    public void setHomeTeamScore(Optional<Long> homeTeamScore) {
        this.homeTeamScore = Knowable.knownFromOptional(homeTeamScore);

    }

    public void setSpread(Optional<BigDecimal> spread) {
        this.spread = Knowable.knownFromOptional(spread);

    }

    public void setOverUnder(Optional<BigDecimal> overUnder) {
        this.overUnder = Knowable.knownFromOptional(overUnder);

    }


    /**
     * The with methods form a merge step that returns this, so calls can be chained. A null or
     * unknown argument is ignored and the current value stays. Only a known argument goes through
     * the Knowable setter. For example, a braredor with a known description, given
     * withDescription(Knowable.unknown()), keeps its description. Given
     * withDescription(Knowable.known(t)), the description becomes t.
     */
    public JagBraredor withDescription (Knowable<Text> description) {
        // Because the argument's static type is Knowable<Text>, the call resolves to the Knowable
        // setter. The null test comes first, so the short-circuiting && never calls isKnown on a
        // null reference.
        if (description != null && description.isKnown())
            setDescription(description);
        return this;
    }

    public JagBraredor withIconImage (Knowable<Image> iconImage) {
        if (iconImage != null && iconImage.isKnown())
            setIconImage(iconImage);
        return this;
    }

    public JagBraredor withCreatedById (Knowable<Long> createdById) {
        if (createdById != null && createdById.isKnown())
            setCreatedById(createdById);
        return this;
    }

    public JagBraredor withCreateByName (Knowable<String> createByName) {
        if (createByName != null && createByName.isKnown())
            setCreateByName(createByName);
        return this;
    }

    public JagBraredor withResolvedById (Knowable<Long> resolvedById) {
        if (resolvedById != null && resolvedById.isKnown())
            setResolvedById(resolvedById);
        return this;
    }

    /**
     * With chaining, b.withResolvedById(k1).withResolvedByName(k2) updates each field only where
     * its own input is known. Every call returns the same instance b, not a copy.
     */
    public JagBraredor withResolvedByName (Knowable<String> resolvedByName) {
        if (resolvedByName != null && resolvedByName.isKnown())
            setResolvedByName(resolvedByName);
        return this;
    }

    public JagBraredor withOpenTime (Knowable<DateTime> openTime) {
        if (openTime != null && openTime.isKnown())
            setOpenTime(openTime);
        return this;
    }

    public JagBraredor withCloseTime (Knowable<DateTime> closeTime) {
        if (closeTime != null && closeTime.isKnown())
            setCloseTime(closeTime);
        return this;
    }

    public JagBraredor withExpectedResolutionTime (Knowable<DateTime> expectedResolutionTime) {
        if (expectedResolutionTime != null && expectedResolutionTime.isKnown())
            setExpectedResolutionTime(expectedResolutionTime);
        return this;
    }

    public JagBraredor withResolutionTime (Knowable<DateTime> resolutionTime) {
        if (resolutionTime != null && resolutionTime.isKnown())
            setResolutionTime(resolutionTime);
        return this;
    }

    /**
     * The check looks at the wrapper, not the value it holds. A known false replaces a stored
     * known true, because false is still a loaded value.
     */
    public JagBraredor withHasActiveQuestions (Knowable<Boolean> hasActiveQuestions) {
        if (hasActiveQuestions != null && hasActiveQuestions.isKnown())
            setHasActiveQuestions(hasActiveQuestions);
        return this;
    }

    /**
     * A known empty list passes the check and replaces an existing list. Merging an empty result
     * that was just loaded therefore clears the questions.
     */
    public JagBraredor withQuestions (Knowable<List<JagQuestion>> questions) {
        if (questions != null && questions.isKnown())
            setQuestions(questions);
        return this;
    }

    public JagBraredor withCreatedBy (Knowable<Long> createdBy) {
        if (createdBy != null && createdBy.isKnown())
            setCreatedBy(createdBy);
        return this;
    }

    public JagBraredor withPayoutTypeId (Knowable<Long> payoutTypeId) {
        if (payoutTypeId != null && payoutTypeId.isKnown())
            setPayoutTypeId(payoutTypeId);
        return this;
    }

    public JagBraredor withPayoutTypeName (Knowable<String> payoutTypeName) {
        if (payoutTypeName != null && payoutTypeName.isKnown())
            setPayoutTypeName(payoutTypeName);
        return this;
    }

    /**
     * As a worked merge, start with pointsEarned known as 120.
     * withPointsEarned(Knowable.unknown()) leaves 120, while withPointsEarned(Knowable.known(0L))
     * sets 0, because zero is accepted like any other known value.
     */
    public JagBraredor withPointsEarned (Knowable<Long> pointsEarned) {
        if (pointsEarned != null && pointsEarned.isKnown())
            setPointsEarned(pointsEarned);
        return this;
    }

    public JagBraredor withFinalBetPoints (Knowable<Long> finalBetPoints) {
        if (finalBetPoints != null && finalBetPoints.isKnown())
            setFinalBetPoints(finalBetPoints);
        return this;
    }

    public JagBraredor withRefundBetPoints (Knowable<Long> refundBetPoints) {
        if (refundBetPoints != null && refundBetPoints.isKnown())
            setRefundBetPoints(refundBetPoints);
        return this;
    }

    public JagBraredor withApproxFinalBetPoints (Knowable<Long> approxFinalBetPoints) {
        if (approxFinalBetPoints != null && approxFinalBetPoints.isKnown())
            setApproxFinalBetPoints(approxFinalBetPoints);
        return this;
    }

    /**
     * Like the other with methods, this passes the Knowable itself to setApproxRefundBetPoints.
     * The wrapper stored is the one the caller passed in.
     */
    public JagBraredor withApproxRefundBetPoints (Knowable<Long> approxRefundBetPoints) {
        if (approxRefundBetPoints != null && approxRefundBetPoints.isKnown())
            setApproxRefundBetPoints(approxRefundBetPoints);
        return this;
    }

    public JagBraredor withApproxFinalWinPoints (Knowable<Long> approxFinalWinPoints) {
        if (approxFinalWinPoints != null && approxFinalWinPoints.isKnown())
            setApproxFinalWinPoints(approxFinalWinPoints);
        return this;
    }

    public JagBraredor withSportEventId (Knowable<Long> sportEventId) {
        if (sportEventId != null && sportEventId.isKnown())
            setSportEventId(sportEventId);
        return this;
    }

    public JagBraredor withBraredorTemplateTypeId (Knowable<Long> braredorTemplateTypeId) {
        if (braredorTemplateTypeId != null && braredorTemplateTypeId.isKnown())
            setBraredorTemplateTypeId(braredorTemplateTypeId);
        return this;
    }

    /**
     * Only the Knowable wrapper is checked for being known. The contained JagBraredorToContest is
     * stored by reference without inspection.
     */
    public JagBraredor withBraredorToContest (Knowable<JagBraredorToContest> braredorToContest) {
        if (braredorToContest != null && braredorToContest.isKnown())
            setBraredorToContest(braredorToContest);
        return this;
    }

    public JagBraredor withSportId (Knowable<Long> sportId) {
        if (sportId != null && sportId.isKnown())
            setSportId(sportId);
        return this;
    }

    public JagBraredor withSportName (Knowable<String> sportName) {
        if (sportName != null && sportName.isKnown())
            setSportName(sportName);
        return this;
    }

    public JagBraredor withAwayTeamId (Knowable<Long> awayTeamId) {
        if (awayTeamId != null && awayTeamId.isKnown())
            setAwayTeamId(awayTeamId);
        return this;
    }

    public JagBraredor withAwayTeamName (Knowable<String> awayTeamName) {
        if (awayTeamName != null && awayTeamName.isKnown())
            setAwayTeamName(awayTeamName);
        return this;
    }

    /**
     * Scores merge one field at a time. Merging a known awayTeamScore with an unknown
     * homeTeamScore updates only the away side, so the pair can end up holding values from two
     * different loads.
     */
    public JagBraredor withAwayTeamScore (Knowable<Long> awayTeamScore) {
        if (awayTeamScore != null && awayTeamScore.isKnown())
            setAwayTeamScore(awayTeamScore);
        return this;
    }

    public JagBraredor withHomeTeamId (Knowable<Long> homeTeamId) {
        if (homeTeamId != null && homeTeamId.isKnown())
            setHomeTeamId(homeTeamId);
        return this;
    }

    public JagBraredor withHomeTeamName (Knowable<String> homeTeamName) {
        if (homeTeamName != null && homeTeamName.isKnown())
            setHomeTeamName(homeTeamName);
        return this;
    }

    public JagBraredor withHomeTeamScore (Knowable<Long> homeTeamScore) {
        if (homeTeamScore != null && homeTeamScore.isKnown())
            setHomeTeamScore(homeTeamScore);
        return this;
    }

    /**
     * As an example, with spread known as -3.5, a merge carrying known -4.0 replaces it, while a
     * merge carrying unknown keeps -3.5.
     */
    public JagBraredor withSpread (Knowable<BigDecimal> spread) {
        if (spread != null && spread.isKnown())
            setSpread(spread);
        return this;
    }

    public JagBraredor withOverUnder (Knowable<BigDecimal> overUnder) {
        if (overUnder != null && overUnder.isKnown())
            setOverUnder(overUnder);
        return this;
    }

    /**
     * This returns the field set by this class's constructor and setId, not the value the
     * superclass was given.
     */
    @Override
    public Knowable<Long> getId () {
        return id;
    }

    /**
     * Every getter here returns the stored Knowable without unwrapping it. A field that was never
     * set comes back as the unknown value it started with.
     */
    public Knowable<Text> getDescription () {
        return description;
    }

    public Knowable<Image> getIconImage () {
        return iconImage;
    }

    public Knowable<Long> getCreatedById() {
        return createdById;
    }

    public Knowable<String> getCreateByName () {
        return createByName;
    }

    public Knowable<Long> getResolvedById () {
        return resolvedById;
    }

    public Knowable<String> getResolvedByName () {
        return resolvedByName;
    }

    public Knowable<DateTime> getOpenTime () {
        return openTime;
    }

    public Knowable<DateTime> getCloseTime () {
        return closeTime;
    }

    public Knowable<DateTime> getExpectedResolutionTime () {
        return expectedResolutionTime;
    }

    public Knowable<DateTime> getResolutionTime () {
        return resolutionTime;
    }

    public Knowable<Boolean> getHasActiveQuestions () {
        return hasActiveQuestions;
    }

    public Knowable<List<JagQuestion>> getQuestions () {
        return questions;
    }

    public Knowable<Long> getCreatedBy () {
        return createdBy;
    }

    public Knowable<Long> getPayoutTypeId () {
        return payoutTypeId;
    }

    public Knowable<String> getPayoutTypeName () {
        return payoutTypeName;
    }

    public Knowable<Long> getPointsEarned () {
        return pointsEarned;
    }

    public Knowable<Long> getFinalBetPoints () {
        return finalBetPoints;
    }

    public Knowable<Long> getRefundBetPoints () {
        return refundBetPoints;
    }

    public Knowable<Long> getApproxFinalBetPoints () {
        return approxFinalBetPoints;
    }

    public Knowable<Long> getApproxRefundBetPoints () {
        return approxRefundBetPoints;
    }

    public Knowable<Long> getApproxFinalWinPoints () {
        return approxFinalWinPoints;
    }

    public Knowable<Long> getSportEventId () {
        return sportEventId;
    }

    public Knowable<Long> getBraredorTemplateTypeId () {
        return braredorTemplateTypeId;
    }

    public Knowable<JagBraredorToContest> getBraredorToContest () {
        return braredorToContest;
    }

    public Knowable<Long> getSportId () {
        return sportId;
    }

    public Knowable<String> getSportName () {
        return sportName;
    }

    public Knowable<Long> getAwayTeamId () {
        return awayTeamId;
    }

    public Knowable<String> getAwayTeamName () {
        return awayTeamName;
    }

    public Knowable<Long> getAwayTeamScore () {
        return awayTeamScore;
    }

    public Knowable<Long> getHomeTeamId () {
        return homeTeamId;
    }

    public Knowable<String> getHomeTeamName () {
        return homeTeamName;
    }

    public Knowable<Long> getHomeTeamScore () {
        return homeTeamScore;
    }

    public Knowable<BigDecimal> getSpread () {
        return spread;
    }

    public Knowable<BigDecimal> getOverUnder () {
        return overUnder;
    }

    /**
     * Every field, id included, stays unknown. The superclass gets its no-argument constructor
     * implicitly, so it receives no id either.
     */
    public JagBraredor(){
    }


}
