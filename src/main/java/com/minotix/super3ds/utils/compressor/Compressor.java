/*
 * Collects compression settings through chainable setters; compressToFile then passes them, with a
 * target path, to ImageUtil.compressImage. The output keeps the source file's name, extension
 * included, under destinationDirectoryPath. The settings apply to every later compressToFile call
 * on the same instance.
 */
package com.minotix.super3ds.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Writes a scaled-down JPEG copy of an image, keeping the original's file name, into the
 * destination directory.
 */
public class Compressor {
    // defaults until the setters are called
    private int maxWidth = 612;
    private int maxHeight = 816;
    /**
     * No setter changes the format, so the output is always JPEG.
     */
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Quality value handed to ImageUtil.compressImage; setQuality passes any int through
     * unchanged.
     */
    private int quality = 80;
    private String destinationDirectoryPath;

    public Compressor(Context context) {
        // The default is an images folder under the app's cache dir. Only the path string is built
        // here; no directory is created.
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        // For an input named photo.jpg with the default settings, the target is the cache dir's
        // images/photo.jpg, with bounds 612 and 816.
        return ImageUtil.compressImage(imageFile, maxWidth, maxHeight, compressFormat, quality,
                destinationDirectoryPath + File.separator + imageFile.getName());
    }
}
