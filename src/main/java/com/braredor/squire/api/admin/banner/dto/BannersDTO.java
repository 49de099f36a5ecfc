/*
 * Pairs one page of banners, converted lazily through BannerDTO.fromBanners, with a count that the
 * caller supplies separately rather than one taken from the list size.
 */
package com.braredor.squire.api.admin.banner.dto;

import com.braredor.squire.app.model.Banner;

import java.util.List;

public class BannersDTO {

    private List<BannerDTO> banners;
    private int count;

    public BannersDTO(List<Banner> banners, int count) {
        this.banners = BannerDTO.fromBanners(banners);
        this.count = count;
    }

    public List<BannerDTO> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerDTO> banners) {
        this.banners = banners;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
