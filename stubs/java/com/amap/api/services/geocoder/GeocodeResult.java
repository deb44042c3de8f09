// Stand-in for AMap search's GeocodeResult: forward geocoding is not done here, so none is ever produced.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
