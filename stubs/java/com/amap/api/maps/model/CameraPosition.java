// Stand-in for the AMap map's CameraPosition: the centre and zoom of the map (the plain area has no tilt or rotation).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
    }
}
