// Stand-in for AMap location's AMapLocation: a fix (accuracy 25 m) named after the nearest place in places.json
// (city, adcode, address, place name), or an error code with error code 0 meaning success.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.Places;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String city;
    private String adCode;
    private String address;
    private String poiName;

    AMapLocation(double latitude, double longitude) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(25);
        Places.Place place = Places.nearest(latitude, longitude);
        city = place.city.name;
        adCode = place.city.adcode;
        address = place.address;
        poiName = place.name;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
        errorInfo = "location error " + errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
