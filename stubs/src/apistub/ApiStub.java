/*
 * ApiStub: a stand-in for the app's backend HTTP API (the paths of http/APIServicePath), for tests
 * and local runs. It listens on 127.0.0.1 only and works on its own in-memory copy of the data in
 * stubs/api-data.json (or the file named by the system property "apistub.data"), read afresh at
 * every start: SMS codes, tokens, profiles, waybills, uploaded files and feedback live and die with
 * one instance.
 *
 * Every answer is the envelope the app's WrapBean reads, {"code","msg","success","data"}, sent with
 * HTTP status 200 also on failure (code 400 bad input, 401 not signed in, 404 unknown). Only the
 * uploaded files served back by GET files/<name> are plain bytes (HTTP 404 when unknown).
 *
 * Run: see README.md (mvn ... exec:java -Dexec.mainClass=apistub.ApiStub; default port 8080)
 */
package apistub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Searchable fields of a waybill; conditionType 1..4 picks one (1-based, the app's spinner order). */
    private static final String[] CONDITION_FIELDS = {"carNumber", "driverName", "phone", "projectName"};
    private static final String[] REAL_FIELDS = {"realGoodsWeight", "realGoodsVolume", "realGoodsQuantity"};
    private static final Set<String> OPEN_ROUTES = Set.of("POST auth/captcha", "POST auth/sms/register");

    /** A thrown failure answer: its code and Chinese message go into the envelope. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One part of a multipart body; also how an uploaded file is kept. */
    private static final class Part {
        String name, filename, contentType = "application/octet-stream";
        byte[] bytes;
    }

    private interface Route {
        JsonObject answer(String phone, HttpExchange ex, byte[] body);
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>(); // phone -> profile
    private final List<JsonObject> waybills = new ArrayList<>();             // as in the data file
    private final Map<String, String> codes = new HashMap<>();               // phone -> last code issued
    private final Map<String, String> tokens = new HashMap<>();              // access token -> phone
    private final Map<String, Part> files = new HashMap<>();                 // "<n>-<filename>" -> file
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private HttpServer server;
    private int fileCount;

    private ApiStub(JsonObject data) {
        for (JsonElement p : data.getAsJsonArray("profiles")) {
            profiles.put(p.getAsJsonObject().get("phone").getAsString(), p.getAsJsonObject());
        }
        for (JsonElement w : data.getAsJsonArray("waybills")) waybills.add(w.getAsJsonObject());
        routes.put("POST auth/captcha", (phone, ex, body) -> captcha(json(body)));
        routes.put("POST auth/sms/register", (phone, ex, body) -> register(json(body)));
        routes.put("POST shippercenter/users/usersInfo", (phone, ex, body) -> profile(phone));
        routes.put("POST shipperwaybill/waybill/sceneWaybillList", (phone, ex, body) -> list(json(body)));
        routes.put("GET shipperwaybill/waybill/sceneWaybill", (phone, ex, body) -> details(query(ex, "id")));
        routes.put("POST shipperwaybill/waybill/sceneConfirm", (phone, ex, body) -> confirm(json(body)));
        routes.put("POST file/upload", (phone, ex, body) -> upload(ex, body, false));
        routes.put("POST file/multipleUpload", (phone, ex, body) -> upload(ex, body, true));
        routes.put("POST ownercenter/app/feedback", (phone, ex, body) -> feedback(phone, json(body)));
    }

    /** Loads a fresh copy of the data and listens on 127.0.0.1:port (0 = any free port). */
    public static ApiStub start(int port) throws IOException {
        Path dataFile = Path.of(System.getProperty("apistub.data", "stubs/api-data.json"));
        ApiStub stub = new ApiStub(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        ApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the stored waybill (data file schema, goods under "goods"), or null if unknown. */
    public synchronized JsonObject waybill(int id) {
        JsonObject w = findWaybill(id);
        return w == null ? null : w.deepCopy();
    }

    /** The last SMS code sent to the phone, or null: what its owner reads on the phone. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** Copies of the feedback recorded so far, each {phone, content, type}. */
    public synchronized List<JsonObject> feedbacks() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject f : feedbacks) copies.add(f.deepCopy());
        return copies;
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + path;
            byte[] body = ex.getRequestBody().readAllBytes();
            if (key.startsWith("GET files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                try {
                    Route route = routes.get(key);
                    if (route == null) throw new ApiError(404, "接口不存在");
                    answer = route.answer(OPEN_ROUTES.contains(key) ? null : signedIn(ex), ex, body);
                } catch (ApiError e) {
                    answer = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
                } catch (JsonParseException | IllegalStateException | ArithmeticException | NumberFormatException e) {
                    answer = envelope(400, "请求格式错误", JsonNull.INSTANCE);
                }
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器内部错误", JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", code == 200);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return envelope(200, msg, data);
    }

    private static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    /** The phone of the user whose token is in "Authorization: Bearer <token>", else 401. */
    private String signedIn(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String phone = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (phone == null) throw new ApiError(401, "未登录");
        return phone;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) throw bad("请求格式错误");
        return e.getAsJsonObject();
    }

    /** A member as a string (numbers too); null when missing or null; 400 when an object or array. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw bad(key + "格式错误");
        return e.getAsString();
    }

    /** A positive integer member, or the default when missing or empty. */
    private static int positive(JsonObject o, String key, int dflt) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) return dflt;
        int n = intOf(s);
        if (n < 1) throw bad(key + "必须是正整数");
        return n;
    }

    /** An integral number sent as text ("5", "5.0"); anything else ends in 400 请求格式错误. */
    private static int intOf(String s) {
        return new BigDecimal(s.trim()).intValueExact();
    }

    private static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    // ---- sign-in and profile ----

    private JsonObject captcha(JsonObject req) {
        String phone = str(req, "phone");
        if (phone == null || phone.trim().isEmpty()) throw bad("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone.trim(), code);
        // The SMS: it goes to this console, never into the answer.
        System.out.println("SMS to " + phone.trim() + ": " + code);
        return ok("验证码已发送", JsonNull.INSTANCE);
    }

    private JsonObject register(JsonObject req) {
        String phone = str(req, "phone");
        if (phone == null || phone.trim().isEmpty()) throw bad("手机号不能为空");
        phone = phone.trim();
        String code = str(req, "code");
        if (code == null || !code.trim().equals(codes.get(phone))) throw bad("验证码错误");
        if (!profiles.containsKey(phone)) {
            int userId = 1000;
            for (JsonObject p : profiles.values()) userId = Math.max(userId, p.get("userId").getAsInt());
            JsonObject p = new JsonObject();
            p.addProperty("phone", phone);
            p.addProperty("userId", userId + 1);
            p.addProperty("nickname", phone);
            p.addProperty("cname", "");
            p.addProperty("headImgUrl", "");
            profiles.put(phone, p);
        }
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte b : raw) token.append(String.format("%02x", b));
        tokens.put(token.toString(), phone);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token.toString());
        return ok("登录成功", data);
    }

    private JsonObject profile(String phone) {
        JsonObject p = profiles.get(phone).deepCopy();
        p.remove("phone");
        return ok("操作成功", p);
    }

    // ---- waybills ----

    private JsonObject findWaybill(int id) {
        for (JsonObject w : waybills) if (w.get("id").getAsInt() == id) return w;
        return null;
    }

    /** The waybill as answered: a copy whose goods list is named goodsKey instead of "goods". */
    private static JsonObject view(JsonObject w, String goodsKey) {
        JsonObject out = w.deepCopy();
        out.add(goodsKey, out.remove("goods"));
        return out;
    }

    private JsonObject list(JsonObject req) {
        String state = str(req, "state");
        if (state == null || state.trim().isEmpty()) throw bad("运单状态不能为空");
        String condition = str(req, "condition") == null ? "" : str(req, "condition").trim();
        int type = positive(req, "conditionType", 1);
        if (type > CONDITION_FIELDS.length) throw bad("查询类型错误");
        long current = positive(req, "current", 1), size = positive(req, "size", 10);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject w : waybills) {
            String value = str(w, CONDITION_FIELDS[type - 1]);
            if (state.trim().equals(str(w, "state")) && (value == null ? "" : value).contains(condition)) hits.add(w);
        }
        JsonArray page = new JsonArray();
        for (long i = (current - 1) * size; i < Math.min(current * size, hits.size()); i++) {
            page.add(view(hits.get((int) i), "goodsBOS"));
        }
        return ok("操作成功", page);
    }

    private JsonObject details(String id) {
        if (id == null || id.trim().isEmpty()) throw bad("运单id不能为空");
        JsonObject w = findWaybill(intOf(id));
        if (w == null) throw new ApiError(404, "运单不存在");
        return ok("操作成功", view(w, "goodsDTOS"));
    }

    private JsonObject confirm(JsonObject req) {
        String id = str(req, "id");
        if (id == null) throw bad("运单id不能为空");
        JsonObject w = findWaybill(intOf(id));
        if (w == null) throw new ApiError(404, "运单不存在");
        if (!"0".equals(str(w, "state"))) throw bad("运单不是待装货状态");
        JsonElement sent = req.get("goodsDTOList");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) throw bad("货物信息不能为空");
        // Check everything before changing anything, so a bad request leaves the waybill as it was.
        Map<JsonObject, JsonObject> updates = new LinkedHashMap<>(); // stored goods line -> line sent
        for (JsonElement e : sent.getAsJsonArray()) {
            if (!e.isJsonObject() || str(e.getAsJsonObject(), "id") == null) throw bad("货物信息格式错误");
            JsonObject line = e.getAsJsonObject();
            int goodsId = intOf(str(line, "id"));
            JsonObject goods = null;
            for (JsonElement g : w.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("id").getAsInt() == goodsId) goods = g.getAsJsonObject();
            }
            if (goods == null) throw bad("运单中没有货物 " + goodsId);
            for (String f : REAL_FIELDS) {
                JsonElement v = line.get(f);
                if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber())) {
                    throw bad(f + "必须是数字");
                }
            }
            updates.put(goods, line);
        }
        List<String> urls = new ArrayList<>();
        JsonElement sentUrls = req.get("contractUrls");
        if (sentUrls != null && !sentUrls.isJsonNull()) {
            if (!sentUrls.isJsonArray()) throw bad("contractUrls格式错误");
            for (JsonElement u : sentUrls.getAsJsonArray()) {
                if (!u.isJsonPrimitive()) throw bad("contractUrls格式错误");
                urls.add(u.getAsString());
            }
        }
        updates.forEach((goods, line) -> {
            for (String f : REAL_FIELDS) goods.add(f, line.has(f) ? line.get(f) : JsonNull.INSTANCE);
            goods.addProperty("isLoading", true);
        });
        if (!urls.isEmpty()) w.addProperty("contractUrl", String.join(",", urls));
        w.addProperty("state", "1");
        return ok("提交成功", JsonNull.INSTANCE);
    }

    // ---- files ----

    private JsonObject upload(HttpExchange ex, byte[] body, boolean multiple) {
        List<Part> parts = parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        if (!multiple) {
            if (parts.size() != 1) throw bad("请上传一个文件");
            return ok("上传成功", new JsonPrimitive(store(parts.get(0))));
        }
        List<String> urls = new ArrayList<>();
        for (Part p : parts) if ("attach".equals(p.name)) urls.add(store(p));
        if (urls.isEmpty()) throw bad("请上传文件（字段attach）");
        return ok("上传成功", new JsonPrimitive(String.join(",", urls)));
    }

    private String store(Part part) {
        String safe = part.filename == null || part.filename.isEmpty() ? "file"
                : part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (++fileCount) + "-" + safe;
        files.put(name, part);
        return baseUrl() + "files/" + name;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Part file;
        synchronized (this) {
            file = files.get(name);
        }
        if (file == null) {
            sendJson(ex, 404, envelope(404, "文件不存在", JsonNull.INSTANCE));
        } else {
            send(ex, 200, file.contentType, file.bytes);
        }
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + name + "=(?:\"([^\"]*)\"|([^;\\s]*))").matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    /** Splits a multipart body on "--boundary" lines; each part is headers, a blank line, bytes. */
    private static List<Part> parseMultipart(String contentType, byte[] body) {
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null || !contentType.toLowerCase().startsWith("multipart/")) {
            throw bad("请使用multipart/form-data上传");
        }
        // With a CRLF in front, every delimiter, the first one too, reads CRLF "--" boundary.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break; // closing delimiter
            int headersEnd = indexOf(data, blankLine, start);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) throw bad("multipart格式错误");
            Part part = new Part();
            for (String line : new String(data, start, headersEnd - start, StandardCharsets.UTF_8).trim().split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            part.bytes = Arrays.copyOfRange(data, headersEnd + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- feedback ----

    private JsonObject feedback(String phone, JsonObject req) {
        String content = str(req, "content");
        if (content == null || content.trim().isEmpty()) throw bad("反馈内容不能为空");
        JsonObject f = new JsonObject();
        f.addProperty("phone", phone);
        f.addProperty("content", content);
        f.add("type", req.has("type") ? req.get("type") : JsonNull.INSTANCE);
        feedbacks.add(f);
        return ok("反馈成功", JsonNull.INSTANCE);
    }
}
