// Stand-in for AMap search's DistanceItem: driving distance (metres) and time (seconds) of one origin.
package com.amap.api.services.route;

import com.amap.api.services.core.Places;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return Places.driveDuration(distance);
    }
}
