/*
 * Holds what the server makes of a scanned code: a type, and either a driver id or the order to
 * pay, depending on that type.
 */
package com.valroto.user.mine.bean;

/**
 * A scanned QR code: type "2" names a driver, "3" a bill to pay.
 */
public class ScanResultBean {
    private String type;
    private String driver_id;
    /**
     * Read for a bill; for a driver code, driver_id is the field to read instead.
     */
    private OrderInfoDTO order_info;

    public String getType() {
        return type;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public OrderInfoDTO getOrder_info() {
        return order_info;
    }

    public static class OrderInfoDTO {
        private String order_sn;
        private String money;
        private String str;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMoney() {
            return money;
        }

        public String getStr() {
            return str;
        }
    }
}
