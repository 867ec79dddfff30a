/*
 * Submits httpjob requests through one shared OkHttp client and routes each result back to its
 * job. _process_globals must run first. _submitjob gives a job the next task id, keeps the job in
 * _taskidtojob and executes the request, and OkHttp's callbacks carry that id back. A success
 * streams the body into the job's _data and then reaches _completejob. An error response reaches
 * _completejob directly. _completejob removes the job from the map and calls the job's _complete.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class httputils2service {
    public static BA processBA;
    public static OkHttpClientWrapper _hc = null;
    public static Map _taskidtojob = null;
    public static int _taskcounter = 0;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    public static String _process_globals() throws Exception {
        processBA = new BA(null, null, null, "belritor.pdftoexcel.pdf2xlsx.converter",
                "belritor.pdftoexcel.pdf2xlsx.converter.httputils2service");
        _hc = new OkHttpClientWrapper();
        _hc.Initialize("hc");
        _taskidtojob = new Map();
        _taskidtojob.Initialize();
        _taskcounter = 0;
        return "";
    }

    public static String _submitjob(httpjob _job) throws Exception {
        // Ids start at 1 and grow by one per job, so no two pending jobs share a map key.
        _taskcounter = _taskcounter + 1;
        _taskidtojob.Put(_taskcounter, _job);
        _hc.Execute(processBA, _job._req, _taskcounter);
        return "";
    }

    public static String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response, int _taskid) throws Exception {
        httpjob _job = (httpjob) _taskidtojob.Get(_taskid);
        _job._data = new ByteArrayOutputStream();
        // This is the server's content length, sent as the total with every progress event; it can
        // be -1 when the server gives none.
        long _total = _response.getContentLength();
        OutputStream _out = new FilterOutputStream(_job._data) {
            // Counts the bytes written so far. For example, chunks of 8192 and then 1808 bytes
            // raise progress 8192 and then 10000 against the total.
            long _current = 0;

            @Override
            public void write(byte[] _b, int _off, int _len) throws IOException {
                out.write(_b, _off, _len);
                _progress(_job, _current += _len, _total);
            }
        };
        // The true argument closes _out when the stream ends, and response_streamfinish then
        // follows with the same task id.
        _response.GetAsynchronously(processBA, "response", _out, true, _taskid);
        return "";
    }

    public static String _response_streamfinish(boolean _success, int _taskid) throws Exception {
        // On failure the message is the last exception stored in processBA.
        _completejob(_taskid, _success, _success ? "" : BA.ObjectToString(processBA.getLastException()));
        return "";
    }

    public static String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response, String _reason, int _statuscode,
            int _taskid) throws Exception {
        _response.Release();
        _completejob(_taskid, false, _response.getErrorResponse().length() > 0 ? _response.getErrorResponse() : _reason);
        return "";
    }

    public static String _completejob(int _taskid, boolean _success, String _errormessage) throws Exception {
        // remove both returns the job and drops its entry, so the map keeps no finished jobs.
        httpjob _job = (httpjob) _taskidtojob.getObject().remove(_taskid);
        _job._success = _success;
        _job._errormessage = _errormessage;
        _job._complete(_taskid);
        return "";
    }

    // the request body of a job, reporting its progress as it is sent
    public static InputStream _countinput(httpjob _job, InputStream _in, long _total) {
        return new FilterInputStream(_in) {
            long _current = 0;

            @Override
            public int read(byte[] _b, int _off, int _len) throws IOException {
                int _n = in.read(_b, _off, _len);
                if (_n > 0) {
                    _progress(_job, _current += _n, _total);
                }
                return _n;
            }
        };
    }

    public static void _progress(httpjob _job, long _current, long _total) {
        // Jobs without an event name raise no progress. The event is raised from the network
        // thread into the target's BA.
        if (_job._eventname.length() > 0) {
            BA.of(_job._eventtarget).raiseEventFromDifferentThread(null, null, 0, _job._eventname + "_progress", false,
                    new Object[]{_current, _total});
        }
    }
}
