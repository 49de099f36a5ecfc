/*
 * Base for services that each name one jOOQ table as primary.
 */
package com.braredor.service;

import org.jooq.Record;
import org.jooq.Table;

public abstract class AbstractService {

    public abstract Table<? extends Record> getPrimaryTable();
}
