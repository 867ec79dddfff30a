/*
 * Has no state; its process-globals setup does nothing but return an empty string.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

public class statemanager {
    public static String _process_globals() throws Exception {
        return "";
    }
}
