// Stand-in for the AMap map's UiSettings: the plain map area draws no controls, so the switches are accepted only.
package com.amap.api.maps;

public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
