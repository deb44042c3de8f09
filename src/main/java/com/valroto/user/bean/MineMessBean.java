package com.valroto.user.bean;

import java.util.List;

/**
 * Mine tab summary; need_login "1" marks a guest. fast and other are the two menu grids.
 */
public class MineMessBean {
    private String avatar;
    private String nickname;
    private String mobile;
    private String money;
    private String need_login;
    private List<FastBean> fast;
    private List<OtherBean> other;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getNeed_login() {
        return need_login;
    }

    public List<FastBean> getFast() {
        return fast;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    /**
     * A menu entry; type selects the action, link_url is its argument.
     */
    public static class FastBean {
        private String title;
        private String img;
        private String type;
        private String link_url;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }
    }

    /**
     * Same keys as FastBean.
     */
    public static class OtherBean extends FastBean {}
}
