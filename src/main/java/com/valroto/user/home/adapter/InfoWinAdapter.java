/*
 * Supplies a custom AMap info window: on each request it copies the marker's position and snippet
 * into fields, then inflates a fresh layout that shows the snippet text.
 */
package com.valroto.user.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.valroto.user.R;
import com.valroto.user.base.App;

/**
 * 高德地图自定义InfoWindow
 */
public class InfoWinAdapter implements AMap.InfoWindowAdapter {
    private LatLng latLng;
    private String snippet;
    private Double time=0.0;

    @Override
    public View getInfoWindow(Marker marker) {
        initData(marker);
        return initView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void initData(Marker marker) {
        latLng = marker.getPosition();
        snippet = marker.getSnippet();

    }

    private View initView() {
        // Inflates with the application context and a null parent, so a new view is built on every
        // call rather than reused.
        LayoutInflater inflater = LayoutInflater.from(App.getInstance());
        View inflate = inflater.inflate(R.layout.layout_info_window, null);
        TextView size = inflate.findViewById(R.id.tv_size);
        size.setText(snippet);

        return inflate;
    }

}
