/*
 * Flattens a Page model into the admin JSON shape. Text becomes String, Optionals become nullable
 * values, images become API Images with APP_IMAGE URLs, and jousts become AdminBraredorOutput.
 * Linked pages are converted recursively into AdminPageOutput. The page type is derived from the
 * event start time. The no-argument constructor and setters let a deserializer rebuild the object.
 */
package com.braredor.squire.api.admin.page.entity;

import com.google.common.base.Optional;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.api.admin.braredor.entity.AdminBraredorOutput;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Text;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AdminPageOutput {

    private Long id;
    private String name;
    private String description;
    private DateTime expectedEventStartTime;
    private DateTime expectedEventFinishTime;
    private Image bannerImage;
    private Image smallBannerImage;
    private Image iconImage;
    private Image backgroundImage;
    private Integer week;
    /**
     * Holds the page's braredors, read from Page.getJousts.
     */
    private List<AdminBraredorOutput> jousts;
    private List<AdminPageOutput> linkedPages;
    /**
     * Set by the page constructor from the start time alone, not read from the Page model.
     */
    private PageType type;
    private Boolean hasLeaderboard;

    public AdminPageOutput() {
    }

    /**
     * Each field is null-guarded because pages echoed back after modifyPage come from
     * AdminModifyPageInput.toPage, where the name, Optionals and flag may be null.
     */
    public AdminPageOutput(final Page page) {
        this.id = page.getId();

        if (page.getName() != null) {
            this.name = page.getName().getValue();
        }

        Optional<Text> description = page.getDescription();
        // A null Optional and an absent one both leave description null.
        if ((description != null) && description.isPresent()) {
            this.description = description.get().getValue();
        }

        if (page.getExpectedEventStartTime() != null) {
            this.expectedEventStartTime = page.getExpectedEventStartTime().orNull();
        }

        if (page.getExpectedEventFinishTime() != null) {
            this.expectedEventFinishTime = page.getExpectedEventFinishTime().orNull();
        }

        // Only the start time decides the type. For example, a page with a finish time but no
        // start time is CATEGORY, while any present start time makes it EVENT.
        if (this.expectedEventStartTime != null) {
            this.type = PageType.EVENT;
        } else {
            this.type = PageType.CATEGORY;
        }

        // Each absent image ends up null in the output. The same APP_IMAGE URL type is used for
        // all four images.
        this.bannerImage = Image.fromOptional(page.getBannerImage(), ImageUrlType.APP_IMAGE).orNull();
        this.smallBannerImage = Image.fromOptional(page.getSmallBannerImage(), ImageUrlType.APP_IMAGE).orNull();
        this.iconImage = Image.fromOptional(page.getIconImage(), ImageUrlType.APP_IMAGE).orNull();
        this.backgroundImage = Image.fromOptional(page.getBackgroundImage(), ImageUrlType.APP_IMAGE).orNull();

        // A null joust list stays null, while an empty one becomes an empty list, so the two cases
        // stay distinct in the output.
        if (page.getJousts() != null) {
            this.jousts = new ArrayList<>();
            for (Braredor braredor : page.getJousts()) {
                this.jousts.add(new AdminBraredorOutput(braredor));
            }
        }

        if (page.getLinkedPages() != null) {
            this.linkedPages = new ArrayList<>();
            for (Page aPage : page.getLinkedPages()) {
                // Each linked page gets its own full conversion, including its own jousts and
                // linked pages, so nesting depth follows the model.
                this.linkedPages.add(new AdminPageOutput(aPage));
            }
        }

        // hasLeaderboard is copied as is, while week gets the same null-or-absent guard as the
        // other Optionals.
        hasLeaderboard = page.getHasLeaderboard();
        week = (page.getWeek() != null) ? page.getWeek().orNull() : null;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getExpectedEventStartTime() {
        return expectedEventStartTime;
    }

    public DateTime getExpectedEventFinishTime() {
        return expectedEventFinishTime;
    }

    public Image getBannerImage() {
        return bannerImage;
    }

    public Image getSmallBannerImage() {
        return smallBannerImage;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Integer getWeek() {
        return week;
    }

    public List<AdminBraredorOutput> getJousts() {
        return jousts;
    }

    public List<AdminPageOutput> getLinkedPages() {
        return linkedPages;
    }

    public PageType getType() {
        return type;
    }

    public Boolean getHasLeaderboard() {
        return hasLeaderboard;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpectedEventStartTime(DateTime expectedEventStartTime) {
        this.expectedEventStartTime = expectedEventStartTime;
    }

    public void setExpectedEventFinishTime(DateTime expectedEventFinishTime) {
        this.expectedEventFinishTime = expectedEventFinishTime;
    }

    public void setBannerImage(Image bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setSmallBannerImage(Image smallBannerImage) {
        this.smallBannerImage = smallBannerImage;
    }

    public void setIconImage(Image iconImage) {
        this.iconImage = iconImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public void setJousts(List<AdminBraredorOutput> jousts) {
        this.jousts = jousts;
    }

    public void setLinkedPages(List<AdminPageOutput> linkedPages) {
        this.linkedPages = linkedPages;
    }

    public void setType(PageType type) {
        this.type = type;
    }

    public void setHasLeaderboard(Boolean hasLeaderboard) {
        this.hasLeaderboard = hasLeaderboard;
    }
}
