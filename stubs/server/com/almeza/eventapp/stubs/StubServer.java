/*
 * StubServer: a stand-in for the three servers the app talks to (the content API, Eventmaker and
 * the connect API), which cannot be reached from here. One okhttp3 MockWebServer on 127.0.0.1
 * answers every endpoint of ContentService (under /content/), EventMakerService (under
 * /eventmaker/) and ConnectService (under /connect/) from the JSON files content.json,
 * eventmaker.json and connect.json on the class path (stubs/data), and serves a small PNG for any
 * /images/<name>.png. "{{base}}" in the data is replaced by this server's URL, and "{{today}}" by
 * today's date (yyyy-MM-dd), so that On Air has conferences of the day.
 *
 * Content: {lang}/event/{eventId}[/conference|/speaker|/brand|/plan]; 404 for an unknown event or
 * language. Eventmaker: {eventToken}/guest_categories.json and {eventToken}/guests.json, with
 * auth_token checked (401), guests filtered by uid, or by the search e-mail (no search: all).
 * Connect: {eventId}/test-user/{email}; {eventId}/users/{userId}/appointments (all of the user's),
 * .../received (the user is the receiver), .../sended (the user is the sender), each with the other
 * person as other_user_info; POST .../appointments/{id}/accept (only the receiver, with one of the
 * appointment's timeslots: status "accepted", event_time_slot_id and the slot's date and times
 * kept) and .../decline (status "denied", decline_message kept). Both keep sender_id and
 * receiver_id as answer_sender_id/answer_receiver_id; a later GET shows the new state.
 *
 * start() sets the system properties the app's Settings read (eventapp.*) to this server and to
 * the ids in the data. It is test code and uses no class of the app.
 */
package com.almeza.eventapp.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

public final class StubServer {

    /** Kept so that MockWebServer's line per request stays quiet (warnings still show). */
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> appointmentActions = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private JsonObject content;
    private JsonObject eventMaker;
    private JsonObject connect;

    private StubServer() {
    }

    /** Starts a server on a free port of 127.0.0.1 and points the app's settings at it. */
    public static StubServer start() throws IOException {
        MOCK_LOG.setLevel(Level.WARNING);
        final StubServer stub = new StubServer();
        stub.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.answer(request);
            }
        });
        stub.server.start(InetAddress.getByName("127.0.0.1"), 0);
        String base = stub.baseUrl();
        synchronized (stub) {
            stub.content = load("content.json", base);
            stub.eventMaker = load("eventmaker.json", base);
            stub.connect = load("connect.json", base);
        }
        System.setProperty("eventapp.content.baseUrl", base + "/content/");
        System.setProperty("eventapp.eventMaker.baseUrl", base + "/eventmaker/");
        System.setProperty("eventapp.connect.baseUrl", base + "/connect/");
        System.setProperty("eventapp.eventId", stub.content.get("event_id").getAsString());
        System.setProperty("eventapp.lang", stub.content.getAsJsonObject("languages").keySet().iterator().next());
        System.setProperty("eventapp.connectEventId", stub.connect.get("event_id").getAsString());
        System.setProperty("eventapp.eventMakerEventToken", stub.eventMaker.get("event_token").getAsString());
        System.setProperty("eventapp.eventMakerAuthToken", stub.eventMaker.get("auth_token").getAsString());
        return stub;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** "http://127.0.0.1:port", without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The accept and decline requests received so far, in order (query: sender_id, receiver_id, ...). */
    public List<RecordedRequest> getAppointmentActions() {
        return Collections.unmodifiableList(new ArrayList<>(appointmentActions));
    }

    private static JsonObject load(String name, String base) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new FileNotFoundException(name + " is not on the class path");
            String text = Okio.buffer(Okio.source(in)).readUtf8().replace("{{base}}", base)
                    .replace("{{today}}", LocalDate.now().toString());
            return new JsonParser().parse(text).getAsJsonObject();
        }
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        List<String> rest = path.subList(1, path.size());
        try {
            switch (path.get(0)) {
                case "content":
                    return "GET".equals(request.getMethod()) ? content(rest) : status(405);
                case "eventmaker":
                    return "GET".equals(request.getMethod()) ? eventMaker(rest, url) : status(405);
                case "connect":
                    return connect(rest, request);
                case "images":
                    return image(rest);
                default:
                    return status(404);
            }
        } catch (IOException | RuntimeException e) {
            return status(500).setBody(String.valueOf(e));
        }
    }

    // {lang}/event/{eventId}[/conference|/speaker|/brand|/plan]
    private MockResponse content(List<String> p) {
        if ((p.size() != 3 && p.size() != 4) || !"event".equals(p.get(1))
                || !content.get("event_id").getAsString().equals(p.get(2))) return status(404);
        JsonObject byLang = content.getAsJsonObject("languages").getAsJsonObject(p.get(0));
        JsonElement body = byLang == null ? null : byLang.get(p.size() == 3 ? "event" : p.get(3));
        return body == null ? status(404) : json(body);
    }

    // {eventToken}/guest_categories.json?auth_token=  and  {eventToken}/guests.json?auth_token=&page=&search= or &uid=
    private MockResponse eventMaker(List<String> p, HttpUrl url) {
        if (p.size() != 2 || !eventMaker.get("event_token").getAsString().equals(p.get(0))) return status(404);
        if (!eventMaker.get("auth_token").getAsString().equals(url.queryParameter("auth_token"))) return status(401);
        if ("guest_categories.json".equals(p.get(1))) return json(eventMaker.get("guest_categories"));
        if (!"guests.json".equals(p.get(1))) return status(404);
        String uid = url.queryParameter("uid");
        String search = url.queryParameter("search");
        String page = url.queryParameter("page");
        JsonArray guests = new JsonArray();
        if (page == null || "1".equals(page)) {
            for (JsonElement g : eventMaker.getAsJsonArray("guests")) {
                JsonObject guest = g.getAsJsonObject();
                boolean match = uid != null ? uid.equals(guest.get("uid").getAsString())
                        : search == null || search.trim().isEmpty()
                        || search.trim().equalsIgnoreCase(guest.get("email").getAsString());
                if (match) guests.add(guest);
            }
        }
        return json(guests);
    }

    // {eventId}/test-user/{email}  |  {eventId}/users/{userId}/appointments[/received|/sended]
    // | POST {eventId}/users/{userId}/appointments/{appointmentId}/accept|decline
    private MockResponse connect(List<String> p, RecordedRequest request) {
        boolean get = "GET".equals(request.getMethod());
        if (p.isEmpty() || !connect.get("event_id").getAsString().equals(p.get(0))) return status(404);
        if (p.size() == 3 && "test-user".equals(p.get(1))) {
            if (!get) return status(405);
            JsonArray data = new JsonArray();
            for (JsonElement u : connect.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                if (p.get(2).trim().equalsIgnoreCase(user.getAsJsonObject("attributes").get("email").getAsString())) {
                    data.add(withCounters(user));
                }
            }
            return json(wrap(data));
        }
        if (p.size() < 4 || !"users".equals(p.get(1)) || !"appointments".equals(p.get(3))) return status(404);
        JsonObject user = user(p.get(2));
        if (user == null) return status(404);
        int userId = user.get("id").getAsInt();
        if (p.size() == 4 || (p.size() == 5 && ("received".equals(p.get(4)) || "sended".equals(p.get(4))))) {
            if (!get) return status(405);
            String which = p.size() == 4 ? "all" : p.get(4);
            JsonArray data = new JsonArray();
            for (JsonElement a : connect.getAsJsonArray("appointments")) {
                JsonObject attributes = a.getAsJsonObject().getAsJsonObject("attributes");
                boolean sent = attributes.get("user_sender_id").getAsInt() == userId;
                boolean received = attributes.get("user_receiver_id").getAsInt() == userId;
                if ("received".equals(which) ? received : "sended".equals(which) ? sent : sent || received) {
                    data.add(forUser(a.getAsJsonObject(), userId));
                }
            }
            return json(wrap(data));
        }
        if (p.size() == 6 && ("accept".equals(p.get(5)) || "decline".equals(p.get(5)))) {
            if (get) return status(405);
            appointmentActions.add(request);
            return answerAppointment(p.get(4), userId, "accept".equals(p.get(5)), request.getRequestUrl());
        }
        return status(404);
    }

    private MockResponse answerAppointment(String appointmentId, int userId, boolean accept, HttpUrl url) {
        JsonObject attributes = null;
        for (JsonElement a : connect.getAsJsonArray("appointments")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(appointmentId)) {
                attributes = a.getAsJsonObject().getAsJsonObject("attributes");
            }
        }
        if (attributes == null) return status(404);
        boolean received = attributes.get("user_receiver_id").getAsInt() == userId;
        if (!received && attributes.get("user_sender_id").getAsInt() != userId) return status(404);
        if (!"pending".equals(attributes.get("status").getAsString())) return status(409);
        if (accept) {
            if (!received) return status(403);
            String slotId = url.queryParameter("event_time_slot_id");
            JsonObject slot = null;
            for (JsonElement s : attributes.getAsJsonArray("timeslots")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(slotId)) slot = s.getAsJsonObject();
            }
            if (slot == null) return status(400);
            JsonObject times = slot.getAsJsonObject("attributes");
            attributes.addProperty("status", "accepted");
            attributes.addProperty("event_time_slot_id", slotId);
            attributes.add("date", times.get("date"));
            attributes.add("from_time", times.get("from_time"));
            attributes.add("to_time", times.get("to_time"));
        } else {
            attributes.addProperty("status", "denied");
            attributes.addProperty("decline_message", url.queryParameter("message"));
        }
        attributes.addProperty("answer_sender_id", url.queryParameter("sender_id"));
        attributes.addProperty("answer_receiver_id", url.queryParameter("receiver_id"));
        return json(wrap(new JsonArray()));
    }

    private JsonObject user(String id) {
        for (JsonElement u : connect.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(id)) return u.getAsJsonObject();
        }
        return null;
    }

    /** The appointment as the given user sees it: the other person goes in other_user_info. */
    private JsonObject forUser(JsonObject appointment, int userId) {
        JsonObject copy = appointment.deepCopy();
        JsonObject attributes = copy.getAsJsonObject("attributes");
        int sender = attributes.get("user_sender_id").getAsInt();
        JsonObject other = user(String.valueOf(sender == userId ? attributes.get("user_receiver_id").getAsInt() : sender));
        if (other != null) {
            JsonObject info = new JsonObject();
            info.add("id", other.get("id"));
            info.add("attributes", other.get("attributes"));
            copy.add("other_user_info", info);
        }
        return copy;
    }

    /** The connect user with its counters worked out from the appointments. */
    private JsonObject withCounters(JsonObject user) {
        int id = user.get("id").getAsInt();
        int accepted = 0, sentPending = 0, receivedPending = 0;
        for (JsonElement a : connect.getAsJsonArray("appointments")) {
            JsonObject attributes = a.getAsJsonObject().getAsJsonObject("attributes");
            boolean sent = attributes.get("user_sender_id").getAsInt() == id;
            boolean received = attributes.get("user_receiver_id").getAsInt() == id;
            String status = attributes.get("status").getAsString();
            if ((sent || received) && "accepted".equals(status)) accepted++;
            if (sent && "pending".equals(status)) sentPending++;
            if (received && "pending".equals(status)) receivedPending++;
        }
        JsonObject copy = user.deepCopy();
        copy.getAsJsonObject("attributes").addProperty("networking_counter", accepted);
        copy.getAsJsonObject("attributes").addProperty("sended_counter", sentPending);
        copy.getAsJsonObject("attributes").addProperty("received_counter", receivedPending);
        return copy;
    }

    // images/{name}.png: a 48x48 PNG of one colour taken from the name
    private MockResponse image(List<String> p) throws IOException {
        if (p.size() != 1 || !p.get(0).endsWith(".png")) return status(404);
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color((p.get(0).hashCode() & 0x7F7F7F) | 0x404040));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        Buffer png = new Buffer();
        ImageIO.write(img, "png", png.outputStream());
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    private static JsonObject wrap(JsonArray data) {
        JsonObject response = new JsonObject();
        response.addProperty("status", 200);
        JsonObject body = new JsonObject();
        body.add("response", response);
        body.add("data", data);
        return body;
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }
}
