/*
 * start() binds a free loopback port, seeds the config_ui entries and routes every path to handle,
 * which serves stored uploads under img/ and otherwise parses the JSON, multipart or form body
 * into flat fields and dispatches on the first path segment in call. Each case fills the reply
 * map, throws Err for a res_code 1 reply, or returns CSV for the report paths; any other runtime
 * exception gives status 500 with res_code 2. handle, pay, balance and siteCode synchronize on the
 * server, so requests and these test calls run one at a time.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in backend, written from the app's own calls (the Retrofit interfaces in ru.taltenia.data.network.api and
 * the report paths of ReportingActivity); it is not the real service. State lives in memory. Every answer has the
 * envelope ErrorInterceptor reads (res_code 0 or 10000 is success, anything else carries res_msg). It sends no mail:
 * the last code per e-mail stays in mailCodes. It takes no money: an order stays unpaid until a test calls pay().
 */
public final class StubServer {
    public static final class User {
        public String id = UUID.randomUUID().toString(), pub, token, email;
        public Map<String, String> bank;
        /** Quantity held per obs_type_id; an issuer holds nothing, it issues on demand. */
        public final Map<String, Integer> holds = new LinkedHashMap<>();
        public final List<Map<String, Object>> transactions = new ArrayList<>(), rights = new ArrayList<>(),
                messages = new ArrayList<>();
    }

    public static final class Template {
        public String id, name, title, description, buyDescription, logoMin, logoMax, currency, format = "QR",
                redeemWarning = "";
        public User issuer;
        public int quantity, redeemMode = 1, partner, topRetailer;
        public boolean multinominal, online, archived;
        public final List<Type> types = new ArrayList<>();
    }

    /** One nominal of a template: the app's obs_type_id. */
    public static final class Type {
        public String id;
        public Template template;
        public int nominal, issued, sold, redeemed, deleted;
    }

    /** A code made by send_cert_as_qr (gift) or request_redeem_by_qr (redeem). */
    public static final class Request {
        public String secret, pin, created, expire, message;
        public int id, quantity;
        public long until;
        public boolean redeem, done;
        public User from;
        public Type type;
        Map<String, Object> tx;
    }

    /** An employee (send_right_as_qr, all templates of the issuer) or an agent of one template. */
    public static final class Agent {
        public String id, name, secret = "", date = "0000-00-00 00:00:00";
        public User issuer, user;
        public Template template;
        public boolean redeem, distribute, blocked;
    }

    public static final class Invoice {
        public String id, description, created, paidDate = "";
        public User creator;
        public Type type;
        public int quantity;
        public boolean paid;
    }

    public static final class Order {
        public String id, token;
        public User user;
        public Type type;
        public int quantity;
        public boolean paid;
    }

    static final class Err extends RuntimeException {
        Err(String m) { super(m); }
    }

    private static final String[] BANK = {"contact_name", "contact_surname", "contact_phone", "legal_type_id",
            "legal_name", "taxpayer_number", "tax_registration_code", "bic_swift", "bank_name", "bank_account"};
    private static final Pattern NAME = Pattern.compile("; name=\"([^\"]*)\"");

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Template> templates = new LinkedHashMap<>();
    public final Map<String, Type> types = new HashMap<>();
    public final Map<String, Request> requests = new LinkedHashMap<>();
    public final List<Agent> agents = new ArrayList<>();
    public final Map<String, Invoice> invoices = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** E-mail to the last code "sent" there; removed once the code is used. */
    public final Map<String, String> mailCodes = new HashMap<>();
    /** Short link to its deep link. */
    public final Map<String, String> links = new LinkedHashMap<>();
    /** Site login code to the user id that confirmed it (null while open). */
    public final Map<String, String> siteLogins = new HashMap<>();
    public final Map<String, byte[]> images = new HashMap<>();
    /** config_ui entries: element_id, type, action (1 = visible), value. */
    public final List<Map<String, Object>> config = new ArrayList<>();
    public String commission = "5";
    /** Off: mobile_payment.php answers with a blank confirmation_url, a payment with no 3-D Secure step. */
    public boolean threeDSecure = true;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer http;
    private String url;
    private int seq;

    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.url = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        for (int id : new int[]{1, 3, 8, 9, 10, 12}) s.config.add(o("element_id", id, "type", "visual", "action", 1, "value", ""));
        String[] pages = {"support", "web", "reporting", "terms"};
        for (int i = 0; i < 4; i++) s.config.add(o("element_id", i + 4, "type", "data", "action", 1, "value", s.url + pages[i]));
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in server at " + start().url());
    }

    public String url() { return url; }

    public void stop() { http.stop(0); }

    public synchronized int balance(String userId, String obsTypeId) {
        return users.get(userId).holds.getOrDefault(obsTypeId, 0);
    }

    /** The site side of a site login: makes the code that the site would show as a SITE QR. */
    public synchronized String siteCode() {
        String c = hex(12);
        siteLogins.put(c, null);
        return c;
    }

    /** The payment provider's confirmation of a tokenised order: the buyer gets the certificates. */
    public synchronized void pay(String orderId) {
        Order od = orders.get(orderId);
        if (od == null || od.paid || od.token == null) throw new IllegalStateException("No payable order " + orderId);
        od.paid = true;
        send(od.type.template.issuer, od.user, od.type, od.quantity, "", "1");
        od.type.sold += od.quantity;
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath().substring(1);
        byte[] body = x.getRequestBody().readAllBytes(), out;
        String ct = "application/json; charset=utf-8";
        int status = 200;
        if (p.startsWith("img/") && images.containsKey(p.substring(4))) {
            out = images.get(p.substring(4));
            ct = "application/octet-stream";
        } else {
            if (p.indexOf('/') > 0) p = p.substring(0, p.indexOf('/'));
            Map<String, Object> r = new LinkedHashMap<>();
            Object csv = null;
            try {
                csv = call(p, fields(x.getRequestHeaders().getFirst("Content-Type"), body), r);
            } catch (Err e) {
                r = o("res_code", 1, "res_msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                r = o("res_code", 2, "res_msg", "Server error: " + e);
            }
            r.putIfAbsent("res_code", 0);
            r.putIfAbsent("res_msg", "");
            r.put("get_date", now());
            if (csv != null) ct = "text/csv; charset=utf-8";
            out = (csv != null ? csv.toString() : gson.toJson(r)).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", ct);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream os = x.getResponseBody()) { os.write(out); }
    }

    private Map<String, String> fields(String ct, byte[] body) {
        Map<String, String> f = new HashMap<>();
        String s = new String(body, ct != null && ct.startsWith("multipart") ? ISO_8859_1 : UTF_8);
        if (ct == null || s.isEmpty()) return f;
        if (ct.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) f.put(e.getKey(), e.getValue().getAsString());
        } else if (ct.startsWith("multipart")) {
            for (String part : s.split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher n = NAME.matcher(h < 0 ? "" : part.substring(0, h));
                if (!n.find()) continue;
                byte[] v = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
                if (part.substring(0, h).contains("filename=")) {
                    String id = id();
                    images.put(id, v);
                    f.put(n.group(1), url + "img/" + id);
                } else f.put(n.group(1), unquote(new String(v, UTF_8)));
            }
        } else for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return f;
    }

    /** Non-file parts come through the app's Gson converter, so text parts arrive as JSON strings. */
    private String unquote(String v) {
        try {
            return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? gson.fromJson(v, String.class) : v;
        } catch (RuntimeException e) {
            return v;
        }
    }

    private Object call(String p, Map<String, String> f, Map<String, Object> r) {
        switch (p) {
            case "create_user.php": {
                User u = new User();
                u.pub = String.valueOf(100000 + ++seq);
                users.put(u.id, u);
                r.put("id", u.id);
                r.put("public_user_id", u.pub);
                break;
            }
            case "get_user_exist.php": user(f); break;
            case "android_token.php": user(f).token = need(f, "token"); break;
            case "send_site_auth.php": {
                User u = user(f);
                String c = f.getOrDefault("code_auth", "");
                if (!siteLogins.containsKey(c) || siteLogins.get(c) != null) throw new Err("Unknown or used site code");
                siteLogins.put(c, u.id);
                break;
            }
            case "config_ui.php": {
                User u = user(f);
                r.putAll(o("email", u.email == null ? "" : u.email, "commission", commission, "spent_cert", !spent(u).isEmpty(),
                        "redeem_cert", !toRedeem(u).isEmpty(), "config_ui", config,
                        "bank_account", u.bank == null ? List.of() : List.of(u.bank)));
                break;
            }
            case "req_validate_email.php": {
                user(f);
                String e = need(f, "email"), c = digits(6);
                if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err("Invalid e-mail");
                mailCodes.put(e, c);
                System.out.println("[stand-in mail] code for " + e + ": " + c);
                break;
            }
            case "check_validate_email.php": {
                User u = user(f);
                String e = code(f);
                for (User o : users.values()) if (o != u && e.equals(o.email)) throw new Err("This e-mail belongs to another account");
                u.email = e;
                break;
            }
            case "confirm_restore_account.php": {
                user(f);
                String e = code(f);
                User found = null;
                for (User o : users.values()) if (e.equals(o.email)) found = o;
                if (found == null) throw new Err("No account uses this e-mail");
                r.put("user_id", found.id);
                r.put("public_user_id", found.pub);
                break;
            }
            case "delete_email.php": {
                User u = user(f);
                if (!f.getOrDefault("email", "").equals(u.email)) throw new Err("This e-mail is not confirmed for your account");
                u.email = null;
                break;
            }
            case "update_bank_account.php": {
                User u = user(f);
                need(f, "contact_name");
                need(f, "contact_surname");
                need(f, "contact_phone");
                u.bank = new LinkedHashMap<>();
                for (String k : BANK) u.bank.put(k, f.getOrDefault(k, ""));
                break;
            }
            case "create_ob_template.php": {
                User u = users.get(f.get("issuer_id"));
                if (u == null) throw new Err("Unknown user");
                Template tp = new Template();
                tp.id = id();
                tp.issuer = u;
                tp.name = need(f, "issuer_name");
                tp.title = need(f, "title");
                tp.description = need(f, "description");
                tp.buyDescription = f.getOrDefault("buy_description", "");
                tp.logoMin = f.get("logo_min");
                tp.logoMax = f.getOrDefault("logo_max", tp.logoMin);
                if (tp.logoMin == null) throw new Err("An image is required");
                tp.currency = f.getOrDefault("currency", "").isEmpty() ? "RUB" : f.get("currency");
                tp.online = !"false".equals(f.get("is_online"));
                tp.quantity = num(f, "quantity");
                tp.multinominal = "1".equals(f.get("nominal_exist"));
                List<Integer> ns = new ArrayList<>();
                if (tp.multinominal) {
                    for (int i = 1; i <= 5; i++) if (num(f, "nominal_value_" + i) > 0) ns.add(num(f, "nominal_value_" + i));
                } else ns.add(num(f, "nominal"));
                if (ns.isEmpty() || ns.get(0) < 0) throw new Err("Wrong nominal");
                for (int n : ns) {
                    Type t = new Type();
                    t.id = id();
                    t.template = tp;
                    t.nominal = n;
                    tp.types.add(t);
                    types.put(t.id, t);
                }
                templates.put(tp.id, tp);
                r.put("trans", out(tx(u, "CREATE", tp.types.get(0), 0, "Created " + tp.title, ""), u));
                break;
            }
            case "update_cert_description.php": own(f).description = need(f, "cert_description"); break;
            case "archive_template.php": own(f).archived = true; break;
            case "delete_ob.php": {
                User u = user(f);
                Type t = type(f.get("obs_type_id"));
                int q = u.holds.getOrDefault(t.id, 0);
                if (q < 1) throw new Err("You hold no such certificate");
                u.holds.remove(t.id);
                t.deleted += q;
                tx(u, "DELETE", t, q, "Deleted", "");
                break;
            }
            case "get_balance_template.php": {
                User u = user(f);
                List<Object> l = new ArrayList<>();
                for (Template tp : templates.values()) if (tp.issuer == u && !tp.archived) l.add(bal(u, tp.types.get(0)));
                for (Map.Entry<String, Integer> e : u.holds.entrySet()) if (e.getValue() > 0) l.add(bal(u, types.get(e.getKey())));
                r.put("balance", l);
                break;
            }
            case "get_list_to_redeem.php": r.put("balance", toRedeem(user(f))); break;
            case "get_balance_spent.php": r.put("trans", spent(user(f))); break;
            case "get_user_balance_by_obs_id.php":
            case "get_user_balance_by_obs_id_agent.php": {
                Map<String, Object> b = bal(user(f), type(f.get("obs_type_id")));
                if (b == null) throw new Err("This certificate is not in your balance");
                r.put("balance", List.of(b));
                break;
            }
            case "get_obs_info.php": r.put("obs_def", cert(type(f.get("obs_type_id")), user(f))); break;
            case "get_online_buy_info.php": {
                User u = user(f);
                List<Object> l = new ArrayList<>();
                for (Template tp : templates.values()) if (tp.online && !tp.archived) l.add(cert(tp.types.get(0), u));
                r.put("obs_type", l);
                break;
            }
            case "get_cert_for_invoice.php": {
                User u = user(f);
                List<Object> l = new ArrayList<>();
                for (Template tp : templates.values()) if (!tp.archived && canRedeem(u, tp)) for (Type t : tp.types) l.add(cert(t, u));
                r.put("obs_def", l);
                break;
            }
            case "transfer_ob.php":
            case "agent_transfer_ob.php": {
                User a = users.get(f.get("user_id_from")), b = byPub(f.get("user_id_to"));
                if (a == null) throw new Err("Unknown user");
                if (b == null) throw new Err("Unknown recipient");
                if (a == b) throw new Err("You cannot send to yourself");
                Type t = type(f.get("obs_type_id"));
                String msg = f.getOrDefault("message_to_recipient", "");
                int q = num(f, "quantity");
                Map<String, Object> tr;
                if (p.startsWith("agent")) {
                    if (t.template.issuer != a) throw new Err("Only the issuer may appoint agents");
                    Agent ag = new Agent();
                    ag.id = id();
                    ag.issuer = a;
                    ag.user = b;
                    ag.template = t.template;
                    ag.name = need(f, "agent_name");
                    ag.date = now();
                    ag.redeem = "1".equals(f.get("agent_redeem"));
                    ag.distribute = "1".equals(f.get("agent_distribute"));
                    tr = q > 0 ? send(a, b, t, q, msg, "0") : tx(a, "SEND", t, 0, "Rights to " + b.pub, msg);
                    tr.put("agent_name", ag.name);
                    agents.add(ag);
                    rights(ag, true);
                } else if ("RDP_SEND".equals(f.get("trans_type"))) tr = redeem(a, b, t, q, msg);
                else tr = send(a, b, t, q, msg, "0");
                r.put("trans", out(tr, a));
                break;
            }
            case "send_cert_as_qr.php":
            case "request_redeem_by_qr.php": {
                User u = user(f);
                Request rq = new Request();
                rq.type = type(f.get("obs_type_id"));
                rq.quantity = num(f, "quantity");
                rq.redeem = p.startsWith("request");
                rq.id = ++seq;
                rq.from = u;
                rq.message = f.getOrDefault("message_to_recipient", "");
                rq.created = now();
                rq.until = System.currentTimeMillis() + (rq.redeem && rq.type.template.partner != 1 ? 120_000L : 30 * 86_400_000L);
                rq.expire = fmt(rq.until);
                rq.secret = rq.redeem ? ean13() : hex(16);
                rq.pin = rq.redeem ? digits(4) : "";
                if (rq.redeem) {
                    if (rq.quantity < 1 || have(u, rq.type) < rq.quantity) throw new Err("Not enough certificates");
                } else take(u, rq.type, rq.quantity);
                rq.tx = tx(u, "SEND", rq.type, rq.quantity, rq.redeem ? "Redeem code" : "Sent by link", rq.message);
                rq.tx.putAll(o("op_subtype", rq.redeem ? "FOR_REDEEM" : "FOR_DISTR", "qr_secret", rq.secret, "pin", rq.pin,
                        "expire_date", rq.expire, "qr_secret_status", 1));
                requests.put(rq.secret, rq);
                r.putAll(o("qr_code_secret", rq.secret, "expire_date", rq.expire, "pin", rq.pin));
                break;
            }
            case "redeem_by_qr_info.php":
            case "redeem_by_qr_commit.php": {
                User u = user(f);
                Request rq = live(requests.get(f.getOrDefault("qr_secret", "")), true);
                if (!canRedeem(u, rq.type.template)) throw new Err("You may not redeem this certificate");
                if (p.equals("redeem_by_qr_info.php")) r.put("transfer_request", data(rq, u));
                else {
                    take(rq.from, rq.type, rq.quantity);
                    rq.type.redeemed += rq.quantity;
                    done(rq, "REDEEM");
                    tx(u, "RDP_RECEIVE", rq.type, rq.quantity, "Redeemed from " + rq.from.pub, rq.message);
                }
                break;
            }
            case "get_transfer_request_by_qr.php": {
                User u = user(f);
                Request rq = live(requests.get(f.getOrDefault("qr_secret", "")), false);
                if (rq.from == u) throw new Err("This is your own code");
                if (canRedeem(u, rq.type.template)) r.put("res_code", 10000);
                else {
                    give(u, rq.type, rq.quantity, rq.from.pub);
                    done(rq, "SEND");
                    tx(u, "RECEIVE", rq.type, rq.quantity, "Received from " + rq.from.pub, rq.message);
                }
                r.put("transfer_request", data(rq, u));
                break;
            }
            case "redeem_by_qr_commit_by_issuer.php": {
                User u = user(f);
                Request rq = null;
                for (Request x : requests.values()) if (String.valueOf(x.id).equals(f.get("request_id"))) rq = x;
                live(rq, false);
                if (!canRedeem(u, rq.type.template)) throw new Err("You may not redeem this certificate");
                rq.type.redeemed += rq.quantity;
                done(rq, "RDP_SEND");
                tx(u, "RDP_RECEIVE", rq.type, rq.quantity, "Redeemed from " + rq.from.pub, rq.message);
                break;
            }
            case "get_transactions.php": r.put("trans", outAll(user(f).transactions, user(f))); break;
            case "get_rights_transactions.php": r.put("trans", outAll(user(f).rights, user(f))); break;
            case "get_transaction_detail.php":
            case "get_transaction_detail_right.php": {
                User u = user(f);
                boolean right = p.contains("right");
                String k = right ? "trans_id" : "entry_id";
                for (Map<String, Object> m : right ? u.rights : u.transactions)
                    if (String.valueOf(m.get(k)).equals(f.get(k))) r.put("trans", out(m, u));
                if (!r.containsKey("trans")) throw new Err("Unknown transaction");
                break;
            }
            case "get_msg_by_user_id.php":
            case "get_msg_by_obs_type_id.php": {
                User u = user(f);
                String obs = p.contains("obs") ? type(f.get("obs_type_id")).id : null;
                int last = f.containsKey("last_loaded_msg_id") ? num(f, "last_loaded_msg_id") : 0;
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> m : u.messages)
                    if ((Integer) m.get("id") > last && (obs == null || obs.equals(m.get("obs_type_id")))) l.add(m);
                r.put("msg_arr", l);
                break;
            }
            case "send_msg_broadcast.php": {
                User u = user(f);
                Type t = type(f.get("obs_type"));
                String text = need(f, "text");
                if (t.template.issuer != u) throw new Err("Only the issuer may write to holders");
                if (text.length() > 256) throw new Err("The message is longer than 256 characters");
                for (User h : users.values())
                    for (Type x : t.template.types) if (h.holds.getOrDefault(x.id, 0) > 0) { message(h, t, text, false); break; }
                r.put("msg", List.of(message(u, t, text, false)));
                break;
            }
            case "send_right_as_qr.php": {
                Agent ag = new Agent();
                ag.issuer = user(f);
                ag.id = id();
                ag.name = need(f, "agent_name");
                ag.secret = hex(16);
                ag.redeem = true;
                agents.add(ag);
                r.putAll(o("qr_code_secret", ag.secret, "expire_date", "", "pin", ""));
                break;
            }
            case "get_right_request_by_qr.php": {
                User u = user(f);
                Agent ag = null;
                for (Agent x : agents) if (!x.blocked && !x.secret.isEmpty() && x.secret.equals(f.get("qr_secret"))) ag = x;
                if (ag == null) throw new Err("Unknown code");
                if (ag.issuer == u) throw new Err("This is your own code");
                if (ag.user != null) throw new Err("The code has already been used");
                ag.user = u;
                ag.date = now();
                rights(ag, true);
                r.put("right_transfer_request", o("create_date", ag.date, "request_id", ag.id, "request_status", "1",
                        "user_id_to", u.pub, "user_id_from", ag.issuer.pub, "agent_name", ag.name, "agent_id", ag.id));
                break;
            }
            case "get_agent.php": {
                User u = user(f);
                List<Object> l = new ArrayList<>();
                for (Agent x : agents) if (x.issuer == u && !x.blocked) l.add(employee(x));
                r.put("balance", l);
                break;
            }
            case "get_agent_detail.php":
            case "update_agent.php": {
                User u = user(f);
                Agent ag = null;
                for (Agent x : agents) if (x.issuer == u && x.id.equals(f.get("agent_id"))) ag = x;
                if (ag == null) throw new Err("Unknown agent");
                if (p.startsWith("update")) {
                    boolean blocked = "1".equals(f.get("blocked"));
                    if (blocked && !ag.blocked) rights(ag, false);
                    ag.blocked = blocked;
                    ag.redeem = "1".equals(f.get("redeem"));
                    ag.distribute = "1".equals(f.get("distribute"));
                }
                r.put("agent_status", List.of(employee(ag)));
                break;
            }
            case "create_invoice.php": {
                User u = user(f);
                Invoice iv = new Invoice();
                iv.type = type(f.get("obs_type_id"));
                if (!canRedeem(u, iv.type.template)) throw new Err("You may not accept this certificate");
                iv.quantity = num(f, "count");
                if (iv.quantity < 1) throw new Err("Quantity must be at least 1");
                iv.description = need(f, "description");
                iv.id = id();
                iv.creator = u;
                iv.created = now();
                invoices.put(iv.id, iv);
                r.put("invoice", invoice(iv, u));
                break;
            }
            case "get_invoice.php": r.put("invoice", invoice(invoice(f), user(f))); break;
            case "get_invoice_list.php": {
                User u = user(f);
                List<Object> l = new ArrayList<>();
                for (Invoice iv : invoices.values()) if (iv.creator == u) l.add(invoice(iv, u));
                r.put("invoices", l);
                break;
            }
            case "confirm_invoice_payment.php": {
                User u = user(f);
                Invoice iv = invoice(f);
                if (iv.paid) throw new Err("The invoice is already paid");
                if (iv.creator == u) throw new Err("This is your own invoice");
                redeem(u, iv.creator, iv.type, iv.quantity, iv.description);
                iv.paid = true;
                iv.paidDate = now();
                r.put("invoice", invoice(iv, u));
                break;
            }
            case "create_order.php": {
                Order od = new Order();
                od.user = user(f);
                od.type = type(f.get("obs_type_id"));
                if (!od.type.template.online || od.type.template.archived) throw new Err("This certificate is not for sale");
                od.quantity = num(f, "count");
                if (od.quantity < 1) throw new Err("Quantity must be at least 1");
                od.id = id();
                orders.put(od.id, od);
                r.put("order", o("id", od.id));
                break;
            }
            case "mobile_payment.php": {
                User u = user(f);
                Order od = orders.get(f.get("order_id"));
                if (od == null || od.user != u) throw new Err("Unknown order");
                if (od.paid) throw new Err("The order is already paid");
                od.token = need(f, "token");
                r.put("payment", o("confirmation", o("confirmation_url", threeDSecure ? url + "pay/" + od.id : "")));
                break;
            }
            case "get_link.php": {
                user(f);
                // The link handed out is the app's own dynamic link, which a phone and the app's scanner resolve.
                String s = need(f, "deeplink");
                links.put(url + "l/" + (links.size() + 1), s);
                r.put("link", s);
                break;
            }
            case "get_report_issued.php":
            case "get_report_sales.php":
            case "get_report_redeemed.php": {
                Template tp = own(f);
                StringBuilder sb = new StringBuilder("date,transaction,certificate,nominal,quantity,amount,currency\n");
                for (User x : users.values())
                    for (Map<String, Object> m : x.transactions) {
                        Type t = types.get(m.get("obs_type_id"));
                        String ty = (String) m.get("trans_type");
                        if (t.template == tp && (p.contains("redeemed") ? ty.equals("RDP_RECEIVE") : x == tp.issuer
                                && ty.equals("SEND") && (p.contains("issued") || "1".equals(m.get("online_sale")))))
                            sb.append(m.get("create_date")).append(',').append(m.get("trans_id")).append(",\"")
                                    .append(tp.title.replace("\"", "\"\"")).append("\",").append(t.nominal).append(',')
                                    .append(m.get("quantity")).append(',').append(t.nominal * (Integer) m.get("quantity"))
                                    .append(',').append(tp.currency).append('\n');
                    }
                return sb;
            }
            default: throw new Err("Unknown method " + p);
        }
        return null;
    }

    private User user(Map<String, String> f) {
        User u = users.get(f.get("user_id"));
        if (u == null) throw new Err("Unknown user");
        return u;
    }

    private User byPub(String id) {
        for (User u : users.values()) if (u.pub.equals(id) || u.id.equals(id)) return u;
        return null;
    }

    private Type type(String id) {
        Type t = types.get(id);
        if (t == null) throw new Err("Unknown certificate");
        return t;
    }

    private Template own(Map<String, String> f) {
        User u = user(f);
        Template tp = templates.get(f.get("template_id"));
        if (tp == null || tp.issuer != u) throw new Err("Unknown template");
        return tp;
    }

    private Invoice invoice(Map<String, String> f) {
        Invoice iv = invoices.get(f.get("invoice_id"));
        if (iv == null) throw new Err("Unknown invoice");
        return iv;
    }

    private String code(Map<String, String> f) {
        String e = need(f, "email"), c = mailCodes.get(e);
        if (c == null || !c.equals(f.get("code"))) throw new Err("Wrong code");
        mailCodes.remove(e);
        return e;
    }

    private static String need(Map<String, String> f, String k) {
        String v = f.getOrDefault(k, "").trim();
        if (v.isEmpty()) throw new Err("Missing " + k);
        return v;
    }

    private static int num(Map<String, String> f, String k) {
        try {
            return Integer.parseInt(f.getOrDefault(k, "").trim());
        } catch (NumberFormatException e) {
            throw new Err("Wrong number in " + k);
        }
    }

    private Agent agent(User u, Template tp) {
        for (Agent a : agents)
            if (a.user == u && a.issuer == tp.issuer && !a.blocked && (a.template == null || a.template == tp)) return a;
        return null;
    }

    private boolean canRedeem(User u, Template tp) {
        Agent a = agent(u, tp);
        return tp.issuer == u || a != null && a.redeem;
    }

    private int have(User u, Type t) {
        return t.template.issuer == u ? Integer.MAX_VALUE : u.holds.getOrDefault(t.id, 0);
    }

    private void take(User u, Type t, int q) {
        if (q < 1) throw new Err("Quantity must be at least 1");
        if (have(u, t) < q) throw new Err("Not enough certificates: you hold " + have(u, t));
        if (t.template.issuer == u) t.issued += q;
        else u.holds.put(t.id, have(u, t) - q);
    }

    private void give(User u, Type t, int q, String from) {
        if (t.template.issuer == u) return;
        u.holds.merge(t.id, q, Integer::sum);
        message(u, t, "You received " + q + " x " + t.template.title + " from " + from, true);
    }

    private Map<String, Object> send(User a, User b, Type t, int q, String msg, String online) {
        take(a, t, q);
        give(b, t, q, a.pub);
        tx(b, "RECEIVE", t, q, "Received from " + a.pub, msg).put("online_sale", online);
        Map<String, Object> m = tx(a, "SEND", t, q, "Sent to " + b.pub, msg);
        m.put("online_sale", online);
        return m;
    }

    private Map<String, Object> redeem(User a, User merchant, Type t, int q, String msg) {
        if (!canRedeem(merchant, t.template)) throw new Err("The recipient may not redeem this certificate");
        take(a, t, q);
        t.redeemed += q;
        tx(merchant, "RDP_RECEIVE", t, q, "Redeemed from " + a.pub, msg);
        return tx(a, "RDP_SEND", t, q, "Redeemed by " + merchant.pub, msg);
    }

    private Request live(Request rq, boolean redeem) {
        if (rq == null || rq.redeem != redeem) throw new Err("Unknown code");
        if (rq.done) throw new Err("The code has already been used");
        if (System.currentTimeMillis() > rq.until) throw new Err("The code has expired");
        return rq;
    }

    private void done(Request rq, String type) {
        rq.done = true;
        rq.tx.put("qr_secret_status", 0);
        rq.tx.put("trans_type", type);
    }

    private Map<String, Object> tx(User u, String type, Type t, int q, String desc, String msg) {
        int e = ++seq;
        Map<String, Object> m = o("trans_id", String.valueOf(e), "entry_id", e, "obs_type_id", t.id, "quantity", q,
                "trans_type", type, "account_type", t.template.issuer == u ? "ISSUER" : "CUSTOMER", "create_date", now(),
                "trans_description", desc, "message_to_recipient", msg);
        u.transactions.add(0, m);
        return m;
    }

    private void rights(Agent ag, boolean granted) {
        String obs = ag.template == null ? "" : ag.template.types.get(0).id;
        for (String k : new String[]{"redeem", "distribute"})
            if (k.equals("redeem") ? ag.redeem : ag.distribute)
                for (User u : new User[]{ag.issuer, ag.user}) {
                    int e = ++seq;
                    if (u != null) u.rights.add(0, o("trans_id", String.valueOf(e), "entry_id", e, "obs_type_id", obs,
                            "trans_type", u == ag.issuer ? "SEND" : "RECEIVE", "create_date", now(), "agent_name", ag.name,
                            "right_type", k, "granted_right", granted ? 1 : 0,
                            "trans_description", (granted ? "Right granted: " : "Right revoked: ") + k));
                }
    }

    private Map<String, Object> message(User u, Type t, String text, boolean system) {
        Map<String, Object> m = o("id", ++seq, "obs_type_id", t.id, "text", text, "is_system_msg", system ? 1 : 0,
                "link_type", "", "link_id", "", "create_date", now());
        u.messages.add(m);
        return m;
    }

    private List<Object> spent(User u) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> m : u.transactions)
            if (m.get("trans_type").equals("RDP_SEND") || m.get("trans_type").equals("REDEEM")) l.add(out(m, u));
        return l;
    }

    private List<Object> toRedeem(User u) {
        List<Object> l = new ArrayList<>();
        for (Template tp : templates.values())
            if (!tp.archived && tp.issuer != u && canRedeem(u, tp)) l.add(bal(u, tp.types.get(0)));
        return l;
    }

    private List<Object> outAll(List<Map<String, Object>> l, User u) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> m : l) r.add(out(m, u));
        return r;
    }

    private Map<String, Object> out(Map<String, Object> m, User u) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        Type t = types.get(m.get("obs_type_id"));
        if (t != null) c.put("obs_def", cert(t, u));
        return c;
    }

    private Map<String, Object> cert(Type t, User viewer) {
        Template tp = t.template;
        List<Object> nominals = new ArrayList<>();
        int min = Integer.MAX_VALUE, max = 0;
        for (Type x : tp.types) {
            min = Math.min(min, x.nominal);
            max = Math.max(max, x.nominal);
            nominals.add(o("obs_type_id", x.id, "nominal", x.nominal, "currency", tp.currency, "price", x.nominal,
                    "price_currency", tp.currency));
        }
        return o("obs_type_id", t.id, "template_id", tp.id, "issuer_name", tp.name, "title", tp.title,
                "description", tp.description, "buy_description", tp.buyDescription, "logo_min", tp.logoMin,
                "logo_max", tp.logoMax, "quantity", tp.quantity, "nominal", t.nominal, "price", t.nominal,
                "currency", tp.currency, "price_currency", tp.currency, "is_online", tp.online ? 1 : 0,
                "purchase_online", tp.online && !tp.archived ? 1 : 0, "top_retailer", tp.topRetailer, "format", tp.format,
                "partner", tp.partner, "redeem_mode", tp.redeemMode, "redeem_warning", tp.redeemWarning,
                "show_online_sale_button", tp.issuer != viewer ? 0 : viewer.bank == null ? 1 : 2,
                "multinominal", tp.multinominal ? "1" : "0", "nominal_list", nominals,
                "minimal_price", min, "maximal_price", max);
    }

    private Map<String, Object> bal(User u, Type t) {
        Template tp = t.template;
        Agent a = agent(u, tp);
        Integer q = u.holds.get(t.id);
        if (tp.issuer != u && q == null && a == null) return null;
        int iss = 0, sold = 0, red = 0, del = 0, ag = 0, cu = 0, issA = 0, soldA = 0, redA = 0, cuA = 0;
        for (Type x : tp.types) {
            int c = 0;
            for (User h : users.values()) {
                int n = h.holds.getOrDefault(x.id, 0);
                if (agent(h, tp) != null) ag += n;
                else c += n;
            }
            iss += x.issued;
            sold += x.sold;
            red += x.redeemed;
            del += x.deleted;
            cu += c;
            issA += x.issued * x.nominal;
            soldA += x.sold * x.nominal;
            redA += x.redeemed * x.nominal;
            cuA += c * x.nominal;
        }
        Map<String, Object> s = o("cert_created", iss, "cert_issued", iss, "cert_on_issuer_hand", 0,
                "cert_on_agent_hand", ag, "cert_on_customer_hand", cu, "cert_redeemed", red, "cert_deleted", del,
                "cert_sold_online", sold, "cert_issued_amount", issA, "cert_sold_online_amount", soldA,
                "cert_redeemed_amount", redA, "cert_on_customer_hand_amount", cuA);
        return o("obs_type_id", t.id, "quantity", q == null ? 0 : q, "owner", tp.issuer == u ? 1 : 0,
                "is_agent", a != null ? 1 : 0, "agent_name", a == null ? "" : a.name, "agent_date", a == null ? "" : a.date,
                "obs_def", cert(t, u), "obs_statistic", s, "obs_statistic_template", s);
    }

    private Map<String, Object> data(Request rq, User viewer) {
        return o("create_date", rq.created, "request_id", String.valueOf(rq.id), "request_status", rq.done ? "1" : "0",
                "user_id_from", rq.from.pub, "user_id_to", viewer.pub, "quantity", String.valueOf(rq.quantity),
                "obs_type_id", rq.type.id, "op_type", rq.redeem ? "RDP_SEND" : "SEND",
                "message_to_recipient", rq.message, "obs_def", cert(rq.type, viewer));
    }

    private Map<String, Object> employee(Agent a) {
        return o("agent_name", a.name, "id", a.id, "accepted", a.user != null ? "1" : "0", "acceptance_date", a.date,
                "qr_secret", a.secret, "text", a.blocked ? "Blocked" : a.user != null ? "Accepted" : "Waiting for acceptance");
    }

    private Map<String, Object> invoice(Invoice iv, User viewer) {
        return o("invoice_id", iv.id, "create_date", iv.created, "obs_def", cert(iv.type, viewer),
                "sum", iv.quantity * iv.type.nominal, "currency", iv.type.template.currency, "description", iv.description,
                "quantity", iv.quantity, "is_paid", iv.paid ? 1 : 0, "paid_date", iv.paidDate, "public_user_id", iv.creator.pub);
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String id() { return String.valueOf(++seq); }

    private static String now() { return fmt(System.currentTimeMillis()); }

    private static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t)); }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private String hex(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    /** A 13-digit code with a valid EAN-13 check digit: the app draws the redeem secret as a barcode. */
    private String ean13() {
        String d = digits(12);
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (d.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return d + (10 - sum % 10) % 10;
    }
}
