// Stand-in for BDLocationListener of Baidu's location SDK.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
