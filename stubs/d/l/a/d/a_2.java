package d.l.a.d;

import android.graphics.*;

/** Stand-in for a photo filter: a colour matrix. */
public class a_2 {
    final float[] m;

    public a_2(ColorMatrix matrix) {
        m = matrix.getArray();
    }

    public Bitmap a(Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        for (int x = 0; x < result.getWidth(); x++) {
            for (int y = 0; y < result.getHeight(); y++) {
                int p = result.getPixel(x, y);
                int[] in = {Color.red(p), Color.green(p), Color.blue(p), Color.alpha(p), 1}, out = new int[4];
                for (int i = 0; i < 20; i++) out[i / 5] += m[i] * in[i % 5];
                for (int c = 0; c < 4; c++) out[c] = Math.max(0, Math.min(255, out[c]));
                result.setPixel(x, y, Color.argb(out[3], out[0], out[1], out[2]));
            }
        }
        return result;
    }
}
