package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取商品分类
 */
public class GoodsClassifyBean implements Serializable {
    //分类集合
    public ArrayList<GoodsClassify> items = new ArrayList<>();

    /**
     * Flat list. parentId links each entry to its parent category, and cateLevel gives its depth.
     */
    public class GoodsClassify implements Serializable{
        // cateId: 分类ID
        public String cateId;
        // cateImage: 分类图片URL
        public String cateImage;
        // cateLevel: 分类级数
        public int cateLevel;
        // cateName: 分类名字
        public String cateName;
        // parentId: 父类Id
        public String parentId;
    }
}
