/*
 * Loads a resource as a Bitmap from its raw stream and closes the stream whether or not decoding
 * succeeds.
 */
package com.minotix.super3ds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /**
     * Decodes a large background image straight from its stream, without the density scaling
     * that decodeResource applies, to keep memory down.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        InputStream is = context.getResources().openRawResource(resId);
        try {
            // decodeStream returns null if the bytes are not an image, and the caller gets that
            // null.
            return BitmapFactory.decodeStream(is);
        } finally {
            try {
                // A close failure is only logged, so it never replaces the decoded bitmap.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
