package com.bribelor.win.mode.bean;

import java.io.Serializable;

/**
 * An item bought with points. details_figure holds its image URLs joined by commas; flag 0 means
 * it is shipped, so an exchange needs a name, phone and address.
 */
public class IntegralGoods implements Serializable {
    private int id;
    private String title;
    private String details_figure;
    private String candicine_url;
    private int conversion_integral;
    private int create_num;
    private int sales;
    private int flag;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getCandicine_url() {
        return candicine_url;
    }

    public int getConversion_integral() {
        return conversion_integral;
    }

    public int getCreate_num() {
        return create_num;
    }

    public int getSales() {
        return sales;
    }

    public int getFlag() {
        return flag;
    }
}
