/* Stand-in for XBanner (entity.BaseBannerInfo): what a banner item offers (image source and title). */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
