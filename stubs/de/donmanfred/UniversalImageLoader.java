// Stand-in for the UniversalImageLoader library wrapper: sets up universal-image-loader with the given options.
package de.donmanfred;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import anywheresoftware.b4a.BA;

public class UniversalImageLoader {
    public void Initialize(BA ba, String eventName, DisplayImageOptions options) {
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(ba.context)
                .defaultDisplayImageOptions(options).build());
    }
}
