package com.valroto.user.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import java.util.List;

/**
 * Home banners; an empty data list hides the banner.
 */
public class BannerBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One banner page: the image and the HTML shown when it is tapped.
     */
    public static class DataDTO extends SimpleBannerInfo {
        private String img_url;
        private String content;

        public String getImg_url() {
            return img_url;
        }

        public String getContent() {
            return content;
        }

        /**
         * The image XBanner loads for this page.
         */
        @Override
        public Object getXBannerUrl() {
            return img_url;
        }
    }
}
