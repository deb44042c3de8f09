/* Stand-in for AnyLayer 3.x (AnimatorHelper): slide animators for a layer's content, from/to the parent's bottom or top edge. */
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorHelper {
    private static float belowParent(View target) {
        return ((View) target.getParent()).getHeight() - target.getTop();
    }

    public static Animator createBottomInAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, belowParent(target), 0);
    }

    public static Animator createBottomOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0, belowParent(target));
    }

    public static Animator createTopInAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, -target.getBottom(), 0);
    }

    public static Animator createTopOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0, -target.getBottom());
    }
}
