/*
 * Static metamodel for NotificationsContestRequest, with Date handles for createTime and
 * updateTime and a handle for contestRequestLog, which the request fetcher joins.
 */
package com.braredor.notification.type.contest.request;

import com.braredor.game.contest.request.entity.ContestRequestLog;
import com.braredor.notification.Notification_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationsContestRequest.class)
public class NotificationsContestRequest_ extends Notification_  {

	public static volatile SingularAttribute<NotificationsContestRequest,Date> createTime;
	public static volatile SingularAttribute<NotificationsContestRequest,Date> updateTime;
	public static volatile SingularAttribute<NotificationsContestRequest,ContestRequestLog> contestRequestLog; 
	
}
