/*
 * Serializable carrier for one value, the located province and city.
 */
package com.ixlazo.ticket.other;

import java.io.Serializable;

public class LocalEvent implements Serializable {

    /**
     * 定位的城市
     */
    public String localProvinceCity;
}
