/*
 * Holds one page of invoice requests as sent by the server. Each entry keeps its status twice: a
 * code to branch on and status_text to display. down_url holds the issued file.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Invoice requests, one page.
 */
public class KaiPiaoLiShiBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * status "2" is issued, with down_url the PDF.
     */
    public static class ListDTO {
        private String create_time;
        private String title;
        /**
         * Held as a string, so compare it with "2" as text; status_text is only for display.
         */
        private String status;
        private String status_text;
        private String identity_number;
        private String money;
        private String down_url;

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public String getMoney() {
            return money;
        }

        public String getDown_url() {
            return down_url;
        }
    }
}
