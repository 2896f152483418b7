// Stand-in for the app's backend server, which can't be had here: a small working replacement on the
// JDK's own HTTP server. It keeps users, sessions, traits, favourites and comments in memory, and
// serves the content of the seed file beside it (seed.tsv). Verification codes are printed on the
// console in place of an SMS.
//
// Start: java stubs/backend/backend/Backend.java [port] [seed file]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Backend {

    /** The reply of an endpoint: the keys and values of its JSON object. */
    private static final class Reply extends LinkedHashMap<String, Object> {
        Reply(int recode, String msg) {
            put("recode", recode);
            put("rcode", recode);
            put("msg", msg);
        }

        Reply with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    private static final class Request {
        final Map<String, String> params = new HashMap<String, String>();
        byte[] upload;
        Map<String, Object> user;
        String session;
    }

    private interface Endpoint {
        Reply handle(Request request);
    }

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
    private final Map<String, List<Map<String, String>>> seed = new HashMap<String, List<Map<String, String>>>();
    private final List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<String, Map<String, Object>>();
    private final Map<String, byte[]> avatars = new HashMap<String, byte[]>();
    private final List<Map<String, Object>> favorites = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
    private final Map<String, Integer> served = new HashMap<String, Integer>();
    private final Random random = new Random();
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.tsv"));
        System.out.println("backend stand-in at " + backend.getBaseUrl());
    }

    /** Starts a server on 127.0.0.1 at the port (0 takes a free one) with the given seed file. */
    public static Backend start(int port, Path seedFile) throws IOException {
        return new Backend(port, seedFile);
    }

    private Backend(int port, Path seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        readSeed(seedFile);
        register();
        server.createContext("/", this::serve);
        server.start();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to a mobile for a verification type, as printed on the console. */
    public synchronized String codeFor(String mobile, int type) {
        return codes.get(mobile + "/" + type);
    }

    /** How many requests of the path the server has answered. */
    public synchronized int served(String path) {
        return served.getOrDefault(path, 0);
    }

    // ------------------------------------------------------------------ seed

    private void readSeed(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t");
            Map<String, String> row = new LinkedHashMap<String, String>();
            for (int i = 1; i < cells.length; i++) {
                int eq = cells[i].indexOf('=');
                String key = cells[i].substring(0, eq);
                String value = cells[i].substring(eq + 1);
                // paths on this server become full addresses of it
                row.put(key, key.endsWith("Url") && value.startsWith("/") ? baseUrl + value : value);
            }
            rows(cells[0]).add(row);
        }
    }

    private List<Map<String, String>> rows(String kind) {
        List<Map<String, String>> list = seed.get(kind);
        if (list == null) {
            list = new ArrayList<Map<String, String>>();
            seed.put(kind, list);
        }
        return list;
    }

    private Map<String, String> row(String kind, String id) {
        for (Map<String, String> row : rows(kind)) {
            if (row.get("id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private List<Map<String, String>> rows(String kind, String key, String value) {
        List<Map<String, String>> found = new ArrayList<Map<String, String>>();
        for (Map<String, String> row : rows(kind)) {
            if (value != null && value.equals(row.get(key))) {
                found.add(row);
            }
        }
        return found;
    }

    private static <T> List<T> page(List<T> list, Request request) {
        int page = Math.max(1, intParam(request, "page", 1));
        int size = Math.max(1, intParam(request, "rows", 20));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<T>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static int intParam(Request request, String name, int otherwise) {
        String value = request.params.get(name);
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ------------------------------------------------------------------ endpoints

    private void register() {
        endpoints.put("/user/sendVeriCode.action", r -> {
            String mobile = r.params.get("mobile");
            if (mobile == null || !mobile.matches("\\d{11}")) {
                return new Reply(0, "Enter an 11-digit mobile number");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile + "/" + r.params.get("veriType"), code);
            System.out.println("verification code for " + mobile + " (type " + r.params.get("veriType") + "): " + code);
            return new Reply(1, "Code sent");
        });
        endpoints.put("/user/userRegister.action", r -> {
            String mobile = r.params.get("mobile");
            if (!checkCode(mobile, 1, r.params.get("veriCode"))) {
                return new Reply(0, "Wrong verification code");
            }
            if (findUser("mobile", mobile) != null) {
                return new Reply(0, "This mobile is already registered");
            }
            Map<String, Object> user = newUser();
            user.put("mobile", mobile);
            user.put("password", r.params.get("password"));
            return openSession(r, user);
        });
        endpoints.put("/user/userLogin.action", r -> {
            Map<String, Object> user;
            if ("3".equals(r.params.get("loginType"))) {
                user = findUser("mobile", r.params.get("mobile"));
                if (user == null || !user.get("password").equals(r.params.get("password"))) {
                    return new Reply(0, "Wrong mobile or password");
                }
            } else {
                String account = r.params.get("loginType") + "/" + r.params.get("account");
                if (r.params.get("account") == null) {
                    return new Reply(0, "No account given");
                }
                user = findUser("account", account);
                if (user == null) {
                    user = newUser();
                    user.put("account", account);
                    user.put("nickName", r.params.get("nickName"));
                    user.put("sex", Boolean.parseBoolean(r.params.get("sex")));
                    user.put("headPic", r.params.get("thirdHPic"));
                }
            }
            return openSession(r, user);
        });
        endpoints.put("/user/userLogout.action", r -> {
            sessions.remove(r.session);
            return new Reply(1, "Logged out");
        });
        endpoints.put("/user/getUserInfo.action", r -> loggedIn(r, () -> new Reply(1, "").with("user", userJson(r.user))));
        endpoints.put("/user/editUserInfo.action", r -> loggedIn(r, () -> {
            if (r.params.containsKey("nickName")) {
                r.user.put("nickName", r.params.get("nickName"));
            }
            if (r.params.containsKey("sex")) {
                r.user.put("sex", Boolean.parseBoolean(r.params.get("sex")));
            }
            return new Reply(1, "Saved");
        }));
        endpoints.put("/user/uploadUserHeadPic.action", r -> loggedIn(r, () -> {
            if (r.upload == null || r.upload.length == 0) {
                return new Reply(0, "No image uploaded");
            }
            String name = r.user.get("id") + "-" + UUID.randomUUID() + ".jpg";
            avatars.put(name, r.upload);
            r.user.put("headPic", baseUrl + "/avatar/" + name);
            return new Reply(1, "Uploaded").with("headPic", r.user.get("headPic"));
        }));
        endpoints.put("/user/modifyPassword.action", r -> loggedIn(r, () -> {
            if (!r.user.get("password").equals(r.params.get("password"))) {
                return new Reply(0, "The old password is wrong");
            }
            r.user.put("password", r.params.get("newPassword"));
            return new Reply(1, "Password changed");
        }));
        endpoints.put("/user/resetPasswordByMobile.action", r -> {
            Map<String, Object> user = findUser("mobile", r.params.get("mobile"));
            if (!checkCode(r.params.get("mobile"), 2, r.params.get("veriCode"))) {
                return new Reply(0, "Wrong verification code");
            }
            if (user == null) {
                return new Reply(0, "This mobile is not registered");
            }
            user.put("password", r.params.get("password"));
            return new Reply(1, "Password reset");
        });
        endpoints.put("/user/getUserFeatures.action", r -> loggedIn(r, () -> {
            List<Object> data = new ArrayList<Object>();
            @SuppressWarnings("unchecked")
            Set<String> mine = (Set<String>) r.user.get("traits");
            for (Map<String, String> trait : rows("trait")) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(trait);
                item.put("selected", mine.contains(trait.get("id")));
                data.add(item);
            }
            return new Reply(1, "").with("data", data);
        }));
        endpoints.put("/user/editUserFeature.action", r -> loggedIn(r, () -> {
            Set<String> traits = new HashSet<String>();
            for (String id : String.valueOf(r.params.get("featureIds")).split(",")) {
                if (row("trait", id.trim()) != null) {
                    traits.add(id.trim());
                }
            }
            r.user.put("traits", traits);
            return new Reply(1, "Saved");
        }));
        endpoints.put("/app/getLatestVersion.action", r -> {
            Map<String, String> latest = rows("version").get(0);
            boolean current = intParam(r, "versionCode", 0) >= Integer.parseInt(latest.get("versionCode"));
            Map<String, Object> data = new LinkedHashMap<String, Object>(latest);
            data.put("strategyType", current ? "0" : latest.get("strategyType"));
            return new Reply(1, "").with("data", data);
        });
        endpoints.put("/app/toScore.action", r -> new Reply(1, "").with("url", rows("score").get(0).get("pageUrl")));
        endpoints.put("/system/getIndexBottomLink.action", r -> new Reply(1, "").with("data", rows("bottom")));
        endpoints.put("/system/getAppMenus.action", r -> new Reply(1, "").with("data", rows("menu")));
        endpoints.put("/system/getIndexHots.action", r -> new Reply(1, "").with("data", rows("banner")));
        endpoints.put("/system/getIndexMenus.action", r -> new Reply(1, "").with("data", rows("category")));
        endpoints.put("/system/getIndexContents.action", r -> new Reply(1, "").with("data", page(rows("home"), r)));
        endpoints.put("/system/getSysPage.action", r -> found(row("page", r.params.get("id"))));
        endpoints.put("/system/getSysPageContents.action",
                r -> new Reply(1, "").with("data", page(rows("pageitem", "page", r.params.get("id")), r)));
        endpoints.put("/article/getArticleTheme.action", r -> found(row("theme", r.params.get("id"))));
        endpoints.put("/article/getThemeArticles.action", r -> {
            List<Object> data = new ArrayList<Object>();
            for (Map<String, String> article : page(rows("article", "theme", r.params.get("id")), r)) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(article);
                item.put("commentNum", count(comments, "articleId", article.get("id")));
                item.put("favoritNum", count(favorites, "articleId", article.get("id")));
                data.add(item);
            }
            return new Reply(1, "").with("data", data);
        });
        endpoints.put("/article/getArticle.action", r -> {
            Map<String, String> article = row("article", r.params.get("id"));
            if (article == null) {
                return new Reply(0, "No such article");
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>(article);
            data.put("articleId", article.get("id"));
            data.put("commentNum", count(comments, "articleId", article.get("id")));
            Map<String, Object> favorite = r.user == null ? null : favoriteOf(r.user, article.get("id"));
            data.put("favorited", favorite != null);
            data.put("favoritId", favorite == null ? 0 : favorite.get("id"));
            return new Reply(1, "").with("data", data);
        });
        endpoints.put("/article/getComments.action", r -> {
            List<Object> data = new ArrayList<Object>();
            List<Map<String, Object>> newestFirst = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> comment : comments) {
                if (comment.get("articleId").equals(r.params.get("id"))) {
                    newestFirst.add(0, comment);
                }
            }
            for (Map<String, Object> comment : page(newestFirst, r)) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(comment);
                Set<?> praisedBy = (Set<?>) item.remove("praisedBy");
                item.put("praise", praisedBy.size());
                item.put("praised", r.user != null && praisedBy.contains(r.user.get("id")));
                data.add(item);
            }
            return new Reply(1, "").with("data", data);
        });
        endpoints.put("/article/addComment.action", r -> loggedIn(r, () -> {
            String content = r.params.get("content");
            if (content == null || content.trim().isEmpty() || row("article", r.params.get("id")) == null) {
                return new Reply(0, "Nothing to comment on");
            }
            Map<String, Object> comment = new LinkedHashMap<String, Object>();
            comment.put("id", nextId++);
            comment.put("articleId", r.params.get("id"));
            String addtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            comment.put("addtime", addtime);
            comment.put("addTime", addtime);
            comment.put("content", encode(content));
            comment.put("isAnonymous", Boolean.parseBoolean(r.params.get("isAnonymous")));
            comment.put("author", encode(String.valueOf(r.user.get("nickName"))));
            comment.put("authorPicUrl", r.user.get("headPic"));
            comment.put("praisedBy", new HashSet<Object>());
            comments.add(comment);
            return new Reply(1, "Comment added").with("data", map("id", comment.get("id"), "addTime", addtime));
        }));
        endpoints.put("/article/addCommentPraise.action", r -> loggedIn(r, () -> {
            for (Map<String, Object> comment : comments) {
                if (String.valueOf(comment.get("id")).equals(r.params.get("id"))) {
                    @SuppressWarnings("unchecked")
                    Set<Object> praisedBy = (Set<Object>) comment.get("praisedBy");
                    return praisedBy.add(r.user.get("id")) ? new Reply(1, "Praised") : new Reply(0, "Already praised");
                }
            }
            return new Reply(0, "No such comment");
        }));
        endpoints.put("/user/addFavorite.action", r -> loggedIn(r, () -> {
            String articleId = r.params.get("id");
            if (row("article", articleId) == null) {
                return new Reply(0, "No such article");
            }
            Map<String, Object> favorite = favoriteOf(r.user, articleId);
            if (favorite == null) {
                favorite = new LinkedHashMap<String, Object>();
                favorite.put("id", nextId++);
                favorite.put("userId", r.user.get("id"));
                favorite.put("articleId", articleId);
                favorites.add(favorite);
            }
            return new Reply(1, "Added to favourites").with("data", map("favoriteId", favorite.get("id")));
        }));
        endpoints.put("/user/deleteFavorite.action", r -> loggedIn(r, () -> {
            List<String> ids = Arrays.asList(String.valueOf(r.params.get("ids")).split(","));
            favorites.removeIf(f -> f.get("userId").equals(r.user.get("id")) && ids.contains(String.valueOf(f.get("id"))));
            return new Reply(1, "Deleted");
        }));
        endpoints.put("/user/getFavorites.action", r -> loggedIn(r, () -> {
            List<Object> mine = new ArrayList<Object>();
            for (Map<String, Object> favorite : favorites) {
                if (favorite.get("userId").equals(r.user.get("id"))) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>(row("article", (String) favorite.get("articleId")));
                    item.put("id", favorite.get("id"));
                    item.put("articleId", favorite.get("articleId"));
                    item.put("ispublish", true);
                    mine.add(0, item);
                }
            }
            return new Reply(1, "").with("data", page(mine, r));
        }));
    }

    private interface Work {
        Reply run();
    }

    private static Reply loggedIn(Request request, Work work) {
        return request.user == null ? new Reply(-806, "Please log in first") : work.run();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Reply found(Map<String, String> data) {
        return data == null ? new Reply(0, "Not found") : new Reply(1, "").with("data", data);
    }

    private static int count(List<Map<String, Object>> list, String key, Object value) {
        int n = 0;
        for (Map<String, Object> item : list) {
            n += value.equals(item.get(key)) ? 1 : 0;
        }
        return n;
    }

    private Map<String, Object> favoriteOf(Map<String, Object> user, String articleId) {
        for (Map<String, Object> favorite : favorites) {
            if (favorite.get("userId").equals(user.get("id")) && favorite.get("articleId").equals(articleId)) {
                return favorite;
            }
        }
        return null;
    }

    private boolean checkCode(String mobile, int type, String code) {
        return code != null && code.equals(codes.get(mobile + "/" + type));
    }

    private Map<String, Object> newUser() {
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("id", nextId++);
        user.put("nickName", "");
        user.put("sex", true);
        user.put("headPic", "");
        user.put("userLevel", 1);
        user.put("traits", new HashSet<String>());
        users.add(user);
        return user;
    }

    private Map<String, Object> findUser(String key, Object value) {
        for (Map<String, Object> user : users) {
            if (value != null && value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    private Reply openSession(Request request, Map<String, Object> user) {
        user.put("lastLoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        request.session = UUID.randomUUID().toString();
        sessions.put(request.session, user);
        return new Reply(1, "Welcome").with("user", userJson(user));
    }

    private static Map<String, Object> userJson(Map<String, Object> user) {
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        for (String key : new String[] {"id", "mobile", "headPic", "sex", "userLevel", "lastLoginTime"}) {
            json.put(key, user.get(key));
        }
        json.put("nickName", encode(String.valueOf(user.get("nickName"))));
        return json;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/avatar/") && avatars.containsKey(path.substring(8))) {
                send(exchange, 200, "image/jpeg", avatars.get(path.substring(8)), null);
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/backend/placeholder.png")), null);
            } else if (path.endsWith(".htm")) {
                String title = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
                byte[] page = ("<html><body><h1>" + title + "</h1><p>Page " + path + " of the backend stand-in.</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "text/html; charset=UTF-8", page, null);
            } else if (endpoints.containsKey(path)) {
                Request request = read(exchange);
                Reply reply;
                synchronized (this) {
                    request.user = sessions.get(request.session);
                    reply = endpoints.get(path).handle(request);
                    served.merge(path, 1, Integer::sum);
                }
                send(exchange, 200, "application/json; charset=UTF-8",
                        json(reply).getBytes(StandardCharsets.UTF_8), request.session);
            } else {
                send(exchange, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, String session) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (session != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/");
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("SESSION=")) {
                    request.session = cookie.substring(8);
                }
            }
        }
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Text parts become parameters; the part named "upload" is the uploaded file. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (name.group(1).equals("upload")) {
                request.upload = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                request.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static String json(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        } else if (value instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                sb.append(sb.length() > 1 ? "," : "").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            return sb.append('}').toString();
        } else if (value instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                sb.append(sb.length() > 1 ? "," : "").append(json(item));
            }
            return sb.append(']').toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
