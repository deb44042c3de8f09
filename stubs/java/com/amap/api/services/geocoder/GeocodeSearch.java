// Stand-in for AMap search's GeocodeSearch: reverse geocoding on the place list (Places): the nearest place gives
// the formatted address (its address) and the city; a point farther than 50 km from every place (such as 0,0) is
// outside the list and gets an empty address and city. The result comes on the main thread with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Places.Place place = Places.nearest(query.point.getLatitude(), query.point.getLongitude());
        boolean covered = Places.distance(query.point.getLatitude(), query.point.getLongitude(), place.lat, place.lng) <= 50_000;
        RegeocodeResult result = new RegeocodeResult(covered ? new RegeocodeAddress(place.city.name, place.address) : new RegeocodeAddress("", ""));
        Places.post(() -> listener.onRegeocodeSearched(result, 1000));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
