/* Stand-in for AnyLayer 3.x (Align): the alignment constants PopupLayer.align takes (only those the app uses). */
package per.goweii.anylayer;

public class Align {
    public enum Direction {
        VERTICAL
    }

    public enum Horizontal {
        CENTER
    }

    public enum Vertical {
        BELOW
    }
}
