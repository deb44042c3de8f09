/*
 * Decodes an image file at reduced size. A bounds-only pass reads the dimensions; a whole-number
 * sample size is then chosen against 480 by 800 and the file is decoded again.
 */
package com.valroto.user.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ToImg2 {
    public static Bitmap compressImageFromFile(String srcPath) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;

        int w = newOpts.outWidth;

        int h = newOpts.outHeight;

        float hh = 800f;

        float ww = 480f;

        //缩放比
        int be = 1;//be=1表示不缩放
        // Example: 1920 by 1080 gives be = (int)(1920 / 480) = 4. Square images match neither
        // branch and stay unscaled.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }

        if (be <= 0) be = 1;

        newOpts.inSampleSize = be;

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;

        newOpts.inPurgeable = true;

        newOpts.inInputShareable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        return bitmap;

    }
}
