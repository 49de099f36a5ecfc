package com.braredor.squire.app.service.preview;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Handles mapping of contest info to Facebook preview.
 *
 */
@Singleton
public class PreviewContestService {
    @Inject
    private ContestService contestService;
    @Inject
    private ImageUrlRenderer imageUrlRenderer;

    public static final String DEFAULT_SHARE_DESCRIPTION = "Predictions, competitions, and "
        + "trivia on your favorite stuff.";

    public String getPreview(String siteAddress,
                             String canonicalPath,
                             IdOrUniqueName contestId,
                             String languageCode) {

        // Load the root index file to load the document and pull in the values to replace.
        IndexDocument indexDocument = loadIndexDocument(siteAddress);

        // The null argument is passed through as it stands.
        Optional<Contest> optContest = contestService.get(contestId, null, languageCode);
        if (!optContest.isPresent()) {
            throw new NoSuchContestException();
        }
        Contest contest = optContest.get();

        indexDocument.setTitle(contest.getName().getValue());
        indexDocument.setDescription(contest.getDescription()
            .or(new Text(DEFAULT_SHARE_DESCRIPTION)).getValue());

        // The Facebook share image takes priority over the contest icon. If neither is set, the
        // image tags keep whatever the index page already had.
        Image image = contest.getFacebookShareImage().isPresent() ?
            contest.getFacebookShareImage().get() : contest.getIconImage().orNull();

        if (image != null) {
            indexDocument.setImageUrl(imageUrlRenderer.render(
                new ImageUrl(image, ImageUrlType.APP_IMAGE)));
        }

        // The page URL is a plain join, so canonicalPath is expected to start with "/".
        indexDocument.setPageUrl(String.format("%s%s", siteAddress, canonicalPath));

        indexDocument.setDeterminer("a");

        // og:locale expects underscores, for example "en-US" becomes "en_US".
        indexDocument.setLocale(convertLanguageCodeHyphensToUnderscores(languageCode));

        return indexDocument.getHtml();
    }


    /**
     * Entries expire 30 seconds after load, so changes to the index page show up within that time.
     * This cache is separate from the one in PreviewBraredorService.
     */
    private final LoadingCache<String, IndexDocument> addressToIndex = CacheBuilder
        .newBuilder()
        .expireAfterWrite(30, TimeUnit.SECONDS)
        .build(new CacheLoader<String, IndexDocument>() {
            @Override
            public IndexDocument load(@Nonnull String key) throws Exception {
                // The key is the server address with protocol and is fetched as-is. A failed fetch
                // surfaces from getUnchecked as an unchecked exception.
                return new IndexDocument(key);
            }
        });

    private IndexDocument loadIndexDocument(

            String serverAddressWithProtocol) {

        // Load cached (source) version of the index document.
        IndexDocument cachedIndexDocument = addressToIndex
            .getUnchecked(serverAddressWithProtocol);

        // Copy the document from the cached source so that any changes we make to it do not change
        // the cached source element.
        return new IndexDocument(cachedIndexDocument);
    }

    /**
     * Converts the language code hyphens to underscores for use with the "og:locale" property. See here -
     * https://developers.facebook.com/docs/internationalization/#locales
     *
     * @param languageCode the locale used as the context for interpreting elements
     */
    private String convertLanguageCodeHyphensToUnderscores(String languageCode) {
        // replaceAll treats "-" as a regex, which here matches just the literal hyphen.
        return languageCode.replaceAll("-", "_");
    }
}
