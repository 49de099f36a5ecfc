/*
 * Holds a base URL and a version, bound through Jackson and checked as non-null, and builds payout
 * structure file URLs from them.
 */
package com.braredor.game.contest.prize;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class ContestPrizeConfiguration {
    @NotNull @JsonProperty private String baseUrl;

    @NotNull @JsonProperty private String version;

    /**
     * Joins the parts with no separator after baseUrl. For example, baseUrl "b/", name "top10" and
     * version "3" give "b/top10-3.json", so baseUrl must end with its own slash.
     */
    public String constructPayoutStructureFileUrl(String payoutFileName) {
        return new StringBuilder()
            .append(this.baseUrl)
            .append(payoutFileName)
            .append("-")
            .append(this.version)
            .append(".json")
            .toString();
    }

    public String getBaseUrl() { return baseUrl; }

    public String getVersion() { return version; }

    @JsonProperty public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }

    @JsonProperty public void setVersion(String version) { this.version = version; }
}
