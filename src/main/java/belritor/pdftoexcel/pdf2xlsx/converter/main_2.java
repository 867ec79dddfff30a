package belritor.pdftoexcel.pdf2xlsx.converter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.datasteam.b4a.controls.AnimatedGifViewWrapper;
import com.linkedin.urls.Url;
import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;
import com.rootsoft.rspopupmenu.RSPopupMenu;

import de.donmanfred.AVLoadingIndicatorViewWrapper;
import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.BottomNavigationItemWrapper;
import de.donmanfred.BottomNavigationViewWrapper;
import de.donmanfred.NumberProgressBarWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import segmentviewwrapper.segmentViewWrapper;

import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

public class main_2 extends AppCompatActivity implements B4AActivity {
	public static main_2 mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private static final long MEGA_BYTE=1024L*1024L;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static String _banner_code = "";
    public static boolean _canshowopenads;
    public static String _currentbasefilename = "";
    public static String _currentjobid = "";
    public static String _dinhdangxuat = "";
    public static String _folderapp = "";
    public static Map _gifscache;
    public static String _inter_code = "";
    public static JavaObject _ion;
    public static String _link_dev_app = "";
    public static String _link_privacy = "";
    public static String _open_code = "";
    public static String _rndmaychu = "";
    public static int _rowheight;
    public static RuntimePermissions _rp;
    public static String _server_filename = "";
    public static String _urlconfig = "";
    public static B4XViewWrapper.XUI _xui;

    public Common __c = null;
    public upload_multipart._upload_multipart_data _upexceltoconvert = null;
    public ImageViewWrapper _img_logo_app_loading = null;
    public b4xdialog _dialogloading = null;
    public JavaObject _nativeme = null;
    public clsadmob _ads = null;
    public clsfile _fm = null;
    public filenamegetter2022 _fileinfo2022 = null;
    public pickfile2022 _filepicknew = null;
    public AdViewWrapper _banneradfixedsize = null;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public ButtonWrapper _cmd_gotoconvert = null;
    public materialfiledialogs _openmaterialfiledialogs = null;
    public UniversalImageLoader _il = null;
    public uilOptions _iloptions = null;
    public RSPopupMenu _popupmenu2 = null;
    public tastytoastWrapper _tt = null;
    public UniversalImageLoader _il_circle = null;
    public uilOptions _iloptions_circle = null;
    public AdViewWrapper _bannerad = null;
    public AdViewWrapper _bannerad1 = null;
    public ButtonWrapper _cmdmenu = null;
    public RSPopupMenu _popupmenu = null;
    public BottomNavigationViewWrapper _navigation1 = null;
    public AnimatedGifViewWrapper _animatedgifview1 = null;
    public LabelWrapper _lblfakeads = null;
    public PanelWrapper _pnl_album = null;
    public PanelWrapper _pnl_download = null;
    public BottomNavigationItemWrapper _item1 = null;
    public BottomNavigationItemWrapper _item2 = null;
    public PanelWrapper _pnl_bannerads = null;
    public customlistview _xclv = null;
    public ButtonWrapper _btn_downloadmain = null;
    public ImageViewWrapper _dl_img_thumb = null;
    public LabelWrapper _dl_lbl_title = null;
    public LabelWrapper _dl_lbl_des = null;
    public ButtonWrapper _dl_btn_menu = null;
    public PanelWrapper _pnl_dl_item = null;
    public pressbacktoexit _backtoexit = null;
    public ButtonWrapper _cmd_openapp = null;
    public LabelWrapper _lbl_titleapp = null;
    public PanelWrapper _pnl_currentdown = null;
    public segmentViewWrapper _segmentedcontrolview1 = null;
    public LabelWrapper _lbl_status_convert = null;
    public ButtonWrapper _btn_convert = null;
    public NumberProgressBarWrapper _numberprogressbar1 = null;
    public segmentViewWrapper _segmentedcontrolview2 = null;
    public AVLoadingIndicatorViewWrapper _loadingindicatorview1 = null;
    public dateutils _dateutils = null;
    public starter _starter = null;
    public downloadservice _downloadservice = null;
    public sharelib _sharelib = null;
    public statemanager _statemanager = null;
    public upload_multipart _upload_multipart = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "belritor.pdftoexcel.pdf2xlsx.converter", "belritor.pdftoexcel.pdf2xlsx.converter.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
                
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "belritor.pdftoexcel.pdf2xlsx.converter", "belritor.pdftoexcel.pdf2xlsx.converter.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "belritor.pdftoexcel.pdf2xlsx.converter.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
        public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main_2.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {	
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
                   "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return; 
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	
    }
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}

public static class _fileandtime {
public boolean IsInitialized;
public String Name;
public long Time;
public void Initialize() {
IsInitialized = true;
Name = "";
Time = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                _process_globals();
                starter._process_globals();
                downloadservice._process_globals();
                sharelib._process_globals();
                statemanager._process_globals();
                upload_multipart._process_globals();
                b4xcollections._process_globals();
                httputils2service._process_globals();
                xuiviewsutils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._dialogloading._initialize(mostCurrent.activityBA,
                AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
        B4XViewWrapper _dialogcontainer = B4XViewWrapper.XUI.CreatePanel(processBA, "");
        _dialogcontainer.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        _dialogcontainer.LoadLayout("xml_loading_splash", mostCurrent.activityBA);
        mostCurrent._img_logo_app_loading.setBitmap(B4AApplication.getIcon().getObject());
        mostCurrent._dialogloading._showcustom(_dialogcontainer, "", "", "");
        mostCurrent._backtoexit._initialize(processBA, "Press Back again to exit");
        mostCurrent._activity.LoadLayout("1", mostCurrent.activityBA);
        _khoitaotoanbo();
        _fetch_data_online();
        mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
        _init_image_loader();
        mostCurrent._animatedgifview1.Load(File.getDirAssets(), "gifads.gif", false);
        mostCurrent._navigation1.setItemActiveColorWithoutColoredBackground(Colors.White);
        mostCurrent._navigation1.setColor(Colors.White);
        mostCurrent._navigation1.isColoredBackground(true);
        mostCurrent._item1.Initialize(processBA, "Convert", Colors.White, "downloadicon2");
        mostCurrent._navigation1.addTab(mostCurrent._item1.getObject());
        mostCurrent._item2.Initialize(processBA, "Files", Colors.White, "albumicon2");
        mostCurrent._navigation1.addTab(mostCurrent._item2.getObject());
        mostCurrent._navigation1.isWithText(true);
        mostCurrent._navigation1.setTextActiveSize(23.0F);
        mostCurrent._navigation1.setTextInactiveSize(18.0F);
        mostCurrent._nativeme.InitializeContext(processBA);
        // Storage permission is only needed below Android 10
        if (Phone.getSdkVersion() < Build.VERSION_CODES.Q) {
            if (!_rp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
                _dialog_request_permission();
            } else {
                Common.LogImpl("5262186", "Da duoc cap quyen roi sao?", 0);
            }
        }
        mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
        mostCurrent._numberprogressbar1.setReachedBarHeight(Common.DipToCurrent(35));
        mostCurrent._numberprogressbar1.setVisible(false);
        _batdauchuyenfilemoi();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._dialogloading._getvisible()) {
                mostCurrent._dialogloading._close(0);
            }
            mostCurrent._backtoexit._taptoclose();
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        if (_userclosed) {
            mostCurrent._ads._background();
        }
        return "";
    }

    public static String _activity_permissionresult(String _permission, boolean _result) throws Exception {
        if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (!_result) {
                if ((Boolean) mostCurrent._nativeme.RunMethod("shouldShowRequestPermissionRationale", new Object[]{_permission})) {
                    _dialog_request_permission();
                }
            } else {
                Common.LogImpl("5851976", "Da duoc cap quyen va tao thu muc luon", 0);
            }
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        if (_canshowopenads) {
            try {
                mostCurrent._ads._showopenadifavailable(0);
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        _canshowopenads = true;
        return "";
    }

    public static String _addmenuitem(RSPopupMenu _item, int _itemid, int _order, String _string, int _textcolor) throws Exception {
        JavaObject _jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _item.getObject());
        _jo.RunMethodJO("getMenu", (Object[]) Common.Null)
                .RunMethod("add", new Object[]{0, _itemid, _order, _createfastring(_string, _textcolor).getObject()});
        return "";
    }

    public static String _alertdialog_onclick(int _btn, int _result) throws Exception {
        if (_result == DialogResponse.POSITIVE) {
            _deletefile(BA.ObjectToString(mostCurrent._xclv._asview().getTag()));
            _hien_thi_downloaded_files();
        }
        return "";
    }

    public static String _alertdialog_oncancel() throws Exception {
        return "";
    }

    public static String _alertdialogxinsao_onclick(int _btn, int _result) throws Exception {
        if (_result == DialogResponse.POSITIVE) {
            IntentWrapper _iw = new IntentWrapper();
            _iw.Initialize("android.intent.action.VIEW", "market://details?id=" + B4AApplication.getPackageName());
            Common.StartActivity(processBA, _iw.getObject());
        }
        if (_result == DialogResponse.NEGATIVE) {
            sharelib._emailfeedback(mostCurrent.activityBA, "Suggest for app " + B4AApplication.getLabelName(), "Suggest:");
        }
        if (_result == DialogResponse.CANCEL) {
            _show_full_ads();
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"), true);
        return "";
    }

    public static String _batdauchuyenfilemoi() throws Exception {
        mostCurrent._btn_downloadmain.setVisible(true);
        mostCurrent._btn_convert.setVisible(false);
        mostCurrent._loadingindicatorview1.setVisible(false);
        mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(""));
        mostCurrent._numberprogressbar1.setVisible(false);
        return "";
    }

    public static String _bbcodeview1_linkclicked(String _link) throws Exception {
        mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_link));
        return "";
    }

    public static String _btn_convert_click() throws Exception {
        _upload_file();
        return "";
    }

    public static String _btn_downloadmain_click() throws Exception {
        _tienhanhchonfile();
        return "";
    }

    public static Common.ResumableSubWrapper _checklivehost(int _idhost) throws Exception {
        ResumableSub_checklivehost rsub = new ResumableSub_checklivehost(null, _idhost);
        rsub.resume(processBA, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static void _chuyenfilefree() throws Exception {
        new ResumableSub_chuyenfilefree(null).resume(processBA, null);
    }

    public static String _chuyentab0() throws Exception {
        mostCurrent._navigation1.selectTab(0);
        return "";
    }

    public static String _chuyentab1() throws Exception {
        mostCurrent._pnl_currentdown.setVisible(false);
        mostCurrent._navigation1.selectTab(1);
        return "";
    }

    public static String _cmd_gotoconvert_click() throws Exception {
        mostCurrent._navigation1.selectTab(0);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert new file...."), true);
        _batdauchuyenfilemoi();
        return "";
    }

    public static String _cmd_openapp_click() throws Exception {
        _hopthoai_mofamilyads();
        return "";
    }

    public static String _cmdmenu_click() throws Exception {
        mostCurrent._popupmenu.Initialize(mostCurrent.activityBA, "PopupMenu",
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._cmdmenu.getObject()));
        _addmenuitem(mostCurrent._popupmenu, 0, 0, BA.ObjectToString(Common.Chr(0xF0F6)) + "  Convert other file", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu, 2, 3, BA.ObjectToString(Common.Chr(0xF1E0)) + "  Share App", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu, 3, 4, BA.ObjectToString(Common.Chr(0xF005)) + "  Rate app", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu, 4, 5, BA.ObjectToString(Common.Chr(0xF27A)) + "  Feedback", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu, 5, 6, BA.ObjectToString(Common.Chr(0xF06E)) + "  Privacy Policy", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu, 7, 7, BA.ObjectToString(Common.Chr(0xF009)) + "  Other Apps", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu, 8, 8, BA.ObjectToString(Common.Chr(0xF07B)) + "  App Directory", Colors.Black);
        mostCurrent._popupmenu.Show();
        return "";
    }

    public static PanelWrapper _create_item_list_media(String _tenfile, String _description, int _width) throws Exception {
        B4XViewWrapper _mypnl = B4XViewWrapper.XUI.CreatePanel(processBA, "");
        _rowheight = Common.DipToCurrent(150);
        _mypnl.SetLayoutAnimated(0, 0, 0, _width, _rowheight);
        _mypnl.LoadLayout("item_dl", mostCurrent.activityBA);
        _mypnl.setTag(_tenfile);
        mostCurrent._dl_btn_menu.setTag(_tenfile);
        _setlines(mostCurrent._dl_lbl_title, 1);
        _setlines(mostCurrent._dl_lbl_des, 3);
        mostCurrent._dl_lbl_title.setText(BA.ObjectToCharSequence(_tenfile));
        mostCurrent._dl_lbl_des.setText(BA.ObjectToCharSequence(_description));
        try {
            // Thumbnail is an asset named after the file extension
            mostCurrent._dl_img_thumb.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                    _getfileext(_tenfile).toLowerCase() + ".png", Common.DipToCurrent(70), Common.DipToCurrent(70)).getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _mypnl.getObject());
    }

    public static RichStringBuilder.RichString _createfastring(String _text, int _forecolor) throws Exception {
        RichStringBuilder.RichString _res = new RichStringBuilder.RichString();
        _res.Initialize(BA.ObjectToCharSequence(_text));
        _res.Color(_forecolor, 0, _res.getLength())
                .TypefaceCustom(TypefaceWrapper.getFONTAWESOME(), 0, _res.getLength())
                .RelativeSize(1.1F, 0, _res.getLength());
        return _res;
    }

    public static String _day_ra_tai(Map _map) throws Exception {
        String _url = "https://" + _rndmaychu + "/v1/download/" + mostCurrent._upexceltoconvert.task;
        Common.LogImpl("52424836", _url, 0);
        downloadservice._downloaddata _dd = new downloadservice._downloaddata();
        _dd.url = _url;
        _dd.EventName = "dd";
        _dd.Target = getObject();
        Common.CallSubDelayed2(processBA, downloadservice.getObject(), "StartDownload", _dd);
        return "";
    }

    public static void _dd_complete(httpjob _job) throws Exception {
        new ResumableSub_dd_Complete(null, _job).resume(processBA, null);
    }

    public static String _dd_progress(long _current, long _total) throws Exception {
        mostCurrent._loadingindicatorview1.setVisible(false);
        double _percent = (double) _current / _total * 100.0;
        mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Saving " + Common.NumberFormat(_percent, 0, 0)
                + "%-" + Common.NumberFormat(_current / 1024.0, 0, 0) + "KB / "
                + Common.NumberFormat(_total / 1024.0, 0, 0) + "KB"));
        mostCurrent._numberprogressbar1.setProgress((int) Double.parseDouble(Common.NumberFormat(_percent, 0, 0)));
        mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
        mostCurrent._numberprogressbar1.setSuffix("%");
        mostCurrent._numberprogressbar1.setVisible(true);
        mostCurrent._numberprogressbar1.setProgressTextVisible(true);
        return "";
    }

    public static String _deletefile(String _tenfile) throws Exception {
        try {
            File.Delete(File.getDirInternal(), _tenfile);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static void _dialog_request_permission() throws Exception {
        new ResumableSub_dialog_request_permission(null).resume(processBA, null);
    }

    public static String _dl_btn_menu_click() throws Exception {
        ButtonWrapper _btn = AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                Common.Sender(mostCurrent.activityBA));
        mostCurrent._xclv._asview().setTag(_btn.getTag());
        mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA, "PopupMenu2",
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _btn.getObject()));
        _addmenuitem(mostCurrent._popupmenu2, 3, 3, BA.ObjectToString(Common.Chr(0xF07C)) + "  Open", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu2, 4, 4, BA.ObjectToString(Common.Chr(0xF1E0)) + "  Share", Colors.Black);
        _addmenuitem(mostCurrent._popupmenu2, 5, 5, BA.ObjectToString(Common.Chr(0xF1F8)) + "  Delete", Colors.Red);
        _addmenuitem(mostCurrent._popupmenu2, 6, 6, BA.ObjectToString(Common.Chr(0xF0C7)) + "  Save", Colors.Black);
        mostCurrent._popupmenu2.Show();
        return "";
    }

    public static String _extractstringsub(String _text, String _extracteach, String _extractstart) throws Exception {
        try {
            int _start = _text.lastIndexOf(_extracteach);
            int _end = _text.indexOf(_extractstart, _start);
            return _text.substring(_start + _extracteach.length(), _end).trim();
        } catch (Exception e) {
            processBA.setLastException(e);
            return "";
        }
    }

    public static String _fetch_data_online() throws Exception {
        try {
            httpjob _job = new httpjob();
            _job._initialize(processBA, "fetch_data_online", getObject());
            _job._getrequest().setTimeout(300000);
            _job._download(starter._decryptstringads(_urlconfig) + "update-pdf2excel-fix2024.txt");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"), false);
        }
        return "";
    }

    public static BitmapDrawable _fontawesometobitmap(String _i, float _font_size, int _fontcolor) throws Exception {
        PanelWrapper _p1 = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                B4XViewWrapper.XUI.CreatePanel(processBA, "").getObject());
        _p1.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
        B4XCanvas _cvs = new B4XCanvas();
        _cvs.Initialize(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p1.getObject()));
        B4XViewWrapper.B4XFont _f = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.getFONTAWESOME(), _font_size);
        B4XCanvas.B4XRect _r = _cvs.MeasureText(_i, _f);
        double _center = _cvs.getTargetRect().getCenterX();
        _cvs.DrawText(processBA, _i, _cvs.getTargetRect().getCenterX(),
                (int) (_center - _r.getHeight() / 2.0 - _r.getTop()), _f, _fontcolor,
                Paint.Align.CENTER);
        B4XViewWrapper.B4XBitmapWrapper _xbmp = _cvs.CreateBitmap();
        BitmapDrawable _bd = new BitmapDrawable();
        _bd.Initialize(_xbmp.getObject());
        _cvs.Release();
        return _bd;
    }

    public static JavaObject _getba() throws Exception {
        JavaObject _ref = new JavaObject();
        // strip the "class " prefix of the class name
        _ref.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
        return _ref.GetFieldJO("processBA");
    }

    public static String _getbasefilename(String _filepath) throws Exception {
        String _filename = _getfilenamevalue(_filepath);
        return _filename.substring(0, _filename.lastIndexOf("."));
    }

    public static String _getbasename(String _filepath) throws Exception {
        String _filename = _getfilename(_filepath);
        return _filename.substring(0, _filename.lastIndexOf("."));
    }

    public static JavaObject _getcontext() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
    }

    public static String _getfileext(String _tenfile) throws Exception {
        return _tenfile.substring(_tenfile.lastIndexOf(".") + 1);
    }

    public static String _getfilename(String _filepath) throws Exception {
        return _filepath.substring(_filepath.lastIndexOf("/") + 1);
    }

    public static String _getfilenamevalue(String _filepath) throws Exception {
        return _filepath.substring(_filepath.lastIndexOf("/") + 1);
    }

    public static Common.ResumableSubWrapper _getmaycholiveforconver() throws Exception {
        ResumableSub_getmaycholiveforconver rsub = new ResumableSub_getmaycholiveforconver(null);
        rsub.resume(processBA, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static String _getpath(String _s) throws Exception {
        if (_s.equals("/")) {
            return "/";
        }
        int _ind = _s.lastIndexOf("/");
        String _trimmed = _ind == _s.length() - 1 ? _s.substring(0, _ind) : _s;
        int _parent = _trimmed.lastIndexOf("/");
        return _trimmed.substring(0, _parent != 0 ? _parent : 1);
    }

    public static Common.ResumableSubWrapper _getvaluelovetoconvert() throws Exception {
        ResumableSub_GetValueLOVEToConvert rsub = new ResumableSub_GetValueLOVEToConvert(null);
        rsub.resume(processBA, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static String _globals() throws Exception {
        _server_filename = "";
        mostCurrent._upexceltoconvert = new upload_multipart._upload_multipart_data();
        mostCurrent._img_logo_app_loading = new ImageViewWrapper();
        mostCurrent._dialogloading = new b4xdialog();
        mostCurrent._nativeme = new JavaObject();
        mostCurrent._ads = new clsadmob();
        mostCurrent._fm = new clsfile();
        mostCurrent._fileinfo2022 = new filenamegetter2022();
        mostCurrent._filepicknew = new pickfile2022();
        mostCurrent._banneradfixedsize = new AdViewWrapper();
        mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._cmd_gotoconvert = new ButtonWrapper();
        mostCurrent._openmaterialfiledialogs = new materialfiledialogs();
        mostCurrent._il = new UniversalImageLoader();
        mostCurrent._iloptions = new uilOptions();
        mostCurrent._popupmenu2 = new RSPopupMenu();
        mostCurrent._tt = new tastytoastWrapper();
        mostCurrent._il_circle = new UniversalImageLoader();
        mostCurrent._iloptions_circle = new uilOptions();
        mostCurrent._bannerad = new AdViewWrapper();
        mostCurrent._bannerad1 = new AdViewWrapper();
        mostCurrent._cmdmenu = new ButtonWrapper();
        mostCurrent._popupmenu = new RSPopupMenu();
        mostCurrent._navigation1 = new BottomNavigationViewWrapper();
        mostCurrent._animatedgifview1 = new AnimatedGifViewWrapper();
        mostCurrent._lblfakeads = new LabelWrapper();
        mostCurrent._pnl_album = new PanelWrapper();
        mostCurrent._pnl_download = new PanelWrapper();
        mostCurrent._item1 = new BottomNavigationItemWrapper();
        mostCurrent._item2 = new BottomNavigationItemWrapper();
        mostCurrent._pnl_bannerads = new PanelWrapper();
        mostCurrent._xclv = new customlistview();
        mostCurrent._btn_downloadmain = new ButtonWrapper();
        mostCurrent._dl_img_thumb = new ImageViewWrapper();
        mostCurrent._dl_lbl_title = new LabelWrapper();
        mostCurrent._dl_lbl_des = new LabelWrapper();
        mostCurrent._dl_btn_menu = new ButtonWrapper();
        mostCurrent._pnl_dl_item = new PanelWrapper();
        _rowheight = 0;
        mostCurrent._backtoexit = new pressbacktoexit();
        mostCurrent._cmd_openapp = new ButtonWrapper();
        mostCurrent._lbl_titleapp = new LabelWrapper();
        mostCurrent._pnl_currentdown = new PanelWrapper();
        mostCurrent._segmentedcontrolview1 = new segmentViewWrapper();
        mostCurrent._lbl_status_convert = new LabelWrapper();
        mostCurrent._btn_convert = new ButtonWrapper();
        mostCurrent._numberprogressbar1 = new NumberProgressBarWrapper();
        mostCurrent._segmentedcontrolview2 = new segmentViewWrapper();
        mostCurrent._loadingindicatorview1 = new AVLoadingIndicatorViewWrapper();
        return "";
    }

    public static String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response, String _reason, int _statuscode,
            int _taskid) throws Exception {
        Common.LogImpl("52228225", _response.getErrorResponse(), 0);
        return "";
    }

    public static String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response, int _taskid) throws Exception {
        return "";
    }

    public static String _hien_thi_downloaded_files() throws Exception {
        mostCurrent._xclv._clear();
        List _mylist = _listfilesbydate(File.getDirInternal());
        int _last = _mylist.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            if (!File.IsDirectory(File.getDirInternal(), BA.ObjectToString(_mylist.Get(_i)))) {
                _fileandtime _fat = (_fileandtime) _mylist.Get(_i);
                mostCurrent._xclv._add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _create_item_list_media(_fat.Name, DateTime.Time(_fat.Time) + " - " + DateTime.Date(_fat.Time),
                        mostCurrent._xclv._asview().getWidth()).getObject()), _fat.Name);
            }
        }
        if (mostCurrent._xclv._getsize() > 0) {
            mostCurrent._xclv._jumptoitem(0);
            mostCurrent._cmd_gotoconvert.setVisible(false);
        } else {
            Common.LogImpl("52752531", "Show nut ban dau", 0);
            mostCurrent._cmd_gotoconvert.setVisible(true);
        }
        return "";
    }

    public static String _hopthoai_moads() throws Exception {
        promptdialogwrapper _pt = new promptdialogwrapper();
        _pt.Initialize(mostCurrent.activityBA, "promptads");
        _pt.setDialogType(_pt.getDIALOG_TYPE_INFO());
        _pt.setTitle("View interesting ads");
        _pt.setAnimationEnable(true);
        _pt.setContentText("My app is free so a little ads will help me more, thank you");
        _pt.Show("OK", "");
        return "";
    }

    public static String _hopthoai_mofamilyads() throws Exception {
        promptdialogwrapper _pt = new promptdialogwrapper();
        _pt.Initialize(mostCurrent.activityBA, "promptmoreapps");
        _pt.setDialogType(_pt.getDIALOG_TYPE_INFO());
        _pt.setTitle("More apps");
        _pt.setAnimationEnable(true);
        _pt.setContentText("View can find more our interesting apps from Store");
        _pt.Show("OK", "");
        return "";
    }

    public static String _hopthoai_thongtinodia() throws Exception {
        long _totalspace = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("totalSpace", (Object[]) Common.Null));
        long _busyspace = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("busySpace", (Object[]) Common.Null));
        promptdialogwrapper _pt = new promptdialogwrapper();
        _pt.Initialize(mostCurrent.activityBA, "promptodia");
        _pt.setDialogType(_pt.getDIALOG_TYPE_INFO());
        _pt.setTitle("Directory to save");
        _pt.setAnimationEnable(true);
        _pt.setContentText("Phone/" + _folderapp + "\n" + _returnformatted(_busyspace, "")
                + _returnformatted(_totalspace, "/"));
        _pt.Show("OK", "");
        return "";
    }

    public static String _iad_adclosed() throws Exception {
        _canshowopenads = false;
        try {
            mostCurrent._iad.LoadAd(mostCurrent.activityBA);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _init_image_loader() throws Exception {
        mostCurrent._tt.Initialize(processBA);
        CanvasWrapper.BitmapWrapper _bitmap = new CanvasWrapper.BitmapWrapper();
        BitmapDrawable _loadingimage = new BitmapDrawable();
        _bitmap.Initialize(File.getDirAssets(), "loadingimage.png");
        _loadingimage.Initialize(_bitmap.getObject());
        CanvasWrapper.BitmapWrapper _bitmapnoimage = new CanvasWrapper.BitmapWrapper();
        BitmapDrawable _itemnoimage = new BitmapDrawable();
        _bitmapnoimage.Initialize(File.getDirAssets(), "noimage.png");
        _itemnoimage.Initialize(_bitmapnoimage.getObject());
        CanvasWrapper.BitmapWrapper _bitmaperrorloadimage = new CanvasWrapper.BitmapWrapper();
        BitmapDrawable _itemerrorloadimage = new BitmapDrawable();
        _bitmaperrorloadimage.Initialize(File.getDirAssets(), "noimage.png");
        _itemerrorloadimage.Initialize(_bitmaperrorloadimage.getObject());
        mostCurrent._iloptions.Initialize(processBA);
        mostCurrent._iloptions.bitmapConfig565().cacheInMemory(true).cacheOnDisc(true).delayBeforeLoading(0)
                .RoundedBitmapDisplayer(2, 2).showImageForEmptyUri(_itemnoimage.getObject())
                .showImageOnLoading(_loadingimage.getObject()).showImageOnFail(_itemerrorloadimage.getObject());
        mostCurrent._il.Initialize(processBA, "uil", mostCurrent._iloptions.build());
        mostCurrent._iloptions_circle.Initialize(processBA);
        mostCurrent._iloptions_circle.bitmapConfig565().cacheInMemory(true).cacheOnDisc(true).delayBeforeLoading(0)
                .CircleBitmapDisplayer(Colors.Transparent, 1.0F).showImageForEmptyUri(_itemnoimage.getObject())
                .showImageOnLoading(_loadingimage.getObject()).showImageOnFail(_itemerrorloadimage.getObject());
        mostCurrent._il_circle.Initialize(processBA, "uil", mostCurrent._iloptions_circle.build());
        return "";
    }

    public static Common.ResumableSubWrapper _ion_event(String _methodname, Object[] _args) throws Exception {
        ResumableSub_ion_Event rsub = new ResumableSub_ion_Event(null, _methodname, _args);
        rsub.resume(processBA, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static String _jobdone(httpjob _job) throws Exception {
        if (_job._success) {
            try {
                if (_job._jobname.equals("fetch_data_online")) {
                    // Config lines: 0 dev link, 1 update flag, 2 update link, 3 update message,
                    // 4 promo flag, 5 promo message, 6 promo link
                    _link_dev_app = Regex.Split("\n", _job._getstring())[0];
                    if (Regex.Split("\n", _job._getstring())[1].equals("1")) {
                        Common.Msgbox(BA.ObjectToCharSequence(Regex.Split("\n", _job._getstring())[3]),
                                BA.ObjectToCharSequence("Update new version"), mostCurrent.activityBA);
                        IntentWrapper _iw = new IntentWrapper();
                        _iw.Initialize("android.intent.action.VIEW", Regex.Split("\n", _job._getstring())[2]);
                        Common.StartActivity(processBA, _iw.getObject());
                        mostCurrent._activity.Finish();
                        return BA.ObjectToString(true);
                    }
                    if (Regex.Split("\n", _job._getstring())[4].equals("1")) {
                        int _result = Common.Msgbox2(BA.ObjectToCharSequence(Regex.Split("\n", _job._getstring())[5]),
                                BA.ObjectToCharSequence("New Interesred Apps"), "OK", "Cancel", "",
                                (Bitmap) Common.Null, mostCurrent.activityBA);
                        if (_result == DialogResponse.POSITIVE) {
                            IntentWrapper _iw = new IntentWrapper();
                            _iw.Initialize("android.intent.action.VIEW", Regex.Split("\n", _job._getstring())[6]);
                            Common.StartActivity(processBA, _iw.getObject());
                            mostCurrent._activity.Finish();
                            return BA.ObjectToString(true);
                        }
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        return "";
    }

    public static void _khoitaotoanbo() throws Exception {
        new ResumableSub_KhoiTaoToanBo(null).resume(processBA, null);
    }

    public static String _lblfakeads_click() throws Exception {
        Common.LogImpl("52097153", "Da cick ads", 0);
        _hopthoai_moads();
        return "";
    }

    public static List _listfilesbydate(String _folder) throws Exception {
        List _lst = File.ListFiles(_folder);
        List _sortedlst = new List();
        _sortedlst.Initialize();
        int _last = _lst.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            if (!File.IsDirectory(File.getDirInternal(), BA.ObjectToString(_lst.Get(_i)))) {
                _fileandtime _fat = new _fileandtime();
                _fat.Name = BA.ObjectToString(_lst.Get(_i));
                _fat.Time = File.LastModified(_folder, _fat.Name);
                _sortedlst.Add(_fat);
            }
        }
        _sortedlst.SortType("Time", false);
        return _sortedlst;
    }

    public static String _navigation1_onnavigationitemclick(int _position) throws Exception {
        if (_position == 0) {
            mostCurrent._pnl_download.setVisible(true);
            mostCurrent._pnl_album.setVisible(false);
        }
        if (_position == 1) {
            mostCurrent._pnl_album.setVisible(true);
            mostCurrent._pnl_download.setVisible(false);
            _hien_thi_downloaded_files();
        }
        return "";
    }

    public static String _nhatduocfile(String _folder, String _tenfile) throws Exception {
        Common.LogImpl("5458753", "co the lay thang luon o day", 0);
        Common.LogImpl("5458754", _folder + "/" + _tenfile, 0);
        Map _maptag = new Map();
        _maptag.Initialize();
        _maptag.Put("folder", _folder);
        _maptag.Put("filename", _tenfile);
        mostCurrent._btn_convert.setTag(_maptag.getObject());
        mostCurrent._pnl_currentdown.setVisible(true);
        mostCurrent._btn_downloadmain.setVisible(false);
        mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_tenfile));
        mostCurrent._btn_convert.setVisible(true);
        return "";
    }

    public static String _openad_failedtoreceivead(String _error) throws Exception {
        try {
            if (mostCurrent._dialogloading._getvisible()) {
                mostCurrent._dialogloading._close(0);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static void _openad_receivead() throws Exception {
        new ResumableSub_OpenAd_ReceiveAd(null).resume(processBA, null);
    }

    public static boolean _popupmenu_menuitemclick(int _itemid) throws Exception {
        if (_itemid == 2) {
            _sharemessage(B4AApplication.getLabelName()
                    + " is a very good app! You can download here : https://play.google.com/store/apps/details?id="
                    + B4AApplication.getPackageName(), "choose");
        }
        if (_itemid == 0) {
            mostCurrent._navigation1.selectTab(0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert! Please select PDF file to convert..."), true);
            _batdauchuyenfilemoi();
        }
        if (_itemid == 3) {
            _xin5sao();
            return false;
        }
        if (_itemid == 4) {
            Common.LogImpl("51835033", "Gui email xin y kien", 0);
            sharelib._emailfeedback(mostCurrent.activityBA, "About app : " + B4AApplication.getLabelName(),
                    "Some things need improve: ");
        }
        if (_itemid == 5) {
            Common.LogImpl("51835037", "Mo web privacy", 0);
            int _result = Common.Msgbox2(BA.ObjectToCharSequence("Do you want to read policy?"),
                    BA.ObjectToCharSequence("Privacy policy"), "Yes", "Cancel", "", (Bitmap) Common.Null,
                    mostCurrent.activityBA);
            if (_result == DialogResponse.POSITIVE) {
                Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_link_privacy));
            }
        }
        if (_itemid == 7) {
            Common.LogImpl("51835048", "Intent dev apps", 0);
            Common.LogImpl("51835050", "Mo web privacy", 0);
            int _result = Common.Msgbox2(BA.ObjectToCharSequence("Do you want to view more apps?"),
                    BA.ObjectToCharSequence("More apps"), "Yes", "Cancel", "", (Bitmap) Common.Null,
                    mostCurrent.activityBA);
            if (_result == DialogResponse.POSITIVE) {
                _hopthoai_mofamilyads();
            }
        }
        if (_itemid == 8) {
            _hopthoai_thongtinodia();
        }
        if (_itemid == 9) {
            Common.LogImpl("51835010", "Gui email xin y kien", 0);
            sharelib._emailfeedback(mostCurrent.activityBA, "Report DCMA for app : " + B4AApplication.getLabelName(),
                    "Report DCMA for app ");
        }
        return false;
    }

    public static boolean _popupmenu2_menuitemclick(int _itemid) throws Exception {
        String _tenfile = BA.ObjectToString(mostCurrent._xclv._asview().getTag());
        Common.LogImpl("51703939", BA.NumberToString(_itemid), 0);
        if (_itemid == 6) {
            _tenfile = File.Combine(starter._thumucluu, _tenfile);
            _saveas(File.OpenInput(_getpath(_tenfile), _getfilename(_tenfile)), "application/octet-stream",
                    _getfilename(_tenfile));
        }
        if (_itemid == 3) {
            mostCurrent._fm._opensharefile(true, _tenfile, mostCurrent._fm._travemimetype(_tenfile));
        }
        if (_itemid == 4) {
            mostCurrent._fm._opensharefile(false, _tenfile, mostCurrent._fm._travemimetype(_tenfile));
        }
        if (_itemid == 5) {
            AlertDialogBuilder _builder = new AlertDialogBuilder();
            _builder.Initialize(mostCurrent.activityBA, "AlertDialog");
            _builder.setCancelable(true).setNegativeButton(BA.ObjectToCharSequence("No"))
                    .setPositiveButton(BA.ObjectToCharSequence("Yes"))
                    .setIcon2(_fontawesometobitmap(BA.ObjectToString(Common.Chr(0xF128)), 30.0F, Colors.Red).getObject())
                    .setTitle(BA.ObjectToCharSequence("Delete?"))
                    .setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
        }
        return false;
    }

    public static String _process_globals() throws Exception {
        _rndmaychu = "";
        _canshowopenads = true;
        _ion = new JavaObject();
        _urlconfig = "myyux?44yzumfs3ytu4f2tsjiwn{j4xrfwyfuu8=4";
        _currentbasefilename = "";
        _currentjobid = "";
        _dinhdangxuat = "XLSX";
        _xui = new B4XViewWrapper.XUI();
        _link_privacy = "https://apps.example/policy";
        _link_dev_app = "";
        _gifscache = new Map();
        _folderapp = "PDF2Excel-Converter";
        _rp = new RuntimePermissions();
        _banner_code = "YOUR_BANNER_AD_UNIT_ID";
        _inter_code = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        _open_code = "YOUR_APP_OPEN_AD_UNIT_ID";
        return "";
    }

    public static String _promptads_promptclick() throws Exception {
        Common.LogImpl("53276801", "Hien thi quang cao fukll", 0);
        _show_full_ads();
        return "";
    }

    public static String _promptmoreapps_promptclick() throws Exception {
        Common.LogImpl("53407873", "Intent mo cua hang", 0);
        sharelib._xemthemapps(mostCurrent.activityBA, _link_dev_app);
        return "";
    }

    public static String _promptodia_promptclick() throws Exception {
        return "";
    }

    public static String _random_chu(int _sokitu) throws Exception {
        StringBuilderWrapper _s = new StringBuilderWrapper();
        _s.Initialize();
        for (int _i = 1; _i <= _sokitu; _i++) {
            _s.Append(BA.ObjectToString(Common.Chr(Common.Rnd(97, 123))));
        }
        return _s.ToString();
    }

    public static String _returnformatted(long _bytes, String _addhead) throws Exception {
        String _digits = BA.NumberToString(_bytes);
        if (_digits.length() < 4) {
            return _addhead + Common.NumberFormat(_bytes, 0, 2) + "Bytes";
        }
        if (_digits.length() > 3 && _digits.length() < 7) {
            return _addhead + Common.NumberFormat(_bytes / 1000.0, 0, 2) + "KB";
        }
        if (_digits.length() > 6 && _digits.length() < 10) {
            return _addhead + Common.NumberFormat(_bytes / 1E06, 0, 2) + "MB";
        }
        if (_digits.length() > 9) {
            return _addhead + Common.NumberFormat(_bytes / 1E09, 0, 2) + "GB";
        }
        return "";
    }

    public static Common.ResumableSubWrapper _saveas(File.InputStreamWrapper _source, String _mimetype, String _title)
            throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null, _source, _mimetype, _title);
        rsub.resume(processBA, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static Object _scancompleted_event(String _methodname, Object[] _args) throws Exception {
        Common.LogImpl("52621441", BA.ObjectToString(_args[0]), 0);
        Common.LogImpl("52621442", BA.ObjectToString(_args[1]), 0);
        return Common.Null;
    }

    public static void _selectfile() throws Exception {
        new ResumableSub_SelectFile(null).resume(processBA, null);
    }

    public static String _setlines(LabelWrapper _txtview, int _linecount) throws Exception {
        JavaObject _jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _txtview.getObject());
        _jo.RunMethod("setLines", new Object[]{_linecount});
        return "";
    }

    public static String _sharemessage(String _textshare, String _appid) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo.InitializeContext(processBA);
        String _target = "";
        switch (BA.switchObjectToInt(_appid.toLowerCase(), "choose")) {
            case 0:
                _target = "choose";
                break;
        }
        IntentWrapper _sendtextintent = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                _jo.RunMethod("intnt", new Object[]{_textshare, _target}));
        Common.StartActivity(processBA, _sendtextintent.getObject());
        return "";
    }

    public static String _show_full_ads() throws Exception {
        _canshowopenads = false;
        try {
            if (mostCurrent._iad.getReady()) {
                mostCurrent._iad.Show(mostCurrent.activityBA);
                _canshowopenads = false;
                mostCurrent._iad.LoadAd(mostCurrent.activityBA);
            } else {
                mostCurrent._iad.LoadAd(mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _showfulladsscreen() throws Exception {
        if (mostCurrent._iad.getReady()) {
            mostCurrent._iad.Show(mostCurrent.activityBA);
        } else {
            Common.LogImpl("54849668", "no Iad is available", 0);
        }
        mostCurrent._iad.LoadAd(mostCurrent.activityBA);
        return "";
    }

    public static String _startactivityforresult(IntentWrapper _i) throws Exception {
        JavaObject _ba = _getba();
        // results come back through the "ion" event
        _ion = AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _ba.CreateEvent(processBA, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null));
        _ba.RunMethod("startActivityForResult", new Object[]{_ion.getObject(), _i.getObject()});
        return "";
    }

    public static String _tienhanhchonfile() throws Exception {
        if (Phone.getSdkVersion() >= Build.VERSION_CODES.Q) {
            _selectfile();
        } else if (!_rp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
            _dialog_request_permission();
        } else {
            Common.LogImpl("5327692", "Da duoc cap quyen roi sao?", 0);
            _selectfile();
        }
        return "";
    }

    public static int _travechieucaoadmob() throws Exception {
        int _deviceheight = (int) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height
                / Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
        if (_deviceheight > 720) {
            return Common.DipToCurrent(90);
        }
        if (_deviceheight > 400 && _deviceheight <= 720) {
            return Common.DipToCurrent(50);
        }
        if (_deviceheight <= 400) {
            return Common.DipToCurrent(32);
        }
        return 0;
    }

    public static String _travetypeintet(String _name) throws Exception {
        if (_getfileext(_name).toUpperCase().equals("PDF")) {
            return "application/pdf";
        }
        if (_getfileext(_name).toUpperCase().equals("XLSX")) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }
        return "";
    }

    public static String _upexceltoconvert_complete(httpjob_upload_multipart_data _job) throws Exception {
        try {
            if (_job._success) {
                JSONParser _parser = new JSONParser();
                _parser.Initialize(_job._getstring());
                _job._release();
                Map _root = _parser.NextObject();
                _server_filename = BA.ObjectToString(_root.Get("server_filename"));
                String _status = BA.ObjectToString(_root.Get("scanned"));
                if (_status.toLowerCase().contains("file is password protected")) {
                    Common.Msgbox(BA.ObjectToCharSequence("This PDF is protected by password. Please remove password before convert"),
                            BA.ObjectToCharSequence("PDF Password"), mostCurrent.activityBA);
                    _batdauchuyenfilemoi();
                    return "";
                }
                if (_status.toLowerCase().equals("false")) {
                    _chuyenfilefree();
                } else {
                    _batdauchuyenfilemoi();
                    Common.Msgbox(BA.ObjectToCharSequence("Sorry, this PDF has no text to convert. It may be a scanned document"),
                            BA.ObjectToCharSequence("No text"), mostCurrent.activityBA);
                }
            } else {
                _job._release();
                Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                        BA.ObjectToCharSequence("Error"), mostCurrent.activityBA);
                _batdauchuyenfilemoi();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                    BA.ObjectToCharSequence("Error"), mostCurrent.activityBA);
            _batdauchuyenfilemoi();
        }
        return "";
    }

    public static String _upexceltoconvert_progress(long _current, long _total) throws Exception {
        double _percent = (double) _current / _total * 100.0;
        Common.LogImpl("54194308", BA.NumberToString(_percent), 0);
        double _currentkb = _current / 1024.0;
        double _totalkb = _total / 1024.0;
        Common.LogImpl("54194309", Common.NumberFormat(_currentkb, 0, 0) + "KB / " + Common.NumberFormat(_totalkb, 0, 0) + "KB", 0);
        try {
            mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading " + Common.NumberFormat(_percent, 0, 0)
                    + "%-" + Common.NumberFormat(_currentkb, 0, 0) + "KB / " + Common.NumberFormat(_totalkb, 0, 0) + "KB"));
            mostCurrent._numberprogressbar1.setProgress((int) Double.parseDouble(Common.NumberFormat(_percent, 0, 0)));
            mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
            mostCurrent._numberprogressbar1.setSuffix("%");
            mostCurrent._numberprogressbar1.setVisible(true);
            mostCurrent._numberprogressbar1.setProgressTextVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static void _upload_file() throws Exception {
        new ResumableSub_upload_file(null).resume(processBA, null);
    }

    public static String _xclv_itemclick(int _index, Object _value) throws Exception {
        mostCurrent._fm._opensharefile(true, BA.ObjectToString(_value),
                mostCurrent._fm._travemimetype(BA.ObjectToString(_value)));
        return "";
    }

    public static String _xin5sao() throws Exception {
        AlertDialogBuilder _builder = new AlertDialogBuilder();
        _builder.Initialize(mostCurrent.activityBA, "alertdialogxinsao");
        _builder.setCancelable(false).setNeutralButton(BA.ObjectToCharSequence("Cancel"))
                .setNegativeButton(BA.ObjectToCharSequence("1-4 Stars"))
                .setPositiveButton(BA.ObjectToCharSequence("5 Stars"))
                .setIcon2(_fontawesometobitmap(BA.ObjectToString(Common.Chr(0xF087)), 30.0F, Colors.RGB(9, 119, 210)).getObject())
                .setTitle(BA.ObjectToCharSequence("Rate app"))
                .setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!"))
                .show();
        return "";
    }

    public static void _addtogallery_complete() throws Exception {}

    public static void _complete(boolean _success) throws Exception {}

    public static String _load_ads_online(String _banner, String _inter) throws Exception {
        return "";
    }

    public static void _mobileads_ready() throws Exception {}

    public static void _msgbox_result(int _result) throws Exception {}

    public static String _numberprogressbar1_onprogresschange(int _current, int _max) throws Exception {
        return "";
    }

    public static void _open2022file_result(boolean _success, String _dir, String _filename) throws Exception {}

    public static String _popupmenu2_dismiss() throws Exception {
        return "";
    }

    public static String _popupmenu_dismiss() throws Exception {
        return "";
    }

    public java.util.List<String> url_detect(String text) {
        java.util.List<Url> found = new UrlDetector(text, UrlDetectorOptions.Default).detect();
        java.util.List<String> urls = new ArrayList<>();
        for (Url url : found) {
            urls.add(url.getFullUrl());
        }
        return urls;
    }

    public String strbtw(String text, String open, String close) {
        return StringUtils.substringBetween(text, open, close);
    }

    public String getvlurl(String url, String key) {
        String queryParameter = Uri.parse(url).getQueryParameter(key);
        return queryParameter == null ? "" : queryParameter;
    }

    public static long totalSpace() {
        StatFs external = getStats(true);
        StatFs root = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + root.getBlockCountLong() * root.getBlockSizeLong();
    }

    public static long getTotalBytes() {
        StatFs external = getStats(true);
        StatFs root = getStats(false);
        return external.getTotalBytes() + root.getTotalBytes();
    }

    public static long getAvailableBytes() {
        StatFs external = getStats(true);
        StatFs root = getStats(false);
        return external.getAvailableBytes() + root.getAvailableBytes();
    }

    public static long freeSpace() {
        StatFs external = getStats(true);
        StatFs root = getStats(false);
        return external.getAvailableBlocksLong() * external.getBlockSizeLong()
                + root.getAvailableBlocksLong() * root.getBlockSizeLong();
    }

    public static long busySpace() {
        StatFs external = getStats(true);
        StatFs root = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + root.getBlockCountLong() * root.getBlockSizeLong() - (external.getAvailableBlocksLong()
                * external.getBlockSizeLong() + root.getAvailableBlocksLong() * root.getBlockSizeLong());
    }

    private static StatFs getStats(boolean external) {
        String path = external ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : Environment.getRootDirectory().getAbsolutePath();
        return new StatFs(path);
    }

    public Intent intnt(String text, String target) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        if (target.equals("choose")) {
            return Intent.createChooser(intent, "Share using");
        }
        intent.setPackage(target);
        return intent;
    }

    public static String toValidFileName(String name) {
        return name.replaceAll("[:\\\\/*\"?|<>']", "_");
    }

    public void Cancel2022_select() {
        processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false,
                new Object[]{false, "", ""});
    }

    public void ProcessFileIntent(int resultCode, Intent intent) {
        String dir = null;
        String path;
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            String scheme = data.getScheme();
            if ("file".equals(scheme)) {
                path = data.getPath();
                dir = "";
            } else if ("content".equals(scheme)) {
                dir = "ContentDir";
                path = data.toString();
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        if (dir != null && path != null) {
            processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false,
                    new Object[]{true, dir, path});
        } else {
            processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false,
                    new Object[]{false, "", ""});
        }
    }

    public static class ResumableSub_upload_file extends BA.ResumableSub {
        Map _mapfilechon = null;
        Map _mapkq = null;
        main_2 parent;

        public ResumableSub_upload_file(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        main_2.mostCurrent._btn_convert.setVisible(false);
                        _mapfilechon = AbsObjectWrapper.ConvertToWrapper(new Map(),
                                main_2.mostCurrent._btn_convert.getTag());
                        Common.WaitFor("complete", main_2.processBA, this, main_2._getvaluelovetoconvert());
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        _mapkq = (Map) result[0];
                        Common.LogImpl("54128779", BA.ObjectToString(_mapkq.Get("result")), 0);
                        break;
                    case 1:
                        this.state = 6;
                        if (_mapkq.Get("result").equals("SUCCESS")) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        main_2.mostCurrent._upexceltoconvert.url = "https://" + main_2._rndmaychu + "/v1/upload";
                        main_2.mostCurrent._upexceltoconvert.EventName = "upexceltoconvert";
                        main_2.mostCurrent._upexceltoconvert.Target = main_2.getObject();
                        main_2.mostCurrent._upexceltoconvert.ocr = "0";
                        main_2.mostCurrent._upexceltoconvert.folder = BA.ObjectToString(_mapfilechon.Get("folder"));
                        main_2.mostCurrent._upexceltoconvert.filename = BA.ObjectToString(_mapfilechon.Get("filename"));
                        main_2.mostCurrent._upexceltoconvert.bear = BA.ObjectToString(_mapkq.Get("token"));
                        main_2.mostCurrent._upexceltoconvert.task = BA.ObjectToString(_mapkq.Get("task"));
                        main_2.mostCurrent._upexceltoconvert.chedo = "thuong";
                        Common.CallSubDelayed2(main_2.processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                                main_2.mostCurrent._upexceltoconvert);
                        break;
                    case 5:
                        this.state = 6;
                        Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                                BA.ObjectToCharSequence("Error"), main_2.mostCurrent.activityBA);
                        main_2._batdauchuyenfilemoi();
                        break;
                    case 6:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public static class ResumableSub_SelectFile extends BA.ResumableSub {
        boolean _success = false;
        String _dir = "";
        String _fullfilename = "";
        ContentResolverWrapper.UriWrapper _uri1 = null;
        String _file_name_input = "";
        main_2 parent;

        public ResumableSub_SelectFile(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        main_2._canshowopenads = false;
                        main_2._startactivityforresult(main_2.mostCurrent._filepicknew._open_file());
                        Common.WaitFor("open2022file_result", main_2.processBA, this, null);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        _dir = (String) result[1];
                        _fullfilename = (String) result[2];
                        main_2._canshowopenads = true;
                        break;
                    case 1:
                        this.state = 16;
                        if (_success) {
                            this.state = 3;
                        } else {
                            this.state = 15;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        main_2.mostCurrent._fileinfo2022._initialize(main_2.processBA, main_2._getcontext());
                        Common.LogImpl("5393223", _fullfilename, 0);
                        _uri1 = new ContentResolverWrapper.UriWrapper();
                        _uri1.Parse(_fullfilename);
                        _file_name_input = main_2._getfilename(main_2.mostCurrent._fileinfo2022._getdisplaynamesize(
                                AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _uri1.getObject())));
                        break;
                    case 4:
                        this.state = 7;
                        if (_file_name_input.equals("ERROR-ERROR")) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Can not select file. Please try again with other picker"),
                                BA.ObjectToCharSequence("Can not select file"), main_2.processBA);
                        return;
                    case 7:
                        this.state = 8;
                        Common.LogImpl("5393233", "Check them co phai la dinh dang file can ko nua nhe", 0);
                        Common.LogImpl("5393238", "Coi nhu la xong va tien hanh cho nhan nut convert thoi", 0);
                        break;
                    case 8:
                        this.state = 13;
                        if (main_2._getfilename(_file_name_input).toLowerCase().endsWith(".pdf")) {
                            this.state = 10;
                        } else {
                            this.state = 12;
                        }
                        break;
                    case 10:
                        this.state = 13;
                        // copy the picked file into the internal cache before converting
                        Common.WaitFor("complete", main_2.processBA, this, File.CopyAsync(main_2.processBA, _dir,
                                _fullfilename, File.getDirInternalCache(), _file_name_input));
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 13;
                        _success = (Boolean) result[0];
                        Common.LogImpl("5393247", "Success: " + BA.ObjectToString(_success), 0);
                        if (!_success) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Can not select file. Please try again with other picker"),
                                    BA.ObjectToCharSequence("Can not select file"), main_2.processBA);
                            break;
                        }
                        main_2._currentbasefilename = main_2._getbasename(_file_name_input);
                        main_2._nhatduocfile(File.getDirInternalCache(), _file_name_input);
                        break;
                    case 12:
                        this.state = 13;
                        main_2.mostCurrent._tt.showErrorToast("Please select PDF file to convert");
                        break;
                    case 13:
                        this.state = 16;
                        break;
                    case 15:
                        this.state = 16;
                        Common.LogImpl("5393257", "Thong bao loi", 0);
                        main_2.mostCurrent._tt.showErrorToast("Please select PDF file to convert");
                        break;
                    case 16:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public static class ResumableSub_SaveAs extends BA.ResumableSub {
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        IntentWrapper _result = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;
        main_2 parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;

        public ResumableSub_SaveAs(main_2 parent, File.InputStreamWrapper _source, String _mimetype, String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _intent = new IntentWrapper();
                        _intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        Common.LogImpl("54718596", "Can phai test voi api moi", 0);
                        _intent.PutExtra("android.content.extra.SHOW_ADVANCED", true);
                        _intent.PutExtra("android.content.extra.FANCY", true);
                        _intent.PutExtra("android.content.extra.SHOW_FILESIZE", true);
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        main_2._startactivityforresult(_intent);
                        Common.WaitFor("ion_event", main_2.processBA, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        break;
                    case 1:
                        this.state = 4;
                        if (Activity.RESULT_OK == BA.ObjectToNumber(_args[0])) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _result = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _args[1]);
                        _jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                        _ctxt = new JavaObject();
                        _out = AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(),
                                _ctxt.InitializeContext(main_2.processBA)
                                .RunMethodJO("getContentResolver", (Object[]) Common.Null)
                                .RunMethod("openOutputStream", new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                        File.Copy2(_source.getObject(), _out.getObject());
                        _out.Close();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 4:
                        this.state = -1;
                        _source.Close();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
        main_2 parent;

        public ResumableSub_OpenAd_ReceiveAd(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 10;
                            this.catchState = 9;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 9;
                            break;
                        case 4:
                            this.state = 7;
                            if (main_2.mostCurrent._dialogloading._getvisible()) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            main_2.mostCurrent._dialogloading._close(0);
                            Common.Sleep(main_2.mostCurrent.activityBA, this, 200);
                            this.state = 11;
                            return;
                        case 11:
                            this.state = 7;
                            main_2.mostCurrent._ads._showopenadifavailable(0);
                            break;
                        case 7:
                            this.state = 10;
                            break;
                        case 9:
                            this.state = 10;
                            this.catchState = 0;
                            break;
                        case 10:
                            this.state = -1;
                            this.catchState = 0;
                            Common.LogImpl("534144265", "aopen ads received", 0);
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    main_2.processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_KhoiTaoToanBo extends BA.ResumableSub {
        AdViewWrapper.MobileAdsWrapper _m = null;
        boolean _success = false;
        main_2 parent;

        public ResumableSub_KhoiTaoToanBo(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        main_2.mostCurrent._nativeme.InitializeContext(main_2.processBA);
                        main_2.mostCurrent._fm._initialize(main_2.processBA);
                        main_2.mostCurrent._filepicknew._initialize(main_2.processBA);
                        main_2.mostCurrent._ads._initialize(main_2.processBA);
                        _m = new AdViewWrapper.MobileAdsWrapper();
                        Common.WaitFor("mobileads_ready", main_2.processBA, this, _m.Initialize(main_2.processBA));
                        this.state = 8;
                        return;
                    case 8:
                        this.state = 1;
                        Common.LogImpl("54521991", "After MobileAds_Ready", Colors.Magenta);
                        break;
                    case 1:
                        this.state = 4;
                        if (main_2.mostCurrent._ads._getconsentstatus().equals("UNKNOWN")
                                || main_2.mostCurrent._ads._getconsentstatus().equals("REQUIRED")) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.WaitFor("complete", main_2.processBA, this,
                                main_2.mostCurrent._ads._requestconsentinformation(false));
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 4;
                        _success = (Boolean) result[0];
                        break;
                    case 4:
                        this.state = 7;
                        if (main_2.mostCurrent._ads._getconsentstatus().equals("REQUIRED")
                                && main_2.mostCurrent._ads._getconsentformavailable()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        Common.WaitFor("complete", main_2.processBA, this, main_2.mostCurrent._ads._showconsentform());
                        this.state = 10;
                        return;
                    case 10:
                        this.state = 7;
                        _success = (Boolean) result[0];
                        break;
                    case 7:
                        this.state = -1;
                        Common.LogImpl("54521998", "Consent: " + main_2.mostCurrent._ads._getconsentstatus(), 0);
                        main_2.mostCurrent._bannerad.Initialize2(main_2.mostCurrent.activityBA, "BannerAd",
                                main_2._banner_code, AdViewWrapper.SIZE_BANNER);
                        main_2.mostCurrent._bannerad1.Initialize2(main_2.mostCurrent.activityBA, "BannerAd1",
                                main_2._banner_code, AdViewWrapper.SIZE_BANNER);
                        main_2.mostCurrent._iad.Initialize(main_2.mostCurrent.activityBA, "iad", main_2._inter_code);
                        main_2.mostCurrent._pnl_bannerads.setHeight(main_2._travechieucaoadmob() + Common.DipToCurrent(1));
                        main_2.mostCurrent._bannerad.setColor(Colors.White);
                        main_2.mostCurrent._pnl_bannerads.AddView(main_2.mostCurrent._bannerad.getObject(),
                                Common.DipToCurrent(0), Common.DipToCurrent(0),
                                Common.PerXToCurrent(100.0F, main_2.mostCurrent.activityBA) - Common.DipToCurrent(4),
                                main_2._travechieucaoadmob());
                        main_2.mostCurrent._bannerad.LoadAd();
                        main_2.mostCurrent._bannerad1.setColor(Colors.White);
                        main_2.mostCurrent._pnl_album.AddView(main_2.mostCurrent._bannerad1.getObject(),
                                Common.DipToCurrent(0), Common.DipToCurrent(0),
                                Common.PerXToCurrent(100.0F, main_2.mostCurrent.activityBA),
                                main_2._travechieucaoadmob());
                        main_2.mostCurrent._xclv._asview().setTop(main_2._travechieucaoadmob() + Common.DipToCurrent(1));
                        main_2.mostCurrent._xclv._asview().setWidth(Common.PerXToCurrent(100.0F, main_2.mostCurrent.activityBA));
                        main_2.mostCurrent._xclv._asview().setHeight(main_2.mostCurrent._pnl_album.getHeight()
                                - main_2.mostCurrent._xclv._asview().getTop());
                        main_2.mostCurrent._bannerad1.LoadAd();
                        main_2.mostCurrent._iad.LoadAd(main_2.mostCurrent.activityBA);
                        main_2.mostCurrent._ads._fetchopenad(main_2._open_code, main_2.getObject(), "OpenAd");
                        main_2._canshowopenads = true;
                        break;
                }
            }
        }
    }

    public static class ResumableSub_ion_Event extends BA.ResumableSub {
        main_2 parent;
        String _methodname;
        Object[] _args;

        public ResumableSub_ion_Event(main_2 parent, String _methodname, Object[] _args) {
            this.parent = parent;
            this._methodname = _methodname;
            this._args = _args;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        // args: result code, data intent
                        this.state = 6;
                        if (_args[0].equals(Activity.RESULT_OK)) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        main_2.mostCurrent._nativeme.RunMethod("ProcessFileIntent", new Object[]{_args[0], _args[1]});
                        break;
                    case 5:
                        this.state = 6;
                        main_2.mostCurrent._nativeme.RunMethod("Cancel2022_select", (Object[]) Common.Null);
                        Common.LogImpl("54980742", "Canceled", 0);
                        break;
                    case 6:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, Common.Null);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_GetValueLOVEToConvert extends BA.ResumableSub {
        String _tenmaychulive = "";
        Map _mapketqua = null;
        httpjob _j = null;
        main_2 parent;

        public ResumableSub_GetValueLOVEToConvert(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", main_2.processBA, this, main_2._getmaycholiveforconver());
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        _tenmaychulive = (String) result[0];
                        main_2._rndmaychu = _tenmaychulive;
                        _mapketqua = new Map();
                        _mapketqua.Initialize();
                        _mapketqua.Put("result", "ERROR");
                        _j = new httpjob();
                        _j._initialize(main_2.processBA, "", main_2.getObject());
                        _j._download("https://www.ilovepdf.com/pdf_to_excel");
                        _j._getrequest().SetHeader("accept",
                                "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
                        _j._getrequest().SetHeader("accept-language", "en-US,en;q=0.9");
                        _j._getrequest().SetHeader("referer", "https://www.ilovepdf.com/pdf_to_excel");
                        _j._getrequest().SetHeader("sec-fetch-dest", "document");
                        _j._getrequest().SetHeader("sec-fetch-mode", "navigate");
                        _j._getrequest().SetHeader("sec-fetch-site", "same-origin");
                        _j._getrequest().SetHeader("sec-fetch-user", "?1");
                        _j._getrequest().SetHeader("upgrade-insecure-requests", "1");
                        _j._getrequest().SetHeader("user-agent",
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
                        _j._getrequest().setTimeout(60000);
                        Common.WaitFor("jobdone", main_2.processBA, this, _j);
                        this.state = 8;
                        return;
                    case 8:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 6;
                        if (_j._success) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        // task id and token are read from the tool page
                        this.state = 6;
                        _mapketqua.Put("result", "SUCCESS");
                        _mapketqua.Put("task", main_2._extractstringsub(_j._getstring(), "ilovepdfConfig.taskId = '", "';"));
                        _mapketqua.Put("token", main_2._extractstringsub(_j._getstring(), "\"token\":\"", "\",\""));
                        break;
                    case 5:
                        this.state = 6;
                        _mapketqua.Put("result", "ERROR");
                        break;
                    case 6:
                        this.state = -1;
                        _j._release();
                        Common.ReturnFromResumableSub(this, _mapketqua);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_getmaycholiveforconver extends BA.ResumableSub {
        int limit16;
        int limit4;
        int limit7;
        int step16;
        int step4;
        int step7;
        String _maychulive = "";
        List _listrnd = null;
        int _i = 0;
        int _j = 0;
        Object _k = null;
        boolean _live = false;
        main_2 parent;

        public ResumableSub_getmaycholiveforconver(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _maychulive = "";
                        _listrnd = new List();
                        _listrnd.Initialize();
                        break;
                    case 1:
                        // server numbers 1..87
                        this.state = 4;
                        step4 = 1;
                        limit4 = 87;
                        _i = 1;
                        this.state = 16;
                        break;
                    case 16:
                        this.state = 4;
                        if (step4 > 0 && _i <= limit4 || step4 < 0 && _i >= limit4) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 17;
                        _listrnd.Add(_i);
                        break;
                    case 17:
                        this.state = 16;
                        _i = _i + step4;
                        break;
                    case 4:
                        // shuffle the server list
                        this.state = 7;
                        step7 = -1;
                        limit7 = 0;
                        _i = _listrnd.getSize() - 1;
                        this.state = 18;
                        break;
                    case 18:
                        this.state = 7;
                        if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 19;
                        _j = Common.Rnd(0, _i + 1);
                        _k = _listrnd.Get(_j);
                        _listrnd.Set(_j, _listrnd.Get(_i));
                        _listrnd.Set(_i, _k);
                        break;
                    case 19:
                        this.state = 18;
                        _i = _i + step7;
                        break;
                    case 7:
                        this.state = 8;
                        _maychulive = "api" + BA.ObjectToString(_listrnd.Get(0)) + "o.ilovepdf.com";
                        break;
                    case 8:
                        // take the first server that reports itself up
                        this.state = 15;
                        step16 = 1;
                        limit16 = _listrnd.getSize() - 1;
                        _i = 0;
                        this.state = 20;
                        break;
                    case 20:
                        this.state = 15;
                        if (step16 > 0 && _i <= limit16 || step16 < 0 && _i >= limit16) {
                            this.state = 10;
                        }
                        break;
                    case 10:
                        this.state = 11;
                        Common.WaitFor("complete", main_2.processBA, this,
                                main_2._checklivehost((int) BA.ObjectToNumber(_listrnd.Get(_i))));
                        this.state = 22;
                        return;
                    case 22:
                        this.state = 11;
                        _live = (Boolean) result[0];
                        break;
                    case 11:
                        this.state = 14;
                        if (_live) {
                            this.state = 13;
                        }
                        break;
                    case 13:
                        this.state = 14;
                        _maychulive = "api" + BA.ObjectToString(_listrnd.Get(_i)) + "o.ilovepdf.com";
                        this.state = 15;
                        break;
                    case 14:
                        this.state = 21;
                        break;
                    case 21:
                        this.state = 20;
                        _i = _i + step16;
                        break;
                    case 15:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _maychulive);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_dialog_request_permission extends BA.ResumableSub {
        int _result = 0;
        main_2 parent;

        public ResumableSub_dialog_request_permission(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save converted file on your phone! So app need this permission! Please allow it to app can work"),
                                BA.ObjectToCharSequence("Please allow permission to save file"), "OK", "", "",
                                B4AApplication.getIcon(), main_2.processBA, false);
                        Common.WaitFor("msgbox_result", main_2.processBA, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        main_2._rp.CheckAndRequest(main_2.processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public static class ResumableSub_dd_Complete extends BA.ResumableSub {
        String _tenfileseluu = "";
        File.OutputStreamWrapper _o = null;
        main_2 parent;
        httpjob _job;

        public ResumableSub_dd_Complete(main_2 parent, httpjob _job) {
            this.parent = parent;
            this._job = _job;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        _tenfileseluu = main_2._getbasefilename(main_2.mostCurrent._upexceltoconvert.filename)
                                + BA.NumberToString(Common.Rnd(0, 1000)) + "." + main_2._dinhdangxuat.toLowerCase();
                        Common.LogImpl("52555909", "Job completed: " + BA.ObjectToString(_job._success), 0);
                        if (!_job._success) {
                            _job._release();
                            main_2._batdauchuyenfilemoi();
                            Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                                    BA.ObjectToCharSequence("Error"), main_2.mostCurrent.activityBA);
                            return;
                        }
                        _o = File.OpenOutput(starter._thumucluu, _tenfileseluu, false);
                        File.Copy2(_job._getinputstream().getObject(), _o.getObject());
                        _o.Close();
                        main_2.mostCurrent._tt.showSuccessToast("Successfull converting!");
                        main_2.mostCurrent._fm._addfiletogallery(starter._thumucluu, _tenfileseluu);
                        Common.WaitFor("addtogallery_complete", main_2.processBA, this, null);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _job._release();
                        main_2._batdauchuyenfilemoi();
                        main_2.mostCurrent._navigation1.selectTab(1);
                        main_2._xin5sao();
                        break;
                }
            }
        }
    }

    public static class ResumableSub_chuyenfilefree extends BA.ResumableSub {
        Map _mapguiconvert = null;
        httpjob _httpstartconvert = null;
        JSONParser _parser = null;
        Map _root = null;
        String _status = "";
        main_2 parent;

        public ResumableSub_chuyenfilefree(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        main_2.mostCurrent._numberprogressbar1.setProgress(0);
                        main_2.mostCurrent._numberprogressbar1.setVisible(false);
                        main_2.mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Converting PDF to Excel..."));
                        main_2.mostCurrent._loadingindicatorview1.setVisible(true);
                        _mapguiconvert = new Map();
                        _mapguiconvert.Initialize();
                        _mapguiconvert.Put("convert_to", "xlsx");
                        _mapguiconvert.Put("output_filename", "{filename}");
                        _mapguiconvert.Put("packaged_filename", "ilovepdf_converted");
                        _mapguiconvert.Put("tool", "pdfoffice");
                        _mapguiconvert.Put("ocr", main_2.mostCurrent._upexceltoconvert.ocr);
                        _mapguiconvert.Put("task", main_2.mostCurrent._upexceltoconvert.task);
                        _mapguiconvert.Put("files[0][server_filename]", main_2._server_filename);
                        _mapguiconvert.Put("files[0][filename]", main_2.mostCurrent._upexceltoconvert.filename);
                        _httpstartconvert = new httpjob();
                        _httpstartconvert._initialize(main_2.processBA, "", main_2.getObject());
                        _httpstartconvert._postmultipart("https://" + main_2._rndmaychu + "/v1/process", _mapguiconvert,
                                AbsObjectWrapper.ConvertToWrapper(new List(), Common.Null));
                        _httpstartconvert._getrequest().SetHeader("Accept", "application/json");
                        _httpstartconvert._getrequest().SetHeader("Authorization",
                                "Bearer " + main_2.mostCurrent._upexceltoconvert.bear);
                        _httpstartconvert._getrequest().SetHeader("referer", "https://www.ilovepdf.com/pdf_to_excel");
                        _httpstartconvert._getrequest().SetHeader("user-agent",
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
                        _httpstartconvert._getrequest().setTimeout(600000);
                        Common.WaitFor("jobdone", main_2.processBA, this, _httpstartconvert);
                        this.state = 20;
                        return;
                    case 20:
                        this.state = 1;
                        _httpstartconvert = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 19;
                        if (_httpstartconvert._success) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _parser = new JSONParser();
                        _parser.Initialize(_httpstartconvert._getstring());
                        _root = _parser.NextObject();
                        _status = BA.ObjectToString(_root.Get("status"));
                        break;
                    case 4:
                        this.state = 9;
                        if (_status.equals("TaskSuccess")) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        _root.Put("type", "free");
                        main_2._day_ra_tai(_root);
                        Common.LogImpl("555771175", "Tien hanh tai voi link la ", 0);
                        break;
                    case 8:
                        this.state = 9;
                        Common.LogImpl("555771177", "Kiem tra xem co doi ocr khong", 0);
                        Common.LogImpl("555771180", "Kha nang cao la file scan roi", 0);
                        main_2._batdauchuyenfilemoi();
                        Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                                BA.ObjectToCharSequence("Error"), main_2.mostCurrent.activityBA);
                        break;
                    case 9:
                        this.state = 19;
                        break;
                    case 11:
                        this.state = 12;
                        break;
                    case 12:
                        this.state = 15;
                        if (_httpstartconvert._errormessage.toLowerCase().contains("error\":\"wrongpassword")) {
                            this.state = 14;
                        }
                        break;
                    case 14:
                        this.state = 15;
                        _httpstartconvert._release();
                        Common.Msgbox(BA.ObjectToCharSequence("This PDF is protected by password. Please remove password before convert"),
                                BA.ObjectToCharSequence("PDF Password"), main_2.mostCurrent.activityBA);
                        main_2._batdauchuyenfilemoi();
                        return;
                    case 15:
                        this.state = 18;
                        if (!_httpstartconvert._errormessage.toLowerCase().contains("error\":\"notext\"")) {
                            this.state = 17;
                        } else {
                            this.state = 16;
                        }
                        break;
                    case 16:
                        this.state = 18;
                        main_2._batdauchuyenfilemoi();
                        Common.Msgbox(BA.ObjectToCharSequence("Sorry, this PDF has no text to convert. It may be a scanned document"),
                                BA.ObjectToCharSequence("No text"), main_2.mostCurrent.activityBA);
                        break;
                    case 17:
                        this.state = 18;
                        _httpstartconvert._release();
                        main_2._batdauchuyenfilemoi();
                        Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                                BA.ObjectToCharSequence("Error"), main_2.mostCurrent.activityBA);
                        return;
                    case 18:
                        this.state = 19;
                        break;
                    case 19:
                        this.state = -1;
                        _httpstartconvert._release();
                        break;
                }
            }
        }
    }

    public static class ResumableSub_checklivehost extends BA.ResumableSub {
        boolean _live = false;
        httpjob _j = null;
        main_2 parent;
        int _idhost;

        public ResumableSub_checklivehost(main_2 parent, int _idhost) {
            this.parent = parent;
            this._idhost = _idhost;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _live = false;
                        _j = new httpjob();
                        _j._initialize(main_2.processBA, "", main_2.getObject());
                        _j._download("https://api" + BA.NumberToString(_idhost) + "o.ilovepdf.com/status.json");
                        _j._getrequest().setTimeout(5000);
                        Common.WaitFor("jobdone", main_2.processBA, this, _j);
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 12;
                        if (_j._success) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 9;
                        if (_j._getstring().toLowerCase().contains("{\"status\":\"up\"}")) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        _live = true;
                        break;
                    case 9:
                        this.state = 12;
                        break;
                    case 11:
                        this.state = 12;
                        _j._release();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 12:
                        this.state = -1;
                        _j._release();
                        Common.ReturnFromResumableSub(this, _live);
                        return;
                }
            }
        }
    }
}
