/* Stand-in for XBanner (entity.SimpleBannerInfo): a BaseBannerInfo without a title. */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
