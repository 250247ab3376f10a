// Stand-in for the app's backend, which can't be had: the config server (http://config.example/app)
// and the account service (https://api.app.example/app.ashx, https://api.service.example/app.ashx).
// The app keeps its URLs; a run sets the JVM's http(s).proxyHost/http(s).proxyPort to this server.
// A plain request arrives with the whole URL in its request line; an https one asks for a tunnel
// (CONNECT), and TLS is spoken inside it with a key made at start in target/backend.p12, which the
// app's JVM is given as its trust store (password changeit).
//
//   java stubs/BackendServer.java PORT TAG [URL]
//
// GET config answers {"data":{"tag":TAG,"url":URL}}. Accounts live while the server runs:
// action=regis (user_name, user_pwd) creates or overwrites one; action=login answers 200 only on
// the matching password; action=xiugPwd (user_name, old_pwd, new_pwd) only on the matching old
// password, and then stores the new one. Anything else answers 4xx.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String config = "{\"data\":{\"tag\":\"" + args[1] + "\",\"url\":\"" + (args.length > 2 ? args[2] : "") + "\"}}";
        HttpHandler handler = exchange -> {
            try {
                URI uri = exchange.getRequestURI();
                String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
                if ("GET".equals(exchange.getRequestMethod()) && "config.example".equals(host) && "/app".equals(uri.getPath())) {
                    send(exchange, 200, config);
                } else if ("POST".equals(exchange.getRequestMethod()) && "/app.ashx".equals(uri.getPath())) {
                    Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    String action = parse(uri.getRawQuery()).get("action");
                    boolean ok = account(action, form);
                    send(exchange, ok ? 200 : 400, "{\"code\":" + (ok ? 1 : 0) + "}");
                } else {
                    send(exchange, 404, "{\"code\":0}");
                }
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"code\":0}");
            }
        };
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", handler);
        plain.start();
        HttpsServer secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls(new File("target/backend.p12"))));
        secure.createContext("/", handler);
        secure.start();
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("BackendServer on 127.0.0.1:" + port + ", config " + config);
        while (true) {
            Socket client = front.accept();
            new Thread(() -> relay(client, plain.getAddress().getPort(), secure.getAddress().getPort())).start();
        }
    }

    /** A new key for the three host names, stored where the app's JVM reads its trust store. */
    private static SSLContext tls(File store) throws Exception {
        store.getParentFile().mkdirs();
        store.delete();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "RSA", "-alias", "backend", "-dname", "CN=api.app.example",
                "-ext", "SAN=dns:api.app.example,dns:api.service.example,dns:config.example", "-validity", "30",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit")
                .inheritIO().start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /** A plain request goes on to the plain server; a CONNECT is answered and tunnelled to the TLS one. */
    private static void relay(Socket client, int plainPort, int securePort) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
                head.write(b);
            }
            boolean connect = head.toString(StandardCharsets.UTF_8).startsWith("CONNECT ");
            try (Socket server = new Socket("127.0.0.1", connect ? securePort : plainPort)) {
                if (connect) {
                    for (int last = '\n', b = in.read(); b != -1 && !(b == '\n' && last == '\n'); b = in.read()) {
                        last = b == '\r' ? last : b;
                    }
                    socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                } else {
                    head.write('\n');
                    server.getOutputStream().write(head.toByteArray());
                }
                Thread upstream = new Thread(() -> {
                    try {
                        in.transferTo(server.getOutputStream());
                        server.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                });
                upstream.start();
                server.getInputStream().transferTo(socket.getOutputStream());
            }
        } catch (IOException ignored) {
        }
    }

    private static boolean account(String action, Map<String, String> form) {
        String name = form.get("user_name");
        if (name == null || name.isEmpty()) {
            return false;
        }
        switch (String.valueOf(action)) {
            case "regis":
                String password = form.get("user_pwd");
                if (password == null || password.isEmpty()) {
                    return false;
                }
                accounts.put(name, password);
                return true;
            case "login":
                return form.get("user_pwd") != null && form.get("user_pwd").equals(accounts.get(name));
            case "xiugPwd":
                String newPassword = form.get("new_pwd");
                return form.get("old_pwd") != null && newPassword != null && !newPassword.isEmpty()
                        && accounts.replace(name, form.get("old_pwd"), newPassword);
            default:
                return false;
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
