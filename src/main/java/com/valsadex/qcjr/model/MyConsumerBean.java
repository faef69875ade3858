package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Items start empty rather than null.
 */
public class MyConsumerBean implements Serializable{
    public ArrayList<ConsumerItem> items = new ArrayList<>();

    public class ConsumerItem implements Serializable{
        // clientId: 客户ID
        public String clientId;
        // name: 名字
        public String name;
        // tel: 手机号
        public String tel;
        // address: 地址
        public String address;
        // area: 区域
        public String area;
        // portrait: 头像
        public String portrait;

    }
}
