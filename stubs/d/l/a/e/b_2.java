package d.l.a.e;

import android.graphics.*;

/** Stand-in for a photo-filter thumbnail: a bitmap, b filter. */
public class b_2 {
    public Bitmap a;
    public d.l.a.d.a_2 b;
}
