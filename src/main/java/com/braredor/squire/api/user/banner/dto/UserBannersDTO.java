package com.braredor.squire.api.user.banner.dto;

import com.braredor.squire.api.admin.banner.dto.BannerDTO;
import com.braredor.squire.app.model.Banner;

import java.util.List;

/**
 * The banners to show on a page or contest.
 */
public class UserBannersDTO {

    private List<BannerDTO> banners;

    /**
     * How null or empty lists are handled is left to BannerDTO.fromBanners.
     */
    public UserBannersDTO(List<Banner> banners) {
        this.banners = BannerDTO.fromBanners(banners);
    }

    public List<BannerDTO> getBanners() {
        return banners;
    }
}
