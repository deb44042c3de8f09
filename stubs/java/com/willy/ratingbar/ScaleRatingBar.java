/* Stand-in for SimpleRatingBar (com.willy.ratingbar.ScaleRatingBar): the framework RatingBar (stars, setRating/getRating, listener). */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
