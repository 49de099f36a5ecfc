package com.braredor.squire.api.admin.team.dto;

import java.util.Map;

/**
 * Result of a bulk team image upload: the archive entries that failed, each with its reason.
 */
public class TeamImagesUpdateResultDTO {

    private Map<String, String> failed;

    public TeamImagesUpdateResultDTO(Map<String, String> failedFileAndReason) {
        // The map is kept as given, not copied.
        this.failed = failedFileAndReason;
    }

    public Map<String, String> getFailed() {
        return failed;
    }

    /**
     * Success means nothing failed: a null map and an empty map both count as success.
     */
    public boolean isSuccess() {
        return failed == null || failed.isEmpty();
    }
}
