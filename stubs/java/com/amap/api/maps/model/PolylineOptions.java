// Stand-in for the AMap map's PolylineOptions: the points of a line (width and textures are not drawn).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> indexes) {
        return this;
    }
}
