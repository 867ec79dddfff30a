package belritor.pdftoexcel.pdf2xlsx.converter;

// The file dialog class; main creates one and calls none of its members.
public class materialfiledialogs {
}
