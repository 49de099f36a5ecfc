package com.braredor.squire.app.model;

/**
 * Common supertype of the braredor models.
 */
public abstract class BaseModel {
}
