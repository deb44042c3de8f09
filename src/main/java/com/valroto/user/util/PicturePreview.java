/*
 * Opens a full-screen black dialog holding one ImageView, loads the item at position into it
 * through Glide, fitted to the screen, and dismisses the dialog when the picture is tapped.
 */
package com.valroto.user.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows one of a list of pictures (URLs) full screen; a tap closes it.
 */
public class PicturePreview {

    public static void preview(Activity activity, List pictures, int position) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        // position must be inside pictures, or get throws before the dialog is shown.
        Glide.with(activity).load(pictures.get(position)).into(image);
        dialog.setContentView(image);
        dialog.show();
    }
}
