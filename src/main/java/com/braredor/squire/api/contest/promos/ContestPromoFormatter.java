/*
 * Turns a promotion template into HTML by wrapping it in a promotion div and replacing the
 * @contest@ and @contestIcon@ placeholders with links to the contest.
 */
package com.braredor.squire.api.contest.promos;

public class ContestPromoFormatter {
    private String template;

    private String contestName;
    private String url;
    private String iconImageUrl;

    public ContestPromoFormatter(final String template, final String contestName, final String url, final String iconImageUrl) {
        this.template = template;
        this.contestName = contestName;
        this.url = url;
        this.iconImageUrl = iconImageUrl;
    }

    public String format() {
        String html = new StringBuilder("<div class=\"promotion\">").append(template).append("</div>").toString();

        // Both name and url must be set, otherwise the placeholder is left as it is.
        // String.replace swaps every occurrence, not just the first.
        if (contestName != null && url != null) {
            final String contestWithLink = getContestLinkHtml(contestName);
            html = html.replace("@contest@", contestWithLink);
        }

        if (iconImageUrl != null) {
            // The icon div becomes the body of the link, so the whole icon is clickable.
            final String iconImageUrlWithLink = getContestLinkHtml(getIconImageUrlHtml());
            html = html.replace("@contestIcon@", iconImageUrlWithLink);
        }

        return html;
    }

    private String getContestLinkHtml(final String element) {
        // The contest named main links to the root, and any other goes to /contest/<url>/open. For
        // example, url spring-cup gives /contest/spring-cup/open, which is used for both href and
        // data-route.
        final String link = (contestName.equals("main")) ? "/" : new StringBuilder("/contest/").append(url).append("/open").toString();
        return new StringBuilder("<a href=\"")
            .append(link)
            .append("\" data-route=\"")
            .append(link)
            .append("\" class=\"contest-link\">")
            .append(element)
            .append("</a>").toString();
    }

    private String getIconImageUrlHtml() {
        return new StringBuilder("<div class=\"contest-icon\" style=\"background-image: url('").append(iconImageUrl).append("');\"></div>").toString();
    }
}
