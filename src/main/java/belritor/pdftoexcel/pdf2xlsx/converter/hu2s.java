package belritor.pdftoexcel.pdf2xlsx.converter;

// The HTTP service of the download jobs (hj): they are sent through httputils2service, which reports their progress.
public class hu2s {
    public static String _process_globals() throws Exception {
        return "";
    }
}
