// Stand-in for SDKInitializer of Baidu's map SDK: the stand-in map has no engine to start, so
// initialising does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
