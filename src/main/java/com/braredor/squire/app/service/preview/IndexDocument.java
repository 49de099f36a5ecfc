/*
 * Parses an HTML index page with jsoup, finds its Open Graph meta tags and its image_src link in
 * the head, and lets callers overwrite their values before turning the page back into HTML. The
 * address constructor fetches the page over the network, while the copy constructor reparses
 * another instance's HTML. Both go through the private constructor, which locates every element up
 * front and throws if any is missing, so each setter can rely on its element existing. Setters
 * change the shared jsoup tree in place, and getHtml returns the page with every edit made so far.
 */
package com.braredor.squire.app.service.preview;

import com.google.common.base.Preconditions;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * A convenient wrapper around an Index document which contains all of the logic of understanding
 * the HTML document in order to perform transformations related to Facebook preview information.
 *
 */
class IndexDocument {

  private static final String META_ELEMENT_TAG = "meta";
  private static final String PROPERTY_ATTRIBUTE_KEY = "property";
  private static final String CONTENT_ATTRIBUTE_KEY = "content";

  private static final String DESCRIPTION_PROPERTY = "og:description";
  private static final String IMAGE_PROPERTY = "og:image";
  private static final String URL_PROPERTY = "og:url";
  private static final String TITLE_PROPERTY = "og:title";
  private static final String DETERMINER_PROPERTY = "og:determiner";
  private static final String LOCALE_PROPERTY = "og:locale";

  private static final String LINK_ELEMENT_TAG = "link";
  private static final String REL_ATTRIBUTE_KEY = "rel";
  private static final String IMAGE_SRC_ATTRIBUTE_VALUE = "image_src";
  private static final String HREF_ATTRIBUTE_KEY = "href";

  /**
   * The element fields below point into this tree, so setting an attribute on them changes what
   * getHtml returns.
   */
  private final Document document;

  private Element description;
  private Element image;
  private Element pageUrl;
  private Element link;
  private Element title;
  private Element determiner;
  private Element locale;


  IndexDocument(String serverAddressWithProtocol) throws IOException {
    this(Jsoup.connect(String.format("%s", serverAddressWithProtocol)).get());
  }

  /**
   * Reparsing the serialized HTML builds an independent tree, so edits on the copy leave the
   * source untouched; the preview services use this to keep their cached documents unchanged.
   */
  IndexDocument(IndexDocument source) {
    this(Jsoup.parse(source.getHtml()));
  }

  private IndexDocument(Document document) {
    this.document = document;
      findElementsToChange();
  }

  private void findElementsToChange() {
    Element head = document.head();
    findMetaTags(head);
    findImageLink(head);
  }

  private void findMetaTags(Element head) {
    Elements metaTags = head.getElementsByTag(META_ELEMENT_TAG);
    for (Element metaTag : metaTags) {
      String property = metaTag.attr(PROPERTY_ATTRIBUTE_KEY);
      // Each match overwrites its field, so when several tags share a property the last one in
      // document order wins; tags with any other property, or none, are ignored.
      switch (property) {
        case DESCRIPTION_PROPERTY:
          description = metaTag;
          break;

        case IMAGE_PROPERTY:
          image = metaTag;
          break;

        case URL_PROPERTY:
          pageUrl = metaTag;
          break;

        case TITLE_PROPERTY:
          title = metaTag;
          break;

        case DETERMINER_PROPERTY:
          determiner = metaTag;
          break;

        case LOCALE_PROPERTY:
          locale = metaTag;
          break;
      }

    }
    // If any of the six tags is missing, construction throws NullPointerException with the
    // matching message.
    Preconditions.checkNotNull(description, "Meta-tag for description was not found.");
    Preconditions.checkNotNull(image, "Meta-tag for image was not found.");
    Preconditions.checkNotNull(pageUrl, "Meta-tag for pageUrl was not found.");
    Preconditions.checkNotNull(title, "Meta-tag for title was not found.");
    Preconditions.checkNotNull(determiner, "Meta-tag for determiner was not found.");
    Preconditions.checkNotNull(locale, "Meta-tag for locale was not found.");
  }

  private void findImageLink(Element head) {
    Elements links = head.getElementsByTag(LINK_ELEMENT_TAG);
    // The loop variable shadows the field, hence this.link; the last matching link wins.
    for (Element link : links) {
      if (link.attr(REL_ATTRIBUTE_KEY).equals(IMAGE_SRC_ATTRIBUTE_VALUE)) {
        this.link = link;
      }
    }
    // Here link is the field again, since the loop variable is out of scope.
    Preconditions.checkNotNull(link, "Meta-tag for link was not found.");
  }

  public void setDescription(String description) {
    this.description.attr(CONTENT_ATTRIBUTE_KEY, description);
  }

  /**
   * The same URL goes into both the og:image content and the image_src href, so the two stay in
   * step.
   */
  public void setImageUrl(String imageUrl) {
    image.attr(CONTENT_ATTRIBUTE_KEY, imageUrl);
    link.attr(HREF_ATTRIBUTE_KEY, imageUrl);
  }

  public void setPageUrl(String pageUrl) {
    this.pageUrl.attr(CONTENT_ATTRIBUTE_KEY, pageUrl);
  }

  public void setTitle(String title) {
    this.title.attr(CONTENT_ATTRIBUTE_KEY, title);
  }

  public void setDeterminer(String determiner) {
    this.determiner.attr(CONTENT_ATTRIBUTE_KEY, determiner);
  }

  /**
   * Sets the locale for use with the "og:locale" property. See
   * https://developers.facebook.com/docs/internationalization/#locales for the expected format.
   */
  public void setLocale(String locale) {
    this.locale.attr(CONTENT_ATTRIBUTE_KEY, locale);
  }

  public String getHtml() {
    return document.outerHtml();
  }
}
