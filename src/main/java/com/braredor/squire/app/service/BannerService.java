/*
 * Stores banners together with an optional localized description text and their placements, and
 * reads them back with each placement's page and contest loaded. Writes run under SERIALIZABLE
 * transactions, reads under REPEATABLE_READ and the count under READ_COMMITTED. When adding, the
 * description text is written first, then the banner row, then the placements, which need the
 * banner id just assigned. get and getMany both hand their banners to resolveBannersPlacements,
 * which gathers the placements of all banners and loads their pages and contests in one batch
 * each. getBanners picks banners through their placements, filtered by page or contest, and then
 * loads the banner details.
 */
package com.braredor.squire.app.service;

import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.exception.NoSuchBannerException;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.model.BannerPlacement;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.BannerDAO;
import com.braredor.squire.dao.BannerPlacementDAO;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchTextException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Field;

@Singleton
public class BannerService {

	@Inject
	private TextService textService;
	@Inject
	private PageService pageService;
	@Inject
	private ContestService contestService;
	@Inject
	private LanguageCodeDAO languageCodeDAO;
	@Inject
	private BannerDAO bannerDAO;
	@Inject
	private BannerPlacementDAO bannerPlacementDAO;
	@Inject
	private ContestDAO contestDAO;

	/**
	 * The description text is stored before bannerDAO.add writes the banner, and setId must run
	 * before the placements are added because bannerPlacementDAO.add receives the banner whose id
	 * was just assigned.
	 */
	@Transactional(SERIALIZABLE)
	public void add(Banner banner, String languageCode, DateTime now) {
		if (banner.getDescription().isPresent()) {
			textService.add(banner.getDescription().get(), languageCode, now);
		}

		Long id = bannerDAO.add(banner, now);
		banner.setId(id);

		bannerPlacementDAO.add(banner, banner.getPlacements(), now);
	}

	/**
	 * The description has three cases. A null Optional leaves the description untouched. A present
	 * one is inserted or overwritten through the banner's description id field. An absent one
	 * means the existing text is removed. The old text is looked up before the banner row is
	 * updated and deleted only after that update.
	 */
	@Transactional(SERIALIZABLE)
	public void update(Banner banner, String languageCode, DateTime now) {
		Optional<Text> description = banner.getDescription();
		Optional<Text> oldDescription = null;
		if (description != null) {
			Field<Long> descriptionIdField = bannerDAO.toDescriptionIdField(banner);
			if (description.isPresent()) {
				try {
					textService.save(description.get(), descriptionIdField, languageCode, now);
				} catch (NoSuchTextException e) {
					// NoSuchTextException is checked, so Guava's propagate wraps it in a
					// RuntimeException to leave the method signature unchanged.
					throw Throwables.propagate(e);
				}
			} else {
				oldDescription = textService.get(descriptionIdField, languageCode);
			}
		}

		bannerDAO.update(banner, now);

		if (description != null && !description.isPresent()) {
			if (oldDescription != null && oldDescription.isPresent()) {
				textService.delete(oldDescription.get(), languageCode);
			}
		}
	}

	@Transactional(SERIALIZABLE)
	public void addPlacements(Banner banner, Collection<BannerPlacement> placements, DateTime now) {
		bannerPlacementDAO.add(banner, placements, now);
	}

	@Transactional(SERIALIZABLE)
	public void updatePlacement(Banner banner, BannerPlacement placement) {
		bannerPlacementDAO.update(banner, placement);
	}

	@Transactional(SERIALIZABLE)
	public void removePlacements(Banner banner, Collection<BannerPlacement> placements) {
		bannerPlacementDAO.remove(banner, placements);
	}

	@Transactional(REPEATABLE_READ)
	public Banner get(Long id, String languageCode) {
		// The single banner is wrapped in a one-element list so the same batch placement resolver
		// serves both get and getMany.
		Banner banner = loadBanner(id, languageCode);
		resolveBannersPlacements(Arrays.asList(banner), languageCode);
		return banner;
	}

	/**
	 * Throws NoSuchBannerException instead of returning null when no banner has this id in the
	 * given language.
	 */
	private Banner loadBanner(Long id, String languageCode) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		Optional<Banner> optionalBanner = bannerDAO.find(id, languageCodeId);
		if (!optionalBanner.isPresent()) {
			throw new NoSuchBannerException("Banner with ID `" + id + "` was not found.");
		}
		return optionalBanner.get();
	}

	@Transactional(REPEATABLE_READ)
	public List<Banner> getMany(Integer limit, Integer offset, String languageCode) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		// The DAO takes offset before limit, which is the reverse of this method's parameter
		// order.
		List<Banner> banners = bannerDAO.getMany(languageCodeId, offset, limit);
		resolveBannersPlacements(banners, languageCode);
		return banners;
	}

	/**
	 * Banners whose placements are still null after loadPlacements are skipped, so a banner
	 * without placements adds nothing to the batch.
	 */
	private void resolveBannersPlacements(List<Banner> banners, String languageCode) {
		bannerPlacementDAO.loadPlacements(banners);
		List<BannerPlacement> placements = new ArrayList<>();
		for (Banner banner: banners) {
			if (banner.getPlacements() != null) {
				placements.addAll(banner.getPlacements());
			}
		}
		resolvePlacements(placements, languageCode);
	}

	/**
	 * The sets collapse placements that share an equal Page or Contest, so each is loaded once.
	 * For example, three placements on the same page produce one page load. pageService.load and
	 * contestService.load receive the same objects that the placements hold.
	 */
	private void resolvePlacements(List<BannerPlacement> placements, String languageCode) {
		Set<Page> pages = new HashSet<>();
		Set<Contest> contests = new HashSet<>();

		for (BannerPlacement placement: placements) {
			Page placementPage = placement.getPage();
			Contest placementContest = placement.getContest();
			if (placementPage != null) {
				pages.add(placementPage);
			}
			if (placementContest != null) {
				contests.add(placementContest);
			}
		}

		pageService.load(pages, languageCode);
		contestService.load(contests, languageCode);
	}

	@Transactional(READ_COMMITTED)
	public int getCount() {
		return bannerDAO.getCount();
	}

	@Transactional(REPEATABLE_READ)
	public List<Banner> getBanners(Optional<Long> pageId, Optional<Long> contestId, Optional<String> contestUrlName, int bannersCount, String languageCode, DateTime now) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

		// contestId takes precedence over contestUrlName. If neither is present, the contest field
		// stays absent and no contest filter is passed to the DAO.
		Optional<Field<Long>> contestIdField = Optional.absent();

		if (contestId.isPresent()) {
			contestIdField = Optional.of(contestDAO.toIdField(contestId.get()));
		} else if (contestUrlName.isPresent()) {
			contestIdField = Optional.of(contestDAO.toIdField(contestUrlName.get()));
		}

		List<Banner> banners = bannerPlacementDAO.getBanners(pageId, contestIdField, bannersCount, now);
		// Details are loaded only when at least one banner matched, so an empty result skips the
		// second query.
		if (!banners.isEmpty()) {
			bannerDAO.load(banners, languageCodeId);
		}
		return banners;
	}
}
