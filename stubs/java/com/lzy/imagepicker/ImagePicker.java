// Stand-in for ImagePicker (com.lzy.imagepicker): only the members this app calls.
package com.lzy.imagepicker;

import android.graphics.BitmapFactory;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();
    /** Until the app sets one, images are decoded from their file path. */
    private ImageLoader imageLoader = (activity, path, imageView, width, height) ->
            imageView.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
