package belritor.pdftoexcel.pdf2xlsx.converter;

// The download service's job.
public class hj extends httpjob {
}
