// Stand-in for the app's server, which can't be had here: one account kept in memory, serving the
// calls of presenter.net.HttpClient from its state on the port of the base_url resource.
package com.bribelor.win;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    public static final Map<String, Object> user = new LinkedHashMap<>();
    public static final Map<String, Object> version = new LinkedHashMap<>();
    public static final Map<String, byte[]> files = new HashMap<>();
    public static final List<Map<String, String>> exchanges = new ArrayList<>();
    public static final List<Map<String, String>> orders = new ArrayList<>();
    private static final Gson GSON = new Gson();
    private static String baseUrl;

    /** Sets the account's first state, and starts the server at the given base URL once for the JVM. */
    public static synchronized void start(String url) throws IOException {
        user.put("user_id", "1001");
        user.put("nickname", "小明");
        user.put("realname", "王明");
        user.put("headimgurl", "");
        user.put("moeny", "88.50");
        user.put("points", 120);
        user.put("coupon_list_count", 3);
        version.put("version_code", 1);
        version.put("version_name", "1.0");
        version.put("uri", url + "files/app.apk");
        files.put("app.apk", new byte[]{'P', 'K'});
        if (baseUrl != null) {
            return;
        }
        baseUrl = url;
        URI uri = URI.create(url);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), AppServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(URI.create(baseUrl).getPath().length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        Object data;
        synchronized (AppServer.class) {
            byte[] file = path.startsWith("files/") ? files.get(path.substring(6)) : null;
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                exchange.close();
                return;
            }
            Map<String, String> form = path.equals("upload") ? null : form(new String(body, StandardCharsets.UTF_8));
            switch (path) {
                case "user/info":
                    data = user;
                    break;
                case "user/update":
                    user.putAll(form);
                    data = user;
                    break;
                case "upload":
                    data = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                    break;
                case "version":
                    data = version;
                    break;
                case "goods/exchange":
                case "order/submit":
                    List<Map<String, String>> records = path.equals("order/submit") ? orders : exchanges;
                    form.put("record_id", String.valueOf(records.size() + 1));
                    records.add(form);
                    data = form;
                    break;
                default:
                    reply(exchange, 404, "没有这个接口", null);
                    return;
            }
        }
        reply(exchange, 200, "成功", data);
    }

    private static void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Keeps each file part of a multipart body and answers with the URLs it is served at. */
    private static List<String> upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher("");
        List<String> urls = new ArrayList<>();
        for (String part : text.split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0 || !name.reset(part.substring(0, start)).find()) {
                continue;
            }
            String key = (files.size() + 1) + "_" + name.group(1);
            files.put(key, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(baseUrl + "files/" + key);
        }
        return urls;
    }
}
