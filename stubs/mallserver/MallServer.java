/*
 * Stand-in for the mall's HTTP server (the app's hosts mall.example, shop.example and the others
 * all land here when the system property mall.server points OkGoUtils at it). A small server on
 * the JDK's com.sun.net.httpserver: it answers the endpoints the app calls, and only those, from
 * state kept in memory and seeded from seed.json beside this file. Each reply is computed from that
 * state and the request: {"code":"SUCCESS","msg":...,"data":...} or another code with a message.
 * Files sent to upload/upload are kept in memory too and served at the url it returned.
 * The SMS gateway and billing are stand-ins too: SMS codes are made here, kept and printed to the
 * log; billing answers "unpaid".
 */
package mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class MallServer {

    /** One endpoint: gets the request, returns the reply's data (or throws Fail). */
    public interface Handler {
        Object handle(Req req);
    }

    /** A reply with a code other than SUCCESS. */
    public static class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Reply data whose fields sit at the top level beside code and msg (for a bean that parses the whole reply as one row). */
    public static class Flat {
        final JsonObject fields;

        public Flat(JsonObject fields) {
            this.fields = fields;
        }
    }

    /** The request as a handler sees it: form fields, uploaded files, and the member it came from. */
    public class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileTypes = new HashMap<>();
        String token;

        Req(String path) {
            this.path = path;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String need(String name, String msg) {
            String v = param(name).trim();
            if (v.isEmpty()) {
                throw new Fail("ERROR", msg);
            }
            return v;
        }

        /** The signed-in member; a token the server never issued gets a code containing TOKEN. */
        public JsonObject member() {
            if (token == null || token.isEmpty()) {
                throw new Fail("TOKEN_EMPTY", "请先登录");
            }
            String id = tokens.get(token);
            if (id == null) {
                throw new Fail("TOKEN_ERROR", "登录已失效，请重新登录");
            }
            return find("members", id);
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    public JsonObject db;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** The bytes of each upload, by the url upload/upload gave it (its row in `uploads` has the type). */
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> seeds = new ArrayList<>();
    final Random random = new Random();
    /**
     * Billing stand-in: payments by WeChat, Alipay, Allinpay or bank stay unpaid. Nothing here turns
     * this on; a test may, from the test code (MallTest.billingPays).
     */
    boolean billingPays;
    private HttpServer http;

    public MallServer() {
        AccountApi.register(this);
        HomeApi.register(this);
        ShopApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        PointsApi.register(this);
        LiveApi.register(this);
        ProfileApi.register(this);
        WalletApi.register(this);
        MiscApi.register(this);
        reset();
    }

    /** A module's own seed file beside this one: its tables join the state at every reset. */
    public void seed(String file) {
        seeds.add(file);
    }

    /** Back to the seed: the state, the issued tokens and SMS codes, billing unpaid. */
    public synchronized void reset() {
        InputStream in = MallServer.class.getResourceAsStream("seed.json");
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String file : seeds) {
            InputStream more = MallServer.class.getResourceAsStream(file);
            for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(new InputStreamReader(more, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                db.add(table.getKey(), table.getValue());
            }
        }
        tokens.clear();
        smsCodes.clear();
        files.clear();
        billingPays = false;
    }

    public void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("two modules answer " + path);
        }
    }

    public MallServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The origin to give the app as mall.server. */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last SMS code sent to a mobile number (the gateway stand-in's outbox). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        path = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
        Req req = new Req(path);
        try {
            String auth = ex.getRequestHeaders().getFirst("Authori-zation");
            if (auth != null && auth.startsWith("Bearer ")) {
                req.token = auth.substring(7).trim();
            }
            parseQuery(ex.getRequestURI().getRawQuery(), req);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), req);
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("ERROR", "bad request"));
            return;
        }
        byte[] file;
        JsonObject upload;
        synchronized (this) {
            file = files.get("/" + path);
            upload = AccountApi.find(this, "uploads", "url", "/" + path);
        }
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", upload.get("type").getAsString());
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            send(ex, 404, error("ERROR", "no such endpoint: " + path));
            return;
        }
        JsonObject reply;
        try {
            Object data;
            synchronized (this) {
                data = handler.handle(req);
            }
            reply = new JsonObject();
            reply.addProperty("code", "SUCCESS");
            reply.addProperty("msg", data instanceof String ? (String) data : "操作成功");
            reply.add("data", data instanceof String || data instanceof Flat ? null : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            for (Map.Entry<String, JsonElement> field : data instanceof Flat ? ((Flat) data).fields.entrySet() : new JsonObject().entrySet()) {
                reply.add(field.getKey(), field.getValue());
            }
        } catch (Fail f) {
            reply = error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error("ERROR", "server error in " + path + ": " + e));
            return;
        }
        send(ex, 200, reply);
    }

    private JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Req req) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            if (attribute(head, "filename") != null) {
                req.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                int type = head.toLowerCase(Locale.ROOT).indexOf("content-type:");
                req.fileTypes.put(name, type < 0 ? "application/octet-stream" : head.substring(type + 13).split("\r\n")[0].trim());
            } else {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    // ---- helpers for the endpoint modules ----

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else {
                o.addProperty(key, v == null ? null : v.toString());
            }
        }
        return o;
    }

    /** Money as the app shows it: two decimals. */
    public static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** The current time as the tables keep it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Rows of a table that belong to a member. */
    public List<JsonObject> rowsOf(String table, JsonObject member) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("mem_id") && o.get("mem_id").getAsInt() == member.get("id").getAsInt()) {
                rows.add(o);
            }
        }
        return rows;
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of a table whose "id" is the given id, or null. */
    public JsonObject find(String table, String id) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Adds a row with the table's next id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** One page of rows (10 a page, page counted from 1) wrapped as {"list": [...]}. */
    public JsonObject page(Iterable<JsonElement> rows, int page) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : rows) {
            if (i >= (page - 1) * 10 && i < page * 10) {
                list.add(e);
            }
            i++;
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // ---- payments: what pay/topay, vip/topay ... open and pay/confirmpay completes ----

    /** What each kind of payment (pay_type: "order", "vip", ...) does once paid. */
    public final Map<String, Consumer<JsonObject>> onPaid = new HashMap<>();

    /**
     * Opens a payment of a member (table `payments`: mem_id, pay_type, ref (the paid thing's id),
     * amount, pay_way, bank_no, status 0 open / 1 paid, time) and texts the member the code that
     * confirms it.
     */
    public JsonObject charge(JsonObject member, String payType, String ref, double amount, String payWay, String bankNo) {
        JsonObject payment = insert("payments", obj("mem_id", member.get("id"), "pay_type", payType, "ref", ref,
                "amount", money(amount), "pay_way", payWay, "bank_no", bankNo, "status", 0, "time", now()));
        sendSms(member.get("mobile").getAsString());
        return payment;
    }

    /**
     * Completes an open payment with the SMS code: from the wallet ("yue": the balance must cover it,
     * and a `flows` row records it) or through billing (any other way: the stand-in answers unpaid
     * unless billingPays). Then the payment's kind does its part.
     */
    public void confirm(JsonObject payment, String captcha) {
        JsonObject member = find("members", payment.get("mem_id").getAsString());
        if (payment.get("status").getAsInt() == 1) {
            throw new Fail("ERROR", "订单已支付");
        }
        checkSms(member.get("mobile").getAsString(), captcha);
        double amount = payment.get("amount").getAsDouble();
        if ("yue".equals(payment.get("pay_way").getAsString())) {
            double balance = member.get("money").getAsDouble();
            if (balance < amount) {
                throw new Fail("ERROR", "余额不足");
            }
            member.addProperty("money", money(balance - amount));
            insert("flows", obj("mem_id", member.get("id"), "money", "-" + money(amount), "type", "pay",
                    "intro", "余额支付", "time", now()));
        } else if (!billingPays) {
            throw new Fail("ERROR", "支付未完成");
        }
        payment.addProperty("status", 1);
        Consumer<JsonObject> paid = onPaid.get(payment.get("pay_type").getAsString());
        if (paid != null) {
            paid.accept(payment);
        }
    }

    String newToken(String memberId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, memberId);
        return token;
    }

    String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[mall server] SMS to " + mobile + ": " + code);
        return code;
    }

    void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new Fail("ERROR", "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** Runs the server alone: java mallserver.MallServer [port]. */
    public static void main(String[] args) throws IOException {
        MallServer server = new MallServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("[mall server] listening on " + server.origin());
    }
}
