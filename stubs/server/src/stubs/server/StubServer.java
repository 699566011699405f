/*
 * StubServer: a small stand-in for the app's backend, for development and tests.
 *
 * The real backend behind data/OrganizerApi.kt can't be had, so this program answers the same
 * Retrofit calls over plain HTTP on 127.0.0.1, under the same path prefix ApiModule uses
 * (/api/v1/). It keeps everything in memory for the server's life: users, login codes, tokens,
 * contacts, contact groups, call filters, the anti-spam filter, events with their members and
 * invitations, profiles, notification and two-step settings, and uploaded avatars.
 *
 * Conventions it follows (see the Retrofit interface and data/models):
 *  - replies are JSON, most of them wrapped as {"data": ...}; errors are {"message": "..."};
 *  - every call except otp, login, the uploaded files and the e-mail link needs
 *    "Authorization: Bearer <token>", else 401;
 *  - the SMS with a login code and the e-mails (two-step code, confirmation link) are not sent:
 *    they are printed to System.out, where a tester reads them. Tests can call lastCode(phone).
 *
 * Start: java -cp gson.jar:classes stubs.server.StubServer [port]   (default port 8080)
 * In-process: StubServer s = StubServer.start(0); s.baseUrl(); ... s.stop();
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class StubServer {

    /** Path prefix of every call, the same as in the app's Retrofit base URL. */
    public static final String PREFIX = "/api/v1/";

    // Group types are the ordinals of GroupsName; the default groups are seeded for each new user.
    private static final String[] GROUP_NAMES =
            {"Семья", "Друзья", "Коллеги", "Остальные", "Неизвестные", "Пользовательская"};
    private static final int DEFAULT_GROUP_TYPES = 5;   // FAMILY .. UNKNOWN
    private static final int OTHERS = 3;
    // Member roles (Role) and invitation statuses (InvitationType) are ordinals too.
    private static final int CREATOR = 0, ADMIN = 1, PARTICIPANT = 2;
    private static final int NEW = 0, CONFIRMED = 1, CANCELED = 2;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();

    // ---- the in-memory data ----
    private int nextId = 1;
    private final Map<String, Otp> otps = new HashMap<>();               // by phone
    private final Map<String, Session> sessions = new HashMap<>();       // by token
    private final Map<Integer, User> users = new LinkedHashMap<>();      // by id
    private final Map<Integer, Event> events = new LinkedHashMap<>();    // by id
    private final Map<String, Media> media = new HashMap<>();            // by uuid
    private final Map<String, Integer> emailLinks = new HashMap<>();     // link token -> user id

    private static final class Otp {
        String code, verificationCode, deviceId;
    }

    private static final class Session {
        int userId;
        boolean pending;    // the second step (PIN or e-mail code) is still to be done
    }

    private static final class User {
        int id;
        String phone, deviceId = "", fcmToken = "";
        final JsonObject profile = new JsonObject();
        final JsonObject notifications = new JsonObject();
        String pin, emailCode;
        int status = 1;     // the account's status: active from sign-up, and no call changes it
        JsonElement antiSpamPeriod = JsonNull.INSTANCE;
        boolean antiSpamCanCall = true;
        final Map<Long, JsonObject> contacts = new LinkedHashMap<>();
        final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        final Map<Integer, JsonObject> filters = new LinkedHashMap<>();
    }

    private static final class Event {
        int id, authorId;
        final JsonObject fields = new JsonObject();  // name, description, time_start, ...
        String avatarUuid;
        final List<Member> members = new ArrayList<>();
    }

    private static final class Member {
        int id, inviterId, role, status;
        String phone;
        boolean delivered;
    }

    private static final class Media {
        int id;
        String uuid, fileName, mime;
        byte[] bytes;
    }

    /** An error reply: HTTP status and the text of its "message". */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The Retrofit base URL, e.g. "http://127.0.0.1:8080/api/v1/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last login code sent by SMS to this phone (digits only, as the app sends it), or null. */
    public String lastCode(String phone) {
        synchronized (lock) {
            Otp otp = otps.get(digits(phone));
            return otp == null ? null : otp.code;
        }
    }

    /** The last two-step e-mail code of the user with this phone, or null. */
    public String lastEmailCode(String phone) {
        synchronized (lock) {
            User u = userByPhone(digits(phone));
            return u == null ? null : u.emailCode;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("Stub server listening, base URL " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: method, path segments after the prefix, body, and the wildcard values matched. */
    private static final class Req {
        final String method;
        final String[] path;
        final byte[] body;
        final String contentType, authorization;
        final List<String> args = new ArrayList<>();
        User user;

        Req(String method, String[] path, byte[] body, String contentType, String authorization) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.contentType = contentType;
            this.authorization = authorization;
        }

        /** Matches e.g. ("PUT", "events/*"); each '*' segment value goes to args. */
        boolean is(String method, String pattern) {
            if (!this.method.equals(method)) return false;
            String[] p = pattern.split("/");
            if (p.length != path.length) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) found.add(path[i]);
                else if (!p[i].equals(path[i])) return false;
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        int intArg(int i) {
            try {
                return Integer.parseInt(args.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not found: " + args.get(i));
            }
        }

        long longArg(int i) {
            try {
                return Long.parseLong(args.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not found: " + args.get(i));
            }
        }
    }

    /** A reply: status, content type and bytes. */
    private record Reply(int status, String type, byte[] bytes) {
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String rawPath = uri.getPath();
            if (!rawPath.startsWith(PREFIX)) throw new Fail(404, "Not found: " + rawPath);
            String rest = rawPath.substring(PREFIX.length());
            while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
            Req r = new Req(method, rest.isEmpty() ? new String[0] : rest.split("/"), body,
                    ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestHeaders().getFirst("Authorization"));
            synchronized (lock) {
                reply = route(r);
            }
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Server error: " + e);
        }
        System.out.println("[stub] " + method + " " + uri.getPath() + " -> " + reply.status());
        if (reply.type() != null) ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.bytes().length == 0 ? -1 : reply.bytes().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes());
        }
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8",
                gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return json(status, o);
    }

    /** {"data": value} */
    private Reply data(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("data", value);
        return json(200, o);
    }

    private Reply ok() {
        return error(200, "OK");
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Req r) {
        // calls open without a token
        if (r.is("POST", "otp")) return otp(r);
        if (r.is("POST", "login")) return login(r);
        if (r.is("GET", "media/*")) return file(r.args.get(0));
        if (r.is("GET", "email/verify/*")) return verifyEmail(r.args.get(0));

        Session s = session(r);
        r.user = users.get(s.userId);
        if (s.pending && !(r.path.length > 0 && r.path[0].equals("auth-type")))
            throw new Fail(401, "The second authentication step is not done");
        User u = r.user;

        // auth and profile
        if (r.is("POST", "logout")) return logout(r);
        if (r.is("POST", "auth-type/pin/login")) return pinLogin(r, s);
        if (r.is("POST", "auth-type/email/code")) return emailCode(u);
        if (r.is("POST", "auth-type/email/login")) return emailLogin(r, s);
        if (r.is("PUT", "auth-type/pin/update")) return setPin(r);
        if (r.is("DELETE", "auth-type")) return deleteAuthType(u);
        if (r.is("GET", "user")) return data(profileSettings(u));
        if (r.is("PUT", "user")) return updateUser(r);
        if (r.is("DELETE", "user")) return deleteUser(u);
        if (r.is("PUT", "user/profile-notifications")) return updateNotifications(r);
        if (r.is("POST", "user-avatar")) return uploadProfileAvatar(r);
        if (r.is("DELETE", "user-avatar")) {
            u.profile.add("avatar_url", JsonNull.INSTANCE);
            return ok();
        }
        if (r.is("POST", "email/confirm")) return confirmEmail(r);

        // contacts
        if (r.is("GET", "contacts")) return data(contactList(u));
        if (r.is("POST", "contacts")) return createContacts(r);
        if (r.is("PUT", "contacts")) return moveContacts(r);
        if (r.is("GET", "contacts/*")) return data(contactJson(contact(u, r.longArg(0))));
        if (r.is("PUT", "contacts/*")) return updateContact(r, contact(u, r.longArg(0)));
        if (r.is("DELETE", "contacts/*")) {
            u.contacts.remove(contact(u, r.longArg(0)).get("id").getAsLong());
            return ok();
        }

        // contact groups
        if (r.is("GET", "contact-groups")) {
            JsonArray list = new JsonArray();
            for (JsonObject g : u.groups.values()) list.add(groupJson(u, g));
            return data(list);
        }
        if (r.is("GET", "contact-groups/*")) return data(groupJson(u, group(u, r.intArg(0))));
        if (r.is("PUT", "contact-groups/*")) return updateGroup(r, group(u, r.intArg(0)));
        if (r.is("POST", "contact-groups/*/media")) return uploadGroupAvatar(r, group(u, r.intArg(0)));

        // call filters
        if (r.is("GET", "user-filters")) {
            JsonArray list = new JsonArray();
            for (JsonObject f : u.filters.values()) list.add(f.deepCopy());
            return data(list);
        }
        if (r.is("GET", "user-filters/*")) return data(filter(u, r.intArg(0)).deepCopy());
        if (r.is("POST", "user-filters")) return createFilter(r);
        if (r.is("PUT", "user-filters/*")) return updateFilter(r, filter(u, r.intArg(0)));
        if (r.is("GET", "user-filter-antispam")) return data(antiSpamJson(u));
        if (r.is("PUT", "user-filter-antispam")) return updateAntiSpam(r);

        // events, members and invitations
        if (r.is("GET", "events")) return data(eventList(u));
        if (r.is("POST", "events")) return createEvent(r);
        if (r.is("GET", "events/*")) return data(eventJson(u, visibleEvent(u, r.intArg(0))));
        if (r.is("PUT", "events/*")) return updateEvent(r, editableEvent(u, r.intArg(0)));
        if (r.is("DELETE", "events/*")) return deleteEvent(u, r.intArg(0));
        if (r.is("PUT", "events/*/notifications")) return eventNotifications(r, editableEvent(u, r.intArg(0)));
        if (r.is("GET", "events/*/members")) return data(membersJson(visibleEvent(u, r.intArg(0))));
        if (r.is("POST", "events/*/add-members")) return addMembers(r, editableEvent(u, r.intArg(0)));
        if (r.is("DELETE", "events/*/members")) return removeMembers(r, editableEvent(u, r.intArg(0)));
        if (r.is("PATCH", "events/*/change-member-role")) return changeRole(r, editableEvent(u, r.intArg(0)));
        if (r.is("PATCH", "events/*/change-invitation-status")) return invitationStatus(r, visibleEvent(u, r.intArg(0)));
        if (r.is("POST", "events/*/avatar")) return uploadEventAvatar(r, editableEvent(u, r.intArg(0)));
        if (r.is("GET", "event-invitations")) return invitations(u);
        throw new Fail(404, "Not found: " + r.method + " " + String.join("/", r.path));
    }

    // ---------------------------------------------------------------- login and sessions

    private Reply otp(Req r) {
        JsonObject b = object(r);
        String phone = digits(reqString(b, "phone"));
        if (phone.length() < 5) throw new Fail(422, "The phone number is not valid");
        Otp otp = new Otp();
        otp.code = String.format("%04d", random.nextInt(10000));
        otp.verificationCode = UUID.randomUUID().toString();
        otp.deviceId = optString(b, "device_id");
        otps.put(phone, otp);
        // The SMS carries no digits but the code's, so the app's SMS reader can pick it up.
        System.out.println("[stub] SMS to +" + phone + ": \"Your login code: " + otp.code + "\"");
        JsonObject d = new JsonObject();
        d.addProperty("verification_code", otp.verificationCode);
        return data(d);
    }

    private Reply login(Req r) {
        JsonObject b = object(r);
        String phone = digits(optString(b, "phone"));
        Otp otp = otps.get(phone);
        if (otp == null || !otp.verificationCode.equals(optString(b, "verification_code"))
                || !otp.code.equals(optString(b, "otp")))
            throw new Fail(422, "The code is wrong or expired");
        otps.remove(phone);
        User u = userByPhone(phone);
        if (u == null) u = newUser(phone);
        if (otp.deviceId != null) u.deviceId = otp.deviceId;
        String fcm = optString(b, "fcm_token");
        if (fcm != null) u.fcmToken = fcm;

        Session s = new Session();
        s.userId = u.id;
        String type = str(u.profile, "auth_type");
        Integer status = u.profile.get("auth_status").isJsonNull() ? null : u.profile.get("auth_status").getAsInt();
        s.pending = "pin".equals(type) || ("email".equals(type) && !Objects.equals(status, 0));
        String token = token();
        sessions.put(token, s);

        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("data", profileSettings(u));
        return json(200, o);
    }

    private Session session(Req r) {
        String h = r.authorization;
        Session s = h != null && h.startsWith("Bearer ") ? sessions.get(h.substring(7).trim()) : null;
        if (s == null || !users.containsKey(s.userId)) throw new Fail(401, "Unauthenticated");
        return s;
    }

    private Reply logout(Req r) {
        sessions.remove(r.authorization.substring(7).trim());
        return ok();
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        JsonObject p = u.profile;
        p.addProperty("id", String.valueOf(u.id));
        p.addProperty("user_id", String.valueOf(u.id));
        for (String k : new String[]{"name", "email", "email_verified_at", "auth_type", "auth_status",
                "timezone", "avatar_url"})
            p.add(k, JsonNull.INSTANCE);
        JsonObject n = u.notifications;
        n.addProperty("notifications_discount", true);
        n.addProperty("notifications_new_event", true);
        n.addProperty("notifications_new_comment", true);
        n.addProperty("calls_silent_mode", false);
        n.addProperty("calls_block_unknown", false);
        for (int type = 0; type < DEFAULT_GROUP_TYPES; type++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", nextId++);
            g.addProperty("user_id", u.id);
            g.addProperty("group_name", GROUP_NAMES[type]);
            g.addProperty("filter_id", 0);
            g.addProperty("type", type);
            g.addProperty("avatar_url", "");
            g.addProperty("is_default", true);
            u.groups.put(g.get("id").getAsInt(), g);
        }
        users.put(u.id, u);
        System.out.println("[stub] new user " + u.id + " for +" + phone);
        return u;
    }

    private JsonObject profileSettings(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("phone_number", u.phone);
        o.addProperty("device_id", u.deviceId);
        o.addProperty("fcm_token", u.fcmToken);
        o.addProperty("id", u.id);
        o.addProperty("status", u.status);
        o.add("profile", profileJson(u));
        o.add("setting_notifications", u.notifications.deepCopy());
        return o;
    }

    private JsonObject profileJson(User u) {
        return u.profile.deepCopy();
    }

    // ---------------------------------------------------------------- profile and two-step

    private Reply updateUser(Req r) {
        JsonObject b = object(r);
        JsonObject p = b.has("profile") && b.get("profile").isJsonObject() ? b.getAsJsonObject("profile") : null;
        if (p == null) throw new Fail(422, "The profile field is required");
        User u = r.user;
        // Auth type, auth status and e-mail confirmation are set only through their own calls.
        for (String k : new String[]{"name", "timezone", "avatar_url"})
            if (p.has(k) && !p.get(k).isJsonNull()) u.profile.addProperty(k, reqString(p, k));
        String email = optString(p, "email");
        if (email != null && !email.equals(str(u.profile, "email"))) {
            u.profile.addProperty("email", email);
            u.profile.add("email_verified_at", JsonNull.INSTANCE);
        }
        return data(profileSettings(u));
    }

    private Reply updateNotifications(Req r) {
        JsonObject b = object(r);
        if (!b.has("data") || !b.get("data").isJsonObject()) throw new Fail(422, "The data field is required");
        JsonObject d = b.getAsJsonObject("data");
        for (String k : r.user.notifications.keySet().toArray(new String[0]))
            if (d.has(k)) r.user.notifications.addProperty(k, bool(d, k, false));
        return data(r.user.notifications.deepCopy());
    }

    private Reply deleteUser(User u) {
        users.remove(u.id);
        sessions.values().removeIf(s -> s.userId == u.id);
        events.values().removeIf(e -> e.authorId == u.id);
        for (Event e : events.values()) e.members.removeIf(m -> digits(m.phone).equals(u.phone));
        return ok();
    }

    private Reply confirmEmail(Req r) {
        JsonObject b = object(r);
        User u = r.user;
        String email = optString(b, "email");
        if (email == null) email = str(u.profile, "email");
        if (email == null || !email.contains("@")) throw new Fail(422, "The e-mail is not valid");
        if (!email.equals(str(u.profile, "email"))) {
            u.profile.addProperty("email", email);
            u.profile.add("email_verified_at", JsonNull.INSTANCE);
        }
        // auth_type true (or absent) makes e-mail the second login step, pending confirmation;
        // false asks only to confirm the profile's e-mail.
        boolean twoStep = !b.has("auth_type") || bool(b, "auth_type", true);
        if (twoStep) {
            u.profile.addProperty("auth_type", "email");
            u.profile.addProperty("auth_status", 0);
            u.pin = null;
        }
        String link = token();
        emailLinks.put(link, u.id);
        System.out.println("[stub] e-mail to " + email + ": \"Confirm your address: http://127.0.0.1:"
                + port() + PREFIX + "email/verify/" + link + "\"");
        return ok();
    }

    private Reply verifyEmail(String link) {
        Integer id = emailLinks.remove(link);
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(404, "The link is not valid");
        u.profile.addProperty("email_verified_at",
                LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        if ("email".equals(str(u.profile, "auth_type"))) u.profile.addProperty("auth_status", 1);
        return new Reply(200, "text/plain; charset=utf-8",
                ("E-mail " + str(u.profile, "email") + " confirmed").getBytes(StandardCharsets.UTF_8));
    }

    private Reply setPin(Req r) {
        User u = r.user;
        JsonObject b = object(r);
        String pin = reqString(b, "pin");
        if (!pin.matches("\\d{4}")) throw new Fail(422, "The PIN must be 4 digits");
        if (!pin.equals(optString(b, "pin_confirmation")))
            throw new Fail(422, "The PIN confirmation does not match");
        if (u.pin != null && !u.pin.equals(optString(b, "pin_current")))
            throw new Fail(422, "The current PIN is wrong");
        u.pin = pin;
        u.profile.addProperty("auth_type", "pin");
        u.profile.addProperty("auth_status", 1);
        return ok();
    }

    private Reply deleteAuthType(User u) {
        u.profile.add("auth_type", JsonNull.INSTANCE);
        u.profile.add("auth_status", JsonNull.INSTANCE);
        u.pin = null;
        return ok();
    }

    private Reply pinLogin(Req r, Session s) {
        String pin = reqString(object(r), "pin");
        if (r.user.pin == null || !r.user.pin.equals(pin)) throw new Fail(422, "The PIN is wrong");
        s.pending = false;
        return data(profileJson(r.user));
    }

    private Reply emailCode(User u) {
        String email = str(u.profile, "email");
        if (email == null) throw new Fail(422, "No e-mail is set");
        u.emailCode = String.format("%04d", random.nextInt(10000));
        System.out.println("[stub] e-mail to " + email + ": \"Your login code: " + u.emailCode + "\"");
        return ok();
    }

    private Reply emailLogin(Req r, Session s) {
        String code = reqString(object(r), "code");
        if (r.user.emailCode == null || !r.user.emailCode.equals(code)) throw new Fail(422, "The code is wrong");
        r.user.emailCode = null;
        s.pending = false;
        return data(profileJson(r.user));
    }

    // ---------------------------------------------------------------- contacts

    private static final String[] CONTACT_FIELDS =
            {"phone_number", "first_name", "avatar_url", "last_name", "middle_name"};

    private JsonObject contact(User u, long id) {
        JsonObject c = u.contacts.get(id);
        if (c == null) throw new Fail(404, "No contact " + id);
        return c;
    }

    private JsonArray contactList(User u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : u.contacts.values()) list.add(contactJson(c));
        return list;
    }

    /** The stored contact plus user_id and is_registered, found by its phone number. */
    private JsonObject contactJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        User other = userByPhone(digits(str(c, "phone_number")));
        o.add("user_id", other == null ? JsonNull.INSTANCE : new JsonPrimitive(other.id));
        o.addProperty("is_registered", other != null);
        return o;
    }

    private Reply createContacts(Req r) {
        JsonElement b = body(r);
        if (!b.isJsonArray()) throw new Fail(400, "A list of contacts is expected");
        List<JsonObject> bodies = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray()) {
            if (!e.isJsonObject()) throw new Fail(400, "Each contact must be an object");
            bodies.add(e.getAsJsonObject());
        }
        JsonArray created = new JsonArray();
        for (JsonObject c : bodies) created.add(contactJson(newContact(r.user, c)));
        return data(created);
    }

    private JsonObject newContact(User u, JsonObject b) {
        JsonObject c = new JsonObject();
        long id = nextId++;
        c.addProperty("id", id);
        Integer group = optInt(b, "group_id");
        c.addProperty("group_id", group != null ? group(u, group).get("id").getAsInt() : othersGroup(u));
        // raw_id is the phone book's id; it is kept exactly as sent so the app can match it.
        c.add("raw_id", b.has("raw_id") ? b.get("raw_id") : JsonNull.INSTANCE);
        setContactFields(c, b);
        u.contacts.put(id, c);
        return c;
    }

    private void setContactFields(JsonObject c, JsonObject b) {
        for (String k : CONTACT_FIELDS) {
            String v = optString(b, k);
            c.add(k, v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
        }
        JsonArray numbers = new JsonArray();
        if (b.has("additional_numbers") && !b.get("additional_numbers").isJsonNull()) {
            if (!b.get("additional_numbers").isJsonArray()) throw new Fail(422, "additional_numbers must be a list");
            for (JsonElement e : b.getAsJsonArray("additional_numbers")) {
                if (!e.isJsonObject()) throw new Fail(422, "additional_numbers holds {\"number\": ...} objects");
                JsonObject n = new JsonObject();
                n.addProperty("number", reqString(e.getAsJsonObject(), "number"));
                numbers.add(n);
            }
        }
        c.add("additional_numbers", numbers);
    }

    private Reply updateContact(Req r, JsonObject c) {
        JsonObject b = object(r);
        // group_id and raw_id stay as they were when the body leaves them out.
        Integer group = optInt(b, "group_id");
        if (group != null) c.addProperty("group_id", group(r.user, group).get("id").getAsInt());
        if (b.has("raw_id") && !b.get("raw_id").isJsonNull()) c.add("raw_id", b.get("raw_id"));
        setContactFields(c, b);
        return ok();
    }

    private Reply moveContacts(Req r) {
        JsonObject b = object(r);
        Integer group = optInt(b, "group_id");
        int groupId = group == null ? othersGroup(r.user) : group(r.user, group).get("id").getAsInt();
        List<JsonObject> moved = new ArrayList<>();
        if (b.has("contact_ids") && b.get("contact_ids").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("contact_ids")) {
                if (!e.isJsonObject()) throw new Fail(422, "contact_ids holds {\"id\": ...} objects");
                Integer id = optInt(e.getAsJsonObject(), "id");
                if (id == null) throw new Fail(422, "contact_ids holds {\"id\": ...} objects");
                moved.add(contact(r.user, id));
            }
        } else throw new Fail(422, "The contact_ids field is required");
        for (JsonObject c : moved) c.addProperty("group_id", groupId);
        return ok();
    }

    // ---------------------------------------------------------------- groups

    private JsonObject group(User u, int id) {
        JsonObject g = u.groups.get(id);
        if (g == null) throw new Fail(404, "No contact group " + id);
        return g;
    }

    private int othersGroup(User u) {
        for (JsonObject g : u.groups.values())
            if (g.get("type").getAsInt() == OTHERS) return g.get("id").getAsInt();
        throw new Fail(500, "The user has no default group");
    }

    /** The stored group plus members_list: the contacts in it. */
    private JsonObject groupJson(User u, JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonArray members = new JsonArray();
        int id = g.get("id").getAsInt();
        for (JsonObject c : u.contacts.values()) {
            if (c.get("group_id").isJsonNull() || c.get("group_id").getAsInt() != id) continue;
            JsonObject m = new JsonObject();
            m.addProperty("phone_number", str(c, "phone_number") == null ? "" : str(c, "phone_number"));
            m.add("avatar_url", c.get("avatar_url"));
            members.add(m);
        }
        o.add("members_list", members);
        return o;
    }

    private Reply updateGroup(Req r, JsonObject g) {
        JsonObject b = object(r);
        User u = r.user;
        int id = g.get("id").getAsInt();
        Integer filterId = optInt(b, "filter_id");
        if (filterId != null) {
            if (filterId > 0) filter(u, filterId).addProperty("contact_group_id", id);
            g.addProperty("filter_id", Math.max(filterId, 0));
        }
        String name = optString(b, "group_name");
        if (name != null) g.addProperty("group_name", name);
        if (b.has("members_list") && b.get("members_list").isJsonArray()) {
            // The members are the user's contacts with these numbers; those left out go to "others".
            Set<String> phones = new HashSet<>();
            for (JsonElement e : b.getAsJsonArray("members_list")) {
                if (!e.isJsonPrimitive()) throw new Fail(422, "members_list holds phone numbers");
                phones.add(digits(e.getAsString()));
            }
            int others = othersGroup(u);
            for (JsonObject c : u.contacts.values()) {
                boolean listed = phones.contains(digits(str(c, "phone_number")));
                boolean inGroup = !c.get("group_id").isJsonNull() && c.get("group_id").getAsInt() == id;
                if (listed) c.addProperty("group_id", id);
                else if (inGroup && id != others) c.addProperty("group_id", others);
            }
        }
        return ok();
    }

    private Reply uploadGroupAvatar(Req r, JsonObject g) {
        Media m = storeUpload(r);
        g.addProperty("avatar_url", mediaUrl(m));
        return data(profileAvatar(m));
    }

    // ---------------------------------------------------------------- filters

    private JsonObject filter(User u, int id) {
        JsonObject f = u.filters.get(id);
        if (f == null) throw new Fail(404, "No filter " + id);
        return f;
    }

    private Reply createFilter(Req r) {
        JsonObject f = new JsonObject();
        int id = nextId++;
        f.addProperty("id", id);
        f.addProperty("user_id", r.user.id);
        f.add("contact_group_id", JsonNull.INSTANCE);
        f.add("event_id", JsonNull.INSTANCE);
        setFilterFields(r.user, f, object(r));
        r.user.filters.put(id, f);
        return data(f.deepCopy());
    }

    private Reply updateFilter(Req r, JsonObject f) {
        setFilterFields(r.user, f, object(r));
        return ok();
    }

    /** Rule, name, period and can_call are replaced; the group and event links only when given. */
    private void setFilterFields(User u, JsonObject f, JsonObject b) {
        Integer type = optInt(b, "type");
        if (type == null) type = 0;
        if (type < 0 || type > 3) throw new Fail(422, "The filter type must be 0 to 3");
        JsonElement period = period(b);
        int id = f.get("id").getAsInt();
        // Ids of 0 or less mean "none", as filter_id does on groups.
        Integer groupId = optInt(b, "contact_group_id");
        if (groupId != null && groupId > 0) {
            group(u, groupId).addProperty("filter_id", id);
            f.addProperty("contact_group_id", groupId);
        }
        Integer eventId = optInt(b, "event_id");
        if (eventId != null && eventId > 0) {
            Event e = events.get(eventId);
            if (e == null || e.authorId != u.id) throw new Fail(404, "No event " + eventId);
            e.fields.addProperty("filter_id", id);
            f.addProperty("event_id", eventId);
        }
        f.addProperty("type", type);
        String name = optString(b, "name");
        f.add("name", name == null ? JsonNull.INSTANCE : new JsonPrimitive(name));
        f.add("period", period);
        f.addProperty("can_call", bool(b, "can_call", false));
    }

    /** A period is {"daily": {from_time, to_time}} or {"table": [{day, from_time, to_time}]}. */
    private JsonElement period(JsonObject b) {
        if (!b.has("period") || b.get("period").isJsonNull()) return JsonNull.INSTANCE;
        if (!b.get("period").isJsonObject()) throw new Fail(422, "period must be an object");
        JsonObject p = b.getAsJsonObject("period");
        JsonObject out = new JsonObject();
        if (p.has("daily") && !p.get("daily").isJsonNull()) {
            if (!p.get("daily").isJsonObject()) throw new Fail(422, "period.daily must be an object");
            out.add("daily", timeRange(p.getAsJsonObject("daily"), false));
        }
        if (p.has("table") && !p.get("table").isJsonNull()) {
            if (!p.get("table").isJsonArray()) throw new Fail(422, "period.table must be a list");
            JsonArray rows = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("table")) {
                if (!e.isJsonObject()) throw new Fail(422, "period.table holds objects");
                rows.add(timeRange(e.getAsJsonObject(), true));
            }
            out.add("table", rows);
        }
        return out;
    }

    private JsonObject timeRange(JsonObject o, boolean withDay) {
        JsonObject t = new JsonObject();
        if (withDay) {
            Integer day = optInt(o, "day");
            if (day == null) throw new Fail(422, "The day field is required");
            t.addProperty("day", day);
        }
        t.addProperty("from_time", reqString(o, "from_time"));
        t.addProperty("to_time", reqString(o, "to_time"));
        return t;
    }

    private JsonObject antiSpamJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.add("period", u.antiSpamPeriod.deepCopy());
        o.addProperty("can_call", u.antiSpamCanCall);
        return o;
    }

    private Reply updateAntiSpam(Req r) {
        JsonObject b = object(r);
        r.user.antiSpamPeriod = period(b);
        r.user.antiSpamCanCall = bool(b, "can_call", true);
        return ok();
    }

    // ---------------------------------------------------------------- events

    /** The member with this number; numbers compare by their digits. */
    private Member member(Event e, String phone) {
        for (Member m : e.members) if (digits(m.phone).equals(digits(phone))) return m;
        return null;
    }

    /** An event the user wrote or is a member of. */
    private Event visibleEvent(User u, int id) {
        Event e = events.get(id);
        if (e == null || (e.authorId != u.id && member(e, u.phone) == null)) throw new Fail(404, "No event " + id);
        return e;
    }

    /** An event the user may change: its creator or an admin. */
    private Event editableEvent(User u, int id) {
        Event e = visibleEvent(u, id);
        Member m = member(e, u.phone);
        if (e.authorId != u.id && (m == null || m.role != ADMIN))
            throw new Fail(403, "Only the event's creator or an admin may change it");
        return e;
    }

    private JsonArray eventList(User u) {
        JsonArray list = new JsonArray();
        for (Event e : events.values()) {
            Member m = member(e, u.phone);
            if (e.authorId == u.id || (m != null && m.status != CANCELED)) list.add(eventJson(u, e));
        }
        return list;
    }

    private JsonObject eventJson(User u, Event e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("author_id", e.authorId);
        Member m = member(e, u.phone);
        o.addProperty("role_id", e.authorId == u.id ? CREATOR : m != null ? m.role : PARTICIPANT);
        for (Map.Entry<String, JsonElement> f : e.fields.entrySet()) o.add(f.getKey(), f.getValue().deepCopy());
        o.add("avatar_url", e.avatarUuid == null ? JsonNull.INSTANCE : new JsonPrimitive(mediaUrl(media.get(e.avatarUuid))));
        o.add("members_list", membersJson(e));
        return o;
    }

    private JsonArray membersJson(Event e) {
        JsonArray list = new JsonArray();
        for (Member m : e.members) list.add(memberJson(e, m));
        return list;
    }

    private JsonObject memberJson(Event e, Member m) {
        User inviter = users.get(m.inviterId);
        User participant = userByPhone(digits(m.phone));
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("event_id", e.id);
        o.addProperty("inviter_id", m.inviterId);
        o.addProperty("inviter_name", inviter == null ? "" : nameOf(inviter));
        o.addProperty("inviter_phone_number", inviter == null ? "" : inviter.phone);
        o.add("participant_id", participant == null ? JsonNull.INSTANCE : new JsonPrimitive(participant.id));
        o.addProperty("participant_phone_number", m.phone);
        String name = participant == null ? "" : nameOf(participant);
        o.addProperty("participant_name", name.isEmpty() ? contactName(inviter, m.phone) : name);
        o.addProperty("status", m.status);
        o.addProperty("event_name", str(e.fields, "name"));
        o.addProperty("event_start_date", orEmpty(str(e.fields, "time_start")));
        o.addProperty("event_end_date", orEmpty(str(e.fields, "time_end")));
        o.addProperty("event_avatar_url", e.avatarUuid == null ? "" : mediaUrl(media.get(e.avatarUuid)));
        o.addProperty("delivered", m.delivered);
        o.addProperty("role_id", m.role);
        return o;
    }

    private static String nameOf(User u) {
        String name = str(u.profile, "name");
        return name == null ? "" : name;
    }

    /** The name the inviter gave this number in their contacts, or "". */
    private static String contactName(User inviter, String phone) {
        if (inviter == null) return "";
        for (JsonObject c : inviter.contacts.values()) {
            if (!digits(phone).equals(digits(str(c, "phone_number")))) continue;
            String name = (orEmpty(str(c, "first_name")) + " " + orEmpty(str(c, "last_name"))).trim();
            if (!name.isEmpty()) return name;
        }
        return "";
    }

    private static final String[] EVENT_FIELDS =
            {"name", "description", "time_start", "time_end", "frequency", "filter_id", "setting_notifications"};

    private void setEventFields(User u, Event e, JsonObject b) {
        String name = reqString(b, "name");
        String start = reqString(b, "time_start");
        if (name.isBlank()) throw new Fail(422, "The name is required");
        for (String k : EVENT_FIELDS) {
            // A missing filter or notification setting keeps what the event had.
            if ((k.equals("filter_id") || k.equals("setting_notifications")) && (!b.has(k) || b.get(k).isJsonNull()))
                continue;
            e.fields.add(k, b.has(k) ? b.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        e.fields.addProperty("name", name);
        e.fields.addProperty("time_start", start);
        Integer filterId = optInt(b, "filter_id");
        if (filterId != null && filterId > 0) filter(u, filterId).addProperty("event_id", e.id);
        if (b.has("frequency") && !b.get("frequency").isJsonNull() && !b.get("frequency").isJsonObject())
            throw new Fail(422, "frequency must be an object");
        if (b.has("setting_notifications") && !b.get("setting_notifications").isJsonNull())
            setEventNotifications(e, b.get("setting_notifications"));
    }

    private void setEventNotifications(Event e, JsonElement n) {
        if (!n.isJsonObject()) throw new Fail(422, "The notification settings must be an object");
        JsonObject o = new JsonObject();
        o.addProperty("notifications_without_ending", bool(n.getAsJsonObject(), "notifications_without_ending", false));
        o.addProperty("notifications_member_deleting", bool(n.getAsJsonObject(), "notifications_member_deleting", false));
        e.fields.add("setting_notifications", o);
    }

    private Reply createEvent(Req r) {
        JsonObject b = object(r);
        User u = r.user;
        Event e = new Event();
        e.id = nextId++;
        e.authorId = u.id;   // the token's user, whatever author_id says
        setEventFields(u, e, b);
        addMember(e, u, u.phone, CREATOR, CONFIRMED);
        for (String phone : phones(b, "members_list")) addMember(e, u, phone, PARTICIPANT, NEW);
        for (String phone : groupPhones(u, b, "groups_list")) addMember(e, u, phone, PARTICIPANT, NEW);
        events.put(e.id, e);
        return data(eventJson(u, e));
    }

    private Reply updateEvent(Req r, Event e) {
        setEventFields(users.get(e.authorId), e, object(r));
        return ok();
    }

    private Reply deleteEvent(User u, int id) {
        Event e = visibleEvent(u, id);
        if (e.authorId != u.id) throw new Fail(403, "Only the event's creator may delete it");
        events.remove(id);
        for (JsonObject f : u.filters.values())
            if (!f.get("event_id").isJsonNull() && f.get("event_id").getAsInt() == id) f.add("event_id", JsonNull.INSTANCE);
        return ok();
    }

    private Reply eventNotifications(Req r, Event e) {
        JsonObject b = object(r);
        if (!b.has("data")) throw new Fail(422, "The data field is required");
        setEventNotifications(e, b.get("data"));
        return ok();
    }

    private void addMember(Event e, User inviter, String phone, int role, int status) {
        if (digits(phone).isEmpty() || member(e, phone) != null) return;
        Member m = new Member();
        m.id = nextId++;
        m.inviterId = inviter.id;
        m.phone = phone;
        m.role = role;
        m.status = status;
        m.delivered = status == CONFIRMED;
        e.members.add(m);
        if (status == NEW)
            System.out.println("[stub] invitation to +" + phone + " for event " + e.id + " \"" + str(e.fields, "name") + "\"");
    }

    private Reply addMembers(Req r, Event e) {
        JsonObject b = object(r);
        for (String phone : phones(b, "participants_phone_list")) addMember(e, r.user, phone, PARTICIPANT, NEW);
        for (String phone : groupPhones(r.user, b, "participants_group_list")) addMember(e, r.user, phone, PARTICIPANT, NEW);
        return data(membersJson(e));
    }

    private Reply removeMembers(Req r, Event e) {
        JsonObject b = object(r);
        Set<String> gone = new HashSet<>();
        for (String phone : phones(b, "participants_phone_list")) gone.add(digits(phone));
        for (String phone : groupPhones(r.user, b, "participants_group_list")) gone.add(digits(phone));
        e.members.removeIf(m -> gone.contains(digits(m.phone)) && m.role != CREATOR);
        return ok();
    }

    private Reply changeRole(Req r, Event e) {
        JsonObject b = object(r);
        Integer role = optInt(b, "role");
        Integer memberId = optInt(b, "member_id");
        if (role == null || memberId == null) throw new Fail(422, "role and member_id are required");
        if (role != ADMIN && role != PARTICIPANT) throw new Fail(422, "The role must be 1 (admin) or 2 (participant)");
        for (Member m : e.members) {
            if (m.id != memberId) continue;
            if (m.role == CREATOR) throw new Fail(422, "The creator's role can't change");
            m.role = role;
            return ok();
        }
        throw new Fail(404, "No member " + memberId + " in event " + e.id);
    }

    private Reply invitationStatus(Req r, Event e) {
        Integer status = optInt(object(r), "status");
        if (status == null || status < NEW || status > CANCELED) throw new Fail(422, "The status must be 0, 1 or 2");
        Member m = member(e, r.user.phone);
        if (m == null || m.role == CREATOR) throw new Fail(404, "No invitation to event " + e.id);
        m.status = status;
        m.delivered = true;
        return ok();
    }

    private Reply invitations(User u) {
        JsonArray list = new JsonArray();
        for (Event e : events.values()) {
            Member m = member(e, u.phone);
            if (m == null || m.role == CREATOR) continue;
            JsonObject o = memberJson(e, m);
            o.addProperty("participant_id", u.id);
            o.addProperty("role", m.role);
            o.remove("role_id");
            o.remove("participant_name");
            list.add(o);
            m.delivered = true;   // it has now reached the participant
        }
        return data(list);
    }

    private Reply uploadEventAvatar(Req r, Event e) {
        Media m = storeUpload(r);
        e.avatarUuid = m.uuid;
        return data(profileAvatar(m));
    }

    /** Phone numbers from a list of strings. */
    private static List<String> phones(JsonObject b, String key) {
        List<String> out = new ArrayList<>();
        if (!b.has(key) || b.get(key).isJsonNull()) return out;
        if (!b.get(key).isJsonArray()) throw new Fail(422, key + " must be a list");
        for (JsonElement e : b.getAsJsonArray(key)) {
            if (!e.isJsonPrimitive()) throw new Fail(422, key + " holds phone numbers");
            out.add(e.getAsString());
        }
        return out;
    }

    /** The phone numbers of the user's contacts in the groups listed under key (group ids). */
    private List<String> groupPhones(User u, JsonObject b, String key) {
        List<String> out = new ArrayList<>();
        if (!b.has(key) || b.get(key).isJsonNull()) return out;
        if (!b.get(key).isJsonArray()) throw new Fail(422, key + " must be a list");
        for (JsonElement e : b.getAsJsonArray(key)) {
            int groupId;
            try {
                groupId = e.getAsInt();
            } catch (RuntimeException ex) {
                throw new Fail(422, key + " holds group ids");
            }
            group(u, groupId);
            for (JsonObject c : u.contacts.values())
                if (!c.get("group_id").isJsonNull() && c.get("group_id").getAsInt() == groupId && str(c, "phone_number") != null)
                    out.add(str(c, "phone_number"));
        }
        return out;
    }

    // ---------------------------------------------------------------- uploaded files

    private Reply uploadProfileAvatar(Req r) {
        Media m = storeUpload(r);
        r.user.profile.addProperty("avatar_url", mediaUrl(m));
        return data(profileAvatar(m));
    }

    /** Keeps the file part of a multipart request and returns it. */
    private Media storeUpload(Req r) {
        Part file = null;
        for (Part p : multipart(r)) if (p.fileName != null && (file == null || "avatar".equals(p.name))) file = p;
        if (file == null || file.bytes.length == 0) throw new Fail(422, "A file part is required");
        Media m = new Media();
        m.id = nextId++;
        m.uuid = UUID.randomUUID().toString();
        String name = file.fileName.replace('\\', '/');
        m.fileName = name.substring(name.lastIndexOf('/') + 1);
        m.mime = mimeOf(file);
        m.bytes = file.bytes;
        media.put(m.uuid, m);
        return m;
    }

    private String mediaUrl(Media m) {
        return baseUrl() + "media/" + m.uuid;
    }

    private JsonObject profileAvatar(Media m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("uuid", m.uuid);
        o.addProperty("name", m.fileName);
        o.addProperty("file_name", m.fileName);
        o.addProperty("mime_type", m.mime);
        o.addProperty("size", String.valueOf(m.bytes.length));
        o.addProperty("url", mediaUrl(m));
        return o;
    }

    /** Uploaded files are served without a token, so the image loader can fetch them. */
    private Reply file(String uuid) {
        Media m = media.get(uuid);
        if (m == null) throw new Fail(404, "No file " + uuid);
        return new Reply(200, m.mime, m.bytes);
    }

    /** The app labels its parts multipart/form-data, so the type comes from the bytes when it can. */
    private static String mimeOf(Part p) {
        byte[] b = p.bytes;
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return p.type != null && p.type.startsWith("image/") ? p.type : "application/octet-stream";
    }

    private record Part(String name, String fileName, String type, byte[] bytes) {
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> multipart(Req r) {
        String ct = r.contentType;
        int at = ct == null ? -1 : ct.indexOf("boundary=");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/") || at < 0)
            throw new Fail(400, "A multipart/form-data body is expected");
        String boundary = ct.substring(at + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new Fail(400, "The multipart body has no parts");
        while (true) {
            pos += delimiter.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break;   // closing delimiter
            pos = skipLine(body, pos);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headersEnd < 0) throw new Fail(400, "A multipart part has no header end");
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + 4;
            int next = indexOf(body, delimiter, start);
            if (next < 0) throw new Fail(400, "The multipart body is not closed");
            int end = next - 2;   // the CRLF before the delimiter
            if (end < start) end = start;
            String name = null, fileName = null, type = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(h, "name");
                    fileName = headerParam(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = h.substring(h.indexOf(':') + 1).trim();
                }
            }
            parts.add(new Part(name, fileName, type, Arrays.copyOfRange(body, start, end)));
            pos = next;
        }
        return parts;
    }

    /** A quoted parameter such as name="avatar" from a Content-Disposition header. */
    private static String headerParam(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int skipLine(byte[] data, int pos) {
        while (pos < data.length && data[pos] != '\n') pos++;
        return pos + 1;
    }

    // ---------------------------------------------------------------- small helpers

    private User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Digits only, as the app sends phone numbers; "" for null. */
    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private JsonElement body(Req r) {
        if (r.body.length == 0) throw new Fail(400, "A JSON body is expected");
        try {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (e == null || e.isJsonNull()) throw new Fail(400, "A JSON body is expected");
            return e;
        } catch (JsonParseException e) {
            throw new Fail(400, "Malformed JSON: " + e.getMessage());
        }
    }

    private JsonObject object(Req r) {
        JsonElement e = body(r);
        if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected");
        return e.getAsJsonObject();
    }

    /** A string member, or null when absent or null (numbers and booleans are read as text). */
    private static String optString(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Fail(422, key + " must be a string");
        return e.getAsString();
    }

    private static String reqString(JsonObject o, String key) {
        String s = optString(o, key);
        if (s == null) throw new Fail(422, "The " + key + " field is required");
        return s;
    }

    /** Reads stored data, where a member is absent, JSON null or a string. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer optInt(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw new Fail(422, key + " must be a whole number");
        }
    }

    private static boolean bool(JsonObject o, String key, boolean absent) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return absent;
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) throw new Fail(422, key + " must be true or false");
        return e.getAsBoolean();
    }
}
