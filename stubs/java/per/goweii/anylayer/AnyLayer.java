/* Stand-in for AnyLayer 3.x (AnyLayer), written from this app's callers: makes dialog and popup layers. */
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

public class AnyLayer {
    public static Layer dialog(Context context) {
        return new Layer(context);
    }

    /** A layer placed below the target view. */
    public static PopupLayer popup(View target) {
        return new PopupLayer(target);
    }
}
