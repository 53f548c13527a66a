package d.l.a.e;

import android.content.*;

import java.util.*;

/** Stand-in for the photo-filter thumbnail list. */
public class c_2 {
    public static final List<b_2> a = new ArrayList<>();

    public static void a() {
        a.clear();
    }

    public static List<b_2> a(Context context) {
        for (b_2 item : a) item.a = item.b.a(item.a);
        return a;
    }
}
