package belritor.pdftoexcel.pdf2xlsx.converter;

// The upload service's job.
public class httpjob_upload_multipart_data extends httpjob {
}
