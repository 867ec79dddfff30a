// Stand-in for the AdMob library: the ad service is not reached here. It initialises and reports ready, shows no ad,
// and every ad it is asked to load fails with <event>_FailedToReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final String SIZE_BANNER = "BANNER";
    static final String NO_AD = "No ad to show";

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        bind(ba, eventName, new View(ba.context));
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", NO_AD);
    }

    public static class InterstitialAdWrapper {
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd(BA ba) {
            ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", NO_AD);
        }

        public boolean getReady() {
            return false;
        }

        public void Show(BA ba) {
        }
    }

    public static class MobileAdsWrapper {
        /** Raises mobileads_ready with the returned object as the sender. */
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}
