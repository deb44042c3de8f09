// Stand-in for the AMap map's Marker: a kept marker; showInfoWindow builds its window through the map's InfoWindowAdapter.
package com.amap.api.maps.model;

import java.util.function.Consumer;

/**
 * Keeps only position and snippet; showInfoWindow sets a never-cleared flag, then calls the map
 * back.
 */
public final class Marker {
    private final Consumer<Marker> infoWindow;
    private LatLng position;
    private final String snippet;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Consumer<Marker> infoWindow) {
        this.infoWindow = infoWindow;
        position = options.position;
        snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getSnippet() {
        return snippet;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        infoWindow.accept(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
