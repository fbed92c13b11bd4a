/*
 * Decodes a QR code from an image file. getDecodeAbleBitmap reads the file twice, once for its
 * size and once at a reduced sample size. The resulting ARGB pixels are copied into a luminance
 * source, and a reader limited to QR codes scans them. Every failure, from an unreadable file to
 * an image with no code, ends in null.
 */
package com.minotix.super3ds.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeDecoder {

    /**
     * Reads the QR code in the picture at the given path, on the calling thread. Returns null if
     * the file can't be decoded or holds no QR code.
     */
    public static String syncDecodeQRCode(String picturePath) {
        Bitmap bitmap = getDecodeAbleBitmap(picturePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // width*height ints: a 1000x750 image needs 750,000 entries, about 3 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // TRY_HARDER spends more time searching, which helps with skewed or blurred photos.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Byte-mode content is read as UTF-8, so Chinese text comes out intact.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    // Camera photos are sampled down to about 1000 px on the longer side before scanning.
    private static Bitmap getDecodeAbleBitmap(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read into options; no pixels are allocated
        // and the call returns null.
        BitmapFactory.decodeFile(picturePath, options);
        // Integer division: 4000x3000 gives 4, about 1000x750 decoded, while under 1000 px gives
        // 0, which becomes 1. An unreadable file leaves the size at -1, so 1, and the second
        // decode returns null.
        int sampleSize = Math.max(options.outWidth, options.outHeight) / 1000;
        options.inSampleSize = sampleSize <= 0 ? 1 : sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(picturePath, options);
    }
}
