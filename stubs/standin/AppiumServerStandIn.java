/*
 * Stand-in for an Appium server and the device it drives: not a real Appium server. It serves one
 * fixed screen, read from an XML file in the shape of an Android UI dump, and answers the few W3C
 * wire calls that the tests and the example make through a real Appium client: new session, find
 * one or all elements by accessibility id or Android UiSelector, element text, and delete session.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An Appium server stand-in that listens on the loopback address under /wd/hub.
 */
public class AppiumServerStandIn {
    private static final String BASE_PATH = "/wd/hub";
    private static final String ELEMENT_KEY = "element-6066-11e4-a52e-4f735466cecf";
    private static final Pattern SESSION = Pattern.compile("/session/([^/]+)(/.*)?");
    private static final Pattern ELEMENT_TEXT = Pattern.compile("/element/(\\d+)/text");
    /**
     * Only exact-string text, description, resourceId and className calls are understood here.
     * Other UiSelector methods, such as textContains, give an invalid selector error, unlike
     * Appium.
     */
    private static final Pattern UI_SELECTOR = Pattern.compile(
            "new UiSelector\\(\\)(?:\\.(?:text|description|resourceId|className)\\(\"[^\"]*\"\\))*");
    private static final Pattern UI_SELECTOR_CALL = Pattern.compile("\\.(\\w+)\\(\"([^\"]*)\"\\)");
    private static final Map<String, String> UI_SELECTOR_ATTRIBUTES = new HashMap<>();

    static {
        UI_SELECTOR_ATTRIBUTES.put("text", "text");
        UI_SELECTOR_ATTRIBUTES.put("description", "content-desc");
        UI_SELECTOR_ATTRIBUTES.put("resourceId", "resource-id");
        UI_SELECTOR_ATTRIBUTES.put("className", "class");
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Element> nodes = new ArrayList<>();
    private final Set<String> sessions = Collections.synchronizedSet(new HashSet<>());
    private final HttpServer server;

    /**
     * Reads the screen and starts listening
     * @param port The port to listen on, 0 for a free one
     * @param screen The screen's XML file
     * @throws Exception When the screen can't be read or the port can't be bound
     */
    public AppiumServerStandIn(int port, File screen) throws Exception {
        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(screen)
                .getElementsByTagName("node");
        for (int i = 0; i < list.getLength(); i++) {
            nodes.add((Element) list.item(i));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    /**
     * Gets the address that Appium clients connect to
     * @return String
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /**
     * Stops listening
     */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        JsonObject body = "POST".equals(method)
                ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                        .getAsJsonObject()
                : new JsonObject();
        Matcher session = SESSION.matcher(path);

        if ("POST".equals(method) && "/session".equals(path)) {
            String id = UUID.randomUUID().toString();
            sessions.add(id);
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("sessionId", id);
            // Only platformName is echoed back here, while Appium answers with the full set of
            // session capabilities.
            value.put("capabilities", Collections.singletonMap("platformName", requestedPlatformName(body)));
            answer(exchange, 200, value);
        } else if (!session.matches()) {
            error(exchange, 404, "unknown command", method + " " + path);
        } else if (!sessions.contains(session.group(1))) {
            error(exchange, 404, "invalid session id", session.group(1));
        } else {
            handleSession(exchange, method, session.group(1), session.group(2) == null ? "" : session.group(2), body);
        }
    }

    private void handleSession(HttpExchange exchange, String method, String id, String command, JsonObject body)
            throws IOException {
        Matcher text = ELEMENT_TEXT.matcher(command);

        if ("DELETE".equals(method) && command.isEmpty()) {
            sessions.remove(id);
            answer(exchange, 200, null);
        } else if ("POST".equals(method) && ("/elements".equals(command) || "/element".equals(command))) {
            List<Map<String, String>> found = find(body.get("using").getAsString(), body.get("value").getAsString());
            if (found == null) {
                error(exchange, 400, "invalid selector", body.toString());
            } else if ("/elements".equals(command)) {
                answer(exchange, 200, found);
            } else if (found.isEmpty()) {
                error(exchange, 404, "no such element", body.toString());
            } else {
                answer(exchange, 200, found.get(0));
            }
        } else if ("GET".equals(method) && text.matches()) {
            int index = Integer.parseInt(text.group(1));
            if (index < nodes.size()) {
                answer(exchange, 200, nodes.get(index).getAttribute("text"));
            } else {
                error(exchange, 404, "no such element", text.group(1));
            }
        } else {
            error(exchange, 404, "unknown command", method + " /session/" + id + command);
        }
    }

    /**
     * Finds the nodes that a strategy and value match, in screen order
     * @return W3C references to the nodes, or null when the strategy or the value can't be read
     */
    private List<Map<String, String>> find(String using, String value) {
        Map<String, String> wanted = new HashMap<>();
        if ("accessibility id".equals(using)) {
            // Here an accessibility id matches content-desc on both platforms, whereas Appium's
            // iOS driver matches the element's name.
            wanted.put("content-desc", value);
        } else if ("-android uiautomator".equals(using) && UI_SELECTOR.matcher(value.trim()).matches()) {
            Matcher call = UI_SELECTOR_CALL.matcher(value);
            while (call.find()) {
                wanted.put(UI_SELECTOR_ATTRIBUTES.get(call.group(1)), call.group(2));
            }
        } else {
            return null;
        }

        List<Map<String, String>> found = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            boolean matches = true;
            for (Map.Entry<String, String> attribute : wanted.entrySet()) {
                matches &= attribute.getValue().equals(nodes.get(i).getAttribute(attribute.getKey()));
            }
            if (matches) {
                // Element ids are node indexes that any session can use, unlike Appium's element
                // ids, which belong to one session.
                found.add(Collections.singletonMap(ELEMENT_KEY, String.valueOf(i)));
            }
        }
        return found;
    }

    /**
     * Gets the platformName asked for in the W3C capabilities or the legacy desired capabilities
     */
    private static String requestedPlatformName(JsonObject body) {
        List<JsonElement> sources = new ArrayList<>();
        JsonObject w3c = body.getAsJsonObject("capabilities");
        if (w3c != null) {
            sources.add(w3c.get("alwaysMatch"));
            if (w3c.has("firstMatch")) {
                w3c.getAsJsonArray("firstMatch").forEach(sources::add);
            }
        }
        sources.add(body.get("desiredCapabilities"));
        for (JsonElement source : sources) {
            if (source != null && source.isJsonObject() && source.getAsJsonObject().has("platformName")) {
                return source.getAsJsonObject().get("platformName").getAsString();
            }
        }
        return null;
    }

    private void error(HttpExchange exchange, int status, String error, String message) throws IOException {
        Map<String, String> value = new LinkedHashMap<>();
        value.put("error", error);
        value.put("message", message);
        value.put("stacktrace", "");
        answer(exchange, status, value);
    }

    private void answer(HttpExchange exchange, int status, Object value) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("value", gson.toJsonTree(value));
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Starts the stand-in on its own
     * @param args The port and the screen's XML file
     * @throws Exception When the screen can't be read or the port can't be bound
     */
    public static void main(String[] args) throws Exception {
        AppiumServerStandIn standIn = new AppiumServerStandIn(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Appium server stand-in listening on " + standIn.getUrl());
    }
}
