/*
 * Holds the orders a user can invoice, each with its id, use time, amount, start and end places,
 * and any waypoints. Besides the parsed fields, each entry carries two flags set only on the
 * client, one for showing waypoints and one for selection. Screens therefore keep that state in
 * the list items themselves.
 */
package com.valroto.user.mine.bean;

import com.valroto.user.home.bean.StartBean;
import java.util.List;

/**
 * Orders that can be invoiced.
 */
public class KaiPiaoListBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String use_time;
        /**
         * A number: the screen adds up the selected orders.
         */
        private double money;
        /**
         * Start and end use the shared place type; waypoints use PassingDTO, a subclass of it.
         */
        private StartBean start;
        private StartBean end;
        private List<PassingDTO> passing;
        /**
         * Client-side: waypoints shown.
         */
        private boolean open;
        /**
         * Client-side selection.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getUse_time() {
            return use_time;
        }

        public double getMoney() {
            return money;
        }

        public StartBean getStart() {
            return start;
        }

        public StartBean getEnd() {
            return end;
        }

        public List<PassingDTO> getPassing() {
            return passing;
        }

        /**
         * Both client flags start false on each newly parsed item, so a reload clears selection
         * and expanded waypoints.
         */
        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Adds nothing to StartBean; it only gives the waypoint elements their own type name.
         */
        public static class PassingDTO extends StartBean {}
    }
}
