// Stand-in for the online PDF-to-Excel conversion servers that the app's code calls; it runs on
// this machine and does the conversion itself with PDFBox and Apache POI.
package convertserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public final class ConvertServer {
    private static final Charset ISO = StandardCharsets.ISO_8859_1, UTF8 = StandardCharsets.UTF_8;
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>(); // task -> token
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>(); // "task/server_filename" -> pdf
    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>(); // task -> xlsx
    private static HttpServer server;

    public static synchronized int start() {
        if (server == null) {
            try {
                // Binding the loopback address with port 0 lets the system pick a free port, which
                // start returns; later calls reuse the running server and return the same port.
                // Unlike the remote servers it stands in for, it can be reached only from this
                // machine.
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "convert-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", ConvertServer::handle);
            Thread starter = new Thread(server::start); // JDK's dispatcher thread inherits daemon status
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return server.getAddress().getPort();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            if (call.equals("GET /status.json")) {
                json(ex, 200, "{\"status\":\"up\"}");
            } else if (call.equals("GET /pdf_to_excel")) {
                String task = id(), token = id();
                TOKENS.put(task, token);
                send(ex, 200, "text/html; charset=utf-8", ("<html><script>var ilovepdfConfig = {};\n"
                        + "ilovepdfConfig.taskId = '" + task + "';\nvar session = {\"token\":\"" + token
                        + "\",\"other\":1};\n</script></html>\n").getBytes(UTF8));
            } else if (call.equals("POST /v1/upload") || call.equals("POST /v1/process")) {
                Map<String, byte[]> parts = multipart(ex);
                String task = field(parts, "task");
                String token = task == null ? null : TOKENS.get(task);
                if (token == null || !("Bearer " + token).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                    json(ex, 401, "{\"error\":\"unauthorized\"}");
                } else if (call.endsWith("upload")) {
                    upload(ex, task, parts.getOrDefault("file", new byte[0]));
                } else {
                    process(ex, task, UPLOADS.get(task + "/" + field(parts, "files[0][server_filename]")));
                }
            } else if (call.startsWith("GET /v1/download/") && RESULTS.containsKey(call.substring(17))) {
                send(ex, 200, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        RESULTS.get(call.substring(17)));
            } else {
                json(ex, 404, "{\"error\":\"not found\"}");
            }
        }
    }

    private static void upload(HttpExchange ex, String task, byte[] pdf) throws IOException {
        String name = id() + ".pdf", scanned = "false";
        UPLOADS.put(task + "/" + name, pdf);
        try (PDDocument doc = PDDocument.load(pdf)) {
            if (new PDFTextStripper().getText(doc).isBlank() && hasImages(doc)) scanned = "true";
        } catch (InvalidPasswordException e) {
            scanned = "\"File is password protected\"";
        } catch (IOException e) {
            // other failures are reported by /v1/process
        }
        json(ex, 200, "{\"server_filename\":\"" + name + "\",\"scanned\":" + scanned + "}");
    }

    private static void process(HttpExchange ex, String task, byte[] pdf) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf); XSSFWorkbook wb = new XSSFWorkbook()) {
            XSSFSheet sheet = wb.createSheet("Sheet1");
            int r = 0;
            String text = new PDFTextStripper().getText(doc);
            if (text.isBlank()) {
                json(ex, 400, "{\"error\":\"NoText\"}");
                return;
            }
            for (String line : text.split("\\R")) {
                if (line.isBlank()) continue;
                Row row = sheet.createRow(r++);
                // Cells come only from the extracted text. A line is split at runs of two or more
                // spaces or at tabs, so "Total   12.50\tEUR" gives Total, 12.50 and EUR in the
                // first three columns, while single spaces stay inside a cell. Every cell is
                // written as text, so numbers are stored as strings.
                String[] cells = line.trim().split("\\s{2,}|\\t+");
                for (int c = 0; c < cells.length; c++) row.createCell(c).setCellValue(cells[c]);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            wb.write(out);
            RESULTS.put(task, out.toByteArray());
        } catch (InvalidPasswordException e) {
            json(ex, 400, "{\"error\":\"WrongPassword\"}");
            return;
        } catch (Exception e) {
            json(ex, 400, "{\"error\":\"Conversion failed\"}");
            return;
        }
        json(ex, 200, "{\"status\":\"TaskSuccess\"}");
    }

    // a scanned PDF: pictures of its pages
    private static boolean hasImages(PDDocument doc) throws IOException {
        for (PDPage page : doc.getPages())
            for (COSName name : page.getResources().getXObjectNames())
                if (page.getResources().isImageXObject(name)) return true;
        return false;
    }

    // form field name -> part bytes
    private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher("" + ex.getRequestHeaders().getFirst("Content-Type"));
        if (!b.find()) return parts;
        byte[] delim = ("\r\n--" + b.group(1).trim()).getBytes(ISO);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (pos < 0) return parts;
        pos += delim.length - 2;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO), pos), next = indexOf(body, delim, pos);
            if (headEnd < 0 || next < headEnd) break;
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(new String(body, pos, headEnd - pos, ISO));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headEnd + 4, next));
            pos = next + delim.length;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String field(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), UTF8) : null;
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json", body.getBytes(UTF8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
