// Stand-in for the AMap map's BitmapDescriptor: a marker or texture image; the plain map area draws none.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
