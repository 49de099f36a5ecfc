/*
 * Contract for an object that supplies one jOOQ sort field.
 */
package com.braredor.squire.dao;

import org.jooq.SortField;

public interface DAOSort{
	
	public SortField<?> getSortField();

}
