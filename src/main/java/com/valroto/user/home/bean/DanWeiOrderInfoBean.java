/*
 * Holds one enterprise order: its number, time, vehicle, notes, contact, a code URL and money,
 * plus a start point, an end point and a list of passing points. All three kinds of point use
 * PassingDTO, which adds an arrival flag to StartBean's fields. Every field has only a getter.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Detail of an enterprise order.
 */
public class DanWeiOrderInfoBean {
    private String order_sn;
    private String create_time;
    private String car_title;
    private String extra;
    private String note;
    private String contact_mobile;
    private String code_url;
    private String money;
    /**
     * Start, end and passing points share one type, so the same is_arrive check works on all of
     * them.
     */
    private PassingDTO start;
    private PassingDTO end;
    private List<PassingDTO> passing;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCar_title() {
        return car_title;
    }

    public String getExtra() {
        return extra;
    }

    public String getNote() {
        return note;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getCode_url() {
        return code_url;
    }

    public String getMoney() {
        return money;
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
     * A point of the order; is_arrive "1" once the driver has served it.
     */
    public static class PassingDTO extends StartBean {
        private String is_arrive;

        public String getIs_arrive() {
            return is_arrive;
        }
    }
}
