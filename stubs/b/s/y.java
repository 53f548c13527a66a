package b.s;

import android.content.*;
import android.graphics.*;

import d.l.a.d.*;

import java.util.*;

/** Stand-in for the photo-filter pack: unchanged, grey, warm. */
public class y {
    public static List<a_2> a(Context context) {
        ColorMatrix grey = new ColorMatrix();
        ColorMatrix warm = new ColorMatrix();
        grey.setSaturation(0);
        warm.setScale(1, 0.8f, 0.6f, 1);
        return Arrays.asList(new a_2(new ColorMatrix()), new a_2(grey), new a_2(warm));
    }
}
