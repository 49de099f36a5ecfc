/*
 * Receives a partial update for an existing braredor. id is required, and every other field is a
 * Guava Optional whose presence marks a change. Jackson fills it through the @JsonCreator
 * constructor. toBraredor turns it into a Braredor carrying the id plus each present value. The
 * icon image and main page are referenced only by their ids.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminModifyBraredorInput {

    /**
     * This is enforced only when bean validation runs. toBraredor itself passes a null id on to
     * the builder.
     */
    @NotNull
    private final Long id;

    // Optional properties. If present, the relevant property will be updated.
    private final Optional<String> description;
    private final Optional<Long> iconImageId;
    private final Optional<DateTime> openTime;
    private final Optional<DateTime> closeTime;
    private final Optional<DateTime> expectedResolutionTime;
    private final Optional<Long> mainPageId;
    
    public Long getId() {
		return id;
	}

	public Optional<String> getDescription() {
		return description;
	}

	public Optional<Long> getIconImageId() {
		return iconImageId;
	}

	public Optional<DateTime> getOpenTime() {
		return openTime;
	}

	public Optional<DateTime> getCloseTime() {
		return closeTime;
	}

	public Optional<DateTime> getExpectedResolutionTime() {
		return expectedResolutionTime;
	}

	public Optional<Long> getMainPageId() {
		return mainPageId;
	}

    @JsonCreator
    public AdminModifyBraredorInput(final @JsonProperty("id") Long id,
                                 final @JsonProperty("description") Optional<String> description,
                                 final @JsonProperty("iconImageId") Optional<Long> iconImageId,
                                 final @JsonProperty("openTime") Optional<DateTime> openTime,
                                 final @JsonProperty("closeTime") Optional<DateTime> closeTime,
                                 final @JsonProperty("expectedResolutionTime") Optional<DateTime> expectedResolutionTime,
                                 final @JsonProperty("mainPageId") Optional<Long> mainPageId) {

        // The Optional fields are stored without defaults; a field omitted from the JSON is
        // expected to arrive as absent, and a null one would fail in toBraredor.
        this.id = id;
        this.description = description;
        this.iconImageId = iconImageId;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.expectedResolutionTime = expectedResolutionTime;
        this.mainPageId = mainPageId;
    }

    /**
     * Builds a braredor holding only the id and the fields sent; fields not sent stay unset on the
     * builder so the update leaves them unchanged.
     */
    public Braredor toBraredor() {
        // The builder always starts from the id. Every other field is added only when its Optional
        // is present.
        Braredor.Builder builder = Braredor.builder()
                .withId(id);

        if (openTime.isPresent()) {
            builder.withOpenTime(openTime.get());
        }
        if (closeTime.isPresent()) {
            builder.withCloseTime(closeTime.get());
        }
        if (description.isPresent()) {
            // An empty string is still present, so it sets an empty description. Absent values are
            // never written, so this input cannot clear a description.
            builder.withDescription(Optional.of(new Text(description.get())));
        }
        if (iconImageId.isPresent()) {
            // The icon is given as a bare Image built from the id alone.
            builder.withIconImage(Optional.of(new Image(iconImageId.get())));
        }
        if (expectedResolutionTime.isPresent()) {
            builder.withExpectedResolutionTime(Optional.of(expectedResolutionTime.get()));
        }
        if (mainPageId.isPresent()) {
            // Likewise, the main page is a Page built from its id only.
            builder.withMainPage(Optional.of(new Page(mainPageId.get())));
        }

        return builder.build();
    }

}
