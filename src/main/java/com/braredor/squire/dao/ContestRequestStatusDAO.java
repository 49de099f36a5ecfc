/*
 * Looks up a request status id by exact name. A null name returns null without a query, and an
 * unknown name also yields null.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.*;

public class ContestRequestStatusDAO extends AbstractDAO {
	public Long getStatusId(String name) {
		if (name != null) {
			return jooq().select(CONTEST_REQUEST_STATUS.ID).from(CONTEST_REQUEST_STATUS).where(CONTEST_REQUEST_STATUS.STATUS_NAME.eq(name))
			.fetchOne(CONTEST_REQUEST_STATUS.ID);
		} else {
			return null;
		}
	}
}
