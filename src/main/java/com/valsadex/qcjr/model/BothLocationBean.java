/*
 * Serializable holder that carries the located address and coordinates together with a shop's
 * coordinates, so both travel as one object.
 */
package com.valsadex.qcjr.model;

import java.io.Serializable;

public class BothLocationBean implements Serializable {

    //定位的坐标信息
    public String mAddrStr;
    public String mCity;
    public String mPrivince;
    public String mStreet;
    public double mlongitude;
    public double mlatitude;

    public double shopLongitude;
    public double shopLatitude;
}
