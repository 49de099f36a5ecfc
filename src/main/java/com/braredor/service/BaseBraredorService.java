/*
 * Empty Guice singleton class with no fields or methods.
 */
package com.braredor.service;

import com.google.inject.Singleton;

@Singleton
public class BaseBraredorService {}
