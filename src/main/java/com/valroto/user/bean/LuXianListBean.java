/*
 * Holds the reply for the user's common routes: data has one DataDTO per route, with a title, a
 * start point, an end point and an ordered list of stops in between. Every point is a PassingDTO,
 * so one type carries a place name, an address and coordinates.
 */
package com.valroto.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Common routes of the user.
 */
public class LuXianListBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Serializable, with all it holds: it travels as "bean" in a Bundle. start and end are points too.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String title;
        /**
         * start and end share PassingDTO with passing, so code that reads a stop reads the ends in
         * the same way.
         */
        private PassingDTO start;
        private PassingDTO end;
        /**
         * The stops in list order; an empty list means the route goes straight from start to end.
         */
        private List<PassingDTO> passing;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public PassingDTO getStart() {
            return start;
        }

        public PassingDTO getEnd() {
            return end;
        }

        public List<PassingDTO> getPassing() {
            return passing;
        }

        /**
         * Must be Serializable too, since DataDTO holds it and is put into a Bundle whole.
         */
        public static class PassingDTO implements Serializable {
            private String local;
            private String address;
            /**
             * Coordinates are Strings, so they must be parsed before any map use.
             */
            private String longitude;
            private String latitude;

            public String getLocal() {
                return local;
            }

            public String getAddress() {
                return address;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }
        }
    }
}
