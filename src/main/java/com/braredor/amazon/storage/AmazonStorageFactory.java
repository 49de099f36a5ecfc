/*
 * Assisted-inject factory: create builds an AmazonStorage for the given configuration.
 */
package com.braredor.amazon.storage;

public interface AmazonStorageFactory {
    public AmazonStorage create(final AmazonStorageConfiguration configuration);
}
