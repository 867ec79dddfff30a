/*
 * Has no state; its process-globals setup only returns an empty string.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

public class b4xcollections {
    public static String _process_globals() throws Exception {
        return "";
    }
}
