// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient). There is no device to
// locate, so the fix comes from system properties: location.province, location.city,
// location.district, location.street, location.streetNumber, location.lat, location.lng and
// location.address (the full address text; by default built from the parts). Each start() of a
// stopped client delivers one fix to every registered listener on the main thread, unless the
// client is stopped before then.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readLocation() {
        BDLocation location = new BDLocation();
        location.locType = BDLocation.TypeNetWorkLocation;
        location.province = System.getProperty("location.province", "河南省");
        location.city = System.getProperty("location.city", "郑州市");
        location.district = System.getProperty("location.district", "金水区");
        location.street = System.getProperty("location.street", "");
        location.streetNumber = System.getProperty("location.streetNumber", "");
        location.latitude = readDouble("location.lat", 34.7466);
        location.longitude = readDouble("location.lng", 113.6253);
        location.addrStr = System.getProperty("location.address", "中国" + location.province
                + location.city + location.district + location.street + location.streetNumber);
        return location;
    }

    private static double readDouble(String key, double defaultValue) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        return Double.parseDouble(value.trim());
    }
}
