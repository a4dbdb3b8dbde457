/*
 * Serves JSON over loopback HTTP from memory. handle counts hits and in-flight requests, sleeps
 * for any set latency and passes each request to route, which dispatches on method and path; the
 * signed-in routes go to signedIn, which needs a live bearer access token. register and login
 * issue an access token that lasts the set lifetime and a refresh token with no expiry; refresh
 * removes the refresh token it is given before issuing a new pair, and deleting an account drops
 * its tokens. Channel lists are deep copies with a streamUrl added, and that URL serves a
 * generated 30-second WAV tone. The account and token maps are guarded by the instance lock, the
 * settings are volatile so another thread can change them between requests, and any
 * RuntimeException while handling a request becomes a 400.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback with
 * the endpoints that the app's API client (unnamed.BackendApi) calls. Accounts are registered and
 * checked by password; access tokens expire (401 then) and refresh tokens replace them;
 * favourites are kept per account; the config comes from its settings; countries and channels
 * are read from a data file (stubs/backend/catalog.json); every channel's stream is a short WAV
 * tone that this server serves itself. State lives in memory for the life of the process.
 *
 * Run: java backend.BackendServer [port] [catalog.json] (see README.md).
 */
public final class BackendServer {
   private static final Gson GSON = new Gson();

   private final HttpServer server;
   private final ExecutorService executor = Executors.newCachedThreadPool();
   private final JsonArray countries;
   private final Map<String, JsonArray> channelsByCountry = new LinkedHashMap<>();
   private final Set<String> channelIds = new LinkedHashSet<>();
   private final SecureRandom random = new SecureRandom();

   private final Map<String, Account> accountsByEmail = new HashMap<>();
   private final Map<String, Token> accessTokens = new HashMap<>();
   private final Map<String, Token> refreshTokens = new HashMap<>();
   private final List<JsonObject> installs = new ArrayList<>();

   private volatile boolean enabled = true;
   private volatile String message = null;
   private volatile long accessTokenLifetimeMillis = 15 * 60 * 1000L;
   private volatile long latencyMillis = 0;
   private final AtomicInteger inFlight = new AtomicInteger();
   private final AtomicInteger peakInFlight = new AtomicInteger();
   private final Map<String, Integer> hits = new HashMap<>();

   private static final class Account {
      final String id;
      final String email;
      final String password;
      final Set<String> favorites = new LinkedHashSet<>();

      Account(String id, String email, String password) {
         this.id = id;
         this.email = email;
         this.password = password;
      }
   }

   private static final class Token {
      final Account account;
      final long expiresAt;

      Token(Account account, long expiresAt) {
         this.account = account;
         this.expiresAt = expiresAt;
      }
   }

   /** Binds to the loopback address; port 0 picks a free one. */
   public BackendServer(int port, Path catalog) throws IOException {
      JsonObject data = JsonParser.parseString(Files.readString(catalog)).getAsJsonObject();
      this.countries = data.getAsJsonArray("countries");
      Map<String, String> codes = new HashMap<>();
      for (JsonElement element : countries) {
         JsonObject country = element.getAsJsonObject();
         codes.put(country.get("name").getAsString(), country.get("code").getAsString().toLowerCase());
      }
      for (JsonElement element : data.getAsJsonArray("channels")) {
         JsonObject channel = element.getAsJsonObject();
         // A channel names its country; it is listed under that country's code.
         String country = codes.get(channel.get("country").getAsString());
         channelsByCountry.computeIfAbsent(country, key -> new JsonArray()).add(channel);
         channelIds.add(channel.get("id").getAsString());
      }
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.setExecutor(executor);
      server.createContext("/", this::handle);
   }

   public void start() {
      server.start();
   }

   public void stop() {
      server.stop(0);
      executor.shutdownNow();
   }

   /** The base URL the app's backend setting points at, ending in a slash. */
   public String baseUrl() {
      return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
   }

   /** The config that GET /config gives: whether the app is enabled, and the message if not. */
   public void setConfig(boolean enabled, String message) {
      this.enabled = enabled;
      this.message = message;
   }

   public void setAccessTokenLifetimeMillis(long millis) {
      this.accessTokenLifetimeMillis = millis;
   }

   /** A delay before each answer, as a slow network would add. */
   public void setLatencyMillis(long millis) {
      this.latencyMillis = millis;
   }

   /** How many requests were answered for a path. */
   public synchronized int hits(String path) {
      return hits.getOrDefault(path, 0);
   }

   /** The most requests that were in progress at once. */
   public int peakInFlight() {
      return peakInFlight.get();
   }

   public synchronized List<JsonObject> installs() {
      return new ArrayList<>(installs);
   }

   private void handle(HttpExchange exchange) throws IOException {
      int now = inFlight.incrementAndGet();
      peakInFlight.accumulateAndGet(now, Math::max);
      try {
         if (latencyMillis > 0) {
            Thread.sleep(latencyMillis);
         }
         String path = exchange.getRequestURI().getPath();
         synchronized (this) {
            hits.merge(path, 1, Integer::sum);
         }
         route(exchange, exchange.getRequestMethod(), path);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      } catch (RuntimeException e) {
         send(exchange, 400, error("Bad request"));
      } finally {
         inFlight.decrementAndGet();
         exchange.close();
      }
   }

   private void route(HttpExchange exchange, String method, String path) throws IOException {
      String[] parts = path.replaceAll("^/+|/+$", "").split("/");
      String route = method + " " + path;
      switch (route) {
         case "GET /config": {
            JsonObject config = new JsonObject();
            config.addProperty("enabled", enabled);
            config.addProperty("message", message);
            send(exchange, 200, config);
            return;
         }
         case "POST /auth/register":
            register(exchange);
            return;
         case "POST /auth/login":
            login(exchange);
            return;
         case "POST /auth/refresh":
            refresh(exchange);
            return;
         case "POST /auth/logout":
            logout(exchange);
            return;
         case "GET /me":
         case "DELETE /me":
         case "GET /favorites":
         case "PUT /favorites":
         case "POST /favorites/toggle":
            signedIn(exchange, route);
            return;
         case "POST /installs":
            synchronized (this) {
               installs.add(body(exchange));
            }
            send(exchange, 204, null);
            return;
         case "GET /countries":
            send(exchange, 200, countries);
            return;
         default:
            break;
      }
      if (method.equals("GET") && parts.length == 3 && parts[0].equals("countries") && parts[2].equals("channels")) {
         JsonArray channels = channelsByCountry.get(parts[1].toLowerCase());
         if (channels == null) {
            send(exchange, 404, error("Unknown country"));
            return;
         }
         JsonArray withStreams = new JsonArray();
         for (JsonElement element : channels) {
            JsonObject channel = element.getAsJsonObject().deepCopy();
            channel.addProperty("streamUrl", baseUrl() + "streams/" + channel.get("id").getAsString() + ".wav");
            withStreams.add(channel);
         }
         send(exchange, 200, withStreams);
         return;
      }
      if (method.equals("GET") && parts.length == 2 && parts[0].equals("streams") && parts[1].endsWith(".wav")
            && channelIds.contains(parts[1].substring(0, parts[1].length() - 4))) {
         byte[] wav = tone(parts[1].hashCode());
         exchange.getResponseHeaders().set("Content-Type", "audio/wav");
         exchange.sendResponseHeaders(200, wav.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(wav);
         }
         return;
      }
      send(exchange, 404, error("Not found"));
   }

   private synchronized void register(HttpExchange exchange) throws IOException {
      JsonObject body = body(exchange);
      String email = string(body, "email").trim().toLowerCase();
      String password = string(body, "password");
      if (email.isEmpty() || password.isEmpty()) {
         send(exchange, 400, error("Email and password are required"));
         return;
      }
      if (!email.contains("@")) {
         send(exchange, 400, error("Invalid email address"));
         return;
      }
      if (password.length() < 6) {
         send(exchange, 400, error("Password must be at least 6 characters"));
         return;
      }
      if (accountsByEmail.containsKey(email)) {
         send(exchange, 409, error("Email already registered"));
         return;
      }
      Account account = new Account("u" + (accountsByEmail.size() + 1), email, password);
      accountsByEmail.put(email, account);
      send(exchange, 201, tokens(account));
   }

   private synchronized void login(HttpExchange exchange) throws IOException {
      JsonObject body = body(exchange);
      String email = string(body, "email").trim().toLowerCase();
      String password = string(body, "password");
      if (email.isEmpty() || password.isEmpty()) {
         send(exchange, 400, error("Email and password are required"));
         return;
      }
      Account account = accountsByEmail.get(email);
      if (account == null || !account.password.equals(password)) {
         send(exchange, 401, error("Invalid email or password"));
         return;
      }
      send(exchange, 200, tokens(account));
   }

   private synchronized void refresh(HttpExchange exchange) throws IOException {
      Token token = refreshTokens.remove(string(body(exchange), "refreshToken"));
      if (token == null || !accountsByEmail.containsValue(token.account)) {
         send(exchange, 401, error("Invalid refresh token"));
         return;
      }
      send(exchange, 200, tokens(token.account));
   }

   private synchronized void logout(HttpExchange exchange) throws IOException {
      refreshTokens.remove(string(body(exchange), "refreshToken"));
      send(exchange, 204, null);
   }

   private synchronized void signedIn(HttpExchange exchange, String route) throws IOException {
      String header = exchange.getRequestHeaders().getFirst("Authorization");
      Token token = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
      if (token == null || token.expiresAt <= System.currentTimeMillis() || !accountsByEmail.containsValue(token.account)) {
         send(exchange, 401, error("Unauthorized"));
         return;
      }
      Account account = token.account;
      switch (route) {
         case "GET /me": {
            JsonObject user = new JsonObject();
            user.addProperty("id", account.id);
            user.addProperty("email", account.email);
            send(exchange, 200, user);
            return;
         }
         case "DELETE /me":
            if (!account.password.equals(string(body(exchange), "password"))) {
               send(exchange, 403, error("Wrong password"));
               return;
            }
            accountsByEmail.remove(account.email);
            accessTokens.values().removeIf(t -> t.account == account);
            refreshTokens.values().removeIf(t -> t.account == account);
            send(exchange, 204, null);
            return;
         case "PUT /favorites": {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : body(exchange).getAsJsonArray("ids")) {
               ids.add(id.getAsString());
            }
            for (String id : ids) {
               if (!channelIds.contains(id)) {
                  send(exchange, 400, error("Unknown channel " + id));
                  return;
               }
            }
            account.favorites.clear();
            account.favorites.addAll(ids);
            break;
         }
         case "POST /favorites/toggle": {
            String id = string(body(exchange), "channelId");
            if (!channelIds.contains(id)) {
               send(exchange, 400, error("Unknown channel " + id));
               return;
            }
            if (!account.favorites.remove(id)) {
               account.favorites.add(id);
            }
            break;
         }
         default:
            break;
      }
      send(exchange, 200, GSON.toJsonTree(account.favorites));
   }

   private JsonObject tokens(Account account) {
      String access = newToken();
      String refresh = newToken();
      accessTokens.put(access, new Token(account, System.currentTimeMillis() + accessTokenLifetimeMillis));
      refreshTokens.put(refresh, new Token(account, Long.MAX_VALUE));
      JsonObject tokens = new JsonObject();
      tokens.addProperty("accessToken", access);
      tokens.addProperty("refreshToken", refresh);
      return tokens;
   }

   private String newToken() {
      byte[] bytes = new byte[24];
      random.nextBytes(bytes);
      StringBuilder token = new StringBuilder();
      for (byte b : bytes) {
         token.append(String.format("%02x", b));
      }
      return token.toString();
   }

   /** Thirty seconds of 16-bit mono PCM at 8 kHz: a sine tone whose pitch depends on the channel. */
   private static byte[] tone(int seed) {
      int rate = 8000;
      int samples = rate * 30;
      double frequency = 220 + Math.floorMod(seed, 8) * 55;
      ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
      writeAscii(out, "RIFF");
      writeLe(out, 36 + samples * 2, 4);
      writeAscii(out, "WAVEfmt ");
      writeLe(out, 16, 4);
      writeLe(out, 1, 2);
      writeLe(out, 1, 2);
      writeLe(out, rate, 4);
      writeLe(out, rate * 2, 4);
      writeLe(out, 2, 2);
      writeLe(out, 16, 2);
      writeAscii(out, "data");
      writeLe(out, samples * 2, 4);
      for (int i = 0; i < samples; i++) {
         writeLe(out, (int) (Math.sin(2 * Math.PI * frequency * i / rate) * 8000), 2);
      }
      return out.toByteArray();
   }

   private static void writeAscii(ByteArrayOutputStream out, String text) {
      out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
   }

   private static void writeLe(ByteArrayOutputStream out, int value, int bytes) {
      for (int i = 0; i < bytes; i++) {
         out.write(value >> (8 * i) & 0xff);
      }
   }

   private static JsonObject body(HttpExchange exchange) throws IOException {
      try (InputStream in = exchange.getRequestBody()) {
         String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      }
   }

   private static String string(JsonObject body, String name) {
      JsonElement value = body.get(name);
      return value == null || value.isJsonNull() ? "" : value.getAsString();
   }

   private static JsonObject error(String text) {
      JsonObject error = new JsonObject();
      error.addProperty("error", text);
      return error;
   }

   private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
      if (body == null) {
         exchange.sendResponseHeaders(status, -1);
         return;
      }
      byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   public static void main(String[] args) throws IOException {
      int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
      Path catalog = Paths.get(args.length > 1 ? args[1] : "stubs/backend/catalog.json");
      BackendServer server = new BackendServer(port, catalog);
      server.start();
      System.out.println("Backend stand-in listening on " + server.baseUrl());
   }
}
