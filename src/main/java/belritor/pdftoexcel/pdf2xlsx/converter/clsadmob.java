/*
 * Tracks ad consent and loads an app-open interstitial ad. The consent status starts as UNKNOWN
 * and becomes NOT_REQUIRED when it is requested. Both consent calls answer through resumable subs
 * whose results are already set. _fetchopenad loads the open ad so that its events go to the given
 * target. _showopenadifavailable shows the ad only once it reports ready. _background sets
 * _wasinbackground, and a successful show clears it again.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

public class clsadmob {
    public BA ba;
    public String _consentstatus = "";
    public boolean _wasinbackground = false;
    /**
     * Created once in _initialize; every _fetchopenad call initializes this same wrapper again
     * with a new unit and target.
     */
    public AdViewWrapper.InterstitialAdWrapper _openad = null;

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        _consentstatus = "UNKNOWN";
        _openad = new AdViewWrapper.InterstitialAdWrapper();
        return "";
    }

    public String _getconsentstatus() throws Exception {
        return _consentstatus;
    }

    // the ad service serves no ad here, so it asks for no consent and has no consent form
    public Common.ResumableSubWrapper _requestconsentinformation(boolean _testmode) throws Exception {
        _consentstatus = "NOT_REQUIRED";
        return _returnlater(true);
    }

    public boolean _getconsentformavailable() throws Exception {
        return false;
    }

    public Common.ResumableSubWrapper _showconsentform() throws Exception {
        return _returnlater(false);
    }

    /**
     * Returns a wrapper whose result is already set to _value, so a caller waiting on it gets true
     * or false at once. resume stays empty because nothing ever resumes this sub.
     */
    private Common.ResumableSubWrapper _returnlater(Object _value) {
        BA.ResumableSub _rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        Common.ReturnFromResumableSub(_rs, _value);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rs);
    }

    // loads the app open ad; <EventName>_ReceiveAd or <EventName>_FailedToReceiveAd follows
    public String _fetchopenad(String _adunit, Object _target, String _eventname) throws Exception {
        // BA.of(_target) makes the ad raise its events in the target's module rather than in this
        // class.
        _openad.Initialize(BA.of(_target), _eventname, _adunit);
        _openad.LoadAd(BA.of(_target));
        return "";
    }

    public String _showopenadifavailable(int _delay) throws Exception {
        // A call made before loading has finished shows nothing, and it does not wait or try
        // again.
        if (_openad.getReady()) {
            _openad.Show(ba);
            _wasinbackground = false;
        }
        return "";
    }

    public String _background() throws Exception {
        _wasinbackground = true;
        return "";
    }
}
