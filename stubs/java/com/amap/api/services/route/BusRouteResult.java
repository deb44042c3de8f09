// Stand-in for AMap search's BusRouteResult: only drive routes are computed here, so none is ever produced.
package com.amap.api.services.route;

public class BusRouteResult {
    private BusRouteResult() {
    }
}
