/*
 * Pairs an entity class with the fetcher that declares its fetches.
 */
package com.braredor.jpa.fetch.multisource;

import com.braredor.jpa.fetch.EntityFetcher;

public interface EntityType<T> {
    Class<T> getEntityClass();
    EntityFetcher<T> getFetcher();
}
