// Stand-in for the AMap map's BitmapDescriptorFactory: the image sources this app uses (nothing is drawn).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromAsset(String name) {
        return new BitmapDescriptor();
    }
}
