package belritor.pdftoexcel.pdf2xlsx.converter;

// The HTTP service of the upload jobs (httpjob_upload_multipart_data): they are sent through httputils2service,
// which reports their progress.
public class hu2s_uploadmultipart {
    public static String _process_globals() throws Exception {
        return "";
    }
}
