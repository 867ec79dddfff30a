package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.objects.streams.File;

public class starter {
    public static String _thumucluu = "";

    public static String _process_globals() throws Exception {
        _thumucluu = File.getDirInternal();
        return "";
    }

    // decodes the hidden settings address; by the project's rule nothing is decoded here
    public static String _decryptstringads(String _s) throws Exception {
        return _s;
    }
}
