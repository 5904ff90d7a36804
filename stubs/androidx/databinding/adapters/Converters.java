// Stand-in for androidx.databinding:databinding-adapters (Converters): a color where a drawable is expected.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
