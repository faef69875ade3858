// Stand-in for LocationClient of Baidu's location SDK (the device's position): once started it
// reports one fix to its registered listeners on the main thread, taken from the system properties
// qcjr.lat and qcjr.lng (degrees), by default a point among the stand-in backend's shops, with the
// address of the nearest known place (BDLocation).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The position setting. */
    private static LatLng settingPosition() {
        return new LatLng(Double.parseDouble(System.getProperty("qcjr.lat", "34.75")),
                Double.parseDouble(System.getProperty("qcjr.lng", "113.66")));
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is ignored here; the real client reads coordinate type, GPS use and address
     * fields from it.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        LatLng position = settingPosition();
        final BDLocation location = new BDLocation(position.latitude, position.longitude);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
