/*
 * Holds one HTTP request and its outcome for httputils2service. After _initialize, _download or
 * _postmultipart prepares the OkHttp request and queues a SubmitJob call to the service. The
 * service then fills _data, _success and _errormessage and calls _complete, which passes the job
 * to the target module's JobDone. _getstring and _getinputstream read the received bytes, so they
 * need _data to be set; _release clears it.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class httpjob {
    public BA ba;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public int _taskid = 0;
    public OkHttpClientWrapper.OkHttpRequest _req = null;
    /**
     * The service sets this when a response arrives; it is null before that and again after
     * _release.
     */
    public ByteArrayOutputStream _data = null;
    // when set, <eventname>_progress(current, total) is raised on _eventtarget while sending or receiving
    public String _eventname = "";
    public Object _eventtarget = null;

    public static class _multipartfiledata {
        public String Dir;
        public String FileName;
        public String KeyName;
        public String ContentType;
    }

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        ba = _ba;
        _jobname = _name;
        _target = _targetmodule;
        _req = new OkHttpClientWrapper.OkHttpRequest();
        return "";
    }

    public String _download(String _link) throws Exception {
        _req.InitializeGet(_link);
        // CallSubDelayed2 queues the submit rather than running it now. This is why a caller can
        // still change the request afterward, as upload_multipart does when it adds a header.
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public String _postmultipart(String _link, Map _namevalues, List _files) throws Exception {
        // Each part is "--boundary", then its headers, a blank line and its content, with every
        // line ending in CRLF. The body closes with "--boundary--".
        String _boundary = "---------------------------1461124740692";
        String _eol = "\r\n";
        ByteArrayOutputStream _stream = new ByteArrayOutputStream();
        for (Object _key : _namevalues.getObject().keySet()) {
            _stream.write(("--" + _boundary + _eol + "Content-Disposition: form-data; name=\"" + _key + "\"" + _eol + _eol
                    + _namevalues.Get(_key) + _eol).getBytes("UTF8"));
        }
        if (_files.IsInitialized()) {
            for (Object _o : _files.getObject()) {
                _multipartfiledata _fd = (_multipartfiledata) _o;
                _stream.write(("--" + _boundary + _eol + "Content-Disposition: form-data; name=\"" + _fd.KeyName
                        + "\"; filename=\"" + _fd.FileName + "\"" + _eol + "Content-Type: " + _fd.ContentType + _eol + _eol)
                        .getBytes("UTF8"));
                // The file's bytes follow its part headers directly, and a CRLF separates them
                // from the next boundary.
                File.Copy2(File.OpenInput(_fd.Dir, _fd.FileName).getObject(), _stream);
                _stream.write(_eol.getBytes("UTF8"));
            }
        }
        _stream.write(("--" + _boundary + "--" + _eol).getBytes("UTF8"));
        // The whole body is built in memory, so its exact length is known up front. The stream
        // from _countinput reports upload progress while OkHttp reads the body.
        byte[] _body = _stream.toByteArray();
        _req.InitializePost(_link, httputils2service._countinput(this, new ByteArrayInputStream(_body), _body.length),
                _body.length);
        // The boundary in the content type must match the one written into the body, or the server
        // cannot split the parts.
        _req.SetContentType("multipart/form-data; boundary=" + _boundary);
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
        return _req;
    }

    public String _getstring() throws Exception {
        // Decodes the whole body as UTF-8. It fails with a NullPointerException before a response
        // has arrived or after _release.
        return new String(_data.toByteArray(), "UTF8");
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(),
                new ByteArrayInputStream(_data.toByteArray()));
    }

    public String _complete(int _id) throws Exception {
        _taskid = _id;
        Common.CallSubDelayed2(ba, _target, "JobDone", this);
        return "";
    }

    public String _release() throws Exception {
        _data = null;
        return "";
    }
}
