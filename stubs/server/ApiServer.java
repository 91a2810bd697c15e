// Stands in for the app's API server (http://app.example, http://app-server.example,
// https://api.example) and its image hosts, which cannot be had. It listens on 127.0.0.1 as an
// HTTP proxy target: the JVM proxy properties (http.proxyHost/Port, https.proxyHost/Port) point
// the app's *.example hosts (and the Tencent district WebService it calls) here; https is served
// after CONNECT with a self-signed certificate that start() makes and puts in
// javax.net.ssl.trustStore. Replies come from ApiRoutes.
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class ApiServer {

    private static final String PASS = "changeit";
    private static ApiServer current;
    private static SSLContext tlsContext;
    private static File trustStore;

    private final ServerSocket serverSocket;
    private final SSLSocketFactory tls;
    private volatile ApiRoutes routes;
    private boolean stopped;

    /**
     * Starts the server (one at a time, with fresh state from seed.json after a stop()) and points
     * the JVM's proxy and trust settings at it.
     */
    public static synchronized ApiServer start() {
        if (current == null) {
            try {
                current = new ApiServer();
            } catch (Exception e) {
                throw new IllegalStateException("server stand-in did not start", e);
            }
        } else if (current.stopped) {
            current.routes = new ApiRoutes();
            current.stopped = false;
        }
        current.useAsProxy();
        return current;
    }

    public static synchronized ApiServer get() {
        return current;
    }

    private ApiServer() throws Exception {
        tls = tls();
        routes = new ApiRoutes();
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "api-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Made once per JVM (the folder is kept in a system property, so a second class loader, such
     * as another Robolectric sandbox, reuses it): a self-signed certificate for the hosts.
     */
    private static synchronized SSLSocketFactory tls() throws Exception {
        if (tlsContext != null) {
            return tlsContext.getSocketFactory();
        }
        String kept = System.getProperty("apiserver.keys");
        File dir = kept != null && new File(kept, "trust.p12").exists() ? new File(kept) : Files.createTempDirectory("apiserver").toFile();
        File keyStore = new File(dir, "server.p12");
        File cert = new File(dir, "server.cer");
        trustStore = new File(dir, "trust.p12");
        if (!trustStore.exists()) {
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            keytool(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=api.example",
                    "-ext", "SAN=dns:api.example,dns:app.example,dns:app-server.example,dns:*.example,dns:apis.map.qq.com",
                    "-keystore", keyStore.getPath(), "-storetype", "PKCS12",
                    "-storepass", PASS, "-keypass", PASS);
            keytool(keytool, "-exportcert", "-alias", "server", "-keystore", keyStore.getPath(),
                    "-storepass", PASS, "-file", cert.getPath());
            keytool(keytool, "-importcert", "-noprompt", "-alias", "server", "-file", cert.getPath(),
                    "-keystore", trustStore.getPath(), "-storetype", "PKCS12", "-storepass", PASS);
            System.setProperty("apiserver.keys", dir.getPath());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        trust();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        tlsContext = SSLContext.getInstance("TLS");
        tlsContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return tlsContext.getSocketFactory();
    }

    /** Clients trust the certificate: OkHttp through javax.net.ssl.trustStore, HttpURLConnection through the default context. */
    private static void trust() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        if (tlsContext != null) {
            SSLContext.setDefault(tlsContext);
            HttpsURLConnection.setDefaultSSLSocketFactory(tlsContext.getSocketFactory());
        }
    }

    private static void keytool(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
        }
    }

    /** The one setting: every http and https host of the app goes through this server. */
    public void useAsProxy() {
        trust();
        String port = String.valueOf(getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The state the endpoints read and change (users, records, comments, ...). */
    public ApiRoutes state() {
        return routes;
    }

    /**
     * Ends the run: the next start() serves fresh state. The listener and the connections the
     * app's HTTP clients keep alive stay open, as a server's would: a client reusing one that had
     * been closed under it fails its next request.
     */
    public static synchronized void stop() {
        if (current == null) {
            return;
        }
        current.stopped = true;
        for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(key);
        }
    }

    private void acceptLoop() {
        while (true) {
            try {
                final Socket s = serverSocket.accept();
                Thread t = new Thread(() -> {
                    try {
                        serve(s, null);
                    } catch (IOException ignored) {
                    } finally {
                        try {
                            s.close();
                        } catch (IOException ignored) {
                        }
                    }
                }, "api-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Serves requests on one connection (keep-alive); tlsHost is set inside a CONNECT tunnel. */
    private void serve(Socket socket, String tlsHost) throws IOException {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        while (true) {
            String line = readLine(in);
            while (line != null && line.isEmpty()) {
                line = readLine(in);
            }
            if (line == null) {
                return;
            }
            String[] parts = line.split(" ");
            if (parts.length < 3) {
                return;
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
            }
            String method = parts[0];
            if ("CONNECT".equals(method)) {
                String host = parts[1].split(":")[0];
                out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.createSocket(socket, host, socket.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                try {
                    serve(ssl, host);
                } finally {
                    ssl.close();
                }
                return;
            }
            byte[] body = readBody(in, headers);
            String target = parts[1];
            String host;
            String pathAndQuery;
            if (target.startsWith("http://") || target.startsWith("https://")) {
                URI uri = URI.create(target);
                host = uri.getHost();
                pathAndQuery = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            } else {
                host = tlsHost != null ? tlsHost : String.valueOf(headers.get("host")).split(":")[0];
                pathAndQuery = target;
            }
            Request request = new Request(method, host, pathAndQuery, headers, body);
            ApiRoutes.Reply reply;
            try {
                reply = routes.handle(request);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = ApiRoutes.Reply.json(500, "{\"code\":0,\"msg\":\"" + e + "\"}");
            }
            boolean close = "close".equalsIgnoreCase(headers.get("connection"));
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(reply.status).append(reply.status == 200 ? " OK" : " Error").append("\r\n");
            head.append("Content-Type: ").append(reply.contentType).append("\r\n");
            head.append("Content-Length: ").append(reply.body.length).append("\r\n");
            head.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(method)) {
                out.write(reply.body);
            }
            out.flush();
            if (close) {
                return;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("ISO-8859-1");
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) {
                    break;
                }
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                        // trailers are ignored
                    }
                    break;
                }
                body.write(readFully(in, n));
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            body.write(readFully(in, Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) {
                throw new IOException("body ended early");
            }
            off += r;
        }
        return buf;
    }

    /** One request as the routes see it: host, path, and the query, form, multipart or JSON fields. */
    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String host, String pathAndQuery, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.headers = headers;
            this.body = body;
            int q = pathAndQuery.indexOf('?');
            this.path = q < 0 ? pathAndQuery : pathAndQuery.substring(0, q);
            if (q >= 0) {
                parseForm(pathAndQuery.substring(q + 1));
            }
            String type = String.valueOf(headers.get("content-type")).toLowerCase();
            if (body.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8));
                } else if (type.startsWith("multipart/")) {
                    String header = headers.get("content-type");
                    parseMultipart(header.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
                } else if (type.startsWith("application/json")) {
                    com.google.gson.JsonElement json = com.google.gson.JsonParser.parseString(
                            new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, com.google.gson.JsonElement> e : json.getAsJsonObject().entrySet()) {
                            params.put(e.getKey(), e.getValue().isJsonPrimitive()
                                    ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    }
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String token() {
            return headers.get("token");
        }

        private void parseForm(String form) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String partHead = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(partHead);
                if (!name.find()) {
                    continue;
                }
                if (partHead.contains("filename=")) {
                    files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    static List<String> split(String ids) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }
}
