package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * Carries a single hotWord and a list info. info starts empty.
 */
public class HotWordsBean {
    //热词内容
    public String hotWord;
    //info	ArrayList<String>	热词内容
    public ArrayList<String> info = new ArrayList<>();
}
