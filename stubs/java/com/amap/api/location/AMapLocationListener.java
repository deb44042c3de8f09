// Stand-in for AMap location's AMapLocationListener: receives a position fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
