// Stand-in for the app's backend server, which can't be reached here: the API host (form POSTs and
// GETs to HostManager's host + path, replies in the app's protocol: JSON, URL encoding,
// ObfuseTableBase64; see YzNetUtils) and the IM socket of com.live.naicha.socket (YZ frames; see
// YZCodec). Loopback only, free ports, everything kept in memory. It serves the paths of the app's
// jobs, each part in its section below (the account and start-up, home and moments, settings and
// profile, live rooms with PK, the lucky roulette, gem boxes and room managers, chat, calls and
// friends, the wallet, VIP and ranks, the OSS objects that uploads put); any other path, or a
// request it holds nothing for, answers code -2 with msg ""; the caller's own data without a valid
// uid + token answers -25 (auth failure).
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
import com.ixtevo.lib.oss.OssConfig;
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
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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

    /** Profile fields the app sends on register and on changes; names as in RespSyncMe.UserEntity (culture: see updateProfile). */
    private static final List<String> PROFILE = Arrays.asList("nickname", "face", "sex", "birth",
            "sign", "addr", "height", "weight", "work", "school", "locatstate");
    /** Paths the app reads as plain JSON (com.base.lib_check_email, serverEncryped false). */
    private static final List<String> PLAIN = Arrays.asList("/captcha/slide/get", "/captcha/slide/check");
    private static final int AUTH_FAIL = -25; // NetRespConstants.IM.CODE_AUTH_FAIL

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> byUid = new ConcurrentHashMap<>();
    /** Moments, newest first; each one's comments (newest first) and the uids that liked it / a comment. */
    private final List<Map<String, Object>> moments = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Long>> ups = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger(500000);
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, Object>> gifts = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, Object>> giftCategories = new ConcurrentHashMap<>();
    /** anchor uid -> (guardian uid -> the guard's end, ms) */
    private final Map<String, Map<String, Long>> guards = new ConcurrentHashMap<>();
    private final List<ImClient> imClients = new CopyOnWriteArrayList<>();
    /** Chat msgid -> sender uid, until the receiver's 1003 receipt. */
    private final Map<String, String> chatSenders = new ConcurrentHashMap<>();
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
        routes.put("/stat/behavior/log", this::behaviorLog);
        for (String path : new String[]{"/user/updateUserData.html", "/user/update/nickname",
                "/user/upuserinfo.html", "/userManager/changeFace", "/user/controllocation.html"}) {
            own(path, this::updateProfile);
        }
        // home, moments, search, notifications (part B)
        own("/dynamic/topic/send.html", this::postMoment);
        routes.put("/home/dynamic/foot/list", (p, me) -> momentFeed(p, me, m -> true));
        routes.put("/search/v1/dynamic", (p, me) -> momentFeed(p, me, m -> true));
        // a profile's moment tabs (ZoneFragment): the zoneId user's moments, those with pictures, those they liked
        routes.put("/zone/dynamic/share/getList", (p, me) -> momentFeed(p, me, m -> m.get("uid").equals(p.get("zoneId"))));
        routes.put("/zone/dynamic/album/getList", (p, me) -> momentFeed(p, me,
                m -> m.get("uid").equals(p.get("zoneId")) && Objects.equals(m.get("type"), 2)));
        routes.put("/zone/dynamic/up/getList", (p, me) -> momentFeed(p, me,
                m -> ups.getOrDefault(m.get("topicId"), Collections.emptyMap()).containsKey(p.get("zoneId"))));
        routes.put("/dynamic/topic/info", this::momentDetail);
        own("/dynamic/topic/up", this::likeMoment);
        own("/dynamic/topic/delete", this::deleteMoment);
        own("/dynamic/comment/send", this::sendComment);
        routes.put("/dynamic/comment/list", this::commentList);
        own("/dynamic/comment/up", this::likeComment);
        routes.put("/search/v1/user", this::searchUser);
        routes.put("/dynamic/up/getList", (p, me) -> moment(p.get("topicId")) == null ? null : likeUsers(p.get("topicId"), p));
        routes.put("/dynamic/comment/up/getList", (p, me) -> comments.containsKey(String.valueOf(p.get("topicId")))
                && comment(comments.get(p.get("topicId")), p.get("commentId")) != null ? likeUsers(p.get("commentId"), p) : null);
        own("/home/footSeen/queryUnicastList", this::callUsers);
        routes.put("/setting/getMallUrl.html", (p, me) -> reply(1, "", "mallUrl", apiUrl() + "/web/mall"));
        routes.put("/setting/dynamic/tag/resource", this::momentTags);
        // this server's moment tags (the tag page's choices)
        for (String tag : new String[]{"Music", "Dance", "Travel", "Food", "Pets", "Games"}) {
            momentTags.put(momentTags.size() + 1, tag);
        }
        // this server's moment settings: posting and the moment entries open, no comment level limit
        routes.put("/setting/switchStint", (p, me) -> reply(1, "", "dynamicCommentLevelStint", -1,
                "dynamicSendShowSwitch", 1, "dynamicEntranceShowSwitch", 1, "dynamicAutoLoadingSwitch", 0));
        own("/dynamic/censor/viewPurview", (p, me) -> reply(1, "")); // every account may post
        own("/dynamic/price/get.html", (p, me) -> reply(1, "", "dataList", readingPrices()));
        own("/dynamic/place/set", this::setReadingPrice);
        routes.put("/setting/banner.html", (p, me) -> banners.isEmpty() ? null
                : reply(1, "", "bannerMd5", md5Of(banners), "data", new ArrayList<>(banners)));

        // account, profile, settings, medals, tasks (part C)
        routes.put("/user/getResetcap.html", this::sendResetCode);
        routes.put("/user/resetPwd.html", this::resetPassword);
        // this server's after-login settings (AfterLogin): no platform store; customer service in the
        // app's own chat (kfConfig model 1, KeFuFragment)
        routes.put("/setting/initData", (p, me) -> reply(1, "", "platformStoreShowSwitch", 0,
                "kfConfig", Map.of("model", 1, "url", "")));
        own("/userManager/getPushConfig", this::pushConfig);
        own("/userManager/changePush", this::changePush);
        own("/index/startPage", this::startPage);
        own("/task/setCheckInState.html", this::checkInShown);
        own("/task/inReceive.html", this::checkIn);
        own("/zone/my/v1.html", this::myZone);
        own("/task/getcenter.html", this::taskCenter);
        own("/task/receive.html", this::receiveTask);
        own("/zone/zonedata.html", this::zoneMedia);
        own("/zone/getMediaList.html", this::zoneMediaList);
        own("/zone/upload/img.html", this::uploadZonePhoto);
        routes.put("/user/inform/getOptions", this::reportReasons);
        own("/user/inform/report", this::reportUser);
        own("/medal/list.html", this::medalWall);
        own("/medal/getAlreadyHaveList.html", this::ownedMedals);
        own("/medal/getAlreadyWornList.html", this::wornMedals);
        own("/medal/wear.html", this::wearMedals);
        own("/medal/cancelWear.html", this::cancelWear);
        // the web login pages (Twitter, Line) on this server's web host; it signs no one in by them
        routes.put("/open/init/config", (p, me) -> reply(1, "", "appIconType", 0,
                "twitterUrl", apiUrl() + "/web/login/twitter", "lineUrl", apiUrl() + "/web/login/line"));
        own("/setting/updatecode.html", this::changePassword);
        own("/chatWith/getConfig.html", this::callConfig);
        own("/chatWith/unicastPriceList.html", this::callPriceList);
        own("/chatWith/setUnicastPrice.html", this::setCallPrice);
        own("/chatWith/setUnicastSwitch.html", this::setCallSwitch);
        own("/personal/setVirtualSwitch.html", (p, me) -> setSwitch(me, "virtualState", p.get("switchState")));
        own("/personal/setStrangerSwitch.html", (p, me) -> setSwitch(me, "strangerState", p.get("switchState")));
        routes.put("/update/yz", this::newestVersion);
        routes.put("/user/getCultureList.html", this::cultureList);
        // the sexes a profile may take here (SexConfBean: 1 male, 0 female)
        routes.put("/user/getGenderList.html", (p, me) -> reply(1, "", "list", List.of(Map.of("value", 1), Map.of("value", 0))));
        own("/user/getAliSTS.html", this::ossCredentials);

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
        own("/live/getBarrageCard.html", this::barrageCards);
        // the open rooms, as the home screen's recommended-live strip and the live list read them
        routes.put("/home/recommend/live/list", (p, me) -> roomPage(p, "roomList"));
        routes.put("/home/footSeen/queryLiveRoomList", this::liveRoomList);
        routes.put("/setting/updatelivegift.html", this::liveGiftList);
        own("/gift/send.html", this::sendRoomGift);
        own("/gift/sendIm.html", (p, me) -> sendGift(me, p.get("gid"), "1"));
        own("/guard/loadGuardMsg.html", this::guardInfo);
        own("/guard/openGuard.html", this::openGuard);
        own("/guard/getRoomGuarders.html", this::roomGuarders);
        own("/live/toll/start", this::startTicketLive);
        own("/live/ready/start", this::liveReady);
        own("/live/to/join/buy", this::buyTicket);
        // gem boxes in a live room (job 9)
        own("/redPacket/getTypeList.html", this::gemBoxTypes);
        own("/redPacket/getSecretKeyword.html", (p, me) -> reply(1, "", "keyword", GEM_BOX_KEYWORDS[random.nextInt(GEM_BOX_KEYWORDS.length)]));
        own("/redPacket/send.html", this::sendGemBox);
        own("/redPacket/getList.html", this::gemBoxList);
        own("/redPacket/getQualifications.html", this::gemBoxQualification);
        own("/redPacket/receive.html", this::grabGemBox);
        own("/redPacket/getReceiveList.html", this::gemBoxGrabbers);
        Handler speak = routes.get("/live/sendSpeak.html"); // a room text said a secret box's keyword
        routes.put("/live/sendSpeak.html", (p, me) -> saidGemBoxKeyword(p, me, speak.handle(p, me)));
        // the box skins (GemResourceList): this server holds none
        own("/redPacket/updateRedPacketResource.html", (p, me) -> md5Of(Collections.emptyList()).equals(p.get("md5"))
                ? reply(-21, "") : reply(1, "", "md5", md5Of(Collections.emptyList()), "data", Collections.emptyList()));

        // chat, calls, friends (part G)
        own("/friend/v2/black.html", this::black);
        own("/friend/black.html", this::black);
        own("/friend/cancel/black.html", this::cancelBlack);
        own("/friend/blacklist.html", this::blacklist);
        own("/room/like.html", (p, me) -> follow(me, p.get("roomId"), true));
        own("/room/unlike.html", (p, me) -> follow(me, p.get("roomId"), false));
        own("/room/getHomeLikeList.html", (p, me) -> followList(p, me));
        own("/room/getUserLikeList.html", (p, me) -> followList(p, byUid.get(String.valueOf(p.get("userId")))));
        own("/zone/follow.html", this::fans);
        own("/followFriend/getFollowList.html", this::friends);
        own("/zone/other/v1.html", (p, me) -> zone(me, byUid.get(String.valueOf(p.get("fid")))));
        own("/personal/getControlConfig.html", this::controlConfig);
        own("/imchat/addSendChat.html", this::addSendChat);
        own("/imchat/getUnicastOrderResult.html", this::chatOrderResults);
        own("/chatWith/callQualifications.html", this::callQualifications);
        own("/chatWith/addCallOrder.html", this::addCallOrder);
        own("/chatWith/checkIsCall.html", this::checkIsCall);
        own("/chatWith/answerCall.html", this::answerCall);
        own("/chatWith/reportCallNotice.html", this::reportCallNotice);
        own("/chatWith/callConsume.html", this::callConsume);
        own("/chatWith/checkcallisend.html", this::checkCallIsEnd);
        own("/chatWith/sendgift.html", this::sendCallGift);
        routes.put("/setting/updatechatwithgift.html", this::liveGiftList); // a call's gifts: the room gift list
        own("/chatWith/v2/endCall.html", this::endCall);
        own("/chatWith/getCaller.html", this::callerEndInfo);
        own("/chatWith/getCalled.html", this::calleeEndInfo);
        own("/chatWith/sendcomment.html", this::rateCall);
        own("/chatWith/getcallrecord.html", this::callRecords);
        own("/chatWith/commentLevel.html", this::commentLevel);
        own("/chatWith/getUsersComment.html", this::callComments);
        // the private chat's gifts: the catalogue that /gift/sendIm.html charges by
        routes.put("/setting/updatechatgift.html", this::liveGiftList);
        Handler config = routes.get("/setting/config.html"); // this server asks callers to rate their calls
        routes.put("/setting/config.html", (p, me) -> {
            Map<String, Object> reply = config.handle(p, me);
            reply.putIfAbsent("videoCommentSwitch", 1);
            return reply;
        });

        // wallet, VIP, ranks (part H)
        routes.put("/setting/recharge.html", this::rechargePoints);
        own("/payorder/neworder.html", this::newOrder);
        own("/payorder/google/notify.html", this::googleNotify);
        own("/user/getuseraccount.html", this::userAccount);
        routes.put("/setting/updateexchangepoints.html", this::exchangePoints);
        own("/user/exchange.html", this::exchange);
        own("/vip/getvipinfo.html", this::vipInfo);
        own("/vip/loadVipMsg.html", this::vipCards);
        routes.put("/vip/updateviporder.html", this::vipPrices);
        own("/vip/buyvip.html", this::buyVip);
        own("/zone/vehicle.html", this::vehicles);
        own("/zone/changevehicle.html", this::changeVehicle);
        // rank lists: charm = gift value received, rich = gift value given, in this period or an earlier one
        routes.put("/rank/charmhour.html", rank(true, ChronoUnit.HOURS, null));
        routes.put("/rank/richhour.html", rank(false, ChronoUnit.HOURS, null));
        routes.put("/rank/daycharm.html", rank(true, ChronoUnit.DAYS, "day"));
        routes.put("/rank/dayrich.html", rank(false, ChronoUnit.DAYS, "day"));
        routes.put("/rank/charmweek.html", rank(true, ChronoUnit.WEEKS, "lastweek"));
        routes.put("/rank/richweek.html", rank(false, ChronoUnit.WEEKS, "lastweek"));
        routes.put("/rank/charmMonth.html", rank(true, ChronoUnit.MONTHS, "month"));
        routes.put("/rank/richMonth.html", rank(false, ChronoUnit.MONTHS, "month"));
        routes.put("/rank/guard.html", this::giverRank);
        // the Date tab's rank page: the gift value received this week (week 0, -1 last week) or month
        routes.put("/rank/videoweek.html", rank(true, ChronoUnit.WEEKS, "week"));
        routes.put("/rank/videomonth.html", rank(true, ChronoUnit.MONTHS, null));
        routes.put("/rank/exp.html", this::levelRank);
        routes.put("/zone/showGuards.html", this::guardRank);

        // PK between two anchors' rooms (job 8)
        own("/pk/invite.html", this::pkInvite);
        own("/pk/pkreply.html", this::pkReply);
        own("/pk/startpk.html", this::pkStart);
        own("/pk/roompkinfo.html", this::pkRoomInfo);
        own("/pk/nextstep.html", this::pkNextStep);
        own("/pk/stop.html", this::pkStop);

        // the lucky roulette (turntable) game in a live room (job 10)
        routes.put("/game/luckyRoulette/betTypeList", (p, me) -> reply(1, "", "dataList", new ArrayList<>(ROULETTE_PRICES.values())));
        own("/game/luckyRoulette/startBet", this::openRoulette);
        own("/game/luckyRoulette/joinBet", this::joinRoulette);
        own("/game/luckyRoulette/startRun", this::runRoulette);
        own("/game/luckyRoulette/overRun", this::closeRoulette);
        own("/live/game/syncStage", this::rouletteStage);

        // hot data: the check of what changed, and the level table (job 7)
        routes.put("/setting/settingupdate.html", this::hotDataChecking);
        routes.put("/setting/updateuserlevel.html", (p, me) -> levels.isEmpty() ? null
                : reply(1, "", "md5", md5Of(levels), "data", new ArrayList<>(levels.values())));
        addLevel(0, 0, "9E9E9E"); // this server's levels: rookie, then each a richer colour
        addLevel(1, 100, "4CAF50");
        addLevel(2, 1000, "2196F3");
        addLevel(3, 10000, "FF9800");

        // room management: managers, gags and kicks in a live room (job 4)
        own("/live/inviteControl.html", this::inviteManager);
        own("/room/getLiveControl.html", this::roomManagers);
        own("/live/forbidSpeak.html", this::gag);
        own("/live/kickUser.html", this::kick);
        own("/room/user.html", this::roomUserCard);
        Handler entry = routes.get("/live/v2/enterRoom.html"); // isControl: the entrant is a manager of the room
        routes.put("/live/v2/enterRoom.html", (p, me) -> asManager(p, me, entry.handle(p, me)));
        Handler said = routes.get("/live/sendSpeak.html"); // a gagged viewer's text is refused
        routes.put("/live/sendSpeak.html", (p, me) -> gagged(p, me) ? reply(-20011, "You are gagged in this room") : said.handle(p, me));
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

    /**
     * The release host set with api, pay and openUrl replaced by this server, and the photo and
     * video hosts (cdn, bigCdn) by its bucket (web stays).
     */
    public HostBean hostBean() {
        HostBean release = HostBean.buildRelease2();
        return new HostBean(apiUrl(), bucketUrl(), release.getWeb(), apiUrl(), bucketUrl(), apiUrl());
    }

    /** Points the running app (its API host and its OSS client) at this server; no host switching afterwards. */
    public void pointApp() {
        HostManager.getInstance().setHostOnly(hostBean());
        OssConfig.INSTANCE.setEND_POINT(apiUrl());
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

    // ---- the account: SMS code, register, login, logout, the user's data ----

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
        for (String field : new String[]{"sign", "height", "weight", "work", "culture", "cultureValue"}) {
            account.user.put(field, ""); // not filled in yet (the profile page and the edit screen read them)
        }
        account.user.put("privilege", new LinkedHashMap<>(Collections.singletonMap("richPower", 0)));
        account.user.put("face", "/face/boy.png"); // the default face (ImageLoaderHelper.BOY_ICON) until one is set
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
        return reply(1, "", "user", user, "friendIsBlack", me != null && blocks(other.uid, me.uid) ? 1 : 0); // they blocked the caller
    }

    /**
     * Each account's config starts empty (every field at its default); the call settings
     * (audioPrice, videoPrice, audioSwitch, videoSwitch) and the privacy switches (virtualState,
     * strangerState) are kept in it as they are set. liveGasStation: this server's gas station page;
     * guideTime: the minutes between the notification prompts (AppNotificationHelper), a day.
     */
    private Map<String, Object> userConfig(Map<String, String> p, Account me) {
        Map<String, Object> config = reply(1, "");
        config.putAll(me.config);
        config.put("liveGasStation", apiUrl() + "/web/gas-station");
        config.put("guideTime", 24 * 60);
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

    /** The app's behaviour logs (YzLogReporter) by logid: reqtype, uid, time; expendtime once a timed step ends. */
    private final Map<String, Map<String, Object>> behaviorLogs = new ConcurrentHashMap<>();

    /** A new log (a timed step's start or an event), or with logid the end of a step: status 1, keep reporting. */
    private Map<String, Object> behaviorLog(Map<String, String> p, Account me) {
        String logid = p.getOrDefault("logid", "");
        if (logid.isEmpty()) {
            logid = String.valueOf(lastId.incrementAndGet());
            Map<String, Object> log = new ConcurrentHashMap<>();
            log.put("reqtype", p.getOrDefault("reqtype", ""));
            log.put("uid", p.getOrDefault("uid", ""));
            log.put("time", System.currentTimeMillis());
            behaviorLogs.put(logid, log);
        } else if (behaviorLogs.containsKey(logid)) {
            behaviorLogs.get(logid).put("expendtime", Long.parseLong(p.getOrDefault("expendtime", "0")));
        } else {
            return null;
        }
        return reply(1, "", "logid", logid, "status", 1);
    }

    /** The editor sends an education choice by its value (culture): the user holds its name (culture, shown) and value (cultureValue). */
    private Map<String, Object> updateProfile(Map<String, String> p, Account me) {
        copyProfile(p, me);
        for (String[] culture : CULTURES) {
            if (culture[0].equals(p.get("culture"))) {
                me.user.put("culture", culture[1]);
                me.user.put("cultureValue", culture[0]);
            }
        }
        return null;
    }

    // ---- home, moments, search, notifications (part B) ----

    private static final int PAGE_SIZE = 20;

    /** A new moment by the caller: type 1 text, 2 pictures, 3 video; content as the app encodes it. */
    private Map<String, Object> postMoment(Map<String, String> p, Account me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("topicId", String.valueOf(lastId.incrementAndGet()));
        m.put("uid", me.uid);
        m.put("type", Integer.parseInt(p.getOrDefault("type", "1")));
        m.put("content", p.getOrDefault("content", ""));
        m.put("addr", p.getOrDefault("addr", ""));
        m.put("preview", Integer.parseInt(p.getOrDefault("preview", "0")));
        m.put("updateTime", System.currentTimeMillis());
        // (plain collections: this Gson cannot write Collections.emptyList()/emptyMap() on Java 17)
        m.put("tags", new ArrayList<>());
        m.put("privilege", new LinkedHashMap<>());
        moments.add(0, m);
        comments.put((String) m.get("topicId"), new CopyOnWriteArrayList<>());
        return reply(1, "");
    }

    /** The feed and the moment search: type 1 videos, 2 pictures and text, else all; keyword in the text; only the moments that shown accepts (all, or a profile tab's). */
    private Map<String, Object> momentFeed(Map<String, String> p, Account me, java.util.function.Predicate<Map<String, Object>> shown) {
        int type = Integer.parseInt(p.getOrDefault("type", "-1"));
        String keyword = p.get("keyword");
        List<Map<String, Object>> found = new java.util.ArrayList<>();
        for (Map<String, Object> m : moments) {
            boolean video = Objects.equals(m.get("type"), 3);
            if ((type == 1 && !video) || (type == 2 && video)) {
                continue;
            }
            if ((keyword == null || ObfuseTableBase64.ObfuseBase64((String) m.get("content")).contains(keyword)) && shown.test(m)) {
                found.add(momentView(m, me));
            }
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<Map<String, Object>> list = found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE),
                Math.min(found.size(), page * PAGE_SIZE));
        return reply(1, "", "currentPage", page, "pageTotal", pages, "pageSize", PAGE_SIZE,
                "systemDate", System.currentTimeMillis(), "dataList", list);
    }

    private Map<String, Object> momentDetail(Map<String, String> p, Account me) {
        Map<String, Object> m = moment(p.get("topicId"));
        return m == null ? null : reply(1, "", "topic", momentView(m, me), "systemDate", System.currentTimeMillis(),
                "shareLink", "", "isBlack", 0, "price", 0, "currency", 0);
    }

    private Map<String, Object> likeMoment(Map<String, String> p, Account me) {
        Map<String, Object> m = moment(p.get("topicId"));
        return m == null ? null : like((String) m.get("topicId"), p, me);
    }

    private Map<String, Object> deleteMoment(Map<String, String> p, Account me) {
        Map<String, Object> m = moment(p.get("topicId"));
        if (m == null || !me.uid.equals(m.get("uid"))) {
            return null;
        }
        moments.remove(m);
        return reply(1, "");
    }

    /** The reading prices a moment is posted at (ReadingPriceBean.DataList): free only, no paid reading is sold here. */
    private static List<Map<String, Object>> readingPrices() {
        Map<String, Object> free = new LinkedHashMap<>();
        free.put("pid", "1");
        free.put("priceVal", 0);
        free.put("priceDesc", " diamonds");
        free.put("priceType", 0);
        free.put("worth", "0");
        free.put("status", 1);
        return new ArrayList<>(Collections.singletonList(free));
    }

    /** The price (priceId) the caller posts moments at: one of the reading prices. */
    private Map<String, Object> setReadingPrice(Map<String, String> p, Account me) {
        return readingPrices().stream().anyMatch(price -> price.get("pid").equals(p.get("priceId")))
                ? reply(1, "") : reply(-1, "No such price");
    }

    /** A comment on a moment, or with commentId a reply to one of its comments. */
    private Map<String, Object> sendComment(Map<String, String> p, Account me) {
        List<Map<String, Object>> list = comments.get(String.valueOf(p.get("topicId")));
        String parentId = p.get("commentId");
        Map<String, Object> parent = parentId == null || parentId.isEmpty() || list == null ? null : comment(list, parentId);
        if (list == null || (parentId != null && !parentId.isEmpty() && parent == null)) {
            return null;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("commentId", String.valueOf(lastId.incrementAndGet()));
        c.put("topicId", p.get("topicId"));
        c.put("uid", me.uid);
        c.put("content", p.getOrDefault("content", ""));
        c.put("updateTime", System.currentTimeMillis());
        c.put("toReplyId", p.getOrDefault("replyId", ""));
        if (parent == null) {
            c.put("replyResult", new CopyOnWriteArrayList<Map<String, Object>>());
            list.add(0, c);
        } else {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> replies = (List<Map<String, Object>>) parent.get("replyResult");
            replies.add(c);
        }
        return reply(1, "", "dataVo", commentView(c, me));
    }

    private Map<String, Object> commentList(Map<String, String> p, Account me) {
        List<Map<String, Object>> list = comments.get(String.valueOf(p.get("topicId")));
        if (list == null) {
            return null;
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        List<Map<String, Object>> views = new java.util.ArrayList<>();
        for (Map<String, Object> c : list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE),
                Math.min(list.size(), page * PAGE_SIZE))) {
            views.add(commentView(c, me));
        }
        return reply(1, "", "commentResult", views, "num", list.size(), "page", page,
                "systemDate", System.currentTimeMillis());
    }

    private Map<String, Object> likeComment(Map<String, String> p, Account me) {
        List<Map<String, Object>> list = comments.get(String.valueOf(p.get("topicId")));
        Map<String, Object> c = list == null ? null : comment(list, p.get("commentId"));
        return c == null ? null : like((String) c.get("commentId"), p, me);
    }

    /** Users whose nickname contains the keyword, or whose ID it is. */
    private Map<String, Object> searchUser(Map<String, String> p, Account me) {
        String keyword = String.valueOf(p.get("keyword"));
        List<Map<String, Object>> found = new java.util.ArrayList<>();
        for (Account a : byUid.values()) {
            if (a.uid.equals(keyword) || String.valueOf(a.user.get("nickname")).contains(keyword)) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("uid", Integer.parseInt(a.uid));
                u.put("nickname", a.user.get("nickname"));
                u.put("faceimg", a.user.getOrDefault("face", ""));
                u.put("privilege", new LinkedHashMap<>());
                found.add(u);
            }
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        return reply(1, "", "page", page, "totalCount", found.size(),
                "totalPage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE,
                "data", found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE)));
    }

    private Map<String, Object> moment(String topicId) {
        for (Map<String, Object> m : moments) {
            if (m.get("topicId").equals(topicId)) {
                return m;
            }
        }
        return null;
    }

    private static Map<String, Object> comment(List<Map<String, Object>> list, String commentId) {
        for (Map<String, Object> c : list) {
            if (c.get("commentId").equals(commentId)) {
                return c;
            }
        }
        return null;
    }

    /** Like (cancel 0) or unlike (cancel 1) by the caller. */
    private Map<String, Object> like(String id, Map<String, String> p, Account me) {
        Map<String, Long> who = ups.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
        if ("1".equals(p.get("cancel"))) {
            who.remove(me.uid);
        } else {
            who.putIfAbsent(me.uid, System.currentTimeMillis());
        }
        return reply(1, "");
    }

    /** The author's current profile, the like count and whether the viewer liked it. */
    private Map<String, Object> withAuthor(Map<String, Object> item, String id, Account viewer) {
        Map<String, Object> view = new LinkedHashMap<>(item);
        Account author = byUid.get(String.valueOf(item.get("uid")));
        view.put("nickname", author == null ? "" : author.user.get("nickname"));
        view.put("face", author == null ? "" : author.user.getOrDefault("face", ""));
        Map<String, Long> who = ups.getOrDefault(id, Collections.emptyMap());
        view.put("up", who.size());
        view.put("selfUp", viewer != null && who.containsKey(viewer.uid) ? 1 : 0);
        view.put("privilege", new LinkedHashMap<>());
        return view;
    }

    private Map<String, Object> momentView(Map<String, Object> m, Account viewer) {
        String id = (String) m.get("topicId");
        Map<String, Object> view = withAuthor(m, id, viewer);
        int count = 0;
        for (Map<String, Object> c : comments.getOrDefault(id, Collections.emptyList())) {
            count += 1 + ((List<?>) c.get("replyResult")).size();
        }
        view.put("comment", count);
        return view;
    }

    private Map<String, Object> commentView(Map<String, Object> c, Account viewer) {
        Map<String, Object> view = withAuthor(c, (String) c.get("commentId"), viewer);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> replies = (List<Map<String, Object>>) c.get("replyResult");
        if (replies != null) {
            List<Map<String, Object>> views = new java.util.ArrayList<>();
            for (Map<String, Object> r : replies) {
                views.add(commentView(r, viewer));
            }
            view.put("replyResult", views);
            view.put("reply", views.size());
        }
        return view;
    }

    /** Who liked a moment or a comment (RespLikeUserList: LikeUser rows), the latest first, 20 a page. */
    private Map<String, Object> likeUsers(String id, Map<String, String> p) {
        List<Map.Entry<String, Long>> likes = new ArrayList<>(ups.getOrDefault(id, Collections.emptyMap()).entrySet());
        likes.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Long> like : likes) {
            Account user = byUid.get(like.getKey());
            Map<String, Object> row = userCard(user);
            row.put("updateTime", like.getValue());
            row.put("privilege", new LinkedHashMap<>());
            rows.add(row);
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        return reply(1, "", "page", page, "pageSize", PAGE_SIZE, "upTotal", rows.size(), "systemDate", System.currentTimeMillis(),
                "upUserList", rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE)));
    }

    /**
     * The Date tab (RespVChatList of VChatUser): users whose call switch (videoSwitch) is on, with
     * their call prices; type 0 everyone, 1 whom the caller follows, 2 their friends; 20 a page.
     */
    private Map<String, Object> callUsers(Map<String, String> p, Account me) {
        int type = Integer.parseInt(p.getOrDefault("type", "0"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Account a : byUid.values()) {
            if (a == me || !Objects.equals(a.config.get("videoSwitch"), 1) || blocks(a.uid, me.uid)
                    || type > 0 && !follows(me.uid, a.uid) || type == 2 && !follows(a.uid, me.uid)) {
                continue;
            }
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("uid", Integer.parseInt(a.uid));
            u.put("nickName", a.user.get("nickname"));
            for (String field : new String[]{"face", "sex", "addr", "sign", "height", "weight"}) {
                if (a.user.get(field) != null) {
                    u.put(field, a.user.get(field));
                }
            }
            Room room = rooms.get(a.uid);
            u.put("liveState", room != null && !room.ended ? 1 : 0);
            u.put("chatWith", callSettings(a));
            found.add(u);
        }
        found.sort(Comparator.comparing(u -> (Integer) u.get("uid")));
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Integer.parseInt(p.getOrDefault("pageSize", String.valueOf(PAGE_SIZE)));
        return reply(1, "", "page", page, "pageTotal", (found.size() + size - 1) / size,
                "results", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
    }

    /** Tag id -> name: the tags a moment may carry (the tag page's choices, RespSelectBean). */
    private final Map<Integer, String> momentTags = new LinkedHashMap<>();

    private Map<String, Object> momentTags(Map<String, String> p, Account me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> tag : momentTags.entrySet()) {
            list.add(new LinkedHashMap<>(Map.of("tagTotalId", 1, "tagId", tag.getKey(), "tagName", tag.getValue())));
        }
        String md5 = md5Of(list);
        return md5.equals(p.get("md5")) ? reply(-21, "") : reply(1, "", "md5", md5, "tagTotalName", "Tags", "dataList", list);
    }

    /** The Shop tab's page: the gem recharge points on sale. */
    private String mallPage() {
        StringBuilder items = new StringBuilder();
        for (Map<String, Object> point : rechargePoints.values()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> price = ((List<Map<String, Object>>) point.get("price")).get(0);
            items.append("<li>").append(point.get("diamond")).append(" gems: ").append(price.get("currency"))
                    .append(price.get("price")).append("</li>");
        }
        return page("Shop", items.length() == 0 ? "<p>Nothing on sale</p>" : "<ul>" + items + "</ul>");
    }

    /** The home banners (RespBanner's BannerData), none until a test offers one. */
    private final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();

    /** Shows a banner on the live list from now for a day: its image and the page it opens. */
    public void offerBanner(String imgurl, String url) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("bid", banners.size() + 1);
        banner.put("imgurl", imgurl);
        banner.put("url", url);
        banner.put("os", "all");
        banner.put("stime", System.currentTimeMillis());
        banner.put("etime", System.currentTimeMillis() + 86400000L);
        banners.add(banner);
    }

    /** The live list by type: 0 the open rooms, 1 those of whom the caller follows, 2 of their friends. */
    private Map<String, Object> liveRoomList(Map<String, String> p, Account me) {
        String type = p.getOrDefault("type", "0");
        if (!"0".equals(type) && me == null) {
            return reply(AUTH_FAIL, "Authentication failed");
        }
        return roomPage(p, "rooms", room -> "0".equals(type) || (follows(me.uid, room.anchor.uid)
                && ("1".equals(type) || follows(room.anchor.uid, me.uid))));
    }

    // ---- account, profile, settings, medals, tasks (part C) ----

    /** The SMS code for a password reset, to a registered phone only. */
    private Map<String, Object> sendResetCode(Map<String, String> p, Account me) {
        if (!byPhone.containsKey(phoneKey(p))) {
            return reply(-17, "This phone number is not registered");
        }
        smsCodes.put(phoneKey(p), String.format("%06d", random.nextInt(1000000)));
        return reply(1, "");
    }

    /** A new password for the phone's account, with the code sent to it (authcode). */
    private Map<String, Object> resetPassword(Map<String, String> p, Account me) {
        Account account = byPhone.get(phoneKey(p));
        if (account == null) {
            return reply(-17, "This phone number is not registered");
        }
        String code = p.get("authcode");
        if (code == null || !code.equals(smsCodes.get(phoneKey(p)))) {
            return reply(-1, "Wrong verification code");
        }
        smsCodes.remove(phoneKey(p));
        account.pwd = p.get("pwd");
        return reply(1, "");
    }

    /** The push switches by the type numbers of AppNotificationHttpUtils.requestSetPush (6: messages). */
    private static final String[][] PUSH_TYPES = {{"sysPushSwitch"}, {"live"}, {"intimatePrivateMsgSwitch"},
            {"otherPrivateMsgSwitch"}, {"share"}, {"activity"}, {"intimatePrivateMsgSwitch", "otherPrivateMsgSwitch"}};
    private final Map<String, Map<String, Object>> pushByUid = new ConcurrentHashMap<>();

    /** Each account's push switches start unset (read as 0 by RespPushConfig.Info). */
    private Map<String, Object> pushConfig(Map<String, String> p, Account me) {
        Map<String, Object> info = new LinkedHashMap<>(push(me));
        info.put("uid", Integer.parseInt(me.uid));
        return reply(1, "", "info", info);
    }

    /** One switch (type, value) or several (batchJson: [{"type":..,"value":..}]). */
    private Map<String, Object> changePush(Map<String, String> p, Account me) {
        Map<Integer, Integer> changes = new LinkedHashMap<>();
        try {
            if (p.containsKey("batchJson")) {
                for (JsonElement item : new JsonParser().parse(p.get("batchJson")).getAsJsonArray()) {
                    JsonObject change = item.getAsJsonObject();
                    changes.put(change.get("type").getAsInt(), change.get("value").getAsInt());
                }
            } else {
                changes.put(Integer.parseInt(p.get("type")), Integer.parseInt(p.get("value")));
            }
        } catch (RuntimeException e) {
            return reply(-1, "Bad push setting");
        }
        for (Map.Entry<Integer, Integer> change : changes.entrySet()) {
            if (change.getKey() < 0 || change.getKey() >= PUSH_TYPES.length || change.getValue() < 0
                    || change.getValue() > 1) {
                return reply(-1, "Bad push setting");
            }
        }
        for (Map.Entry<Integer, Integer> change : changes.entrySet()) {
            for (String field : PUSH_TYPES[change.getKey()]) {
                push(me).put(field, change.getValue());
            }
        }
        return reply(1, "");
    }

    private Map<String, Object> push(Account me) {
        return pushByUid.computeIfAbsent(me.uid, uid -> new ConcurrentHashMap<>());
    }

    /** The daily check-in task (tid 1): its award grows by 10 a day over a week of check-ins in a row. */
    private static final long CHECK_IN_TID = 1;
    /** uid -> day (epoch day) the check-in prompt was shown / the last check-in, and the days in a row. */
    private final Map<String, Long> checkInShownDay = new ConcurrentHashMap<>();
    private final Map<String, Long> checkInDay = new ConcurrentHashMap<>();
    private final Map<String, Integer> checkInRow = new ConcurrentHashMap<>();

    private static long today() {
        return java.time.LocalDate.now().toEpochDay();
    }

    /** The day's check-in to follow in a row (1..7): 1 again after a missed day or a full week. */
    private int nextCheckInDay(Account me) {
        Long last = checkInDay.get(me.uid);
        int row = last != null && last == today() - 1 ? checkInRow.getOrDefault(me.uid, 0) : 0;
        return row % 7 + 1;
    }

    /** The open screen's images while one is offered (offerOpenScreen), else none. */
    private volatile List<String> openScreen = Collections.emptyList();

    /** Offers an open screen with these image URLs at the app's start (none: the daily check-in again). */
    public void offerOpenScreen(String... imgs) {
        openScreen = new ArrayList<>(Arrays.asList(imgs));
    }

    /**
     * Start page: the open screen (type 1) while one is offered, else the check-in prompt (type 2),
     * state 0 until it was shown or the user checked in today.
     */
    private Map<String, Object> startPage(Map<String, String> p, Account me) {
        if (!openScreen.isEmpty()) {
            return reply(1, "", "result", Map.of("type", 1, "openScreenData", Map.of("imgs", openScreen)));
        }
        boolean done = Objects.equals(checkInShownDay.get(me.uid), today())
                || Objects.equals(checkInDay.get(me.uid), today());
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("tid", CHECK_IN_TID);
        sign.put("state", done ? 1 : 0);
        sign.put("title", "Daily check-in");
        sign.put("content", "Check in today for {0} diamonds");
        sign.put("award", 10 * nextCheckInDay(me));
        return reply(1, "", "result", Map.of("type", 2, "signData", sign));
    }

    private Map<String, Object> checkInShown(Map<String, String> p, Account me) {
        checkInShownDay.put(me.uid, today());
        return reply(1, "");
    }

    private Map<String, Object> checkIn(Map<String, String> p, Account me) {
        if (!String.valueOf(CHECK_IN_TID).equals(p.get("tid"))) {
            return reply(-1, "No such task");
        }
        if (Objects.equals(checkInDay.get(me.uid), today())) {
            return reply(-1, "Already checked in today");
        }
        int day = nextCheckInDay(me);
        checkInDay.put(me.uid, today());
        checkInRow.put(me.uid, day);
        addTo(me, "diamond", 10 * day); // the award the prompt showed, in diamonds
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("award", String.valueOf(10 * day));
        result.put("tips", "Checked in");
        result.put("content", "Day " + day + " in a row");
        result.put("checkinday", day);
        return reply(1, "", "result", result);
    }

    /** The task center: the daily group with the check-in task (tid 1), received (3) once checked in today. */
    private Map<String, Object> taskCenter(Map<String, String> p, Account me) {
        Map<String, Object> checkIn = new LinkedHashMap<>();
        checkIn.put("tid", CHECK_IN_TID);
        checkIn.put("taskName", "Daily check-in");
        checkIn.put("taskDescription", "Check in on the start page");
        boolean done = Objects.equals(checkInDay.get(me.uid), today());
        checkIn.put("award", String.valueOf(10 * (done ? checkInRow.get(me.uid) : nextCheckInDay(me))));
        checkIn.put("currency", 3);
        checkIn.put("fulfill", 1);
        checkIn.put("state", done ? 3 : 0);
        Map<String, Object> topUp = new LinkedHashMap<>();
        topUp.put("tid", TOP_UP_TID);
        topUp.put("taskName", "Top up gems");
        topUp.put("taskDescription", "Buy gems once today");
        topUp.put("award", String.valueOf(TOP_UP_AWARD));
        topUp.put("currency", 5); // chips; ViewTaskItem1 opens the gem shop for a recharge task in chips
        topUp.put("fulfill", 1);
        topUp.put("state", topUpState(me));
        topUp.put("jumpurl", "ixnetor://_room_recharge");
        int waiting = topUpState(me) == 2 ? 1 : 0;
        Map<String, Object> daily = Map.of("name", "Daily tasks", "type", 3, "tasklist", List.of(checkIn, topUp));
        return reply(1, "", "dailyWaitReceiveTotal", waiting, "tasks", List.of(daily));
    }

    /** The daily top-up task (tid 2): done by a Play purchase paid today, its award in chips. */
    private static final long TOP_UP_TID = 2;
    private static final int TOP_UP_AWARD = 100;
    /** uid -> the day (epoch day) the top-up task's award was received. */
    private final Map<String, Long> topUpReceived = new ConcurrentHashMap<>();

    /** 0 to do, 2 done (the award waits), 3 received. */
    private int topUpState(Account me) {
        if (Objects.equals(topUpReceived.get(me.uid), today())) {
            return 3;
        }
        return orders.values().stream().anyMatch(order -> me.uid.equals(order.get("uid"))
                && Objects.equals(order.get("paidDay"), today())) ? 2 : 0;
    }

    /** Receives a done task's award (TaskAwardBean): -60003 not done yet, -60004 received already. */
    private Map<String, Object> receiveTask(Map<String, String> p, Account me) {
        if (!String.valueOf(TOP_UP_TID).equals(p.get("tid"))) {
            return reply(-1, "No such task");
        }
        synchronized (topUpReceived) {
            int state = topUpState(me);
            if (state != 2) {
                return reply(state == 3 ? -60004 : -60003, state == 3 ? "Already received" : "Not done yet");
            }
            topUpReceived.put(me.uid, today());
        }
        addTo(me, "chip", TOP_UP_AWARD);
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("tid", TOP_UP_TID);
        task.put("taskName", "Top up gems");
        task.put("award", String.valueOf(TOP_UP_AWARD));
        task.put("currency", 5);
        task.put("state", 3);
        return reply(1, "", "task", task);
    }

    /** The "Mine" page: the caller's profile (zoneInfo) and counts (zoneData) from what this server keeps. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> myZone(Map<String, String> p, Account me) {
        Map<String, Object> zone = zone(me, me);
        Map<String, Object> data = (Map<String, Object>) zone.get("zoneData");
        data.put("diamond", me.user.getOrDefault("diamond", 0));
        data.put("chip", me.user.getOrDefault("chip", 0));
        data.put("medalTotal", ownedMedals(me).size());
        data.put("followFriend", new ArrayList<>(follows.getOrDefault(me.uid, Collections.emptySet())).stream()
                .filter(uid -> follows(uid, me.uid)).count()); // friends: who follow each other with the caller
        long charm = 0;
        long rich = 0;
        for (Object[] gift : giftLedger) { // gift value received and given
            charm += me.uid.equals(gift[2]) ? (Integer) gift[3] : 0;
            rich += me.uid.equals(gift[1]) ? (Integer) gift[3] : 0;
        }
        data.put("charm", charm);
        data.put("rich", rich);
        data.put("vipValidTime", daysLeft((Long) me.user.get("vipUntil")));
        return zone;
    }

    /** uid -> the paths of the photos the user uploaded to their zone, newest first. */
    private final Map<String, List<String>> zonePhotos = new ConcurrentHashMap<>();

    /** A user's zone media (RespZonePersonalInfoEntityV1): the photos they uploaded; no video upload reaches this server. */
    private Map<String, Object> zoneMedia(Map<String, String> p, Account me) {
        String fid = String.valueOf(p.get("fid"));
        return byUid.containsKey(fid) ? reply(1, "", "photos", new ArrayList<>(zonePhotos.getOrDefault(fid,
                Collections.emptyList())), "videos", new ArrayList<>()) : reply(-1, "User not found");
    }

    /** The same photos as a profile's media list (RespZoneMediaBean): each a photo (mediaType 2), shown as it is (status 1). */
    private Map<String, Object> zoneMediaList(Map<String, String> p, Account me) {
        String fid = String.valueOf(p.get("fid"));
        if (!byUid.containsKey(fid)) {
            return reply(-1, "User not found");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String path : zonePhotos.getOrDefault(fid, Collections.emptyList())) {
            list.add(Map.of("mediaType", 2, "mediaUrl", path, "mediaCover", path, "status", 1));
        }
        return reply(1, "", "mediaList", list);
    }

    /**
     * A photo for the caller's zone (multipart "file", the JPEG that UploadImageAndVideoHelper
     * compresses): kept in the bucket under the photo host's /comm and its path (ZoneUpLoadPicEntity).
     */
    private Map<String, Object> uploadZonePhoto(Map<String, String> p, Account me) {
        String file = p.get("file");
        if (file == null) {
            return null;
        }
        String path = "/zone/" + me.uid + "/" + lastId.incrementAndGet() + ".jpg";
        objects.put("/" + OssConfig.BUCKET + "/" + OssConfig.ROOT + path,
                new Object[]{file.getBytes(StandardCharsets.ISO_8859_1), "image/jpeg"});
        zonePhotos.computeIfAbsent(me.uid, uid -> new CopyOnWriteArrayList<>()).add(0, path);
        return reply(1, "", "path", path);
    }

    /** This server's education choices (the profile editor's education wheel, CultureConfBean): the value saved, the name shown. */
    private static final String[][] CULTURES = {{"1", "High school"}, {"2", "College"}, {"3", "Bachelor"},
            {"4", "Master"}, {"5", "Doctorate"}};

    private Map<String, Object> cultureList(Map<String, String> p, Account me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] culture : CULTURES) {
            list.add(Map.of("value", culture[0], "name", culture[1]));
        }
        return reply(1, "", "list", list);
    }

    /** This server's reasons for reporting a user (RespReportTypeBean.ReportTypeBean), by pid. */
    private static final String[][] REPORT_REASONS = {{"1", "Pornography"}, {"2", "Harassment"}, {"3", "Fraud"},
            {"4", "Violence"}, {"5", "Other"}};
    /** Reports kept, in order: reporter, suspectId, pid, content, medias, time. */
    private final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();

    private Map<String, Object> reportReasons(Map<String, String> p, Account me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] reason : REPORT_REASONS) {
            list.add(Map.of("pid", reason[0], "name", reason[1]));
        }
        return reply(1, "", "list", list);
    }

    /** A report of another user for one of the reasons; kept for this server's staff. */
    private Map<String, Object> reportUser(Map<String, String> p, Account me) {
        Account suspect = byUid.get(String.valueOf(p.get("suspectId")));
        if (suspect == null || suspect == me) {
            return reply(-1, "No such user");
        }
        if (Arrays.stream(REPORT_REASONS).noneMatch(reason -> reason[0].equals(p.get("pid")))) {
            return reply(-1, "Choose a reason");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("reporter", me.uid);
        report.put("suspectId", suspect.uid);
        report.put("pid", p.get("pid"));
        report.put("content", p.getOrDefault("content", ""));
        report.put("medias", p.getOrDefault("medias", "[]"));
        report.put("time", System.currentTimeMillis());
        reports.add(report);
        return reply(1, "");
    }

    /** The reports kept (reporter, suspectId, pid, content, medias, time), oldest first. */
    public List<Map<String, Object>> reports() {
        return reports;
    }

    /** A new password (newpwd) for the caller, given the present one (pwd). */
    private Map<String, Object> changePassword(Map<String, String> p, Account me) {
        if (!Objects.equals(me.pwd, p.get("pwd"))) {
            return reply(-1, "Wrong old password");
        }
        me.pwd = p.get("newpwd");
        return reply(1, "");
    }

    /** Call prices per minute {pid, price, calls received before it unlocks}; voice pids 1.., video 11.. */
    private static final int[][] CALL_PRICES = {{1, 0, 0}, {2, 10, 0}, {3, 30, 0}, {4, 60, 5}, {5, 100, 20}};

    /** A user's call settings (RespSingleLiveSettingBean.ResultBean, ChatWith): unset is 0, free and off. */
    private static Map<String, Object> callSettings(Account a) {
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("uid", Integer.parseInt(a.uid));
        for (String field : new String[]{"audioPrice", "videoPrice", "audioSwitch", "videoSwitch"}) {
            settings.put(field, a.config.getOrDefault(field, 0));
        }
        settings.put("audioAuthState", 0);
        settings.put("videoAuthState", 0);
        return settings;
    }

    private Map<String, Object> callConfig(Map<String, String> p, Account me) {
        Account of = byUid.get(String.valueOf(p.get("userid")));
        return of == null ? null : reply(1, "", "result", callSettings(of));
    }

    /** Calls of this category (1 voice, 2 video) that reached the user. */
    private long callsReceived(Account me, int category) {
        return calls.values().stream().filter(call -> me.uid.equals(call.get("toUid"))
                && String.valueOf(category).equals(String.valueOf(call.get("category")))).count();
    }

    /** The price choices (RespPrivateLivePricesEntity) of category 1 (voice) or 2 (video) for the caller. */
    private List<Map<String, Object>> callPrices(Account me, int category) {
        long received = callsReceived(me, category);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] price : CALL_PRICES) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pid", (category == 1 ? 0 : 10) + price[0]);
            row.put("pricetype", category);
            row.put("price", price[1]);
            row.put("times", price[2]);
            row.put("status", price[2] <= received ? 1 : 0);
            row.put("nexttips", price[2] <= received ? "/min" : "/min (after " + price[2] + " calls)");
            list.add(row);
        }
        return list;
    }

    private Map<String, Object> callPriceList(Map<String, String> p, Account me) {
        return reply(1, "", "audiolist", callPrices(me, 1), "videolist", callPrices(me, 2),
                "audiotime", callsReceived(me, 1), "videotime", callsReceived(me, 2));
    }

    /** Sets the caller's voice (category 1) or video price to a choice it has unlocked. */
    private Map<String, Object> setCallPrice(Map<String, String> p, Account me) {
        int category = "1".equals(p.get("category")) ? 1 : 2;
        for (Map<String, Object> price : callPrices(me, category)) {
            if (String.valueOf(price.get("pid")).equals(p.get("priceid"))) {
                if (!Objects.equals(price.get("status"), 1)) {
                    return reply(-1, "This price is not unlocked yet");
                }
                me.config.put(category == 1 ? "audioPrice" : "videoPrice", price.get("price"));
                return reply(1, "");
            }
        }
        return reply(-1, "No such price");
    }

    /** The caller's answer switch (switchState 1 on, 0 off): with it on, others may call them. */
    private Map<String, Object> setCallSwitch(Map<String, String> p, Account me) {
        return setSwitch(me, "videoSwitch", p.get("switchState"));
    }

    private Map<String, Object> setSwitch(Account me, String field, String state) {
        if (!"0".equals(state) && !"1".equals(state)) {
            return reply(-1, "Bad switch state");
        }
        me.config.put(field, Integer.parseInt(state));
        return reply(1, "");
    }

    /** The privacy settings (RespMineConfig) as the caller set them; locatState is the profile's. */
    private Map<String, Object> controlConfig(Map<String, String> p, Account me) {
        return reply(1, "", "hideStatus", 0, "locatState", me.user.getOrDefault("locatstate", 0),
                "virtualState", me.config.getOrDefault("virtualState", 0),
                "strangerState", me.config.getOrDefault("strangerState", 0));
    }

    /** The newest app version offered (VersionUpdateRequest.ResultEntity), or null: none by default. */
    private volatile Map<String, Object> newestVersion;

    /**
     * Offers app version (its code and name) as the newest, to be updated to (enforce: no later);
     * its page on this server's web host is where the update dialog sends the user.
     */
    public void offerVersion(int version, String versionName, boolean enforce) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("version", version);
        result.put("versionName", versionName);
        result.put("enforce", enforce ? 1 : 0);
        result.put("title", "Version " + versionName);
        result.put("text", "A new version is available: " + versionName);
        result.put("urltype", 3); // VersionUpdateRequest.DOWNLOAD_APK_URL_TYPE_WEBPAGE
        result.put("downurl", apiUrl() + "/web/update");
        newestVersion = result;
    }

    /** The version offered, when it is newer than the asking app's (appversion). */
    private Map<String, Object> newestVersion(Map<String, String> p, Account me) {
        Map<String, Object> offered = newestVersion;
        int asking;
        try {
            asking = Integer.parseInt(String.valueOf(p.get("appversion")));
        } catch (NumberFormatException e) {
            asking = 0;
        }
        return offered == null || (Integer) offered.get("version") <= asking ? null : reply(1, "", "result", offered);
    }

    private String updatePage() {
        Map<String, Object> offered = newestVersion;
        return page("Update", offered == null ? "<p>This is the newest version</p>" : "<p>" + offered.get("text") + "</p>");
    }

    /**
     * Upload credentials (AliAuthBean): a key pair and token this server issues, valid an hour, for
     * the uploads to its OSS part (pointApp sets OssConfig's endpoint to this server).
     */
    private Map<String, Object> ossCredentials(Map<String, String> p, Account me) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("accessKeyId", "STS." + newSecret());
        result.put("accessKeySecret", newSecret());
        result.put("securityToken", newSecret());
        result.put("expiration", java.time.Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        return reply(1, "", "result", result);
    }

    /** Medals {mid, title}: 1 is every account's from its register, 2 comes with its first check-in. */
    private static final String[][] MEDALS = {{"1", "Newcomer"}, {"2", "Check-in"}};
    /** uid -> the mids worn in the three slots (0: empty). */
    private final Map<String, long[]> wornByUid = new ConcurrentHashMap<>();

    private List<Long> ownedMedals(Account me) {
        List<Long> owned = new ArrayList<>(Collections.singletonList(1L));
        if (checkInDay.containsKey(me.uid)) {
            owned.add(2L);
        }
        return owned;
    }

    private long[] worn(Account me) {
        return wornByUid.computeIfAbsent(me.uid, uid -> new long[3]);
    }

    /** A medal as the wear screen reads it (RespMedalAdornResult); state 1 can be worn, 2 is worn. */
    private Map<String, Object> medal(Account me, long mid) {
        Map<String, Object> medal = new LinkedHashMap<>();
        medal.put("mid", mid);
        medal.put("title", mid > 0 ? MEDALS[(int) mid - 1][1] : "");
        medal.put("icon", mid > 0 ? "medal/" + mid + ".png" : "");
        medal.put("state", Arrays.stream(worn(me)).anyMatch(w -> w == mid) ? 2 : 1);
        medal.put("purview", -1);
        medal.put("purviewContent", "");
        return medal;
    }

    /** The medal wall (the caller's, or userId's): every medal, state 0 where not owned. */
    private Map<String, Object> medalWall(Map<String, String> p, Account me) {
        Account user = p.containsKey("userId") ? byUid.get(p.get("userId")) : me;
        if (user == null) {
            return null;
        }
        List<Long> owned = ownedMedals(user);
        List<Map<String, Object>> score = new ArrayList<>();
        for (String[] m : MEDALS) {
            Map<String, Object> medal = medal(user, Long.parseLong(m[0]));
            medal.put("pid", medal.get("mid"));
            medal.put("url", "");
            if (!owned.contains(medal.get("mid"))) {
                medal.put("state", 0);
            }
            score.add(medal);
        }
        Map<String, Object> result = Map.of("total", owned.size(), "scoreData", score, "gloryData", List.of());
        return reply(1, "", "result", result, "percent", String.valueOf(100 * owned.size() / MEDALS.length));
    }

    private Map<String, Object> ownedMedals(Map<String, String> p, Account me) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (long mid : ownedMedals(me)) {
            result.add(medal(me, mid));
        }
        return reply(1, "", "result", result, "manageTips", "Up to 3 medals are worn");
    }

    private Map<String, Object> wornMedals(Map<String, String> p, Account me) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (long mid : worn(me)) {
            result.add(medal(me, mid));
        }
        return reply(1, "", "result", result);
    }

    /** wearJson (URL encoded): {"jsonData":[{"mid":..,"index":1..3}]}, in order; mid 0 empties the slot. */
    private Map<String, Object> wearMedals(Map<String, String> p, Account me) {
        List<Long> owned = ownedMedals(me);
        long[] slots = worn(me).clone();
        try {
            String json = URLDecoder.decode(p.get("wearJson"), StandardCharsets.UTF_8);
            for (JsonElement item : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("jsonData")) {
                long mid = item.getAsJsonObject().get("mid").getAsLong();
                int index = item.getAsJsonObject().get("index").getAsInt();
                if (index < 1 || index > 3 || mid != 0 && !owned.contains(mid)) {
                    return reply(-1, "Bad medal");
                }
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i] == mid) {
                        slots[i] = 0;
                    }
                }
                slots[index - 1] = mid;
            }
        } catch (RuntimeException e) {
            return reply(-1, "Bad medal");
        }
        wornByUid.put(me.uid, slots);
        return reply(1, "");
    }

    private Map<String, Object> cancelWear(Map<String, String> p, Account me) {
        long[] slots = worn(me);
        for (int i = 0; i < slots.length; i++) {
            if (String.valueOf(slots[i]).equals(p.get("mid"))) {
                slots[i] = 0;
            }
        }
        return reply(1, "");
    }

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

    /** This server's push settings (no effects resource: an empty bdurl and bdurlmd5, as a fresh install holds). */
    private Map<String, Object> streamConfig(Map<String, String> p, Account me) {
        Map<String, Object> bytedance = new LinkedHashMap<>();
        bytedance.put("bdurl", "");
        bytedance.put("bdurlmd5", "");
        bytedance.put("minbitrate", 250);
        bytedance.put("maxbitrate", 1200);
        bytedance.put("targetbitrate", 600);
        bytedance.put("fps", 15);
        bytedance.put("resolution", 720);
        return reply(1, "", "bytedance", bytedance);
    }

    /** The live gas station (the config's liveGasStation: the start-live pop, Mine's Reward row): this week's anchors by gift value received. */
    private String gasStationPage() {
        StringBuilder rows = new StringBuilder();
        scores(periodStart(ChronoUnit.WEEKS).toInstant().toEpochMilli(), Long.MAX_VALUE, 2, null).entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(score -> rows.append("<li>").append(byUid.get(score.getKey()).user.get("nickname")).append(": ")
                        .append(score.getValue()).append("</li>"));
        return page("Live gas station", rows.length() == 0 ? "<p>No gifts this week</p>" : "<ol>" + rows + "</ol>");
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
        Object face = face(room.anchor);
        Object nickname = room.anchor.user.get("nickname");
        if (room.ended) {
            return reply(-20036, "The live has ended", "result", endSummary(room));
        }
        if (room.anchor != me && ticketLives.containsKey(room.vdoid) && !ticketLives.get(room.vdoid).contains(me.uid)) {
            return reply(-20065, "A ticket is needed", "channelId", room.vdoid, "face", face, "nickname", nickname,
                    "tollPrice", TICKET_PRICE); // NetRespConstants.CODE_LIVE_NOT_PURCHASE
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
        info.put("level", room.anchor.user.getOrDefault("level", 0));
        info.put("rich", room.anchor.user.getOrDefault("rich", 0));
        info.put("liveBonds", room.anchor.user.getOrDefault("liveBonds", 0)); // what the room's gifts earned
        info.put("isControl", 0);
        Long guard = guardsOf(room.anchor.uid).get(me.uid); // guardian: < 0 for a viewer who isn't one
        return reply(1, "", "room", info, "vdoid", room.vdoid, "channelId", room.vdoid,
                "face", face, "nickname", nickname, "pullFlowUrl", "rtmp://127.0.0.1/live/" + room.vdoid,
                "guardian", daysLeft(guard) > 0 ? daysLeft(guard) : -1, "guardTotal", guardTotal(room.anchor.uid),
                "pkinfo", runningPk(room.anchor.uid) != null ? 1 : 0);
    }

    /**
     * A viewer leaves (the room's members get 10001 with the viewers left); the anchor leaving ends
     * the room (its members get 11001, the end of live).
     */
    private Map<String, Object> exitRoom(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        if (room == null || room.ended) {
            return null;
        }
        if (room.anchor != me) {
            if (room.viewers.remove(me.uid) == null) {
                return null;
            }
            Map<String, Object> push = new LinkedHashMap<>(); // PushSomeOneExitRoom
            push.put("uid", Integer.parseInt(me.uid));
            push.put("realUid", Integer.parseInt(me.uid));
            push.put("num", room.viewers.size());
            toRoom(Integer.parseInt(room.anchor.uid), 10001, gson.toJson(push));
            return reply(1, "");
        }
        room.ended = true;
        Map<String, Object> summary = endSummary(room);
        toRoom(Integer.parseInt(room.anchor.uid), 11001, gson.toJson(summary));
        return reply(1, "", "result", summary);
    }

    private Map<String, Object> endSummary(Room room) {
        long from = room.started > 0 ? room.started : room.created;
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("times", System.currentTimeMillis() - from); // ms, as the end pages read it
        summary.put("looknum", room.looknum);
        summary.put("nickname", room.anchor.user.get("nickname"));
        summary.put("face", face(room.anchor));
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
            user.put("realUid", Integer.parseInt(viewer.uid)); // the viewer list's key (RoomUser.equals)
            user.put("nickname", viewer.user.get("nickname"));
            user.put("face", face(viewer));
            user.put("level", viewer.user.getOrDefault("level", 0));
            user.put("privilege", viewer.user.getOrDefault("privilege", Map.of("richPower", 0)));
            int days = daysLeft(guardsOf(room.anchor.uid).get(viewer.uid));
            user.put("guardian", days > 0 ? days : -1); // the anchor's guardian: days left, else -1
            users.add(user);
        }
        // guardians first, most days left first, then the rest by uid; from count (the rows the app holds), VIEWER_PAGE rows
        users.sort(java.util.Comparator.comparing((Map<String, Object> user) -> -(Integer) user.get("guardian"))
                .thenComparing(user -> (Integer) user.get("uid")));
        int from = Math.min(users.size(), Math.max(0, Integer.parseInt(p.getOrDefault("count", "0"))));
        return reply(1, "", "users", users.subList(from, Math.min(users.size(), from + VIEWER_PAGE)));
    }

    private static final int VIEWER_PAGE = 20;

    /** The account's face, or the default avatar (FrescoImageLoader.isDefaultAvatar) while it has none. */
    private static Object face(Account account) {
        Object face = account.user.get("face");
        return face != null ? face : "0".equals(String.valueOf(account.user.get("sex"))) ? "girl" : "boy"; // sex 0 woman, 1 man
    }

    /** The open rooms, newest first, page (from 1) of pageSize, under field (RespHomepageLabel / RespRoomList). */
    private Map<String, Object> roomPage(Map<String, String> p, String field) {
        return roomPage(p, field, room -> true);
    }

    /** The open rooms that shown holds for, as above. */
    private Map<String, Object> roomPage(Map<String, String> p, String field, java.util.function.Predicate<Room> shown) {
        List<Room> open = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (!room.ended && shown.test(room)) {
                open.add(room);
            }
        }
        open.sort((a, b) -> Long.compare(b.created, a.created));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20")));
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Room room : open.subList(Math.min(open.size(), (page - 1) * size), Math.min(open.size(), page * size))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("roomId", Integer.parseInt(room.anchor.uid));
            row.put("uid", Integer.parseInt(room.anchor.uid));
            row.put("nickname", room.anchor.user.get("nickname"));
            row.put("face", face(room.anchor));
            row.put("roomName", room.introduce);
            row.put("introduce", room.introduce);
            row.put("visitSum", room.viewers.size());
            row.put("channelId", room.vdoid);
            row.put("rating", 1); // for all audiences: the live list's adult check keeps it
            rows.add(row);
        }
        return reply(1, "", field, rows, "page", page, "pageSize", size, "pageTotal", (open.size() + size - 1) / size);
    }

    /** Diamonds a barrage costs by barrageType (ordinary 101, florescence 102, platform 103): this server's prices. */
    private static final Map<Integer, Integer> BARRAGE_PRICES = Map.of(101, 1, 102, 5, 103, 50);

    /** The caller's barrage cards and each barrage's price; no card is sold here, so each holds 0. */
    private Map<String, Object> barrageCards(Map<String, String> p, Account me) {
        return reply(1, "", "ordinaryCard", card(101), "florescenceCard", card(102), "platformCard", card(103));
    }

    private static Map<String, Object> card(int barrageType) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("num", 0);
        card.put("worth", BARRAGE_PRICES.get(barrageType));
        return card;
    }

    /**
     * A room text (type 1) to everyone in the room, the sender too, shown in the sender's app and
     * area; a barrage (danmu 1) first costs its price in diamonds, -100 when the balance is short.
     */
    private Map<String, Object> speak(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        if (room == null || room.ended || (room.anchor != me && !room.viewers.containsKey(me.uid))) {
            return null;
        }
        int danmu = p.containsKey("danmu") ? Integer.parseInt(p.get("danmu")) : 0;
        Integer price = danmu == 1 ? BARRAGE_PRICES.get(Integer.valueOf(p.getOrDefault("barrageType", "101"))) : null;
        Map<String, Object> cv = null;
        if (price != null) {
            if (!charge(me, "diamond", price)) {
                return reply(-100, "Not enough diamonds");
            }
            cv = Collections.singletonMap("diamond", me.user.get("diamond")); // AccountChangeBean.CvEntity
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", 1);
        msg.put("id", lastChatId.incrementAndGet());
        msg.put("uid", Integer.parseInt(me.uid));
        msg.put("nickname", me.user.get("nickname"));
        msg.put("face", face(me));
        msg.put("msg", p.get("message"));
        msg.put("danmu", danmu);
        if (price != null) {
            msg.put("barrageType", Integer.parseInt(p.getOrDefault("barrageType", "101")));
        }
        msg.put("isshow", 1); // every room text also goes to the chat list, barrages too
        msg.put("showAppList", Collections.singletonList(p.get("pkg")));
        msg.put("showLangAreaList", Collections.singletonList(Integer.parseInt(p.get("larea"))));
        toRoom(Integer.parseInt(room.anchor.uid), 9999, gson.toJson(Collections.singletonMap("msg", msg)));
        return cv == null ? reply(1, "") : reply(1, "", "cv", cv);
    }

    /** Whether uid's signed-in IM socket has entered the room (cid 5555), so room pushes reach it. */
    public boolean inRoomOnSocket(String uid, int roomId) {
        for (ImClient client : imClients) {
            if (String.valueOf(client.uid).equals(uid) && client.roomId == roomId) {
                return true;
            }
        }
        return false;
    }

    /** A server push to every signed-in socket that entered the room. */
    private void toRoom(int roomId, int cid, String json) {
        for (ImClient client : imClients) {
            if (client.uid >= 0 && client.roomId == roomId) {
                client.send(cid, 0, roomId, json);
            }
        }
    }

    /** Takes a gift off the catalogue (its list's md5 changes). */
    public void removeGift(int gid) {
        gifts.remove(gid);
    }

    /** Adds a tab (gift category, BaseRespGiftList.CategorydataBean) to the gift panel. */
    public void addGiftCategory(int gcid, String gcname) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("gcid", gcid);
        category.put("gcname", gcname);
        category.put("position", giftCategories.size());
        giftCategories.put(gcid, category);
    }

    /**
     * Puts a gift into the catalogue that the gift lists show (under its category's tab) and
     * /gift/send.html charges by.
     */
    public void addGift(int gid, String name, int currency, int price, int category) {
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("gid", gid);
        gift.put("name", name);
        gift.put("currency", currency);
        gift.put("price", price);
        gift.put("category", category);
        gift.put("resource", "/gift/" + gid + ".png"); // its picture on the CDN
        gift.put("batchs", GIFT_BATCHES);
        gifts.put(gid, gift);
    }

    /** The counts a gift is sent in at once (the gift panel's count picker): this server's batches. */
    private static final List<String> GIFT_BATCHES = List.of("1", "10", "66", "99", "188");

    /** Registers another account (an anchor, as another phone would), returns its uid. */
    public String newAccount(String nickname) {
        Account account = new Account();
        account.uid = String.valueOf(lastUid.incrementAndGet());
        account.user.put("uid", Integer.parseInt(account.uid));
        account.user.put("nickname", nickname);
        byUid.put(account.uid, account);
        return account.uid;
    }

    /** Adds diamonds to an account, as a recharge does; returns the new balance. */
    public int credit(String uid, int diamonds) {
        return addTo(byUid.get(uid), "diamond", diamonds);
    }

    private String giftListMd5() {
        return String.valueOf(gifts.values().hashCode() * 31 + giftCategories.values().hashCode());
    }

    private Map<String, Object> liveGiftList(Map<String, String> p, Account me) {
        String md5 = giftListMd5();
        if (md5.equals(p.get("md5"))) {
            return reply(-21, ""); // BaseRespGiftList.CODE_NEWEST_DATA
        }
        return reply(1, "", "data", new java.util.ArrayList<>(gifts.values()), "md5", md5, "categorymd5", md5,
                "categorydata", new java.util.ArrayList<>(giftCategories.values()));
    }

    /**
     * Charges price x num in diamonds (currency 3) or chips (currency 5) to the sender; a gift not
     * in the catalogue answers -201 (list changed), a short balance -100 / -116 (RespSendGift).
     */
    private Map<String, Object> sendGift(Account me, String gid, String num) {
        Map<String, Object> gift = gifts.get(Integer.valueOf(String.valueOf(gid)));
        if (gift == null) {
            return reply(-201, "The gift list has changed");
        }
        boolean chips = Integer.valueOf(5).equals(gift.get("currency"));
        String field = chips ? "chip" : "diamond";
        long cost = (long) (Integer) gift.get("price") * Integer.parseInt(num);
        Map<String, Object> changed = new LinkedHashMap<>();
        if (!charge(me, field, cost)) {
            return reply(chips ? -116 : -100, chips ? "Not enough chips" : "Not enough diamonds");
        }
        changed.put(field, me.user.get(field));
        Map<String, Object> cv = new LinkedHashMap<>();
        cv.put("lastTime", System.currentTimeMillis());
        cv.put("changed", changed);
        return reply(1, "", "gift", Collections.singletonMap("gid", gift.get("gid")), "cv", cv);
    }

    /**
     * A gift sent in a room (atRoom 1) to its anchor (fid), or to a user (fid): charged as sendGift
     * does, then its value goes to the receiver as giveGift gives it (fireflies, the gift ledger that
     * Mine and the rank lists count); in a room it is shown to everyone there, the sender too, as a
     * 10036 push (PushSendGift), and the anchor's fireflies in the room as a 10023 (PushGiftChange).
     */
    private Map<String, Object> sendRoomGift(Map<String, String> p, Account me) {
        Room room = "1".equals(p.get("atRoom")) ? rooms.get(String.valueOf(p.get("fid"))) : null;
        Account to = byUid.get(String.valueOf(p.get("fid")));
        if (to == null || to == me || ("1".equals(p.get("atRoom")) && (room == null || room.ended))) {
            return reply(-1, "No such anchor");
        }
        Map<String, Object> sent = sendGift(me, p.get("gift"), p.get("num"));
        if (!Objects.equals(sent.get("code"), 1)) {
            return sent;
        }
        int value = (Integer) gifts.get(Integer.valueOf(p.get("gift"))).get("price") * Integer.parseInt(p.get("num"));
        giveGift(me.uid, to.uid, value);
        if (room != null) {
            int bonds = addTo(to, "liveBonds", value);
            pkGift(to, me, value);
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("gid", Integer.valueOf(p.get("gift")));
            push.put("num", Integer.parseInt(p.get("num")));
            push.put("fromuser", giftUser(me));
            push.put("touser", giftUser(to));
            push.put("giftInfo", gifts.get(Integer.valueOf(p.get("gift"))));
            push.put("giftmd5", giftListMd5()); // the list the gift is in; no room has its own (giftDataKey) here
            push.put("giftDataMd5", "");
            push.put("giftDataKey", "");
            toRoom(Integer.parseInt(to.uid), 10036, gson.toJson(push));
            Map<String, Object> change = new LinkedHashMap<>(); // PushGiftChange
            change.put("changebonds", value);
            change.put("bonds", bonds);
            toRoom(Integer.parseInt(to.uid), 10023, gson.toJson(change));
        }
        return sent;
    }

    /** PushSendGift.UserEntity: who sent or got a gift. */
    private static Map<String, Object> giftUser(Account account) {
        Map<String, Object> user = new LinkedHashMap<>(userCard(account));
        user.put("realUid", Integer.parseInt(account.uid));
        user.put("privilege", account.user.get("privilege"));
        return user;
    }

    private static final int GUARD_PRICE = 3000; // diamonds for GUARD_DAYS days
    private static final int GUARD_DAYS = 30;
    private static final long DAY = 24 * 3600 * 1000L;

    private Map<String, Long> guardsOf(String anchor) {
        return guards.computeIfAbsent(anchor, k -> new ConcurrentHashMap<>());
    }

    /** The anchor's guardians whose guard hasn't ended. */
    private int guardTotal(String anchor) {
        int total = 0;
        for (Long end : guardsOf(anchor).values()) {
            total += daysLeft(end) > 0 ? 1 : 0;
        }
        return total;
    }

    /** Days left of a guard that ends at end (ms), counting a started day as one. */
    private static int daysLeft(Long end) {
        long left = end == null ? 0 : end - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    private Map<String, Object> guardInfo(Map<String, String> p, Account me) {
        Account anchor = byUid.get(String.valueOf(p.get("roomid")));
        if (anchor == null) {
            return null;
        }
        return reply(1, "", "price", String.valueOf(GUARD_PRICE), "day", String.valueOf(GUARD_DAYS),
                "expireDays", String.valueOf(daysLeft(guardsOf(anchor.uid).get(me.uid))),
                "roomFace", anchor.user.get("face"), "privileges", new ArrayList<>()); // (gson cannot reflect Collections.emptyList on Java 17)
    }

    /** Charges GUARD_PRICE diamonds and adds GUARD_DAYS days to the caller's guard of the anchor. */
    private Map<String, Object> openGuard(Map<String, String> p, Account me) {
        Account anchor = byUid.get(String.valueOf(p.get("roomid")));
        if (anchor == null || anchor == me) {
            return reply(-1, "No such anchor");
        }
        if (!charge(me, "diamond", GUARD_PRICE)) {
            return reply(-100, "Not enough diamonds");
        }
        synchronized (me) {
            me.user.put("privilege", new LinkedHashMap<>(Collections.singletonMap("richPower", 1)));
        }
        guardsOf(anchor.uid).merge(me.uid, System.currentTimeMillis() + GUARD_DAYS * DAY,
                (end, add) -> Math.max(end, System.currentTimeMillis()) + GUARD_DAYS * DAY);
        Room room = rooms.get(anchor.uid);
        if (room != null && !room.ended) { // the anchor's room sees it (11006, PushSomeoneBeGuardian)
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("roomId", anchor.uid);
            push.put("userId", me.uid);
            push.put("userNickName", me.user.get("nickname"));
            push.put("userFaceImg", me.user.get("face"));
            push.put("inTheRoom", room.viewers.containsKey(me.uid) ? 1 : 0);
            push.put("guardTotal", guardTotal(anchor.uid));
            toRoom(Integer.parseInt(anchor.uid), 11006, gson.toJson(push));
        }
        return reply(1, "", "guardian", 1);
    }

    /** The anchor's guardians whose guard hasn't ended, page index (from 1, as the app's lists) of pageSize. */
    private Map<String, Object> roomGuarders(Map<String, String> p, Account me) {
        Map<String, Long> of = guardsOf(String.valueOf(p.get("roomid")));
        List<Map<String, Object>> result = new java.util.ArrayList<>();
        for (Map.Entry<String, Long> guard : of.entrySet()) {
            Account user = byUid.get(guard.getKey());
            if (daysLeft(guard.getValue()) > 0 && user != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", Integer.parseInt(user.uid));
                row.put("nickname", user.user.get("nickname"));
                row.put("face", user.user.get("face"));
                row.put("expireDays", daysLeft(guard.getValue()));
                result.add(row);
            }
        }
        int size = Integer.parseInt(p.getOrDefault("pageSize", "50"));
        int from = Math.min(result.size(), Math.max(0, Integer.parseInt(p.getOrDefault("index", "1")) - 1) * size);
        return reply(1, "", "result", result.subList(from, Math.min(result.size(), from + size)),
                "total", result.size(), "isGuard", daysLeft(of.get(me.uid)) > 0 ? 1 : 0);
    }

    private static final int TICKET_PRICE = 50; // diamonds for a ticket live, this server's rule

    /** Ticket lives by channel (vdoid): the viewers who bought a ticket. */
    private final Map<String, Set<String>> ticketLives = new ConcurrentHashMap<>();

    /** The anchor starts the created room as a ticket live (inToll 1) instead of /live/liveStarted.html. */
    private Map<String, Object> startTicketLive(Map<String, String> p, Account me) {
        Room room = rooms.get(me.uid);
        if (room == null || room.ended || !room.vdoid.equals(p.get("channelId")) || !"1".equals(p.get("inToll"))) {
            return null;
        }
        room.started = System.currentTimeMillis();
        ticketLives.putIfAbsent(room.vdoid, ConcurrentHashMap.newKeySet());
        return reply(1, "", "livetime", room.started / 1000, "roundId", room.vdoid);
    }

    /**
     * The anchor's ready step before a ticket live (RespLiveReady): this server's terms for a ticket
     * live (TICKET_PRICE diamonds a ticket, no time limit, no gift to join); it holds no secret lives.
     */
    private Map<String, Object> liveReady(Map<String, String> p, Account me) {
        Map<String, Object> toll = new LinkedHashMap<>();
        toll.put("tollPrice", TICKET_PRICE);
        toll.put("condTotal", 0);
        toll.put("presaleTime", 0);
        toll.put("preheatTime", 0);
        toll.put("showTime", 0);
        Map<String, Object> ticket = new LinkedHashMap<>();
        ticket.put("title", "Ticket live");
        ticket.put("describe", "Viewers buy a ticket for " + TICKET_PRICE + " diamonds to watch");
        ticket.put("tollConfig", toll);
        ticket.put("warning", "Viewers without a ticket can't enter");
        ticket.put("showTimeWarning", "");
        return reply(1, "", "ticketType", ticket, "secretType", Map.of("title", "Secret live")); // none is held here
    }

    /** A viewer buys the ticket of a ticket live: TICKET_PRICE diamonds (-100 when short), then may enter. */
    private Map<String, Object> buyTicket(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomId")));
        if (room == null || room.ended) {
            return reply(-20036, "The live has ended");
        }
        Set<String> holders = ticketLives.get(room.vdoid);
        if (holders == null || !room.vdoid.equals(p.get("channelId"))) {
            return null;
        }
        if (!charge(me, "diamond", TICKET_PRICE)) {
            return reply(-100, "Not enough diamonds");
        }
        holders.add(me.uid);
        return reply(1, "");
    }

    // ---- chat, calls, friends (part G) ----

    /** Each caller's blacklist: uids, in the order blocked. */
    private final Map<String, Set<String>> blacks = new ConcurrentHashMap<>();

    private Map<String, Object> black(Map<String, String> p, Account me) {
        Account other = byUid.get(String.valueOf(p.get("fid")));
        if (other == null || other == me) {
            return null;
        }
        blacks.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add(other.uid);
        return reply(1, "", "user", userCard(other));
    }

    private Map<String, Object> cancelBlack(Map<String, String> p, Account me) {
        Set<String> mine = blacks.get(me.uid);
        return mine != null && mine.remove(String.valueOf(p.get("fid"))) ? reply(1, "") : null;
    }

    private Map<String, Object> blacklist(Map<String, String> p, Account me) {
        List<Object> users = new ArrayList<>();
        for (String uid : blacks.getOrDefault(me.uid, Collections.emptySet())) {
            users.add(userCard(byUid.get(uid)));
        }
        return reply(1, "", "users", users);
    }

    /** Each caller's follows: uids, in the order followed. */
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** Call orders by preId: fromUid, toUid, category, time; ended (the end type) and endUid once ended. */
    private final Map<String, Map<String, Object>> calls = new ConcurrentHashMap<>();

    private boolean follows(String uid, String other) {
        return follows.getOrDefault(uid, Collections.emptySet()).contains(other);
    }

    private boolean blocks(String uid, String other) {
        return blacks.getOrDefault(uid, Collections.emptySet()).contains(other);
    }

    private Map<String, Object> follow(Account me, String uid, boolean on) {
        Account other = byUid.get(String.valueOf(uid));
        if (other == null || other == me) {
            return null;
        }
        Set<String> mine = follows.computeIfAbsent(me.uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (!(on ? mine.add(other.uid) : mine.remove(other.uid))) {
            return reply(-1, "");
        }
        // the followed user's new-fans push (FansFollowMessage): one fan more, or one less
        Map<String, Object> fans = new LinkedHashMap<>();
        fans.put("uid", me.uid);
        fans.put("newFans", on ? 1 : -1);
        String push = gson.toJson(reply(1, "", "msgid", "fans-" + lastId.incrementAndGet(), "title", "",
                "content", me.user.get("nickname"), "fans", fans));
        for (ImClient client : imClients) {
            if (String.valueOf(client.uid).equals(other.uid)) {
                client.send(2042, 0, 0, push);
            }
        }
        return reply(1, "");
    }

    /** Whom of follows, newest first (RespFollowList: rooms of FollowUser, likes = how many). */
    private Map<String, Object> followList(Map<String, String> p, Account of) {
        if (of == null) {
            return null;
        }
        List<Object> rooms = new ArrayList<>();
        for (String uid : new ArrayList<>(follows.getOrDefault(of.uid, Collections.emptySet()))) {
            Map<String, Object> row = userCard(byUid.get(uid));
            row.put("uid", Long.parseLong(uid));
            rooms.add(0, row);
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = Math.min(rooms.size(), Math.max(0, page - 1) * size);
        return reply(1, "", "likes", rooms.size(), "page", page, "rooms", rooms.subList(from, Math.min(rooms.size(), from + size)));
    }

    /** Who follows userid (ZoneGetFenSiListEntity: data of UserEntity), 20 a page. */
    private Map<String, Object> fans(Map<String, String> p, Account me) {
        String of = String.valueOf(p.get("userid"));
        if (!byUid.containsKey(of)) {
            return null;
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : follows.entrySet()) {
            if (entry.getValue().contains(of)) {
                Map<String, Object> row = userCard(byUid.get(entry.getKey()));
                row.put("uid", Integer.parseInt(entry.getKey()));
                data.add(row);
            }
        }
        int from = Math.min(data.size(), Math.max(0, Integer.parseInt(p.getOrDefault("page", "1")) - 1) * 20);
        return reply(1, "", "data", data.subList(from, Math.min(data.size(), from + 20)));
    }

    /** The caller's friends, those who follow each other with them (RespIntimacyList.followList), 20 a page. */
    private Map<String, Object> friends(Map<String, String> p, Account me) {
        List<Object> rows = new ArrayList<>();
        for (String uid : new ArrayList<>(follows.getOrDefault(me.uid, Collections.emptySet()))) {
            if (follows(uid, me.uid)) {
                rows.add(0, userCard(byUid.get(uid)));
            }
        }
        int from = Math.min(rows.size(), Math.max(0, Integer.parseInt(p.getOrDefault("page", "1")) - 1) * 20);
        return reply(1, "", "followList", rows.subList(from, Math.min(rows.size(), from + 20)));
    }

    /** A profile page (ZoneHomeDataEntity): the user, and what lies between them and the caller. */
    private Map<String, Object> zone(Account me, Account of) {
        if (of == null) {
            return null;
        }
        Map<String, Object> info = new LinkedHashMap<>(of.user);
        info.remove("phone");
        info.putIfAbsent("sign", ""); // the page shows the signature as it comes (never null)
        long fans = follows.values().stream().filter(set -> set.contains(of.uid)).count();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isfollow", follows(me.uid, of.uid) ? 1 : 0);
        data.put("isfriend", follows(me.uid, of.uid) && follows(of.uid, me.uid) ? 1 : 0);
        data.put("isblack", blocks(me.uid, of.uid) ? 1 : 0);
        data.put("followme", fans);
        data.put("myfollow", follows.getOrDefault(of.uid, Collections.emptySet()).size());
        data.put("liveState", 0);
        data.put("videoState", 0);
        Map<String, Object> chatWith = callSettings(of);
        Map<String, Object> ratings = ratings(of);
        chatWith.put("avgLevel", ratings.get("avgLevel"));
        chatWith.put("succRatio", ratings.get("succRatio"));
        data.put("chatWith", chatWith);
        data.put("motoringTotal", vehicles.getOrDefault(of.uid, Collections.emptyMap()).size());
        return reply(1, "", "zoneInfo", info, "zoneData", data);
    }

    /** The order of a private message: refused (-3008) when the receiver has blocked the sender. */
    private Map<String, Object> addSendChat(Map<String, String> p, Account me) {
        Account to = byUid.get(String.valueOf(p.get("toUid")));
        if (to == null) {
            return null;
        }
        if (blocks(to.uid, me.uid)) {
            return reply(-3008, "");
        }
        int serviceId = lastId.incrementAndGet();
        chatOrders.add(serviceId);
        return reply(1, "", "serviceId", serviceId,
                "followIntimacy", follows(me.uid, to.uid) && follows(to.uid, me.uid) ? 1 : 0);
    }

    /** The service ids of the private messages ordered here (addSendChat). */
    private final Set<Integer> chatOrders = ConcurrentHashMap.newKeySet();

    /** The orders of msgIdsJson (RespGetMsgOrderResultBean): each one ordered here was sent; none expires. */
    private Map<String, Object> chatOrderResults(Map<String, String> p, Account me) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement id : new JsonParser().parse(p.getOrDefault("msgIdsJson", "[]")).getAsJsonArray()) {
            if (chatOrders.contains(id.getAsInt())) {
                results.add(Map.of("msgId", id.getAsLong(), "sendStatus", 1, "expiredStatus", 0));
            }
        }
        return reply(1, "", "orderResult", results);
    }

    /** The callee's price a minute in diamonds for a category (1 voice, 2 video), as the call settings store it. */
    private static int callPrice(Account callee, Object category) {
        Object price = callee.config.get("2".equals(String.valueOf(category)) ? "videoPrice" : "audioPrice");
        return price == null ? 0 : Integer.parseInt(String.valueOf(price));
    }

    /**
     * Whether the caller may call toUid (RespCheckCallPermissionBean): not when blocked by them
     * (-3008), nor short of a minute at the callee's price (-100).
     */
    private Map<String, Object> callQualifications(Map<String, String> p, Account me) {
        Account to = byUid.get(String.valueOf(p.get("toUid")));
        if (to == null || to == me) {
            return null;
        }
        if (blocks(to.uid, me.uid)) {
            return reply(-3008, "You can't call this user");
        }
        int price = callPrice(to, p.get("category"));
        return diamonds(me) < price ? reply(-100, "Not enough diamonds")
                : reply(1, "", "callPrice", price, "avgLevel", 0, "checkAvgVal", 0);
    }

    /** The callee's share of each minute's price, in tenths: all of it. */
    private static final int CALL_FEES_RATIO = 10;

    /**
     * A call order (RespPreOrderBean) at the callee's price a minute, the first minute charged once
     * answered, the callee's share feesRatio: refused when blocked (-3008) or short of that minute (-100).
     */
    private Map<String, Object> addCallOrder(Map<String, String> p, Account me) {
        Account to = byUid.get(String.valueOf(p.get("toUid")));
        if (to == null || to == me) {
            return null;
        }
        if (blocks(to.uid, me.uid)) {
            return reply(-3008, "");
        }
        int price = callPrice(to, p.get("category"));
        if (diamonds(me) < price) {
            return reply(-100, "Not enough diamonds");
        }
        String preId = String.valueOf(lastId.incrementAndGet());
        Map<String, Object> call = new ConcurrentHashMap<>();
        call.put("fromUid", me.uid);
        call.put("toUid", to.uid);
        call.put("category", String.valueOf(p.get("category")));
        call.put("time", System.currentTimeMillis());
        call.put("price", price);
        calls.put(preId, call);
        return reply(1, "", "preId", preId, "price", price, "diamond", diamonds(me), "follow", follows(me.uid, to.uid) ? 1 : 0,
                "videoVo", callSettings(to), "feesRatio", CALL_FEES_RATIO);
    }

    /** The order of a call to the caller (CheckPreOrderBean): 1 while it rings, -3006 once ended. */
    private Map<String, Object> checkIsCall(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("preId")));
        if (call == null || !me.uid.equals(call.get("toUid"))) {
            return reply(-3005, "No such call");
        }
        return call.containsKey("ended") ? reply(-3006, "The call has ended")
                : reply(1, "", "follow", follows(me.uid, (String) call.get("fromUid")) ? 1 : 0);
    }

    /** The callee answers (RespAnswerCallBean): the callee's prices, the caller's card. */
    private Map<String, Object> answerCall(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("preId")));
        if (call == null || !me.uid.equals(call.get("toUid"))) {
            return reply(-3005, "No such call");
        }
        if (call.containsKey("ended")) {
            return reply(-3006, "The call has ended");
        }
        call.putIfAbsent("answered", System.currentTimeMillis());
        return reply(1, "", "freeTime", 0, "chatWith", callSettings(me), "user", userCard(byUid.get((String) call.get("fromUid"))));
    }

    /** The callee's screen shows the call ringing. */
    private Map<String, Object> reportCallNotice(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("preId")));
        return call != null && me.uid.equals(call.get("toUid")) ? reply(1, "") : null;
    }

    /**
     * The caller's app charges each minute of an answered call (RespCallConsumeBean): the price
     * leaves the caller's diamonds, the callee's share of it (CALL_FEES_RATIO) goes to their
     * fireflies, each told by a push (2027 the cost, 2026 the income); -100 when short (nothing
     * moves), -3006 once ended. checkPay 0: the balance won't pay the next minute.
     */
    private Map<String, Object> callConsume(Map<String, String> p, Account me) {
        String preId = String.valueOf(p.get("preId"));
        Map<String, Object> call = calls.get(preId);
        if (call == null || !me.uid.equals(call.get("fromUid")) || !call.containsKey("answered")) {
            return reply(-3005, "No such call");
        }
        if (call.containsKey("ended")) {
            return reply(-3006, "The call has ended");
        }
        int price = (Integer) call.get("price");
        Account to = byUid.get((String) call.get("toUid"));
        if (!charge(me, "diamond", price)) {
            return reply(-100, "Not enough diamonds");
        }
        int income = price * CALL_FEES_RATIO / 10;
        addTo(to, "activebonds", income);
        int cost = tally(call, "cost", price);
        int bonds = tally(call, "bonds", income);
        push(me.uid, 2027, reply(1, "", "msgid", "cost-" + lastId.incrementAndGet(), "preId", preId, "diamond", price, "diamondTotal", cost));
        push(to.uid, 2026, reply(1, "", "msgid", "income-" + lastId.incrementAndGet(), "preId", preId, "bonds", income,
                "bondsTotal", bonds + (Integer) call.getOrDefault("giftBonds", 0)));
        return reply(1, "", "diamond", diamonds(me), "checkPay", diamonds(me) < price ? 0 : 1);
    }

    /** The callee's app asks whether the call still runs: -3006 once ended. */
    private Map<String, Object> checkCallIsEnd(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("preid")));
        if (call == null) {
            return reply(-3005, "No such call");
        }
        return call.containsKey("ended") ? reply(-3006, "The call has ended") : reply(1, "");
    }

    /**
     * A gift in an answered call (RespSendGift), charged as a room gift is; the callee gets its
     * value in fireflies. -201 when the list changed, -3006 when the call isn't running.
     */
    private Map<String, Object> sendCallGift(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("preid")));
        if (call == null || !me.uid.equals(call.get("fromUid")) || !String.valueOf(p.get("touid")).equals(call.get("toUid"))) {
            return reply(-3005, "No such call");
        }
        if (!call.containsKey("answered") || call.containsKey("ended")) {
            return reply(-3006, "The call has ended");
        }
        if (!giftListMd5().equals(p.get("md5"))) {
            return reply(-201, "The gift list has changed");
        }
        Map<String, Object> sent = sendGift(me, p.get("gid"), "1");
        if (Objects.equals(sent.get("code"), 1)) {
            int value = (Integer) gifts.get(Integer.valueOf(p.get("gid"))).get("price");
            giveGift(me.uid, (String) call.get("toUid"), value);
            int giftBonds = tally(call, "giftBonds", value);
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("gid", Integer.valueOf(p.get("gid")));
            gift.put("profit", value);
            sent.put("gift", gift);
            sent.put("giftbonds", giftBonds + (Integer) call.getOrDefault("bonds", 0));
            sent.put("privilege", me.user.get("privilege"));
            sent.put("checkPay", diamonds(me) < (Integer) call.get("price") ? 0 : 1);
        }
        return sent;
    }

    /**
     * A party ends the call: the first end is kept (its type and who ended it). Each party that
     * ends it is told of it by a 2025 push (PushHelper: the call-record row; state 0 answered, -1
     * not), and the callee of a call never answered too (a missed call).
     */
    private Map<String, Object> endCall(Map<String, String> p, Account me) {
        String preId = String.valueOf(p.get("preId"));
        Map<String, Object> call = calls.get(preId);
        if (call == null || !(me.uid.equals(call.get("fromUid")) || me.uid.equals(call.get("toUid")))) {
            return null;
        }
        if (call.putIfAbsent("ended", String.valueOf(p.get("endtype"))) == null) {
            call.put("endUid", me.uid);
            call.put("endTime", System.currentTimeMillis());
        }
        boolean answered = call.containsKey("answered");
        Account from = byUid.get((String) call.get("fromUid"));
        Account to = byUid.get((String) call.get("toUid"));
        @SuppressWarnings("unchecked")
        List<String> told = (List<String>) call.computeIfAbsent("told", k -> new CopyOnWriteArrayList<String>());
        for (Account party : answered || me == to ? Collections.singletonList(me) : Arrays.asList(me, to)) {
            if (!told.contains(party.uid)) {
                told.add(party.uid);
                Account other = party == from ? to : from;
                push(party.uid, 2025, reply(1, "", "msgid", "call-" + preId + "-" + party.uid, "preId", preId, "state", answered ? 0 : -1,
                        "unanswered", answered ? "Call with " + other.user.get("nickname")
                                : party == to ? "Missed call from " + from.user.get("nickname") : "No answer from " + to.user.get("nickname")));
            }
        }
        return reply(1, "", "preId", preId, "fromUid", Long.parseLong(from.uid), "bonds", call.getOrDefault("bonds", 0));
    }

    /** After a call the caller may rate it (RespSenderEndCallBean.isAllow): once, if it was answered. */
    private Map<String, Object> callerEndInfo(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("callId")));
        if (call == null || !me.uid.equals(call.get("fromUid"))) {
            return null;
        }
        return reply(1, "", "category", Integer.parseInt(String.valueOf(call.get("category"))),
                "isAllow", call.containsKey("answered") && !call.containsKey("level") ? 1 : 0);
    }

    /** What the callee earned by a call (RespRecevierEndCallBean): its length (ms), the minutes' and the gifts' fireflies. */
    private Map<String, Object> calleeEndInfo(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("callId")));
        if (call == null || !me.uid.equals(call.get("toUid"))) {
            return null;
        }
        return reply(1, "", "callTime", callLength(call), "bonds", call.getOrDefault("bonds", 0), "giftBonds", call.getOrDefault("giftBonds", 0));
    }

    /** The caller rates an answered call (level: 1 to 5 stars), once. */
    private Map<String, Object> rateCall(Map<String, String> p, Account me) {
        Map<String, Object> call = calls.get(String.valueOf(p.get("callid")));
        int level = Integer.parseInt(String.valueOf(p.get("level")));
        if (call == null || !me.uid.equals(call.get("fromUid")) || !call.containsKey("answered") || level < 1 || level > 5) {
            return null;
        }
        if (call.putIfAbsent("level", level) != null) {
            return reply(-1, "This call is rated already");
        }
        call.put("ratedTime", System.currentTimeMillis());
        return reply(1, "");
    }

    /** The calls to callee that their callers rated, the latest rating first. */
    private List<Map<String, Object>> ratedCalls(Account callee) {
        List<Map<String, Object>> rated = new ArrayList<>();
        for (Map<String, Object> call : calls.values()) {
            if (callee.uid.equals(call.get("toUid")) && call.containsKey("ratedTime")) {
                rated.add(call);
            }
        }
        rated.sort((a, b) -> Long.compare((Long) b.get("ratedTime"), (Long) a.get("ratedTime")));
        return rated;
    }

    /**
     * A callee's credit (RespAnchorSingleLiveCommentDetails.DataBean): the mean of the stars their
     * callers gave (one decimal), how many rated, each star's share (0..1) and the percentage of the
     * calls to them that they answered.
     */
    private Map<String, Object> ratings(Account callee) {
        List<Map<String, Object>> rated = ratedCalls(callee);
        int[] stars = new int[6];
        for (Map<String, Object> call : rated) {
            stars[(Integer) call.get("level")]++;
        }
        long received = calls.values().stream().filter(call -> callee.uid.equals(call.get("toUid"))).count();
        long answered = calls.values().stream().filter(call -> callee.uid.equals(call.get("toUid")) && call.containsKey("answered")).count();
        Map<String, Object> levelRatio = new LinkedHashMap<>();
        String[] names = {"levelOne", "levelTwo", "levelThree", "levelFour", "levelFive"};
        int sum = 0;
        for (int level = 1; level <= 5; level++) {
            levelRatio.put(names[level - 1], rated.isEmpty() ? 0f : (float) stars[level] / rated.size());
            sum += level * stars[level];
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avgLevel", rated.isEmpty() ? 0f : Math.round(10f * sum / rated.size()) / 10f);
        data.put("succRatio", received == 0 ? 0f : Math.round(100f * answered / received));
        data.put("commentTotal", rated.size());
        data.put("levelRatio", levelRatio);
        return data;
    }

    private Map<String, Object> commentLevel(Map<String, String> p, Account me) {
        Account of = byUid.get(String.valueOf(p.get("ruid")));
        return of == null ? null : reply(1, "", "data", ratings(of));
    }

    /**
     * The ratings a callee's calls got (RespSingleLiveCommentRecordBean), the latest first, page (1
     * first) of pageSize: the caller, the call's length (m:ss), when it was rated and its stars.
     */
    private Map<String, Object> callComments(Map<String, String> p, Account me) {
        Account of = byUid.get(String.valueOf(p.get("ruid")));
        if (of == null) {
            return null;
        }
        List<Map<String, Object>> rated = ratedCalls(of);
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20")));
        int from = Math.min(rated.size(), Math.max(0, Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> call : rated.subList(from, Math.min(rated.size(), from + size))) {
            Account caller = byUid.get((String) call.get("fromUid"));
            long seconds = callLength(call) / 1000;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", caller.user.get("nickname"));
            row.put("faceimg", caller.user.get("face"));
            row.put("callTime", String.format("%d:%02d", seconds / 60, seconds % 60));
            row.put("commentTime", java.time.Instant.ofEpochMilli((Long) call.get("ratedTime")).atZone(java.time.ZoneId.systemDefault())
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            row.put("level", call.get("level"));
            list.add(row);
        }
        return reply(1, "", "data", Map.of("list", list));
    }

    /** Adds amount to a call's running total of key; returns the total. */
    private static int tally(Map<String, Object> call, String key, int amount) {
        return (Integer) call.merge(key, amount, (total, more) -> (Integer) total + (Integer) more);
    }

    /** From answer to end (ms); 0 if never answered. */
    private static long callLength(Map<String, Object> call) {
        Object answered = call.get("answered");
        return answered == null ? 0 : (Long) call.getOrDefault("endTime", System.currentTimeMillis()) - (Long) answered;
    }

    /**
     * The caller's calls, newest first (SingleLiveCallRecordBean.callList): the other party; state
     * 1 answered (times: its length), 0 a call to the caller never answered, -2 ended by the caller
     * ("Hung up"), -1 by the other side; callType 1 = placed; showType 0/1 whether a placed,
     * answered call is rated yet; bonds: the callee's fireflies from it.
     */
    private Map<String, Object> callRecords(Map<String, String> p, Account me) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : calls.entrySet()) {
            Map<String, Object> call = entry.getValue();
            boolean placed = me.uid.equals(call.get("fromUid"));
            if (call.containsKey("ended") && (placed || me.uid.equals(call.get("toUid")))) {
                Account other = byUid.get((String) call.get(placed ? "toUid" : "fromUid"));
                Map<String, Object> row = userCard(other);
                row.put("uid", Long.parseLong(other.uid));
                row.put("callId", Long.parseLong(entry.getKey()));
                row.put("callTime", call.get("time"));
                boolean answered = call.containsKey("answered");
                boolean mine = me.uid.equals(call.get("endUid"));
                row.put("state", answered ? 1 : mine ? -2 : placed ? -1 : 0);
                row.put("times", callLength(call));
                row.put("category", Integer.parseInt(String.valueOf(call.get("category"))));
                row.put("callType", placed ? 1 : 0);
                row.put("showType", placed && answered ? (call.containsKey("level") ? 1 : 0) : -1);
                row.put("level", call.getOrDefault("level", 0));
                row.put("bonds", placed ? 0 : (Integer) call.getOrDefault("bonds", 0) + (Integer) call.getOrDefault("giftBonds", 0));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare((Long) ((Map<?, ?>) b).get("callId"), (Long) ((Map<?, ?>) a).get("callId")));
        int from = Math.min(rows.size(), Math.max(0, Integer.parseInt(p.getOrDefault("page", "1")) - 1) * 20);
        return reply(1, "", "callList", rows.subList(from, Math.min(rows.size(), from + 20)));
    }

    /** A system push to a user's signed-in sockets. */
    private void push(String uid, int cid, Map<String, Object> body) {
        String json = gson.toJson(body);
        for (ImClient client : imClients) {
            if (String.valueOf(client.uid).equals(uid)) {
                client.send(cid, 0, 0, json);
            }
        }
    }

    /** Whether uid has a signed-in IM socket (pushes reach it). */
    public boolean imSignedIn(String uid) {
        return imClients.stream().anyMatch(client -> String.valueOf(client.uid).equals(uid));
    }

    /** Sets uid's prices a minute (diamonds) for voice and video calls, as the call settings store them. */
    public void setCallPrices(String uid, int audioPrice, int videoPrice) {
        Account account = byUid.get(uid);
        account.config.put("audioPrice", audioPrice);
        account.config.put("videoPrice", videoPrice);
    }

    /** The calls the stand-in holds, by preId (fromUid, toUid, category, ended: the end type). */
    public Map<String, Map<String, Object>> calls() {
        return calls;
    }

    /** uid, nickname and face, as UserBean reads them. */
    private static Map<String, Object> userCard(Account account) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("uid", account.uid);
        card.put("nickname", account.user.get("nickname"));
        card.put("face", account.user.get("face"));
        return card;
    }

    // ---- wallet, VIP, ranks (part H) ----

    /** Gem recharge points on sale (RechargeHotData.DataEntity), by Play product id. */
    private final Map<String, Map<String, Object>> rechargePoints = new LinkedHashMap<>();
    /** Firefly-to-gem exchange points (ExchangeGemstonePriceEntity.DataBean), by point id. */
    private final Map<Integer, Map<String, Object>> exchangePoints = new LinkedHashMap<>();
    /** Orders from /payorder/neworder.html by id: the payer's uid, the order info the app sent, paid. */
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final AtomicInteger lastOrder = new AtomicInteger(100);

    /** Puts a gem recharge point on sale: Play product pid gives diamond gems for a US-dollar price. */
    public void sellGems(String pid, int diamond, String usd) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("rid", 1);
        price.put("name", "USD");
        price.put("currency", "$");
        price.put("country", 1);
        price.put("price", usd);
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("os", "android");
        point.put("rid", 1);
        point.put("pid", pid);
        point.put("diamond", diamond);
        point.put("price", Collections.singletonList(price));
        rechargePoints.put(pid, point);
    }

    /** Offers an exchange point: expend fireflies for point gems. */
    public void offerExchange(int pid, int expend, int point) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("pid", pid);
        entry.put("expend", expend);
        entry.put("point", point);
        exchangePoints.put(pid, entry);
    }

    private static String md5Of(Object value) {
        return Integer.toHexString(value.toString().hashCode());
    }

    /** The catalogue and its md5; the md5 the app already holds answers -2 (no update). */
    private Map<String, Object> rechargePoints(Map<String, String> p, Account me) {
        String md5 = md5Of(rechargePoints);
        if (rechargePoints.isEmpty() || md5.equals(p.get("md5"))) {
            return null;
        }
        return reply(1, "", "rechargeMd5", md5, "data", rechargePoints.values());
    }

    /** Keeps the order (info: ObfuseTableBase64 of the order JSON, URL-encoded) unpaid until Play's notify. */
    private Map<String, Object> newOrder(Map<String, String> p, Account me) {
        String info = p.get("info") == null ? "" : ObfuseTableBase64.doDecode(URLDecoder.decode(p.get("info"), StandardCharsets.UTF_8));
        String id = String.valueOf(lastOrder.incrementAndGet());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("uid", me.uid);
        order.put("info", parseJson(info));
        order.put("paid", false);
        orders.put(id, order);
        return reply(1, "", "orderId", id);
    }

    /**
     * A Play purchase reported for an order: the caller's own unpaid order, a product on sale. The gems
     * go to the account once, and a 3000 push tells the app the new balance.
     */
    private Map<String, Object> googleNotify(Map<String, String> p, Account me) {
        Map<String, Object> order = orders.get(String.valueOf(p.get("orderid")));
        JsonElement product = parseJson(String.valueOf(p.get("purchase"))).get("productId");
        Map<String, Object> point = product == null ? null : rechargePoints.get(product.getAsString());
        if (order == null || !me.uid.equals(order.get("uid")) || point == null) {
            return reply(-1, "Unknown order");
        }
        synchronized (order) {
            if (Boolean.TRUE.equals(order.get("paid"))) {
                return reply(-1, "Order already paid");
            }
            order.put("paid", true);
            order.put("paidDay", today());
        }
        int added = (Integer) point.get("diamond");
        int diamond = addTo(me, "diamond", added);
        String push = gson.toJson(reply(1, "", "diamond", added, "cv", Collections.singletonMap("diamond", diamond)));
        for (ImClient client : imClients) {
            if (String.valueOf(client.uid).equals(me.uid)) {
                client.send(3000, 0, 0, push);
            }
        }
        return reply(1, "");
    }

    /** Adds amount (either sign) to a balance of the account, under the account's lock; returns the new balance. */
    private static int addTo(Account account, String field, int amount) {
        synchronized (account) {
            Object held = account.user.get(field);
            int total = (held == null ? 0 : ((Number) held).intValue()) + amount;
            account.user.put(field, total);
            return total;
        }
    }

    private static int diamonds(Account account) {
        Object diamond = account.user.get("diamond");
        return diamond == null ? 0 : ((Number) diamond).intValue();
    }

    /**
     * Takes amount from a balance of the account (diamond, chip, activebonds) under the account's
     * lock, as every change of its balances is; false, with nothing taken, when it holds less.
     */
    private static boolean charge(Account account, String field, long amount) {
        synchronized (account) {
            Object held = account.user.get(field);
            long balance = held == null ? 0 : ((Number) held).longValue();
            if (balance < amount) {
                return false;
            }
            account.user.put(field, "chip".equals(field) ? (Object) (balance - amount) : (Object) (int) (balance - amount));
            return true;
        }
    }

    /** Currencies fireflies can be withdrawn in (WithdrawFireflyEntity.CurrercyInfoBean). */
    private final List<Map<String, Object>> withdrawCurrencies = new CopyOnWriteArrayList<>();

    /** Offers withdrawing fireflies in currency, info describing its rate. */
    public void offerWithdrawCurrency(String currency, String symbol, String info) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("currency", currency);
        entry.put("currencySymbol", symbol);
        entry.put("currencyInfo", info);
        withdrawCurrencies.add(entry);
    }

    /** Fireflies: bonds (held) and havebonds (can be withdrawn; the same here), and the withdraw currencies. */
    private Map<String, Object> userAccount(Map<String, String> p, Account me) {
        Object bonds = me.user.containsKey("activebonds") ? me.user.get("activebonds") : 0;
        return reply(1, "", "bonds", bonds, "havebonds", bonds, "currercyInfo", new ArrayList<>(withdrawCurrencies));
    }

    private Map<String, Object> exchangePoints(Map<String, String> p, Account me) {
        String md5 = md5Of(exchangePoints);
        return exchangePoints.isEmpty() ? null : reply(1, "", "md5", md5, "data", exchangePoints.values());
    }

    /** Spends the point's fireflies for its gems: a changed list (md5) or too few fireflies is refused. */
    private Map<String, Object> exchange(Map<String, String> p, Account me) {
        Map<String, Object> point = exchangePoints.get(Integer.valueOf(String.valueOf(p.get("pointid"))));
        if (point == null || !md5Of(exchangePoints).equals(p.get("md5"))) {
            return reply(-1, "The exchange list has changed");
        }
        int expend = (Integer) point.get("expend");
        if (!charge(me, "activebonds", expend)) {
            return reply(-104, "Not enough fireflies");
        }
        int diamond = addTo(me, "diamond", (Integer) point.get("point"));
        return reply(1, "", "diamond", diamond, "activebonds", me.user.get("activebonds"));
    }

    /** VIP orders on sale (VipPriceEntity.VipOrderListBean), by vipoid. */
    private final Map<Integer, Map<String, Object>> vipOrders = new LinkedHashMap<>();

    /** Offers a VIP order: days of VIP for price gems. */
    public void offerVip(int vipoid, int days, int price) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("vipoid", vipoid);
        order.put("days", days);
        order.put("price", price);
        order.put("sortNum", vipOrders.size());
        order.put("textDescription", days + " days VIP");
        vipOrders.put(vipoid, order);
    }

    /**
     * isVip 1 until failureTime (ms); 0 for an account that never bought VIP or whose VIP ran out.
     * Each account's VIP level and exp start at 0 and it holds no card privileges (nothing here raises them yet).
     */
    private Map<String, Object> vipInfo(Map<String, String> p, Account me) {
        Object until = me.user.get("vipUntil");
        boolean vip = until != null && (Long) until > System.currentTimeMillis();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isVip", vip ? 1 : 0);
        info.put("failureTime", until == null ? 0 : until);
        info.put("level", 0);
        info.put("exp", 0);
        info.put("privileges", new ArrayList<>());
        return reply(1, "", "vipInfo", info);
    }

    /** VIP cards (VipInitEntity.ResultBean), lowest level first. */
    private final List<Map<String, Object>> vipCards = new CopyOnWriteArrayList<>();

    /** Offers a VIP card for levels lowestLevel..highestLevel, opened at lowestScore exp; no privilege icons. */
    public void offerVipCard(int lowestLevel, int highestLevel, int lowestScore) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("lowestLevel", lowestLevel);
        card.put("highestLevel", highestLevel);
        card.put("lowestScore", lowestScore);
        card.put("icons", new ArrayList<>());
        vipCards.add(card);
    }

    private Map<String, Object> vipCards(Map<String, String> p, Account me) {
        return vipCards.isEmpty() ? null : reply(1, "", "result", vipCards);
    }

    private Map<String, Object> vipPrices(Map<String, String> p, Account me) {
        return vipOrders.isEmpty() ? null : reply(1, "", "md5", md5Of(vipOrders), "vipOrderList", vipOrders.values());
    }

    /** Buys a VIP order with gems: -40001 for a price list that changed (md5), -100 for too few gems. */
    private Map<String, Object> buyVip(Map<String, String> p, Account me) {
        Map<String, Object> order = vipOrders.get(Integer.valueOf(String.valueOf(p.get("orderId"))));
        if (order == null || !md5Of(vipOrders).equals(p.get("md5"))) {
            return reply(-40001, "The VIP prices have changed");
        }
        int price = (Integer) order.get("price");
        if (!charge(me, "diamond", price)) {
            return reply(-100, "Not enough gems");
        }
        synchronized (me) {
            Object until = me.user.get("vipUntil");
            long from = until == null ? System.currentTimeMillis() : Math.max((Long) until, System.currentTimeMillis());
            me.user.put("vipUntil", from + (Integer) order.get("days") * 86400000L);
        }
        return reply(1, "");
    }

    /** Vehicles each account holds (RespZuojiaWarehouse.ZuojiaBean), by uid then mid; status 1 = worn. */
    private final Map<String, Map<String, Map<String, Object>>> vehicles = new ConcurrentHashMap<>();

    /** Days a vehicle from the car shop is valid, counted from its first wearing (its activation). */
    private static final int VEHICLE_DAYS = 30;

    /** Gives an account a vehicle, as the web car shop does: not activated (state 0) until first worn. */
    public void giveVehicle(String uid, String mid, String mname, int price) {
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("uid", Integer.parseInt(uid));
        vehicle.put("mid", mid);
        vehicle.put("mname", mname);
        vehicle.put("price", price);
        vehicle.put("status", 0);
        vehicle.put("state", 0);
        vehicles.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(mid, vehicle);
    }

    /** The vehicles held; valids: the days it is valid for (not activated) or the days left (activated). */
    private Map<String, Object> vehicles(Map<String, String> p, Account me) {
        Map<String, Map<String, Object>> held = vehicles.get(me.uid);
        if (held == null) {
            return null;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (held) {
            for (Map<String, Object> vehicle : held.values()) {
                Map<String, Object> row = new LinkedHashMap<>(vehicle);
                Object until = row.remove("until");
                row.put("valids", String.valueOf(until == null ? VEHICLE_DAYS : daysLeft((Long) until)));
                list.add(row);
            }
        }
        return reply(1, "", "list", list);
    }

    /** Wears one of the caller's vehicles and takes the others off. */
    private Map<String, Object> changeVehicle(Map<String, String> p, Account me) {
        Map<String, Map<String, Object>> held = vehicles.get(me.uid);
        if (held == null || !held.containsKey(p.get("mid"))) {
            return reply(-1, "Vehicle not held");
        }
        synchronized (held) {
            for (Map.Entry<String, Map<String, Object>> vehicle : held.entrySet()) {
                vehicle.getValue().put("status", vehicle.getKey().equals(p.get("mid")) ? 1 : 0);
            }
            Map<String, Object> worn = held.get(p.get("mid"));
            if (Integer.valueOf(0).equals(worn.get("state"))) { // activated: its days start
                worn.put("state", 1);
                worn.put("until", System.currentTimeMillis() + VEHICLE_DAYS * DAY);
            }
        }
        return reply(1, "");
    }

    /** Gifts given, in order: time (ms), from uid, to uid, value. */
    private final List<Object[]> giftLedger = new CopyOnWriteArrayList<>();
    private static final int RANK_PAGE = 20;

    /** A gift of value passes from one account to another, as in a room; the receiver gets value fireflies. */
    public void giveGift(String fromUid, String toUid, int value) {
        giftLedger.add(new Object[]{System.currentTimeMillis(), fromUid, toUid, value});
        addTo(byUid.get(toUid), "activebonds", value);
    }

    /**
     * A rank list: accounts by the gift value received (charm) or given in the current period of
     * unit, or the one back periods earlier (the parameter's value, either sign).
     */
    private Handler rank(boolean charm, ChronoUnit unit, String back) {
        return (p, me) -> {
            ZonedDateTime start = periodStart(unit).minus(back == null || p.get(back) == null ? 0
                    : Math.abs(Integer.parseInt(p.get(back))), unit);
            return ranking(p, me, start.toInstant().toEpochMilli(), start.plus(1, unit).toInstant().toEpochMilli(),
                    charm ? 2 : 1, null);
        };
    }

    /** A user's givers ranked by the value given to them (user): type 0 today, 1 this week, otherwise all time. */
    private Map<String, Object> giverRank(Map<String, String> p, Account me) {
        String type = String.valueOf(p.get("type"));
        long from = "0".equals(type) ? periodStart(ChronoUnit.DAYS).toInstant().toEpochMilli()
                : "1".equals(type) ? periodStart(ChronoUnit.WEEKS).toInstant().toEpochMilli() : 0;
        return ranking(p, me, from, Long.MAX_VALUE, 1, String.valueOf(p.get("user")));
    }

    /** Gift value per account in [from, to): given (side 1) or received (side 2), to receiver only when set. */
    private Map<String, Integer> scores(long from, long to, int side, String receiver) {
        Map<String, Integer> scores = new HashMap<>();
        for (Object[] gift : giftLedger) {
            if ((Long) gift[0] >= from && (Long) gift[0] < to && (receiver == null || receiver.equals(gift[2]))) {
                scores.merge((String) gift[side], (Integer) gift[3], Integer::sum);
            }
        }
        return scores;
    }

    /** The highest level of the table (addLevel) that a score reaches, 0 below them all. */
    private int levelNumber(long score) {
        int reached = 0;
        for (Map<String, Object> level : levels.values()) {
            reached = (Long) level.get("score") <= score ? (Integer) level.get("level") : reached;
        }
        return reached;
    }

    /**
     * The level page (OnLineLevelRankEntity): uid's experience, the gift value given over all time,
     * between the scores of its level and the next; all givers by experience, page (1 first) of
     * RANK_PAGE rows. The list is worked out on each request, so within the hour (its update period).
     */
    private Map<String, Object> levelRank(Map<String, String> p, Account me) {
        Account of = byUid.get(String.valueOf(p.get("uid")));
        if (of == null) {
            return reply(-1, "User not found");
        }
        Map<String, Integer> scores = scores(0, Long.MAX_VALUE, 1, null);
        List<String> ranked = new ArrayList<>(scores.keySet());
        ranked.sort((a, b) -> scores.get(b) - scores.get(a));
        long exp = scores.getOrDefault(of.uid, 0);
        long lastexp = 0;
        long nextexp = -1;
        for (Map<String, Object> level : levels.values()) { // lowest first
            long score = (Long) level.get("score");
            lastexp = score <= exp ? score : lastexp;
            nextexp = score > exp && nextexp < 0 ? score : nextexp;
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * RANK_PAGE; i < Math.min(ranked.size(), page * RANK_PAGE); i++) {
            Account user = byUid.get(ranked.get(i));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", Long.parseLong(user.uid));
            row.put("face", user.user.get("face"));
            row.put("nickname", user.user.get("nickname"));
            row.put("level", levelNumber(scores.get(user.uid)));
            row.put("lev", levelNumber(scores.get(user.uid)));
            row.put("rankId", i + 1);
            row.put("privilege", user.user.getOrDefault("privilege", Map.of("richPower", 0)));
            list.add(row);
        }
        return reply(1, "", "hour", "1", "curexp", exp, "lastexp", lastexp, "nextexp", nextexp < 0 ? exp : nextexp,
                "myrank", ranked.indexOf(of.uid) + 1, "ranklist", list);
    }

    /**
     * A user's guardians by the gift value (num) given to them over all time (GuardDataListEntity),
     * page (0 first) of RANK_PAGE rows; -7001 while nobody gave them a gift.
     */
    private Map<String, Object> guardRank(Map<String, String> p, Account me) {
        String of = String.valueOf(p.get("fid"));
        if (!byUid.containsKey(of)) {
            return reply(-1, "User not found");
        }
        Map<String, Integer> scores = scores(0, Long.MAX_VALUE, 1, of);
        if (scores.isEmpty()) {
            return reply(-7001, "");
        }
        List<String> ranked = new ArrayList<>(scores.keySet());
        ranked.sort((a, b) -> scores.get(b) - scores.get(a));
        Map<String, Integer> given = scores(0, Long.MAX_VALUE, 1, null);
        int page = Math.max(0, Integer.parseInt(p.getOrDefault("page", "0")));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = page * RANK_PAGE; i < Math.min(ranked.size(), (page + 1) * RANK_PAGE); i++) {
            Account user = byUid.get(ranked.get(i));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", Long.parseLong(user.uid));
            row.put("face", user.user.get("face"));
            row.put("nickname", user.user.get("nickname"));
            row.put("num", scores.get(user.uid));
            row.put("level", levelNumber(given.get(user.uid)));
            data.add(row);
        }
        return reply(1, "", "totalpage", (ranked.size() + RANK_PAGE - 1) / RANK_PAGE, "data", data);
    }

    private static ZonedDateTime periodStart(ChronoUnit unit) {
        ZonedDateTime now = ZonedDateTime.now();
        return unit == ChronoUnit.MONTHS ? now.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS)
                : unit == ChronoUnit.WEEKS ? now.truncatedTo(ChronoUnit.DAYS).with(DayOfWeek.MONDAY)
                : now.truncatedTo(unit);
    }

    /**
     * Accounts ranked by the value of the gifts in [from, to) that they gave (side 1) or received
     * (side 2), only gifts to receiver when that is set; page (1 first) of RANK_PAGE rows, the
     * caller's own place as myrank/myscore (0 when unranked).
     */
    private Map<String, Object> ranking(Map<String, String> p, Account me, long from, long to, int side, String receiver) {
        Map<String, Integer> scores = scores(from, to, side, receiver);
        List<String> ranked = new ArrayList<>(scores.keySet());
        ranked.sort((a, b) -> scores.get(b) - scores.get(a));
        int page = p.get("page") == null ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * RANK_PAGE; i < Math.min(ranked.size(), page * RANK_PAGE); i++) {
            Map<String, Object> user = byUid.get(ranked.get(i)).user;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rankId", i + 1);
            row.put("uid", user.get("uid"));
            row.put("nickname", user.get("nickname"));
            row.put("face", user.get("face"));
            row.put("score", scores.get(ranked.get(i)));
            row.put("chatWith", new LinkedHashMap<>()); // no call settings held: calls off
            list.add(row);
        }
        if (list.isEmpty()) {
            return null;
        }
        int mine = me == null ? -1 : ranked.indexOf(me.uid);
        return reply(1, "", "page", page, "ranklist", list, "myrank", mine + 1,
                "myscore", mine < 0 ? 0 : scores.get(me.uid));
    }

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

    /** The pages of this server's web host that the app's web views open: path -> HTML. */
    private final Map<String, java.util.function.Supplier<String>> pages = Map.of(
            "/web/mall", this::mallPage,
            "/web/update", this::updatePage,
            "/web/gas-station", this::gasStationPage,
            "/web/login/twitter", () -> page("Twitter sign-in", "<p>Twitter sign-in can't be reached from here</p>"),
            "/web/login/line", () -> page("Line sign-in", "<p>Line sign-in can't be reached from here</p>"));

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (object(exchange)) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (pages.containsKey(path)) {
            byte[] html = pages.get(path).get().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(html);
            }
            return;
        }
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

    /** The fields of a multipart form (YzNetUtils.preUploadFile); a file part as its bytes, one ISO-8859-1 char each. */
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
            String value = part.substring(split + 4, part.length() - 2);
            if (name.find()) {
                params.put(name.group(1), head.contains("filename=") ? value
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    // ---- Aliyun OSS: the object puts of the app's uploads (UploadTask) and the gets that show them ----

    /**
     * Objects by "/bucket/key", the address the OSS SDK gives an IP endpoint (path style,
     * OSSUtils.isValidateIP): {bytes, Content-Type}.
     */
    private final Map<String, Object[]> objects = new ConcurrentHashMap<>();

    /** This server's bucket (OssConfig.BUCKET): the photo and video hosts load the objects from it. */
    private String bucketUrl() {
        return apiUrl() + "/" + OssConfig.BUCKET;
    }

    /**
     * A PUT keeps the object under its address (ETag: the MD5 of its bytes); a GET under the bucket
     * serves it back, or 404 if none is held. False for the API's requests.
     */
    private boolean object(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            objects.put(path, new Object[]{bytes, type == null ? "application/octet-stream" : type});
            StringBuilder md5 = new StringBuilder();
            try {
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                    md5.append(String.format("%02X", b));
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", newSecret());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return true;
        }
        if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith("/" + OssConfig.BUCKET + "/")) {
            return false;
        }
        Object[] object = objects.get(path);
        if (object == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return true;
        }
        byte[] bytes = (byte[]) object[0];
        exchange.getResponseHeaders().set("Content-Type", (String) object[1]);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
        return true;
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
            } else if (cid == 2001 || cid == 2002) { // chat text/picture: to touid as a 2005 receive
                relayChat(cid, body);
            } else if (cid == 1003) { // receipt: back to the sender of that msgid
                String sender = body.has("msgid") ? chatSenders.remove(body.get("msgid").getAsString()) : null;
                sendTo(sender, 1003, sid, 0, body.toString());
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

        /** As the app reads a 2005 (PushHelper.pushSingleMsg): extend1 = the sent cid, userinfo = sender. */
        private void relayChat(int cid, JsonObject body) {
            Account sender = byUid.get(String.valueOf(uid));
            if (sender == null || !body.has("touid")) {
                return;
            }
            body.remove("token");
            body.add("userinfo", gson.toJsonTree(userCard(sender)));
            if (body.has("msgid")) {
                chatSenders.put(body.get("msgid").getAsString(), sender.uid);
            }
            sendTo(body.get("touid").getAsString(), 2005, 0, cid, body.toString());
        }

        private void sendTo(String toUid, int cid, int sid, int extend1, String json) {
            for (ImClient client : imClients) {
                if (String.valueOf(client.uid).equals(toUid)) {
                    client.send(cid, sid, extend1, json);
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

    // ---- PK (part D) ----

    // A PK: the inviter's room against the invitee's, from /pk/invite.html; accepted by
    // /pk/pkreply.html, started by the first /pk/startpk.html; then the PK time and the punishment
    // time run by this server's clock; /pk/stop.html ends it at any step. Room gifts during the PK
    // time score their value (price x num) for the side of the room they are sent in.

    private static final int PK_INVITE_TIMEOUT = 30000; // ms an invitation waits for its answer
    private static final int PK_CONNECT_TIMEOUT = 30000; // ms the anchors have to connect their videos

    private static class Pk {
        final String matchid;
        final Account inviter;
        final Account invitee;
        final int type;
        boolean accepted;
        long started; // ms, 0 until started
        long finished; // ms the PK time was seen to have ended, 0 before
        final Map<String, Integer> points = new ConcurrentHashMap<>(); // anchor uid -> points
        final Map<String, Map<String, Integer>> givers = new ConcurrentHashMap<>(); // anchor uid -> (giver uid -> points)

        Pk(String matchid, Account inviter, Account invitee, int type) {
            this.matchid = matchid;
            this.inviter = inviter;
            this.invitee = invitee;
            this.type = type;
        }
    }

    /** Each PK under both its anchors' uids. */
    private final Map<String, Pk> pks = new ConcurrentHashMap<>();
    private volatile int pkSeconds = 300;
    private volatile int punishSeconds = 120;

    /** This server's PK time and punishment time, in seconds. */
    public void pkTimes(int pk, int punish) {
        pkSeconds = pk;
        punishSeconds = punish;
    }

    /**
     * The running (started) PK of the anchor's room, or null; its clock moves it on first: at the
     * end of the PK time the result goes to both rooms (10062), at the end of the punishment time
     * the PK ends (10067).
     */
    private Pk runningPk(String anchor) {
        Pk pk = pks.get(anchor);
        if (pk == null || pk.started == 0) {
            return null;
        }
        synchronized (pk) {
            long now = System.currentTimeMillis();
            if (pk.finished == 0 && now >= pk.started + pkSeconds * 1000L) {
                pk.finished = now;
                toPkRooms(pk, 10062, pkResult(pk));
            }
            if (pk.finished != 0 && now >= pk.finished + punishSeconds * 1000L) {
                endPk(pk);
                toPkRooms(pk, 10067, new LinkedHashMap<>());
                return null;
            }
        }
        return pk;
    }

    /** A push to a user's signed-in sockets, for its room (extend1). */
    private void toUser(Account user, int cid, String json) {
        for (ImClient client : imClients) {
            if (String.valueOf(client.uid).equals(user.uid)) {
                client.send(cid, 0, Integer.parseInt(user.uid), json);
            }
        }
    }

    /** The same push to both rooms of the PK. */
    private void toPkRooms(Pk pk, int cid, Object push) {
        toRoom(Integer.parseInt(pk.inviter.uid), cid, gson.toJson(push));
        toRoom(Integer.parseInt(pk.invitee.uid), cid, gson.toJson(push));
    }

    private static boolean live(Room room) {
        return room != null && !room.ended;
    }

    /** status 1 invites the anchor pkid (10061 to it), 2 takes the caller's open invitation back. */
    private Map<String, Object> pkInvite(Map<String, String> p, Account me) {
        Account to = byUid.get(String.valueOf(p.get("pkid")));
        if ("2".equals(p.get("status"))) {
            Pk pk = pks.get(me.uid);
            return pk == null || pk.accepted || pk.inviter != me ? null : endPk(pk) == null ? null : reply(1, "");
        }
        if (to == null || to == me || !live(rooms.get(me.uid)) || !live(rooms.get(to.uid))) {
            return reply(-1, "The anchor is not live");
        }
        Pk pk = new Pk(newSecret(), me, to, Integer.parseInt(p.getOrDefault("type", "1")));
        if (pks.putIfAbsent(to.uid, pk) != null) {
            return reply(-1, "The anchor is in a PK");
        }
        if (pks.putIfAbsent(me.uid, pk) != null) {
            pks.remove(to.uid);
            return reply(-1, "You are in a PK");
        }
        Map<String, Object> data = new LinkedHashMap<>(); // PushPkSomeoneInviteYou.InviteInfo
        data.put("uid", Integer.parseInt(me.uid));
        data.put("pkid", me.uid);
        data.put("matchid", pk.matchid);
        data.put("nickname", me.user.get("nickname"));
        data.put("face", face(me));
        data.put("level", me.user.getOrDefault("level", 0));
        data.put("lev", me.user.getOrDefault("level", 0));
        data.put("type", pk.type);
        data.put("oncemore", 0);
        data.put("status", 1);
        toUser(to, 10061, gson.toJson(Map.of("data", data, "timeout", PK_INVITE_TIMEOUT)));
        return reply(1, "", "data", Map.of("nickname", to.user.get("nickname"), "pkid", Integer.parseInt(to.uid)));
    }

    /**
     * The invitee answers the invitation of pkid: status 1 accepts (10072 to the inviter, 10070 to
     * the invitee: both connect their videos), 2 or 3 refuses (10063 to the inviter).
     */
    private Map<String, Object> pkReply(Map<String, String> p, Account me) {
        Pk pk = pks.get(me.uid);
        if (pk == null || pk.accepted || pk.invitee != me || !pk.inviter.uid.equals(p.get("pkid"))
                || !pk.matchid.equals(p.get("matchid"))) {
            return reply(-1, "The invitation is no longer open");
        }
        if (!"1".equals(p.get("status"))) {
            endPk(pk);
            Map<String, Object> data = new LinkedHashMap<>(); // PushPkSomeoneRefuseYou.RefuseInfo
            data.put("uid", me.uid);
            data.put("pkid", Integer.parseInt(me.uid));
            data.put("matchid", pk.matchid);
            data.put("nickname", me.user.get("nickname"));
            data.put("lev", me.user.getOrDefault("level", 0));
            data.put("refuse", 1);
            data.put("oncemore", 0);
            data.put("type", pk.type);
            data.put("status", 1);
            toUser(pk.inviter, 10063, gson.toJson(Map.of("data", data)));
            return reply(1, "");
        }
        pk.accepted = true;
        Map<String, Object> accept = pkUser(me, pk); // PushPkSomeoneAcceptYou
        accept.put("pkid", me.uid);
        accept.put("oncemore", 0);
        toUser(pk.inviter, 10072, gson.toJson(accept));
        Map<String, Object> match = pkUser(null, pk); // PushPkMatchingSuccess
        match.put("list", Arrays.asList(userCard(pk.inviter), userCard(me)));
        match.put("type", pk.type);
        toUser(me, 10070, gson.toJson(match));
        Map<String, Object> data = pkUser(pk.inviter, pk); // RespReplyPk.PkInfo
        data.put("pkid", pk.inviter.uid);
        return reply(1, "", "data", data);
    }

    /** Who the other side is (user, may be null) and the match to connect to. */
    private static Map<String, Object> pkUser(Account user, Pk pk) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (user != null) {
            fields.put("nickname", user.user.get("nickname"));
            fields.put("face", face(user));
            fields.put("lev", user.user.getOrDefault("level", 0));
        }
        fields.put("matchid", pk.matchid);
        fields.put("channelid", pk.matchid);
        fields.put("timeout", PK_CONNECT_TIMEOUT);
        fields.put("isLikePk", 0);
        return fields;
    }

    /** An anchor's video is connected: the first call starts the PK time (10065 to both rooms). */
    private Map<String, Object> pkStart(Map<String, String> p, Account me) {
        Pk pk = pks.get(me.uid);
        if (pk == null || !pk.accepted || !pk.matchid.equals(p.get("matchid"))) {
            return null;
        }
        synchronized (pk) {
            if (pk.started == 0) {
                pk.started = System.currentTimeMillis();
                toPkRooms(pk, 10065, Map.of("countdown", 3));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>(); // RespStartPk.StartInfo
        data.put("difftime", (System.currentTimeMillis() - pk.started) / 1000);
        data.put("matchid", pk.matchid);
        data.put("timeout", pkSeconds);
        return reply(1, "", "data", data);
    }

    /** The room's running PK as a viewer syncs it; its room first (RespPkRoomInfo). */
    private Map<String, Object> pkRoomInfo(Map<String, String> p, Account me) {
        Pk pk = runningPk(String.valueOf(p.get("roomid")));
        if (pk == null) {
            return reply(1, "", "data", Map.of("status", 0, "remaintime", 0)); // none left: the room stops its PK view
        }
        Map<String, Object> data = new LinkedHashMap<>();
        long end = pk.finished == 0 ? pk.started + pkSeconds * 1000L : pk.finished + punishSeconds * 1000L;
        data.put("status", pk.finished == 0 ? 1 : pkPoints(pk, pk.inviter) == pkPoints(pk, pk.invitee) ? 3 : 2);
        data.put("remaintime", end - System.currentTimeMillis());
        data.put("matchid", pk.matchid);
        data.put("content", "");
        data.put("isLikePk", 0);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Account anchor : new Account[]{pk.inviter, pk.invitee}) {
            Map<String, Object> user = pkSide(pk, anchor);
            user.put("publishUrl", live(rooms.get(anchor.uid)) ? "rtmp://127.0.0.1/live/" + rooms.get(anchor.uid).vdoid : "");
            user.put("state", 0);
            users.add(user);
        }
        data.put("userlist", users);
        return reply(1, "", "data", data);
    }

    /** An anchor's countdown ended the PK time: the result (RespPkFinish), or -1 while the PK time lasts. */
    private Map<String, Object> pkNextStep(Map<String, String> p, Account me) {
        Pk pk = runningPk(me.uid);
        if (pk == null || !pk.matchid.equals(p.get("matchid"))) {
            return null;
        }
        if (pk.finished == 0) {
            return reply(-1, "The PK is still on");
        }
        Map<String, Object> result = pkResult(pk);
        result.put("isOncemore", 0);
        return reply(1, "", "data", result);
    }

    /** The PK's result and the punishment seconds left (PushPkFinish). */
    private Map<String, Object> pkResult(Pk pk) {
        Map<String, Object> result = new LinkedHashMap<>();
        int left = pkPoints(pk, pk.inviter), right = pkPoints(pk, pk.invitee);
        result.put("winner", left == right ? "" : left > right ? pk.inviter.uid : pk.invitee.uid);
        result.put("content", "");
        result.put("time", (int) Math.max(0, (pk.finished + punishSeconds * 1000L - System.currentTimeMillis()) / 1000));
        result.put("list", Arrays.asList(pkSide(pk, pk.inviter), pkSide(pk, pk.invitee)));
        return result;
    }

    /** Either anchor ends the PK at any step: both rooms get 10067 and leave the PK. */
    private Map<String, Object> pkStop(Map<String, String> p, Account me) {
        Pk pk = pks.get(me.uid);
        if (pk == null || !pk.matchid.equals(p.get("matchid"))) {
            return null;
        }
        endPk(pk);
        if (pk.accepted) {
            toPkRooms(pk, 10067, new LinkedHashMap<>());
        }
        return reply(1, "");
    }

    private Pk endPk(Pk pk) {
        pks.remove(pk.inviter.uid, pk);
        return pks.remove(pk.invitee.uid, pk) ? pk : null;
    }

    private static int pkPoints(Pk pk, Account anchor) {
        return pk.points.getOrDefault(anchor.uid, 0);
    }

    /** One side: the anchor, its points and its top three givers (PushPkFinish.PkUser). */
    private Map<String, Object> pkSide(Pk pk, Account anchor) {
        Map<String, Object> side = new LinkedHashMap<>(userCard(anchor));
        side.put("face", face(anchor));
        side.put("lev", anchor.user.getOrDefault("level", 0));
        side.put("point", pkPoints(pk, anchor));
        List<Map.Entry<String, Integer>> givers = new ArrayList<>(pk.givers.getOrDefault(anchor.uid, Map.of()).entrySet());
        givers.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map.Entry<String, Integer> giver : givers.subList(0, Math.min(3, givers.size()))) {
            top.add(pkGiver(byUid.get(giver.getKey()), giver.getValue()));
        }
        side.put("topthree", top);
        return side;
    }

    /** RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser */
    private static Map<String, Object> pkGiver(Account giver, int points) {
        Map<String, Object> user = new LinkedHashMap<>(userCard(giver));
        user.put("face", face(giver));
        user.put("lev", giver.user.getOrDefault("level", 0));
        user.put("point", points);
        user.put("mysterflag", 0);
        return user;
    }

    /** A gift of this value sent in the anchor's room: during the PK time it scores for that side (10064). */
    private void pkGift(Account anchor, Account giver, int value) {
        Pk pk = runningPk(anchor.uid);
        if (pk == null) {
            return;
        }
        Map<String, Object> push = new LinkedHashMap<>(); // PushPkSomeoneSupportGift
        synchronized (pk) {
            if (pk.finished != 0) {
                return;
            }
            boolean first = pk.points.isEmpty();
            pk.points.merge(anchor.uid, value, Integer::sum);
            int given = pk.givers.computeIfAbsent(anchor.uid, k -> new ConcurrentHashMap<>()).merge(giver.uid, value, Integer::sum);
            push.put("roomid", Integer.parseInt(anchor.uid));
            push.put("matchid", pk.matchid);
            push.put("pkpointlist", Arrays.asList(Map.of("uid", pk.inviter.uid, "point", pkPoints(pk, pk.inviter)),
                    Map.of("uid", pk.invitee.uid, "point", pkPoints(pk, pk.invitee))));
            push.put("incrvalue", value);
            push.put("firstblood", first ? 1 : 0);
            push.put("userinfo", pkGiver(giver, given));
            toPkRooms(pk, 10064, push);
        }
    }

    // ---- lucky roulette (part D) ----

    // One game at a time per room (keyed by the room id, its anchor's uid). The anchor opens it at a
    // price in chips (startBet; selfJoin 1: the anchor plays too); viewers in the room join at that
    // price (-116 when short on chips, as the app's NO_ENOUGH_DEW); once ROULETTE_LOWEST have
    // joined, the anchor runs it (startRun): the wheel drops one player a round, in a random order,
    // until one is left, who wins the whole pool. Betting is open for ROULETTE_BET_TIME; a game not
    // run by then, or closed by its anchor (overRun), ends with every stake given back. The room
    // sees it through pushes: 20001 opened, 20002 a player joined, 20003 the run and its result,
    // 20005 closed. Stages as LivePanelContentView.syncTurnTableGame reads them: 1 betting, 2 running.

    /** Prices on offer (JoinGamePriceListBean.DataList) by pid; priceType 3 is the turntable game. */
    private static final Map<String, Map<String, Object>> ROULETTE_PRICES = new LinkedHashMap<>();
    private static final int ROULETTE_LOWEST = 2; // players a run needs
    private static final long ROULETTE_BET_TIME = 60000;
    /** A run's length as the app plays it: the 3 s countdown, then about 5 s a round. */
    private static final long ROULETTE_COUNTDOWN = 3000;
    private static final long ROULETTE_ROUND_TIME = 5000;
    private static final int GAME_HAVE_STARTED = -50010; // AnchorPresentImpl.GAME_HAVE_STARTED
    private static final int GAME_IS_OPEN = -50001; // the app then syncs the open game

    static {
        for (int price : new int[]{10, 50, 100, 500}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pid", String.valueOf(ROULETTE_PRICES.size() + 1));
            row.put("priceVal", price);
            row.put("priceType", 3);
            row.put("priceDesc", String.valueOf(price));
            row.put("status", 0);
            ROULETTE_PRICES.put((String) row.get("pid"), row);
        }
    }

    private static class Roulette {
        final int gameId;
        final Account anchor;
        final long matchId;
        final long price;
        final long stageEndTime;
        final Map<String, Account> players = new LinkedHashMap<>();
        int stage = 1;
        long runEnds;
        List<String> result; // the uids in the order the wheel lands on them, the winner last

        Roulette(int gameId, Account anchor, long matchId, long price, long stageEndTime) {
            this.gameId = gameId;
            this.anchor = anchor;
            this.matchId = matchId;
            this.price = price;
            this.stageEndTime = stageEndTime;
        }
    }

    private final Map<String, Roulette> roulettes = new ConcurrentHashMap<>();
    private final AtomicInteger lastGameId = new AtomicInteger(700);

    /** Adds chips to an account (the game's currency); returns the new balance. */
    public long creditChips(String uid, long chips) {
        return addChips(byUid.get(uid), chips);
    }

    private static long addChips(Account account, long chips) {
        synchronized (account) {
            Object held = account.user.get("chip");
            long balance = (held == null ? 0 : ((Number) held).longValue()) + chips;
            account.user.put("chip", balance);
            return balance;
        }
    }

    /** Takes the price from the player and seats them; false when the chips are short. */
    private static boolean seat(Roulette game, Account player) {
        if (!charge(player, "chip", game.price)) {
            return false;
        }
        game.players.put(player.uid, player);
        return true;
    }

    /** The room's game, or null; one whose betting ran out unrun, or whose run is over, ends first. */
    private Roulette roulette(String roomId) {
        Roulette game = roulettes.get(roomId);
        if (game == null) {
            return null;
        }
        synchronized (game) {
            long now = System.currentTimeMillis();
            if (game.stage == 1 && now > game.stageEndTime) {
                endRoulette(game, false);
                return null;
            }
            if (game.stage == 2 && now > game.runEnds) {
                roulettes.remove(roomId, game);
                return null;
            }
        }
        return game;
    }

    /** Ends an unrun game: stakes back; push: the room is told (20005) when its anchor closes it. */
    private void endRoulette(Roulette game, boolean push) {
        for (Account player : game.players.values()) {
            addChips(player, game.price);
        }
        game.players.clear();
        roulettes.remove(game.anchor.uid, game);
        if (push) {
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("matchid", game.matchId);
            end.put("gameid", game.gameId);
            end.put("stageendtime", -1); // betting stopped
            end.put("systemdate", (int) (System.currentTimeMillis() / 1000)); // an int field: seconds
            toRoom(Integer.parseInt(game.anchor.uid), 20005, gson.toJson(end));
        }
    }

    /** The game's state as the pushes and the sync carry it (StageData, PushPlayerAddTurnTable). */
    private Map<String, Object> stageData(Roulette game) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Account player : game.players.values()) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", Long.parseLong(player.uid));
            user.put("roomId", game.anchor.uid); // the room the player joined from
            user.put("userFace", face(player));
            user.put("nickName", player.user.get("nickname"));
            users.add(user);
        }
        long now = System.currentTimeMillis();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gameId", game.gameId);
        data.put("matchId", game.matchId);
        data.put("betPrice", game.price);
        data.put("betPrizeCount", game.price * game.players.size());
        data.put("betUserCount", game.players.size());
        data.put("betUserList", users);
        data.put("systemDate", now);
        data.put("stageEndTime", game.stageEndTime);
        if (game.stage == 2) {
            Account winner = game.players.get(game.result.get(game.result.size() - 1));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickName", winner.user.get("nickname"));
            info.put("userId", Long.parseLong(winner.uid));
            info.put("userFace", face(winner));
            info.put("anchorId", Integer.parseInt(game.anchor.uid));
            info.put("anchorFace", face(game.anchor));
            info.put("anchorNickName", game.anchor.user.get("nickname"));
            data.put("stageGameResult", game.result);
            data.put("stageWinnerInfo", info);
            data.put("stageWinnerUserPrize", game.price * game.players.size());
            data.put("stageWinnerAnchorPrize", 0);
            data.put("winnerTotal", game.price * game.players.size());
            data.put("stageRoundIndex", 0);
            data.put("stageRoundTimeDiff", Math.max(0, game.runEnds - now));
        }
        return data;
    }

    private static long matchId(Map<String, String> p) {
        String matchId = p.get("matchId");
        return matchId == null || !matchId.matches("\\d+") ? 0 : Long.parseLong(matchId);
    }

    /** The anchor opens a game in its own open room at the price pid, playing too with selfJoin 1. */
    private Map<String, Object> openRoulette(Map<String, String> p, Account me) {
        Room room = rooms.get(me.uid);
        Map<String, Object> price = ROULETTE_PRICES.get(p.get("pid"));
        if (room == null || room.ended || !me.uid.equals(p.get("fid")) || price == null) {
            return null;
        }
        Roulette game;
        long now = System.currentTimeMillis();
        synchronized (roulettes) {
            if (roulette(me.uid) != null) {
                return reply(GAME_IS_OPEN, "A game is already open in this room");
            }
            game = new Roulette(lastGameId.incrementAndGet(), me, matchId(p), ((Integer) price.get("priceVal")).longValue(),
                    now + ROULETTE_BET_TIME);
            if ("1".equals(p.get("selfJoin")) && !seat(game, me)) {
                return reply(-116, "Not enough chips");
            }
            roulettes.put(me.uid, game);
        }
        Map<String, Object> open = new LinkedHashMap<>();
        open.put("uid", Long.parseLong(me.uid));
        open.put("gameId", game.gameId);
        open.put("lowestBetNum", ROULETTE_LOWEST);
        open.put("stageEndTime", game.stageEndTime);
        open.put("systemDate", now);
        open.put("betPrice", game.price);
        open.put("matchId", game.matchId);
        toRoom(Integer.parseInt(me.uid), 20001, gson.toJson(open));
        if (!game.players.isEmpty()) {
            toRoom(Integer.parseInt(me.uid), 20002, gson.toJson(stageData(game)));
        }
        return reply(1, "", "gameId", game.gameId, "systemDate", now);
    }

    /** A viewer of the room (or its anchor) joins the open game, once, paying its price. */
    private Map<String, Object> joinRoulette(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("fid")));
        Roulette game = roulette(String.valueOf(p.get("fid")));
        if (room == null || (room.anchor != me && !room.viewers.containsKey(me.uid)) || game == null
                || !String.valueOf(game.gameId).equals(p.get("gameId"))) {
            return reply(-1, "The game is over");
        }
        synchronized (game) {
            if (game.stage != 1) {
                return reply(GAME_HAVE_STARTED, "The game has started");
            }
            if (game.players.containsKey(me.uid)) {
                return reply(-1, "You have joined this game");
            }
            if (!seat(game, me)) {
                return reply(-116, "Not enough chips");
            }
            toRoom(Integer.parseInt(game.anchor.uid), 20002, gson.toJson(stageData(game)));
        }
        return reply(1, "", "systemDate", System.currentTimeMillis());
    }

    /** The anchor runs its game: the order the wheel lands in is drawn now; the last one left wins the pool. */
    private Map<String, Object> runRoulette(Map<String, String> p, Account me) {
        Roulette game = roulette(me.uid);
        if (game == null || !String.valueOf(game.gameId).equals(p.get("gameId"))) {
            return reply(-1, "The game is over");
        }
        synchronized (game) {
            if (game.stage != 1) {
                return reply(GAME_HAVE_STARTED, "The game has started");
            }
            if (game.players.size() < ROULETTE_LOWEST) {
                return reply(-1, "Not enough players yet");
            }
            List<String> order = new ArrayList<>(game.players.keySet());
            Collections.shuffle(order, random);
            game.result = order;
            game.stage = 2;
            game.runEnds = System.currentTimeMillis() + ROULETTE_COUNTDOWN + ROULETTE_ROUND_TIME * order.size();
            addChips(game.players.get(order.get(order.size() - 1)), game.price * order.size());
            toRoom(Integer.parseInt(me.uid), 20003, gson.toJson(stageData(game)));
        }
        return reply(1, "", "systemDate", System.currentTimeMillis());
    }

    /** The anchor closes its game before running it: stakes back, the room told. */
    private Map<String, Object> closeRoulette(Map<String, String> p, Account me) {
        Roulette game = roulette(me.uid);
        if (game == null || !String.valueOf(game.gameId).equals(p.get("gameId"))) {
            return reply(-1, "The game is over");
        }
        synchronized (game) {
            if (game.stage != 1) {
                return reply(GAME_HAVE_STARTED, "The game has started");
            }
            endRoulette(game, true);
        }
        return reply(1, "");
    }

    /** The room's game as one entering or reopening it reads it (TurntableGameMsgBean); showGame 0 for none. */
    private Map<String, Object> rouletteStage(Map<String, String> p, Account me) {
        Roulette game = roulette(String.valueOf(p.get("fid")));
        if (game == null) {
            return reply(1, "", "showGame", 0);
        }
        synchronized (game) {
            Map<String, Object> luck = new LinkedHashMap<>();
            luck.put("stage", game.stage);
            luck.put("stageData", stageData(game));
            return reply(1, "", "showGame", 1, "luckRoulette", luck);
        }
    }

    // ---- gem box (part D) ----

    // Gem boxes ("surprise red packets"): a box sent in a room costs its option's amount in
    // diamonds and is shared out in equal parts (the last part takes the remainder), one part to
    // each grabber in the room, never to its sender. Type 101 is for everyone in the room, 102 for
    // the anchor's followers, 103 (secret) for those who said its keyword in the room's chat after
    // it was sent. A box opens GEM_BOX_WAIT ms after it is sent and goes after GEM_BOX_LIFE.

    private static final long GEM_BOX_WAIT = 0;
    private static final long GEM_BOX_LIFE = 5 * 60 * 1000;
    private static final String[] GEM_BOX_KEYWORDS = {"Lucky gems", "Open sesame", "Gems for all"};

    private static class GemBox {
        String rkey;
        int type;
        int roomId;
        Account sender;
        Map<String, Object> option;
        int parts;
        String keyword;
        long sent;
        final Map<Account, Integer> grabs = new LinkedHashMap<>();
        final Set<Account> said = ConcurrentHashMap.newKeySet();
    }

    /** The types offered (RespGemBoxTypeBean.GemBoxItemBean, in the order offered), each option with its parts. */
    private final Map<Integer, Map<String, Object>> gemBoxTypes = new LinkedHashMap<>();
    private final Map<String, GemBox> gemBoxes = new ConcurrentHashMap<>();

    /** Offers a gem box option (oid: amount diamonds in parts) under its type (101 everyone, 102 followers, 103 secret). */
    public synchronized void offerGemBox(int type, String name, int oid, int amount, int parts) {
        Map<String, Object> item = gemBoxTypes.computeIfAbsent(type, t -> new LinkedHashMap<>(Map.of(
                "type", t, "name", name, "remark", name, "optionsList", new CopyOnWriteArrayList<>())));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> options = (List<Map<String, Object>>) item.get("optionsList");
        options.add(new LinkedHashMap<>(Map.of("oid", oid, "amount", amount, "parts", parts,
                "describe", parts + " parts")));
    }

    private synchronized Map<String, Object> gemBoxTypes(Map<String, String> p, Account me) {
        return reply(1, "", "result", new ArrayList<>(gemBoxTypes.values()));
    }

    /**
     * A box sent in a room its sender is in: -20074 for a secret type without a keyword, -100 when
     * the balance is short; else charged and announced to the room (10050).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> sendGemBox(Map<String, String> p, Account me) {
        Room room = rooms.get(String.valueOf(p.get("roomid")));
        Map<String, Object> type;
        synchronized (this) {
            type = gemBoxTypes.get(Integer.valueOf(String.valueOf(p.get("tid"))));
        }
        Map<String, Object> option = null;
        if (type != null) {
            for (Object o : (List<?>) type.get("optionsList")) {
                if (String.valueOf(((Map<?, ?>) o).get("oid")).equals(p.get("oid"))) {
                    option = (Map<String, Object>) o;
                }
            }
        }
        if (room == null || room.ended || (room.anchor != me && !room.viewers.containsKey(me.uid)) || option == null) {
            return reply(-1, "No such room or gem box");
        }
        if ((int) type.get("type") == 103 && p.getOrDefault("keyword", "").isEmpty()) {
            return reply(-20074, "Enter the keyword");
        }
        int amount = (int) option.get("amount");
        if (!charge(me, "diamond", amount)) {
            return reply(-100, "Not enough diamonds");
        }
        GemBox box = new GemBox();
        box.rkey = newSecret();
        box.type = (int) type.get("type");
        box.roomId = Integer.parseInt(room.anchor.uid);
        box.sender = me;
        box.option = option;
        box.parts = (int) option.get("parts");
        box.keyword = p.get("keyword");
        box.sent = System.currentTimeMillis();
        gemBoxes.put(box.rkey, box);
        toRoom(box.roomId, 10050, gson.toJson(Collections.singletonMap("rkey", box.rkey)));
        return reply(1, "");
    }

    /** The room's boxes (RespGemBoxListBean) still open to the caller: not gone, not emptied, not grabbed by them. */
    private Map<String, Object> gemBoxList(Map<String, String> p, Account me) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (GemBox box : gemBoxes.values()) {
            synchronized (box) {
                if (String.valueOf(box.roomId).equals(p.get("roomid")) && now < box.sent + GEM_BOX_LIFE
                        && box.grabs.size() < box.parts && !box.grabs.containsKey(me)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("rkey", box.rkey);
                    item.put("title", box.option.get("describe"));
                    item.put("nickname", box.sender.user.get("nickname"));
                    item.put("rtype", box.type);
                    item.put("getnum", box.grabs.size());
                    item.put("diamond", box.option.get("amount"));
                    item.put("sendtime", box.sent);
                    item.put("nowtime", now);
                    item.put("waittime", box.sent + GEM_BOX_WAIT - now);
                    item.put("exptime", box.sent + GEM_BOX_LIFE - now);
                    list.add(item);
                }
            }
        }
        list.sort((a, b) -> Long.compare((long) a.get("sendtime"), (long) b.get("sendtime")));
        return reply(1, "", "list", list);
    }

    /** Why the caller can't grab the box (a msg), or null when they may try. */
    private String gemBoxRefusal(GemBox box, Account me) {
        Room room = box == null ? null : rooms.get(String.valueOf(box.roomId));
        if (box == null || System.currentTimeMillis() >= box.sent + GEM_BOX_LIFE) {
            return "This gem box is gone";
        } else if (room.ended || (room.anchor != me && !room.viewers.containsKey(me.uid))) {
            return "You are not in this room";
        } else if (box.sender == me) {
            return "You can't grab your own gem box";
        } else if (box.grabs.containsKey(me)) {
            return "You have grabbed this gem box";
        } else if (box.grabs.size() >= box.parts) {
            return "This gem box is empty";
        }
        return null;
    }

    /** Whether the caller meets the box's condition: a 102 box wants the anchor followed, a 103 box its keyword said. */
    private boolean meetsGemBoxCondition(GemBox box, Account me) {
        return box.type == 102 ? follows(me.uid, String.valueOf(box.roomId)) : box.type != 103 || box.said.contains(me);
    }

    /** A room text sent (code 1) equal to the keyword of a secret box in that room meets its condition. */
    private Map<String, Object> saidGemBoxKeyword(Map<String, String> p, Account me, Map<String, Object> sent) {
        if (sent != null && Objects.equals(sent.get("code"), 1)) {
            for (GemBox box : gemBoxes.values()) {
                if (box.type == 103 && String.valueOf(box.roomId).equals(p.get("roomid"))
                        && box.keyword.trim().equals(String.valueOf(p.get("message")).trim())) {
                    box.said.add(me);
                }
            }
        }
        return sent;
    }

    /** RespGemBoxQualification: condition 1 when met, else the follow command (1) that meets it. */
    private Map<String, Object> gemBoxQualification(Map<String, String> p, Account me) {
        GemBox box = gemBoxes.get(String.valueOf(p.get("key")));
        synchronized (box != null ? box : this) {
            String refusal = gemBoxRefusal(box, me);
            if (refusal != null) {
                return reply(-1, refusal);
            }
            boolean met = meetsGemBoxCondition(box, me);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", Integer.parseInt(box.sender.uid));
            info.put("nickName", box.sender.user.get("nickname"));
            info.put("face", face(box.sender));
            info.put("title", box.sender.user.get("nickname"));
            info.put("describe", box.option.get("describe"));
            info.put("keyword", box.keyword);
            info.put("waittime", Math.max(0, box.sent + GEM_BOX_WAIT - System.currentTimeMillis()));
            // the command that meets it (LiveContentCenterView): 1 follow the anchor, 2 say the keyword
            return reply(1, "", "condition", met ? 1 : 0, "conditionCommand", met ? 0 : box.type == 102 ? 1 : 2,
                    "qualifications", box.type == 102 ? "For the anchor's followers"
                            : box.type == 103 ? "Say the keyword in the room" : "For everyone in the room",
                    "redInfo", info);
        }
    }

    /** One part of the box into the grabber's diamonds (RespGemBoxReceiveResult.num); -20075 when the condition is unmet. */
    private Map<String, Object> grabGemBox(Map<String, String> p, Account me) {
        GemBox box = gemBoxes.get(String.valueOf(p.get("key")));
        synchronized (box != null ? box : this) {
            String refusal = gemBoxRefusal(box, me);
            if (refusal != null) {
                return reply(-1, refusal);
            }
            if (!meetsGemBoxCondition(box, me)) {
                return reply(-20075, box.type == 102 ? "Follow the anchor to grab this gem box"
                        : "Say the keyword to grab this gem box");
            }
            if (System.currentTimeMillis() < box.sent + GEM_BOX_WAIT) {
                return reply(-1, "This gem box is not open yet");
            }
            int taken = 0;
            for (int num : box.grabs.values()) {
                taken += num;
            }
            int num = ((int) box.option.get("amount") - taken) / (box.parts - box.grabs.size());
            box.grabs.put(me, num);
            credit(me.uid, num);
            return reply(1, "", "num", num);
        }
    }

    /** RespGemBoxReceiveDetails: the box's amount, the part grabbed, and who grabbed how much. */
    private Map<String, Object> gemBoxGrabbers(Map<String, String> p, Account me) {
        GemBox box = gemBoxes.get(String.valueOf(p.get("key")));
        if (box == null) {
            return reply(-1, "This gem box is gone");
        }
        synchronized (box) {
            int taken = 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Account, Integer> grab : box.grabs.entrySet()) {
                taken += grab.getValue();
                Map<String, Object> grabber = new LinkedHashMap<>();
                grabber.put("nickname", grab.getKey().user.get("nickname"));
                grabber.put("face", face(grab.getKey()));
                grabber.put("num", grab.getValue());
                list.add(grabber);
            }
            return reply(1, "", "totalNum", box.option.get("amount"), "getNum", taken, "list", list);
        }
    }

    // ---- hot data: the check and the level table (part D) ----

    /** Level -> LevelHotData.LevelEntity, lowest first. */
    private final Map<Integer, Map<String, Object>> levels = new java.util.concurrent.ConcurrentSkipListMap<>();

    /** Puts a level into the level table: the rich score it starts at, its colour (hex, no '#') and icon. */
    public void addLevel(int level, long score, String color) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("lid", level);
        entry.put("level", level);
        entry.put("score", score);
        entry.put("color", color);
        entry.put("icon", "/level/" + level + ".png"); // its picture on the CDN
        levels.put(level, entry);
    }

    /** HotDataChecking: true for a kind this server holds whose md5 differs from the one the app sent. */
    private Map<String, Object> hotDataChecking(Map<String, String> p, Account me) {
        return reply(1, "", "level", !levels.isEmpty() && !md5Of(levels).equals(p.get("levelMd5")),
                "recharge", !rechargePoints.isEmpty() && !md5Of(rechargePoints).equals(p.get("rechargeMd5")));
    }

    // ---- room management (part D) ----

    // Room managers (the app's "live control"): the anchor of an open room makes a viewer one
    // (inviteControl, 10041 to them). The anchor and the room's managers may gag a viewer for
    // GAG_TIME (forbidSpeak, 10017 to them; their room texts are refused with -20011, the app's
    // CODE_HAS_GAG) and kick one out (kickUser: off the room's viewers, 10019 to them); never the
    // anchor, nor a guardian of the room (-40008 / -40007), others get -20057 (no right). Kept per
    // room (its vdoid), so a new broadcast starts without managers or gags.

    private static final long GAG_TIME = 60 * 60 * 1000L;
    private final Map<String, Set<String>> roomManagerUids = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Long>> roomGags = new ConcurrentHashMap<>();

    private Set<String> managersOf(Room room) {
        return roomManagerUids.computeIfAbsent(room.vdoid, k -> ConcurrentHashMap.newKeySet());
    }

    private Map<String, Long> gagsOf(Room room) {
        return roomGags.computeIfAbsent(room.vdoid, k -> new ConcurrentHashMap<>());
    }

    private Room openRoom(Map<String, String> p) {
        Room room = rooms.get(String.valueOf(p.containsKey("roomid") ? p.get("roomid") : p.get("roomId")));
        return room == null || room.ended ? null : room;
    }

    /** A server push to uid's socket if it has entered the room. */
    private void toUserInRoom(String uid, Room room, int cid, String json) {
        for (ImClient client : imClients) {
            if (String.valueOf(client.uid).equals(uid) && client.roomId == Integer.parseInt(room.anchor.uid)) {
                client.send(cid, 0, client.roomId, json);
            }
        }
    }

    private Map<String, Object> asManager(Map<String, String> p, Account me, Map<String, Object> reply) {
        Room room = openRoom(p);
        if (room != null && reply != null && reply.get("room") instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) reply.get("room");
            info.put("isControl", managersOf(room).contains(me.uid) ? 1 : 0);
        }
        return reply;
    }

    private boolean gagged(Map<String, String> p, Account me) {
        Room room = me == null ? null : openRoom(p);
        Long until = room == null ? null : gagsOf(room).get(me.uid);
        return until != null && until > System.currentTimeMillis();
    }

    private Map<String, Object> inviteManager(Map<String, String> p, Account me) {
        Room room = openRoom(p);
        Account to = byUid.get(String.valueOf(p.get("toUid")));
        if (room == null || to == null) {
            return null;
        }
        if (room.anchor != me || to == me) {
            return reply(-20057, "Only the anchor sets the room's managers");
        }
        managersOf(room).add(to.uid);
        toUserInRoom(to.uid, room, 10041, gson.toJson(reply(1, "You are now a manager of this room")));
        return reply(1, "");
    }

    private Map<String, Object> roomManagers(Map<String, String> p, Account me) {
        Room room = openRoom(p);
        if (room == null) {
            return null;
        }
        List<Map<String, Object>> controls = new ArrayList<>();
        for (String uid : managersOf(room)) {
            Account manager = byUid.get(uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", Integer.parseInt(uid));
            row.put("realUid", Integer.parseInt(uid));
            row.put("nickname", manager.user.get("nickname"));
            row.put("faceimg", face(manager));
            row.put("level", manager.user.getOrDefault("level", 0));
            controls.add(row);
        }
        return reply(1, "", "controls", controls, "totalPage", 1);
    }

    /** Who may manage the target in the room: null when me may, else the refusal. */
    private Map<String, Object> refuseManaging(Room room, Account me, Account to, int guardianCode) {
        if (room.anchor != me && !managersOf(room).contains(me.uid) || to == me || to == room.anchor) {
            return reply(-20057, "You have no right to do this in this room");
        }
        if (daysLeft(guardsOf(room.anchor.uid).get(to.uid)) > 0) {
            return reply(guardianCode, "A guardian of this room can't be");
        }
        return null;
    }

    private Map<String, Object> gag(Map<String, String> p, Account me) {
        Room room = openRoom(p);
        Account to = byUid.get(String.valueOf(p.get("toUid")));
        if (room == null || to == null) {
            return null;
        }
        Map<String, Object> refused = refuseManaging(room, me, to, -40008);
        if (refused != null) {
            return refused;
        }
        long until = System.currentTimeMillis() + GAG_TIME;
        gagsOf(room).put(to.uid, until);
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("uid", Long.parseLong(to.uid));
        push.put("nickname", to.user.get("nickname"));
        push.put("gagEndTime", until);
        toUserInRoom(to.uid, room, 10017, gson.toJson(push));
        return reply(1, "");
    }

    private Map<String, Object> kick(Map<String, String> p, Account me) {
        Room room = openRoom(p);
        Account to = byUid.get(String.valueOf(p.get("toUid")));
        if (room == null || to == null || !room.viewers.containsKey(to.uid)) {
            return null;
        }
        Map<String, Object> refused = refuseManaging(room, me, to, -40007);
        if (refused != null) {
            return refused;
        }
        room.viewers.remove(to.uid);
        toUserInRoom(to.uid, room, 10019, gson.toJson(reply(1, "You were removed from this room")));
        return reply(1, "");
    }

    /** RespUserInformationCard of fid as seen by me in the room. */
    private Map<String, Object> roomUserCard(Map<String, String> p, Account me) {
        Room room = openRoom(p);
        Account of = byUid.get(String.valueOf(p.get("fid")));
        if (room == null || of == null) {
            return null;
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", Integer.parseInt(of.uid));
        user.put("realUid", of.uid);
        user.put("roomId", Integer.parseInt(of.uid));
        user.put("nickname", of.user.get("nickname"));
        user.put("face", face(of));
        user.put("sex", of.user.getOrDefault("sex", 1));
        user.put("level", of.user.getOrDefault("level", 0));
        return reply(1, "", "user", user, "like", follows(me.uid, of.uid) ? 1 : 0, "isBlack", blocks(me.uid, of.uid) ? 1 : 0,
                "liveControl", managersOf(room).contains(of.uid), "gag", gagsOf(room).getOrDefault(of.uid, 0L) > System.currentTimeMillis());
    }
}
