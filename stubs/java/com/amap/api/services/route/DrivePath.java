// Stand-in for AMap search's DrivePath: a path through the given points, one step per leg, with its driving
// distance (metres) and time (seconds).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps = new ArrayList<>();
    private float distance;

    DrivePath(List<LatLonPoint> points) {
        for (int i = 0; i + 1 < points.size(); i++) {
            steps.add(new DriveStep(Arrays.asList(points.get(i), points.get(i + 1))));
            distance += Places.driveDistance(points.get(i), points.get(i + 1));
        }
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return Places.driveDuration(distance);
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
