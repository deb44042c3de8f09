// Stand-in for AMap location's AMapLocationClient, in place of the device: each startLocation() reports one fix on
// the main thread, from the setting valroto.location ("lng,lat", default Guangzhou's centre) or, when it says
// "error:<code>", that error code. A stop or destroy before delivery drops the fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation locate() {
        String setting = System.getProperty("valroto.location", "113.264385,23.129112");
        if (setting.startsWith("error:")) {
            return new AMapLocation(Integer.parseInt(setting.substring(6)));
        }
        String[] lngLat = setting.split(",");
        return new AMapLocation(Double.parseDouble(lngLat[1].trim()), Double.parseDouble(lngLat[0].trim()));
    }
}
