/*
 * Lookup table indexed by BNRoutePlanNode.CoordinateType ordinal, where BD09LL maps to 1 and every
 * other type stays 0.
 */
package com.valsadex.qcjr.activity;

import com.baidu.navisdk.adapter.BNRoutePlanNode;

// 百度导航 坐标系切换 映射表
class CoordinateTypeSwitchMap {
    static final int[] caseByCoordinateType;

    static {
        caseByCoordinateType = new int[BNRoutePlanNode.CoordinateType.values().length];
        try {
            // If BD09LL is absent at runtime, the NoSuchFieldError is swallowed and that slot
            // keeps 0.
            caseByCoordinateType[BNRoutePlanNode.CoordinateType.BD09LL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
