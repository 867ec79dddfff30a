/*
 * Uploads one PDF as a single-chunk multipart POST and passes the finished job back to the caller.
 * _process_globals must run first to create processBA. _startupload_multipart_pdf builds the form
 * fields and the file part and lets httpjob build the body. It then sets the Authorization header.
 * The job returns here through JobDone to _jobdone.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class upload_multipart {
    public static BA processBA;

    public static class _upload_multipart_data {
        public String url;
        public String EventName;
        public Object Target;
        public String ocr;
        public String folder;
        public String filename;
        public String bear;
        public String task;
        public String chedo;
    }

    public static Class<?> getObject() {
        return upload_multipart.class;
    }

    public static String _process_globals() throws Exception {
        processBA = new BA(null, null, null, "belritor.pdftoexcel.pdf2xlsx.converter",
                "belritor.pdftoexcel.pdf2xlsx.converter.upload_multipart");
        return "";
    }

    // uploads folder/filename for the task with its token; <EventName>_progress while sending, then
    // <EventName>_complete(job) on Target
    public static String _startupload_multipart_pdf(_upload_multipart_data _data) throws Exception {
        httpjob_upload_multipart_data _job = new httpjob_upload_multipart_data();
        _job._initialize(processBA, "", getObject());
        _job._eventname = _data.EventName;
        _job._eventtarget = _data.Target;
        Map _fields = new Map();
        _fields.Initialize();
        _fields.Put("name", _data.filename);
        // "chunk" 0 of "chunks" 1 sends the whole file as the only chunk. "name" repeats the file
        // name, and "task" is passed on as given.
        _fields.Put("chunk", "0");
        _fields.Put("chunks", "1");
        _fields.Put("task", _data.task);
        httpjob._multipartfiledata _fd = new httpjob._multipartfiledata();
        _fd.Dir = _data.folder;
        _fd.FileName = _data.filename;
        _fd.KeyName = "file";
        // The file part is always labelled application/pdf, whatever the file holds.
        _fd.ContentType = "application/pdf";
        List _files = new List();
        _files.Initialize();
        _files.Add(_fd);
        _job._postmultipart(_data.url, _fields, _files);
        // The header still reaches the request after _postmultipart because the submit was only
        // queued and runs later.
        _job._getrequest().SetHeader("Authorization", "Bearer " + _data.bear);
        return "";
    }

    public static String _jobdone(httpjob_upload_multipart_data _job) throws Exception {
        Common.CallSubDelayed2(processBA, _job._eventtarget, _job._eventname + "_complete", _job);
        return "";
    }
}
