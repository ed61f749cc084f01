// Part of the stand-in server for the app's backend, which can't be had (started by the tests or by ContentServer.main).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the stand-in server: the state it keeps in memory. Accounts (register/login by e-mail and
 * password, bearer and refresh tokens), charges (declined unless a test allowed the next one),
 * movie resume positions per user and title, and the suggestions and reports that were posted.
 */
final class Accounts {

    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ContentServer server;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();
    final List<Map<String, String>> suggestions = new CopyOnWriteArrayList<>();
    final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private volatile boolean acceptNextPayment;

    Accounts(ContentServer server) {
        this.server = server;
        for (JsonElement user : server.table("users")) {
            users.add(user.getAsJsonObject().deepCopy());
        }
    }

    // ---- test hooks ----

    void acceptNextPayment() {
        acceptNextPayment = true;
    }

    List<Map<String, String>> suggestions() {
        return new ArrayList<>(suggestions);
    }

    List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    int premiumOf(String email) {
        synchronized (server) {
            JsonObject user = byEmail(email);
            return user == null ? -1 : user.get("premuim").getAsInt();
        }
    }

    void member(String email, int days) {
        synchronized (server) {
            JsonObject user = byEmail(email);
            user.addProperty("premuim", 1);
            user.addProperty("expired_in", LocalDateTime.now().plusDays(days).format(EXPIRY));
        }
    }

    void expireTokens(boolean refreshToo) {
        synchronized (server) {
            accessTokens.clear();
            if (refreshToo) {
                refreshTokens.clear();
            }
        }
    }

    String nameOf(String email) {
        synchronized (server) {
            JsonObject user = byEmail(email);
            return user == null ? null : user.get("name").getAsString();
        }
    }

    // ---- sign-in ----

    /** The user of the request's "Authorization: Bearer <token>", or null. */
    JsonObject user(ContentServer.Request r) {
        String header = r.header("Authorization");
        return header == null || !header.startsWith("Bearer ") ? null : accessTokens.get(header.substring(7).trim());
    }

    JsonObject require(ContentServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            throw new ContentServer.Status(401, "Unauthenticated.");
        }
        return user;
    }

    Object register(ContentServer.Request r) {
        String name = required(r, "name");
        String email = required(r, "email");
        String password = required(r, "password");
        if (byEmail(email) != null) {
            throw new ContentServer.Status(422, "The email has already been taken.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("premuim", 0);
        users.add(user);
        return tokens(user);
    }

    Object login(ContentServer.Request r) {
        JsonObject user = byEmail(required(r, "username"));
        if (user == null || !user.get("password").getAsString().equals(required(r, "password"))) {
            throw new ContentServer.Status(401, "The user credentials were incorrect.");
        }
        return tokens(user);
    }

    /** A new token pair for a known refresh token; the old refresh token is used up. */
    Object refresh(ContentServer.Request r) {
        JsonObject user = refreshTokens.remove(required(r, "refresh_token"));
        if (user == null) {
            throw new ContentServer.Status(401, "The refresh token is invalid.");
        }
        return tokens(user);
    }

    /** Changes the name, e-mail and password that are sent non-empty. */
    Object update(ContentServer.Request r) {
        JsonObject user = require(r);
        String email = r.param("email");
        if (email != null && !email.isEmpty()) {
            JsonObject other = byEmail(email);
            if (other != null && other != user) {
                throw new ContentServer.Status(422, "The email has already been taken.");
            }
        }
        for (String field : new String[] {"name", "email", "password"}) {
            String value = r.param(field);
            if (value != null && !value.isEmpty()) {
                user.addProperty(field, value);
            }
        }
        return info(user, "Account updated");
    }

    Object cancel(ContentServer.Request r) {
        JsonObject user = require(r);
        user.addProperty("premuim", 0);
        user.add("expired_in", null);
        return info(user, "Subscription cancelled");
    }

    /**
     * A charge for the plan named by the form field: declined (402) unless a test called
     * acceptNextPayment(); an accepted charge makes the user premium for the plan's duration.
     */
    Object charge(ContentServer.Request r, String formField, String planField) {
        JsonObject user = require(r);
        String key = required(r, formField);
        JsonObject plan = null;
        for (JsonElement p : server.table("plans")) {
            if (Endpoints.text(p.getAsJsonObject(), planField).equals(key)) {
                plan = p.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new ContentServer.Status(422, "Unknown plan " + key);
        }
        if (!acceptNextPayment) {
            throw new ContentServer.Status(402, "Payment declined");
        }
        acceptNextPayment = false;
        user.addProperty("premuim", 1);
        user.addProperty("expired_in", LocalDateTime.now().plusDays(plan.get("pack_duration").getAsLong()).format(EXPIRY));
        return info(user, "Subscribed to " + plan.get("name").getAsString());
    }

    /** The account as the app reads it (SubscriptionInfo), with an optional description. */
    Object info(JsonObject user, String description) {
        JsonObject info = new JsonObject();
        info.add("id", user.get("id"));
        info.add("name", user.get("name"));
        info.add("email", user.get("email"));
        info.add("premuim", user.get("premuim"));
        info.add("expired_in", user.get("expired_in"));
        if (description != null) {
            info.addProperty("description", description);
        }
        return info;
    }

    private Object tokens(JsonObject user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        // The expires_in of 3600 is only reported, not enforced here: an access token stays valid
        // until expireTokens clears the map.
        return Map.of("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", 3600);
    }

    private JsonObject byEmail(String email) {
        for (JsonObject user : users) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private static String required(ContentServer.Request r, String field) {
        String value = r.param(field);
        if (value == null || value.isEmpty()) {
            throw new ContentServer.Status(422, "The " + field + " field is required.");
        }
        return value;
    }

    // ---- resume positions ----

    /** Stores the position for the signed-in user (or the guest) and that title. */
    Object sendResume(ContentServer.Request r) {
        String tmdb = required(r, "tmdb");
        JsonObject resume = new JsonObject();
        resume.addProperty("tmdb", tmdb);
        for (String field : new String[] {"resumePosition", "movieDuration", "resumeWindow", "user_resume_id"}) {
            resume.addProperty(field, Integer.parseInt(required(r, field)));
        }
        resume.addProperty("deviceId", r.param("deviceId"));
        resumes.put(owner(r) + "/" + tmdb, resume);
        return resume;
    }

    /** The stored position of that title for this user, or an empty object. */
    Object resume(ContentServer.Request r) {
        JsonObject resume = resumes.get(owner(r) + "/" + r.group(1));
        return resume == null ? new JsonObject() : resume;
    }

    private String owner(ContentServer.Request r) {
        JsonObject user = user(r);
        return user == null ? "guest" : "user-" + user.get("id").getAsString();
    }

    // ---- posted suggestions and reports ----

    Object record(ContentServer.Request r, List<Map<String, String>> into, String what) {
        String title = r.param("title") == null ? "" : r.param("title");
        String message = r.param("message") == null ? "" : r.param("message");
        if (title.isEmpty() && message.isEmpty()) {
            throw new ContentServer.Status(422, "The title or message field is required.");
        }
        into.add(Map.of("title", title, "message", message));
        return Map.of("message", what + " received");
    }
}
