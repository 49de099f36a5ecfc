/*
 * Counts how many items were inserted, updated, deleted, skipped or left unmodified. Counters can
 * be bumped directly through mark and skipped. addStatistic also bumps them, and it keeps each
 * per-item Statistic, which pairs a source object with an optional target and a change type. The
 * counters are plain public ints with no synchronisation.
 */
package com.braredor.util;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;

public class Statistics<S, T> {

	public int unmodified;
	public int inserted;
	public int updated;
	public int deleted;
	public int skipped;

	/**
	 * Insertion wins over update, so mark(true, true) counts one insert only. This path never
	 * increments deleted.
	 */
	public void mark(boolean inserted, boolean updated) {
		if (inserted) {
			this.inserted++;
		} else if (updated) {
			this.updated++;
		} else {
			this.unmodified++;
		}
	}

	public void skipped() {
		this.skipped++;
	}

	/**
	 * Skipped and unmodified items never count as changes; any insert, update or delete does.
	 */
	public boolean hasChanges() {
		if (inserted == 0 && updated == 0 && deleted == 0) {
			return false;
		}
		return true;
	}

	public static enum ChangeType {UNMODIFIIED, INSERTED, UPDATED, DELETED, SKIPPED}

	/**
	 * Structure to keep tracking of source - target objects.
	 * Target might be not present.
	 *
	 * @param <S> source type
	 * @param <T> target type
	 */
	public static class Statistic<S, T> {
		private final S source;
		private Optional<T> target = Optional.absent();
		/**
		 * A Statistic counts as unmodified until setTarget or setChangeType changes it.
		 */
		private ChangeType changeType = ChangeType.UNMODIFIIED;

		public Statistic(S source) {
			this.source = source;
		}

		public void setTarget(T target, ChangeType changeType) {
			// A null target is stored as absent rather than as null.
			this.target = Optional.fromNullable(target);
			this.changeType = changeType;
		}

		public S getSource() {
			return source;
		}

		public Optional<T> getTarget() {
			return target;
		}

		public ChangeType getChangeType() {
			return changeType;
		}

		public void setTarget(Optional<T> target) {
			this.target = target;
		}

		public void setChangeType(ChangeType changeType) {
			this.changeType = changeType;
		}
	}

	private Collection<Statistic<S, T>> statsEntries = new ArrayList<Statistic<S, T>>();

	public void addStatistic(Statistic<S, T> statistic) {
		// A null entry is ignored: it is neither stored nor counted.
		if (statistic == null) return;

		statsEntries.add(statistic);
		switch (statistic.getChangeType()) {
			case UNMODIFIIED:
				unmodified++;
				break;
			case INSERTED:
				inserted++;
				break;
			case UPDATED:
				updated++;
				break;
			case DELETED:
				deleted++;
				break;
			case SKIPPED:
				skipped++;
				break;
			default:
				throw new IllegalArgumentException("Unknown change type: " + statistic.getChangeType().name());
		}
	}

	@Override
	public String toString() {
		// For example: "#inserted=2, #updated=1, #deleted=0, #skipped=3, #unmodified=5".
		return String.format("#inserted=%d, #updated=%d, #deleted=%d, #skipped=%d, #unmodified=%d",
				inserted, updated, deleted, skipped, unmodified);
	}
}
