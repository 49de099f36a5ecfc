package com.braredor.jpa.fetch;

import javax.persistence.criteria.FetchParent;

/**
 * Interface that declares required fetches before loading of type
 */
public interface EntityFetcher<T> {
    /**
     * Adds fetch joins to the given root so related data loads along with the entity.
     */
    void initFetch(FetchParent<?, T> root);
}
