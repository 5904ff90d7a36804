// Stand-in for the app's backend server, which can't be reached here: the API host (form POSTs and
// GETs to HostManager's host + path, replies in the app's protocol: JSON, URL encoding,
// ObfuseTableBase64; see YzNetUtils) and the IM socket of com.live.naicha.socket (YZ frames; see
// YZCodec). Loopback only, free ports, everything kept in memory. It serves the account and
// start-up paths; any other path, or a request it holds nothing for, answers code -2 with msg "";
// the caller's own data without a valid uid + token answers -25 (auth failure).
package backend;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtevo.ObfuseTableBase64;
import com.ixtevo.http.connection.hostmanager.HostBean;
import com.ixtevo.http.connection.hostmanager.HostCache;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start()}, point the app at it with {@link #pointApp()} (HostManager.setHostOnly,
 * as ModuleActivity does) or {@link #cacheHost(Context)} (the "HostCache" preferences that
 * HostManager.initHostManager reads), stop with {@link #stop()}.
 */
public class BackendStandIn {
    private interface Handler {
        /** Returns the reply, or null for "nothing held" (code -2). me: the caller's account, or null. */
        Map<String, Object> handle(Map<String, String> params, Account me);
    }

    private static class Account {
        String uid;
        String pwd;
        String token;
        String imPwd;
        final Map<String, Object> user = new LinkedHashMap<>();
        final Map<String, Object> config = new LinkedHashMap<>();
    }

    /** Profile fields the app sends on register and on changes; names as in RespSyncMe.UserEntity. */
    private static final List<String> PROFILE = Arrays.asList("nickname", "face", "sex", "birth",
            "sign", "addr", "height", "weight", "work", "culture", "school", "locatstate");
    /** Paths the app reads as plain JSON (com.base.lib_check_email, serverEncryped false). */
    private static final List<String> PLAIN = Arrays.asList("/captcha/slide/get", "/captcha/slide/check");
    private static final int AUTH_FAIL = -25; // NetRespConstants.IM.CODE_AUTH_FAIL

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> byUid = new ConcurrentHashMap<>();
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final List<ImClient> imClients = new CopyOnWriteArrayList<>();
    private final AtomicInteger lastUid = new AtomicInteger(10000);
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private HttpServer http;
    private ServerSocket im;

    private BackendStandIn() {
        routes.put("/account/regcap/get", this::sendSmsCode);
        routes.put("/account/getCapCode.html", this::sendSmsCode);
        routes.put("/account/phoneRegister.html", this::register);
        routes.put("/user/reg.html", this::register);
        routes.put("/account/mobile/v2/login", this::checkPhone);
        routes.put("/user/login.html", this::loginByPhone);
        routes.put("/user/yaboidLogin.html", this::loginById);
        routes.put("/user/loginout.html", this::logout);
        routes.put("/sync/getUser.html", this::syncUser);
        own("/sync/me.html", this::syncMe);
        own("/setting/config.html", this::userConfig);
        own("/sync/getalldata.html", this::commonInfo);
        own("/sync/scoket.html", this::imAddress);
        for (String path : new String[]{"/user/updateUserData.html", "/user/update/nickname",
                "/user/upuserinfo.html", "/userManager/changeFace", "/user/controllocation.html"}) {
            own(path, this::updateProfile);
        }
        // home, moments, search, notifications (part B)

        // account, profile, settings, medals, tasks (part C)

        // live rooms and their games (part D)
        // rooms: hosting, watching, room chat (live1)
        own("/setting/getbitrateconfig.html", this::streamConfig);
        own("/room/createnew.html", this::createRoom);
        own("/live/liveStarted.html", this::liveStarted);
        own("/live/v2/enterRoom.html", this::enterRoom);
        own("/live/reconnect.html", this::enterRoom);
        own("/live/exitRoom.html", this::exitRoom);
        own("/live/getRoomOnlineUser.html", this::roomViewers);
        own("/live/sendSpeak.html", this::speak);

        // entry (part E)

        // chat, calls, friends (part G)

        // wallet, VIP, ranks (part H)

    }

    /** A path about the caller's own account: without a valid uid + token it answers AUTH_FAIL. */
    private void own(String path, Handler handler) {
        routes.put(path, (p, me) -> me == null ? reply(AUTH_FAIL, "Authentication failed") : handler.handle(p, me));
    }

    public static BackendStandIn start() throws IOException {
        BackendStandIn server = new BackendStandIn();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.im = new ServerSocket(0, 50, loopback);
        Thread accept = new Thread(server::acceptIm, "BackendStandIn-im");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            im.close();
        } catch (IOException ignored) {
        }
        for (ImClient client : imClients) {
            client.close();
        }
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int imPort() {
        return im.getLocalPort();
    }

    /** The release host set with api, pay and openUrl replaced by this server (cdn and web stay). */
    public HostBean hostBean() {
        HostBean release = HostBean.buildRelease2();
        return new HostBean(apiUrl(), release.getCdn(), release.getWeb(), apiUrl(), release.getBigCdn(), apiUrl());
    }

    /** Points the running app at this server; no host switching afterwards. */
    public void pointApp() {
        HostManager.getInstance().setHostOnly(hostBean());
    }

    /** Stores this server as the cached host list, read by the next HostManager.initHostManager. */
    public void cacheHost(Context context) {
        HostCache cache = new HostCache(context);
        cache.saveHost(Collections.singletonList(hostBean()));
        cache.saveIndex(0);
    }

    /** The code an SMS would have carried after /account/regcap/get, or null. */
    public String smsCode(String countryCode, String phone) {
        return smsCodes.get(countryCode.replace("+", "") + "-" + phone);
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn server = start();
        System.out.println("api " + server.apiUrl() + "  im 127.0.0.1:" + server.imPort());
        Thread.currentThread().join();
    }

    // ---- API handlers ----

    private Map<String, Object> sendSmsCode(Map<String, String> p, Account me) {
        smsCodes.put(phoneKey(p), String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private Map<String, Object> register(Map<String, String> p, Account me) {
        String key = phoneKey(p);
        String code = p.containsKey("smscode") ? p.get("smscode") : p.get("smsCode");
        if (byPhone.containsKey(key)) {
            return reply(-1, "This phone number is already registered");
        }
        if (code == null || !code.equals(smsCodes.get(key))) {
            return reply(-1, "Wrong verification code");
        }
        smsCodes.remove(key);
        Account account = new Account();
        account.uid = String.valueOf(lastUid.incrementAndGet());
        account.pwd = p.get("pwd");
        account.imPwd = newSecret();
        account.user.put("uid", Integer.parseInt(account.uid));
        account.user.put("phone", p.get("phone"));
        account.user.put("nickname", account.uid);
        copyProfile(p, account);
        byUid.put(account.uid, account);
        byPhone.put(key, account);
        return newSession(account);
    }

    /** Mobile login step: -24 = registered, go on to the password login; 1 = go on to register. */
    private Map<String, Object> checkPhone(Map<String, String> p, Account me) {
        return byPhone.containsKey(phoneKey(p)) ? reply(-24, "") : reply(1, "");
    }

    private Map<String, Object> loginByPhone(Map<String, String> p, Account me) {
        Account account = byPhone.get(phoneKey(p));
        if (account == null) {
            return reply(-17, "This phone number is not registered");
        }
        return Objects.equals(account.pwd, p.get("pwd")) ? newSession(account) : reply(-1, "Wrong password");
    }

    private Map<String, Object> loginById(Map<String, String> p, Account me) {
        Account account = byUid.get(String.valueOf(p.get("yaboid")));
        if (account == null || !Objects.equals(account.pwd, p.get("pwd"))) {
            return reply(-1, "Wrong ID or password");
        }
        return newSession(account);
    }

    private Map<String, Object> logout(Map<String, String> p, Account me) {
        if (me != null) {
            me.token = null;
        }
        return null;
    }

    private Map<String, Object> syncMe(Map<String, String> p, Account me) {
        return reply(1, "", "user", me.user, "config", me.config);
    }

    private Map<String, Object> syncUser(Map<String, String> p, Account me) {
        Account other = byUid.get(String.valueOf(p.get("fid")));
        if (other == null) { // not -2: SyncInfoUtils.syncOtherUserInfo reads user on success
            return reply(-1, "User not found");
        }
        Map<String, Object> user = new LinkedHashMap<>(other.user);
        user.remove("phone");
        user.remove("locatstate");
        return reply(1, "", "user", user);
    }

    /** Each account's config starts empty (every field at its default); nothing here changes it yet. */
    private Map<String, Object> userConfig(Map<String, String> p, Account me) {
        Map<String, Object> config = reply(1, "");
        config.putAll(me.config);
        return config;
    }

    /** No live show runs on this server, so livestate is 0; locatstate is the user's own setting. */
    private Map<String, Object> commonInfo(Map<String, String> p, Account me) {
        Object locatstate = me.user.containsKey("locatstate") ? me.user.get("locatstate") : 0;
        return reply(1, "", "livedata", Collections.singletonMap("livestate", 0), "locatstate", locatstate);
    }

    private Map<String, Object> imAddress(Map<String, String> p, Account me) {
        return reply(1, "", "ip", "127.0.0.1", "port", imPort(), "impwd", me.imPwd);
    }

    private Map<String, Object> updateProfile(Map<String, String> p, Account me) {
        copyProfile(p, me);
        return null;
    }

    // ---- home, moments, search, notifications (part B) ----

    // ---- account, profile, settings, medals, tasks (part C) ----

    // ---- live rooms and their games (part D) ----

    // rooms (live1): one room per anchor, keyed by the anchor's uid (the app's roomid); a room is
    // open from /room/createnew.html until its anchor's /live/exitRoom.html, then ended.

    private static class Room {
        final Account anchor;
        final Map<String, Account> viewers = new ConcurrentHashMap<>();
        String vdoid;
        String introduce;
        long created;
        long started;
        int looknum;
        boolean ended;

        Room(Account anchor) {
            this.anchor = anchor;
        }
    }

    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final AtomicInteger lastChatId = new AtomicInteger();

    /** This server's push settings (no effects resource: bdurl and bdurlmd5 stay unset). */
    private Map<String, Object> streamConfig(Map<String, String> p, Account me) {
        Map<String, Object> bytedance = new LinkedHashMap<>();
        bytedance.put("minbitrate", 250);
        bytedance.put("maxbitrate", 1200);
        bytedance.put("targetbitrate", 600);
        bytedance.put("fps", 15);
        bytedance.put("resolution", 720);
        return reply(1, "", "bytedance", bytedance);
    }

    private Map<String, Object> createRoom(Map<String, String> p, Account me) {
        Room room = new Room(me);
        room.vdoid = newSecret();
        room.introduce = p.get("introduce");
        room.created = System.currentTimeMillis();
        rooms.put(me.uid, room);
        return reply(1, "", "url", "rtmp://127.0.0.1/live/" + room.vdoid, "vdoid", room.vdoid, "livingtype", 0);
    }

    private Map<String, Object> liveStarted(Map<String, String> p, Account me) {
        Room room = rooms.get(me.uid);
        if (room == null || room.ended || !room.vdoid.equals(p.get("vdoid"))) {
            return null;
        }
        room.started = System.currentTimeMillis();
        return reply(1, "", "livetime", room.started / 1000, "roundId", room.vdoid);
    }

    /** -20036 with the end summary for an ended room; the anchor joins its own open room too. */
    private Map<String, Object> enterRoom(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        if (room == null) {
            return null;
        }
        Object face = room.anchor.user.get("face");
        Object nickname = room.anchor.user.get("nickname");
        if (room.ended) {
            return reply(-20036, "The live has ended", "result", endSummary(room));
        }
        if (room.anchor != me && room.viewers.put(me.uid, me) == null) {
            room.looknum++;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("roomId", Integer.parseInt(room.anchor.uid));
        info.put("uid", Integer.parseInt(room.anchor.uid));
        info.put("roomName", room.introduce);
        info.put("nickName", nickname);
        info.put("face", face);
        info.put("lookSum", room.viewers.size());
        info.put("channelId", room.vdoid);
        info.put("isLike", 0);
        info.put("selfLock", 1);
        return reply(1, "", "room", info, "vdoid", room.vdoid, "channelId", room.vdoid,
                "face", face, "nickname", nickname, "pullFlowUrl", "rtmp://127.0.0.1/live/" + room.vdoid);
    }

    /** A viewer leaves; the anchor leaving ends the room (its members get 11001, the end of live). */
    private Map<String, Object> exitRoom(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        if (room == null || room.ended) {
            return null;
        }
        if (room.anchor != me) {
            return room.viewers.remove(me.uid) == null ? null : reply(1, "");
        }
        room.ended = true;
        Map<String, Object> summary = endSummary(room);
        toRoom(Integer.parseInt(room.anchor.uid), 11001, gson.toJson(summary));
        return reply(1, "", "result", summary);
    }

    private Map<String, Object> endSummary(Room room) {
        long from = room.started > 0 ? room.started : room.created;
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("times", (System.currentTimeMillis() - from) / 1000);
        summary.put("looknum", room.looknum);
        summary.put("nickname", room.anchor.user.get("nickname"));
        summary.put("face", room.anchor.user.get("face"));
        summary.put("vdoid", room.vdoid);
        return summary;
    }

    private Map<String, Object> roomViewers(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        if (room == null || room.ended) {
            return null;
        }
        List<Map<String, Object>> users = new java.util.ArrayList<>();
        for (Account viewer : room.viewers.values()) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", Integer.parseInt(viewer.uid));
            user.put("nickname", viewer.user.get("nickname"));
            user.put("face", viewer.user.get("face"));
            users.add(user);
        }
        return reply(1, "", "users", users);
    }

    /** A room text (type 1) to everyone in the room, the sender too, shown in the sender's app and area. */
    private Map<String, Object> speak(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        if (room == null || room.ended || (room.anchor != me && !room.viewers.containsKey(me.uid))) {
            return null;
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", 1);
        msg.put("id", lastChatId.incrementAndGet());
        msg.put("uid", Integer.parseInt(me.uid));
        msg.put("nickname", me.user.get("nickname"));
        msg.put("face", me.user.get("face"));
        msg.put("msg", p.get("message"));
        msg.put("danmu", p.containsKey("danmu") ? Integer.parseInt(p.get("danmu")) : 0);
        msg.put("showAppList", Collections.singletonList(p.get("pkg")));
        msg.put("showLangAreaList", Collections.singletonList(Integer.parseInt(p.get("larea"))));
        toRoom(Integer.parseInt(room.anchor.uid), 9999, gson.toJson(Collections.singletonMap("msg", msg)));
        return reply(1, "");
    }

    /** A server push to every signed-in socket that entered the room. */
    private void toRoom(int roomId, int cid, String json) {
        for (ImClient client : imClients) {
            if (client.uid >= 0 && client.roomId == roomId) {
                client.send(cid, 0, roomId, json);
            }
        }
    }

    // ---- entry (part E) ----

    // ---- chat, calls, friends (part G) ----

    // ---- wallet, VIP, ranks (part H) ----

    private static void copyProfile(Map<String, String> p, Account account) {
        for (String field : PROFILE) {
            if (p.containsKey(field)) {
                account.user.put(field, p.get(field));
            }
        }
    }

    private Map<String, Object> newSession(Account account) {
        account.token = newSecret();
        return reply(1, "", "uid", account.uid, "token", account.token);
    }

    private Account session(Map<String, String> p) {
        Account account = byUid.get(String.valueOf(p.get("uid")));
        return account != null && account.token != null && account.token.equals(p.get("token")) ? account : null;
    }

    private static String phoneKey(Map<String, String> p) {
        return String.valueOf(p.get("countrycode")).replace("+", "") + "-" + p.get("phone");
    }

    private static Map<String, Object> reply(int code, String msg, Object... fields) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            reply.put((String) fields[i], fields[i + 1]);
        }
        return reply;
    }

    private String newSecret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            params.putAll(parseMultipart(body, type));
        } else {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        Handler handler = routes.get(path);
        Map<String, Object> reply = handler == null ? null : handler.handle(params, session(params));
        String json = gson.toJson(reply == null ? reply(-2, "") : reply);
        // URLDecoder changes only '%' and '+', so escaping those two is the URL encoding that gives
        // the JSON back exactly; uploads (doDecode + URL decoding) read the same text.
        String text = PLAIN.contains(path) ? json
                : ObfuseTableBase64.encode(json.replace("%", "%25").replace("+", "%2B"));
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The text fields of a multipart form (YzNetUtils.preUploadFile); file parts are not kept. */
    private static Map<String, String> parseMultipart(byte[] body, String type) {
        Map<String, String> params = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || part.length() < split + 6) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(head);
            if (name.find() && !head.contains("filename=")) {
                byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    // ---- IM socket: 46-byte header ('Y','Z', pid, version, cid, sid, json length, uid, timer,
    // extend1, appversion), then UTF-8 JSON ----

    private void acceptIm() {
        try {
            while (true) {
                ImClient client = new ImClient(im.accept());
                imClients.add(client);
                Thread thread = new Thread(client, "BackendStandIn-im-client");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException closed) {
            // stop() closed the server socket
        }
    }

    private class ImClient implements Runnable {
        private final Socket socket;
        private long uid = -1;
        private int roomId = -1;

        ImClient(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
                byte[] head = new byte[46];
                while (true) {
                    in.readFully(head);
                    ByteBuffer header = ByteBuffer.wrap(head);
                    if (header.get() != 'Y' || header.get() != 'Z') {
                        break;
                    }
                    header.getInt(); // pid
                    header.getInt(); // version
                    int cid = header.getInt();
                    int sid = header.getInt();
                    byte[] json = new byte[header.getInt()];
                    long fromUid = header.getLong();
                    header.getLong(); // timer
                    int extend1 = header.getInt();
                    in.readFully(json);
                    onFrame(cid, sid, fromUid, extend1, head.clone(), json);
                }
            } catch (IOException gone) {
                // the client went away
            } finally {
                close();
            }
        }

        private void onFrame(int cid, int sid, long fromUid, int extend1, byte[] head, byte[] json) {
            JsonObject body = parseJson(new String(json, StandardCharsets.UTF_8));
            if (cid == 0) { // heartbeat: answered, so the client's read-idle timer doesn't close it
                send(0, sid, 0, "{}");
            } else if (cid == 1000) { // auth: MySocketService.verifyUserAuth takes code 1 as success
                Account account = byUid.get(String.valueOf(fromUid));
                JsonElement token = body.get("token");
                boolean ok = account != null && account.token != null && token != null
                        && account.token.equals(token.getAsString());
                uid = ok ? fromUid : -1;
                send(1000, sid, 0, ok ? "{\"code\":1}" : "{\"code\":" + AUTH_FAIL + ",\"msg\":\"Authentication failed\"}");
            } else if (uid < 0) {
                return; // nothing else before a successful auth
            } else if (cid == 5555) { // enter room: answered code 1 (room entry confirmed)
                roomId = extend1;
                send(5555, sid, extend1, "{\"code\":1}");
            } else { // chat packet to its touid, room packet (extend1) to the others in that room
                String to = body.has("touid") ? body.get("touid").getAsString() : null;
                body.remove("token"); // the sender's credentials stay here
                byte[] relayed = body.toString().getBytes(StandardCharsets.UTF_8);
                ByteBuffer.wrap(head).putInt(18, relayed.length);
                for (ImClient client : imClients) {
                    boolean receives = to != null ? String.valueOf(client.uid).equals(to)
                            : extend1 > 0 && client != this && client.uid >= 0 && client.roomId == extend1;
                    if (receives) {
                        client.write(head, relayed);
                    }
                }
            }
        }

        private void send(int cid, int sid, int extend1, String json) {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            ByteBuffer head = ByteBuffer.allocate(46);
            head.put((byte) 'Y').put((byte) 'Z').putInt(1).putInt(1).putInt(cid).putInt(sid).putInt(body.length);
            head.putLong(0).putLong(System.currentTimeMillis()).putInt(extend1).putInt(0);
            write(head.array(), body);
        }

        private synchronized void write(byte[] head, byte[] body) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(head);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            imClients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static JsonObject parseJson(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
