// Stand-in for AMap search's PoiSearch: keyword search on the place list (Places): places whose name or address
// contains the keyword, in the query's city (name, name + "市" or adcode; empty = all cities), one page of them,
// on the main thread with code 1000. An empty keyword searches nothing.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String keyword = query.keyword;
        String city = query.city;
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Places.City c : Places.CITIES) {
            if (city == null || city.isEmpty() || city.equals(c.name) || city.equals(c.name + "市") || city.equals(c.adcode)) {
                for (Places.Place p : c.places) {
                    if (p.name.contains(keyword) || p.address.contains(keyword)) {
                        found.add(new PoiItem(new LatLonPoint(p.lat, p.lng), p.name, p.address));
                    }
                }
            }
        }
        // Page numbers 0 and 1 both mean the first page.
        int from = Math.min(Math.max(query.pageNum - 1, 0) * query.pageSize, found.size());
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size()))));
        Places.post(() -> listener.onPoiSearched(result, 1000));
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
