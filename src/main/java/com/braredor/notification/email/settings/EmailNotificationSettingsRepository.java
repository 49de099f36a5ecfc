/*
 * Singleton repository for settings entities keyed by the user id. It overrides every inherited
 * operation it exposes with @Transactional, so each call runs in a Guice Persist transaction or
 * joins one that is already open.
 */
package com.braredor.notification.email.settings;

import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;

import javax.persistence.NoResultException;

@Singleton
public class EmailNotificationSettingsRepository extends
		BasicRepository<EmailNotificationSettingsEntity, Long> {

	@Override
	@Transactional
	public void add(EmailNotificationSettingsEntity entity) {
		super.add(entity);
	}

	@Override
	@Transactional
	public void update(EmailNotificationSettingsEntity entity) {
		super.update(entity);
	}

	@Override
	@Transactional
	public void remove(EmailNotificationSettingsEntity entity) {
		super.remove(entity);
	}

	@Transactional
	@Override
	public EmailNotificationSettingsEntity findById(Long id) {
		return super.findById(id);
	}

	/**
	 * Declares NoResultException, whereas the service treats a null from findById as a missing
	 * row.
	 */
	@Transactional
	@Override
	public EmailNotificationSettingsEntity getById(Long id)
			throws NoResultException {
		return super.getById(id);
	}
}
