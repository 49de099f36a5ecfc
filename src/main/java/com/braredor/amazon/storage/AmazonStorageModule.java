/*
 * Binds AmazonStorageFactory through assisted injection, so create passes the configuration in and
 * the injector supplies the credentials type.
 */
package com.braredor.amazon.storage;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

public class AmazonStorageModule extends AbstractModule {
    @Override
    protected void configure() {
        install(new FactoryModuleBuilder()
                .implement(AmazonStorage.class, AmazonStorage.class)
                .build(AmazonStorageFactory.class));
    }
}
