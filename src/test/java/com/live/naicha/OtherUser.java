package com.live.naicha;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixtevo.ObfuseTableBase64;

import backend.BackendStandIn;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A second account on the backend stand-in, speaking to it directly as another phone would (not
 * through the app under test): the other side of a chat or a block (a test helper).
 */
public final class OtherUser {
    /** A YZ frame the stand-in sent to this user. */
    public static final class Frame {
        public int cid;
        public int extend1;
        public JsonObject json;
    }

    private final BackendStandIn server;
    public final String uid;
    public final String token;
    private final BlockingQueue<Frame> frames = new LinkedBlockingQueue<>();
    private Socket im;
    private RtcEngine rtc;
    /** The uids in this user's call channel besides itself (as its engine was told). */
    public final Set<Integer> inChannel = new CopyOnWriteArraySet<>();

    private OtherUser(BackendStandIn server, String uid, String token) {
        this.server = server;
        this.uid = uid;
        this.token = token;
    }

    /** Registers phone (country code 86) as the app's register screen would. */
    public static OtherUser register(BackendStandIn server, String phone) throws IOException {
        String key = "countrycode=86&phone=" + phone;
        post(server, "/account/regcap/get", key);
        JsonObject reply = post(server, "/account/phoneRegister.html",
                key + "&pwd=secret1&smscode=" + server.smsCode("86", phone));
        return new OtherUser(server, reply.get("uid").getAsString(), reply.get("token").getAsString());
    }

    /** An API call as this user; returns the decoded reply. */
    public JsonObject call(String path, String form) throws IOException {
        return post(server, path, "uid=" + uid + "&token=" + token + (form.isEmpty() ? "" : "&" + form));
    }

    /** A form POST to the stand-in; returns the decoded reply. */
    public static JsonObject post(BackendStandIn server, String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            String text = ObfuseTableBase64.doDecode(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return JsonParser.parseString(URLDecoder.decode(text, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Connects to the IM socket and sends the cid 1000 auth; frames then queue for {@link #await}. */
    public void connectIm() throws IOException {
        im = new Socket("127.0.0.1", server.imPort());
        Thread reader = new Thread(() -> {
            try (DataInputStream in = new DataInputStream(im.getInputStream())) {
                byte[] head = new byte[46];
                while (true) {
                    in.readFully(head);
                    ByteBuffer header = ByteBuffer.wrap(head);
                    Frame frame = new Frame();
                    frame.cid = header.getInt(10);
                    frame.extend1 = header.getInt(38);
                    byte[] json = new byte[header.getInt(18)];
                    in.readFully(json);
                    frame.json = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
                    frames.add(frame);
                }
            } catch (IOException closed) {
                // the test is over
            }
        }, "OtherUser-im");
        reader.setDaemon(true);
        reader.start();
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        send(1000, 0, auth);
    }

    public void send(int cid, int extend1, JsonObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer head = ByteBuffer.allocate(46);
        head.put((byte) 'Y').put((byte) 'Z').putInt(1).putInt(1).putInt(cid).putInt(0).putInt(body.length);
        head.putLong(Long.parseLong(uid)).putLong(System.currentTimeMillis()).putInt(extend1).putInt(0);
        OutputStream out = im.getOutputStream();
        out.write(head.array());
        out.write(body);
        out.flush();
    }

    /** The next frame with this cid, running the app's main looper while waiting (up to 5 s), or null. */
    public Frame await(int cid) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            AppStart.idle();
            Frame frame = frames.poll(20, TimeUnit.MILLISECONDS);
            if (frame != null && frame.cid == cid) {
                return frame;
            }
        }
        return null;
    }

    /**
     * A text message from this user to the app's IM client, as the Easemob server delivers one
     * (attributes as SingleChatUtils sends them).
     */
    public void imText(String to, String text) throws ReflectiveOperationException {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setAttribute("text_type", "1");
        message.setAttribute("cmd_common_user_nickname", uid);
        message.setAttribute("cmd_common_user_iconUrl", "/face/boy.png");
        deliver(message, false);
    }

    /** A picture message from this user, its image uploaded at url (as the Easemob server delivers one). */
    public void imPicture(String to, String url) throws ReflectiveOperationException {
        EMMessage message = EMMessage.createImageSendMessage("/tmp/thumb.jpg", false, to);
        message.setAttribute("cmd_common_user_nickname", uid);
        message.setAttribute("cmd_common_user_iconUrl", "/face/boy.png");
        Field remoteUrl = EMFileMessageBody.class.getDeclaredField("remoteUrl");
        remoteUrl.setAccessible(true);
        remoteUrl.set(message.getBody(), url);
        deliver(message, false);
    }

    /** A command message (cmd_type and its attributes, as SingleChatUtils.sendCmdMessage sends them) to the app. */
    public void imCommand(String to, Map<String, String> attributes) throws ReflectiveOperationException {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setTo(to);
        attributes.forEach(message::setAttribute);
        deliver(message, true);
    }

    /**
     * The IM stand-in has no server, so a message from this user goes straight to the listeners the
     * app registered with it.
     */
    @SuppressWarnings("unchecked")
    private void deliver(EMMessage message, boolean command) throws ReflectiveOperationException {
        Field from = EMMessage.class.getDeclaredField("from");
        from.setAccessible(true);
        from.set(message, uid);
        Field listeners = EMChatManager.class.getDeclaredField("messageListeners");
        listeners.setAccessible(true);
        for (EMMessageListener listener : (List<EMMessageListener>) listeners.get(EMClient.getInstance().chatManager())) {
            if (command) {
                listener.onCmdMessageReceived(Collections.singletonList(message));
            } else {
                listener.onMessageReceived(Collections.singletonList(message));
            }
        }
        AppStart.idle();
    }

    /**
     * This user's phone joins a call's Agora channel (named by its preId) with an engine of its own
     * (the SDK holds one per process: the app's), its video on in a video call.
     */
    public void joinChannel(String channel) throws ReflectiveOperationException {
        Constructor<RtcEngine> engine = RtcEngine.class.getDeclaredConstructor(IRtcEngineEventHandler.class);
        engine.setAccessible(true);
        rtc = engine.newInstance(new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                inChannel.add(uid);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                inChannel.remove(uid);
            }
        });
        if ("2".equals(server.calls().get(channel).get("category"))) {
            rtc.enableVideo();
        }
        rtc.joinChannel(null, channel, "", Integer.parseInt(uid));
        AppStart.idle();
    }

    /** Answers a call as this user's phone does: answerCall, then into the call's channel. */
    public void answer(String preId) throws Exception {
        call("/chatWith/answerCall.html", "preId=" + preId);
        joinChannel(preId);
    }

    /**
     * Calls the app's user (to) as this user's phone does: the call order, into its channel, then
     * the invite (cmd 11 voice, 12 video) over IM; returns the preId.
     */
    public String callApp(String to, int category) throws Exception {
        String preId = call("/chatWith/addCallOrder.html", "fromUid=" + uid + "&toUid=" + to + "&category=" + category)
                .get("preId").getAsString();
        joinChannel(preId);
        imCommand(to, Map.of("cmd_type", category == 2 ? "12" : "11", "cmd_call_orderId", preId,
                "cmd_other_nick", uid, "cmd_other_icon", "/face/boy.png", "cmd_call_start_type", "0", "cmd_call_free_second", "0"));
        return preId;
    }

    /** Leaves the call's channel and reports the end (endtype as CallHelper.endCallReason names them). */
    public void endCall(String preId, int endType) throws Exception {
        if (rtc != null) {
            rtc.leaveChannel();
        }
        call("/chatWith/v2/endCall.html", "preId=" + preId + "&endtype=" + endType + "&endUid=" + uid);
        AppStart.idle();
    }

    public void close() throws IOException {
        if (im != null) {
            im.close();
        }
    }
}
