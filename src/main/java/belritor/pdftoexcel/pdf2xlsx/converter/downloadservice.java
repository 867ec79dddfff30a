/*
 * Runs a single GET download as an httpjob and passes the finished job on to the caller.
 * _process_globals must run first to create processBA. _startdownload makes this class the job's
 * target. So when httputils2service completes the job, httpjob's JobDone call lands in _jobdone
 * here.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class downloadservice {
    public static BA processBA;

    public static class _downloaddata {
        public String url;
        public String EventName;
        public Object Target;
    }

    public static Class<?> getObject() {
        return downloadservice.class;
    }

    public static String _process_globals() throws Exception {
        processBA = new BA(null, null, null, "belritor.pdftoexcel.pdf2xlsx.converter",
                "belritor.pdftoexcel.pdf2xlsx.converter.downloadservice");
        return "";
    }

    // downloads url; <EventName>_progress while receiving, then <EventName>_complete(job) on Target
    public static String _startdownload(_downloaddata _data) throws Exception {
        httpjob _job = new httpjob();
        // The job name is left empty; the caller tells jobs apart by their event name and target.
        _job._initialize(processBA, "", getObject());
        _job._eventname = _data.EventName;
        _job._eventtarget = _data.Target;
        _job._download(_data.url);
        return "";
    }

    public static String _jobdone(httpjob _job) throws Exception {
        Common.CallSubDelayed2(processBA, _job._eventtarget, _job._eventname + "_complete", _job);
        return "";
    }
}
