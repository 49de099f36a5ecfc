/*
 * Response shape for one Banner in admin output. It copies the id, an image view, the optional
 * description text, the optional target URL and, when the model has them, converted placements.
 * fromBanners maps a whole list for the list endpoint.
 */
package com.braredor.squire.api.admin.banner.dto;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.dto.ImageDTO;
import com.braredor.squire.app.model.Banner;

import java.util.List;

public class BannerDTO {

    private Long id;
    private ImageDTO image;
    private String description;
    private String targetUrl;
    private List<BannerPlacementDTO> placements;

    public BannerDTO(Banner banner) {
        this.id = banner.getId();
        this.image = new ImageDTO(banner.getImage(), ImageUrlType.APP_IMAGE);
        // The description is an Optional around an object read through getValue; when it is
        // absent, the field becomes null rather than an empty string.
        this.description = (banner.getDescription().isPresent()) ? banner.getDescription().get().getValue() : null;
        this.targetUrl = banner.getTargetUrl().orNull();
        // A null placement list on the model leaves placements null here instead of an empty list.
        if (banner.getPlacements() != null) {
            this.placements = BannerPlacementDTO.fromPlacements(banner.getPlacements());
        }
    }

    public Long getId() {
        return id;
    }

    public ImageDTO getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public List<BannerPlacementDTO> getPlacements() {
        return placements;
    }

    /**
     * Guava's Lists.transform returns a lazy view, so each BannerDTO is rebuilt from its Banner
     * every time an element is read, and later changes to the source list show through.
     */
    public static List<BannerDTO> fromBanners(List<Banner> banners) {
        return Lists.transform(banners,
                new Function<Banner, BannerDTO>() {
                    @Override
                    public BannerDTO apply(Banner input) {
                        return new BannerDTO(input);
                    }
                }
        );
    }
}
