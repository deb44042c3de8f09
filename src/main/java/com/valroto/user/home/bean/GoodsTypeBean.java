/*
 * Holds the goods form of a draft order. It has packing options, each with an int checked flag;
 * the goods types as id and title pairs; and the saved goods type with its display text, weight,
 * volume and three dimensions. Only the packing flag has a setter, so the client marks packing
 * choices on these objects while every other value stays as received.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Goods form of a draft order: packing options, goods types and the saved values.
 */
public class GoodsTypeBean {
    private List<PackBean> pack;
    private String goods_type;
    private String goods_type_text;
    /**
     * Weight, volume and the dimensions are strings, so any check on range or number format needs
     * parsing first.
     */
    private String weight;
    private String volume;
    private String length;
    private String width;
    private String height;
    private List<GoodsTypeListDTO> goods_type_list;

    public List<PackBean> getPack() {
        return pack;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_type_text() {
        return goods_type_text;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public List<GoodsTypeListDTO> getGoods_type_list() {
        return goods_type_list;
    }

    public static class PackBean {
        private String id;
        private String title;
        private int checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }

    public static class GoodsTypeListDTO {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
