// Stand-in for AMap search's DistanceSearch: driving distance and time from each origin to the destination,
// computed from the coordinates by Places; on the main thread, code 1000.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.origins) {
            items.add(new DistanceItem(Places.driveDistance(origin, query.destination)));
        }
        DistanceResult result = new DistanceResult(items);
        Places.post(() -> listener.onDistanceSearched(result, 1000));
    }

    /** Only driving distances are computed here, so the type is not kept. */
    public static class DistanceQuery {
        List<LatLonPoint> origins;
        LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
