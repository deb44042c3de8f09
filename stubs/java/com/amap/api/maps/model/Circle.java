// Stand-in for the AMap map's Circle: a kept circle; its radius may be changed from any thread.
package com.amap.api.maps.model;

public final class Circle {
    private volatile LatLng center;
    private volatile double radius;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
