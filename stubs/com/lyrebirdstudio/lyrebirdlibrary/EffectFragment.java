package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

/**
 * Stand-in for the effects library's effect engine (no registry serves that library): 34 colour
 * matrix effects, one per name of g.a, applied to a bitmap's pixels in place.
 */
public class EffectFragment {
    /**
     * The effects' colour matrices, by index; null until a() prepares them.
     */
    public static ColorMatrix[] d;

    public static void a() {
        ColorMatrix[] m = new ColorMatrix[g.a.length];
        m[0] = saturation(0);
        m[1] = concat(saturation(0), scale(1f, 0.85f, 0.65f));
        m[2] = matrix(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255);
        m[3] = matrix(0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0);
        m[4] = matrix(0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0);
        m[5] = matrix(0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
        m[6] = contrast(1.5f);
        m[7] = contrast(0.6f);
        m[8] = saturation(2);
        m[9] = saturation(0.5f);
        m[10] = offset(40);
        m[11] = offset(-40);
        m[12] = scale(1.3f, 1, 1);
        m[13] = scale(1, 1.3f, 1);
        m[14] = scale(1, 1, 1.3f);
        m[15] = matrix(1, 0, 0, 20, 0, 1, 0, 0, 0, 0, 1, -20);
        m[16] = matrix(1, 0, 0, -20, 0, 1, 0, 0, 0, 0, 1, 20);
        m[17] = concat(m[1], contrast(0.8f));
        m[18] = concat(saturation(0), contrast(1.6f));
        m[19] = scale(1, 0, 0);
        m[20] = scale(0, 1, 0);
        m[21] = scale(0, 0, 1);
        m[22] = scale(0, 1, 1);
        m[23] = scale(1, 0, 1);
        m[24] = scale(1, 1, 0);
        m[25] = concat(saturation(0), m[2]);
        m[26] = matrix(1.44f, -0.12f, -0.12f, 0, -0.12f, 1.44f, -0.12f, 0, -0.12f, -0.12f, 1.44f, 0);
        m[27] = concat(offset(-60), scale(0.6f, 0.7f, 1.2f));
        m[28] = concat(contrast(0.7f), offset(30));
        m[29] = saturation(3);
        m[30] = concat(saturation(0), scale(0.8f, 1.1f, 0.8f));
        m[31] = concat(saturation(0), scale(0.8f, 0.9f, 1.2f));
        m[32] = matrix(0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0);
        m[33] = scale(1.2f, 1.2f, 1.2f);
        d = m;
    }

    /**
     * Applies effect index to the bitmap's pixels, which must be mutable; alpha is kept.
     */
    public static void a(int index, Bitmap bitmap) {
        float[] f = d[index].getArray();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = Color.red(p), gr = Color.green(p), b = Color.blue(p);
            pixels[i] = Color.argb(Color.alpha(p),
                    clamp(f[0] * r + f[1] * gr + f[2] * b + f[4]),
                    clamp(f[5] * r + f[6] * gr + f[7] * b + f[9]),
                    clamp(f[10] * r + f[11] * gr + f[12] * b + f[14]));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /**
     * A matrix from the colour rows (r, g, b, offset) for red, green and blue.
     */
    private static ColorMatrix matrix(float... rows) {
        return new ColorMatrix(new float[]{
                rows[0], rows[1], rows[2], 0, rows[3],
                rows[4], rows[5], rows[6], 0, rows[7],
                rows[8], rows[9], rows[10], 0, rows[11],
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(value);
        return m;
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1);
        return m;
    }

    private static ColorMatrix contrast(float c) {
        float o = 128 * (1 - c);
        return matrix(c, 0, 0, o, 0, c, 0, o, 0, 0, c, o);
    }

    private static ColorMatrix offset(float o) {
        return matrix(1, 0, 0, o, 0, 1, 0, o, 0, 0, 1, o);
    }

    private static ColorMatrix concat(ColorMatrix first, ColorMatrix then) {
        ColorMatrix m = new ColorMatrix(then);
        m.preConcat(first);
        return m;
    }
}
