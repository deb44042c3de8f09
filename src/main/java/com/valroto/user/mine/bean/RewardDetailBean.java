/*
 * Holds one page of referral reward entries under the "list" key. Each has a title, a type code,
 * extra text, a creation time and an amount, all strings.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Referral rewards, one page.
 */
public class RewardDetailBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type "9" is a user reward, otherwise a driver reward.
     */
    public static class ListBean {
        private String title;
        /**
         * A string code, so compare it with "9" as text, not with the number 9.
         */
        private String type;
        private String extra;
        private String create_time;
        private String money;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
