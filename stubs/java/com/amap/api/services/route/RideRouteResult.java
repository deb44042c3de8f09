// Stand-in for AMap search's RideRouteResult: only drive routes are computed here, so none is ever produced.
package com.amap.api.services.route;

public class RideRouteResult {
    private RideRouteResult() {
    }
}
