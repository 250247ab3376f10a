// Stand-in for the app's backend, which can't be had: the config server (http://config.example/app)
// and the account service (http://api.app.example/app.ashx, http://api.service.example/app.ashx).
// The app keeps its URLs; a run sets the JVM's http.proxyHost/http.proxyPort to this server, so
// requests arrive with the whole URL in their request line.
//
//   java stubs/BackendServer.java PORT TAG [URL]
//
// GET config answers {"data":{"tag":TAG,"url":URL}}. Accounts live while the server runs:
// action=regis (user_name, user_pwd) creates or overwrites one; action=login answers 200 only on
// the matching password; action=xiugPwd (user_name, old_pwd, new_pwd) only on the matching old
// password, and then stores the new one. Anything else answers 4xx.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String config = "{\"data\":{\"tag\":\"" + args[1] + "\",\"url\":\"" + (args.length > 2 ? args[2] : "") + "\"}}";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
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
        });
        server.start();
        System.out.println("BackendServer on 127.0.0.1:" + port + ", config " + config);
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
