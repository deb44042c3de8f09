// Stand-in helper (not an AMap SDK class) behind the AMap search and location stand-ins: the place list
// /places.json (cities with named places) from the class path, straight-line and driving distances, and delivery
// of results on the Android main thread like the SDK's asynchronous calls.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Places {
    /** Roads are taken as this much longer than the straight line. */
    private static final double ROAD_FACTOR = 1.3;
    /** Driving speed in metres per second (30 km/h). */
    private static final double SPEED = 30 / 3.6;

    public static final List<City> CITIES = load();

    public static class City {
        public int id;
        public String name;
        public String adcode;
        public double lng;
        public double lat;
        public List<Place> places;
    }

    public static class Place {
        public String name;
        public String address;
        public double lng;
        public double lat;
        public transient City city;
    }

    private static class Root {
        List<City> cities;
    }

    private static List<City> load() {
        Root root = new Gson().fromJson(new InputStreamReader(Places.class.getResourceAsStream("/places.json"), StandardCharsets.UTF_8), Root.class);
        for (City city : root.cities) {
            for (Place place : city.places) {
                place.city = city;
            }
        }
        return root.cities;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Driving distance in whole metres. */
    public static float driveDistance(LatLonPoint from, LatLonPoint to) {
        return Math.round(distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude()) * ROAD_FACTOR);
    }

    /** Driving time in seconds. */
    public static long driveDuration(float metres) {
        return Math.round(metres / SPEED);
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City city : CITIES) {
            for (Place place : city.places) {
                double d = distance(lat, lng, place.lat, place.lng);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = place;
                }
            }
        }
        return best;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
