/*
 * Holds the month choices for filtering invoiceable orders. Each is an id and a display title,
 * plus a selection flag set on the client.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Months to filter invoiceable orders by; id "0" is all.
 */
public class MonthListBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String id;
        private String title;
        /**
         * Client-side selection.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Starts false for each parsed entry; nothing here keeps the selection to a single month.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
