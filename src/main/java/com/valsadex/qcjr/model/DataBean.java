/*
 * Three text parts for a page label, with the middle part left empty.
 */
package com.valsadex.qcjr.model;

public class DataBean {
    public String first="第";
    public String second="";
    public String third="页";
}
