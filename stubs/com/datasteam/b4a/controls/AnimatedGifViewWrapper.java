// Stand-in for the AnimatedGifView library: shows the GIF's first frame in the layout's ImageView.
package com.datasteam.b4a.controls;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class AnimatedGifViewWrapper extends ViewWrapper<ImageView> {
    public void Load(String dir, String fileName, boolean fromUrl) throws IOException {
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            getObject().setImageBitmap(BitmapFactory.decodeStream(in));
        }
    }
}
