package com.braredor.squire.app.service.preview;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.collections.BraredorCollections;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

/**
 * Handles mapping of a Braredor info to Facebook preview.
 *
 */
@Singleton
public class PreviewBraredorService {

    @Inject
    private BraredorService braredorService;
    @Inject
    private ContestService contestService;
    @Inject
    private ImageUrlRenderer imageUrlRenderer;

    public static final String DEFAULT_SHARE_DESCRIPTION = "Predictions, competitions, and "
        + "trivia on your favorite stuff.";

    public String getPreview(String siteAddress,
                             String canonicalPath,
                             IdOrUniqueName contestId,
                             Long braredorId,
                             String languageCode,
                             DateTime now) {

        // Load the root index document to load the document and pull in the values to replace.
        IndexDocument indexDocument = loadIndexDocument(siteAddress);

        List<ContestBraredor> contestJousts = braredorService.getBraredor(braredorId, contestId,
                Optional.absent(), Optional.absent(), languageCode, now);
        // Throws if the braredor lookup returns no results; only the first ContestBraredor is used.
        ContestBraredor contestBraredor = BraredorCollections.head(contestJousts).get();
        Braredor braredor = contestBraredor.getBraredor().getNonNull();

        // The title comes from the first question, so a braredor with no questions fails here.
        Question firstQuestion = braredor.getQuestions().get(0);

        // The contest is fetched again by ID so its description and images come back in
        // languageCode.
        Optional<Contest> optContest = contestService.get(contestBraredor.getContest().getNonNull().getId(),
            null, languageCode);
        if (!optContest.isPresent()) {
            throw new NoSuchContestException();
        }
        Contest contest = optContest.get();

        String title = firstQuestion.getDescription().getValue();
        String description = contest.getDescription().or(new Text(DEFAULT_SHARE_DESCRIPTION))
            .getValue();

        indexDocument.setTitle(title);
        indexDocument.setDescription(description);

        /* We expect the image to be applied in the following prioritized order.
         *  1) Question embedded image.
             2) Contest facebook share image.
             3) Contest icon image.
             4) Braredor icon image.
             5) Question icon image.
         */
        Image image = null;

        // Embedded images on any question, not just the first, rank above every contest image.
        Optional<Image> questionEmbedImage = getQuestionShareImage(braredor.getQuestions());
        if (questionEmbedImage.isPresent()) {
             image = questionEmbedImage.get();
        } else if (contest.getFacebookShareImage().isPresent()) {
            image = contest.getFacebookShareImage().get();
        } else if (contest.getIconImage().isPresent()) {
            image = contest.getIconImage().get();
        } else if (braredor.getIconImage().isPresent()) {
            image = braredor.getIconImage().get();
        } else if (firstQuestion.getIconImage().isPresent()) {
            image = firstQuestion.getIconImage().get();
        }

        // If no image is found, the index page's own image tags are left unchanged.
        if (image != null) {
            indexDocument.setImageUrl(imageUrlRenderer.render(
                new ImageUrl(image, ImageUrlType.APP_IMAGE)));
        }

        // The page URL is a plain join, so canonicalPath is expected to start with "/".
        indexDocument.setPageUrl(String.format("%s%s", siteAddress, canonicalPath));

        indexDocument.setDeterminer("a");

        indexDocument.setLocale(convertLanguageCodeHyphensToUnderscores(languageCode));

        return indexDocument.getHtml();
    }

    /**
     * Finds an appropriate embed image somewhere in the questions.
     *
     * @return the first known, non-null embed image, or absent if there is none
     */
    private Optional<Image> getQuestionShareImage(List<Question> questions) {

        // Loop until we find an embedded image that is set.
        for (Question question : questions) {
            // Needs the embed to be both known and non-null. The first question that qualifies
            // wins.
            if (question.getImageEmbed().isKnown() && question.getImageEmbed().isNotNull()) {
                return question.getImageEmbed().getOptional();
            }
        }

        // We failed to find an embed image.
        return Optional.absent();
    }


    /**
     * Entries expire 30 seconds after load, separately from PreviewContestService's cache.
     */
    private final LoadingCache<String, IndexDocument> addressToIndex = CacheBuilder.newBuilder()
            .expireAfterWrite(30, TimeUnit.SECONDS).build(
            new CacheLoader<String, IndexDocument>() {
                @Override
                public IndexDocument load(@Nonnull String key) throws Exception {
                    return new IndexDocument(key);
                }
            });

    private IndexDocument loadIndexDocument(String serverAddressWithProtocol) {

        // Load cached (source) version of the index document.
        IndexDocument cachedIndexDocument = addressToIndex.getUnchecked(serverAddressWithProtocol);

        // Copy the document from the cached source so that any changes we make to it do not change
        // the cached source element.
        return new IndexDocument(cachedIndexDocument);
    }


    /**
     * Converts the language code hyphens to underscores for use with the "og:locale" property.
     * See here - <a href="https://developers.facebook.com/docs/internationalization/#locales">
     *  Facebook's Localization Documentation</a>.
     *
     * @param languageCode the locale used as the context for interpreting elements
     */
    private String convertLanguageCodeHyphensToUnderscores(String languageCode) {
        // For example "pt-BR" becomes "pt_BR".
        return languageCode.replaceAll("-", "_");
    }
}
