package com.syrazo.btdog.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * A small working replacement of the app's SOA server, for the tests and the start example (not the real
 * server). It listens where the app's `/soa.properties` `base_url` points, answers one POST per service
 * method with JSON computed from the data file `/soa-data.json` (paging, type filters, counters, invalid
 * marks, stored feedback, newest version), and serves placeholder files for the paths the data names:
 * solid-colour PNGs under /img/, small trailer files under /trailer/ and unsigned bytes under /apk/.
 * Paths in the data have no host: answers prefix them with the base URL.
 */
public class SoaStubServer {

    /** Photo type the movie detail lists and the photo screen asks for (GetImgListReq.TYPE_JUZHAO). */
    private static final int TYPE_STILL = 10;
    /** Fields holding a server path that answers turn into a full URL. */
    private static final Set<String> URL_FIELDS = new HashSet<>(Arrays.asList(
            "Poster", "LifePic", "RolePic", "Url", "ShowPic", "PlayUrl", "Cover", "DownloadURL"));
    /** Fields of the list-level Movie. */
    private static final List<String> MOVIE_FIELDS = Arrays.asList(
            "Id", "Title", "ENName", "Poster", "ReleaseTime", "Content", "PraiseCount", "Type", "Decade");

    private final HttpServer mServer;
    private final String mBase;
    private final JsonObject mData;
    private final JsonArray mFeedbacks = new JsonArray();

    private interface Call {
        JsonElement answer(JsonObject req);
    }

    /** An answer the caller gets as HTTP 500 with the message as text. */
    private static class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    private SoaStubServer(String base, JsonObject data) throws IOException {
        mBase = base.endsWith("/") ? base : base + "/";
        mData = data;
        URL url = new URL(mBase);
        mServer = HttpServer.create(new InetSocketAddress(url.getHost(),
                url.getPort() == -1 ? url.getDefaultPort() : url.getPort()), 0);

        post("getTypeList", req -> typeList());
        post("getMoviesByType", req -> {
            int typeId = req.get("TypeId").getAsInt();
            if (typeId == -1) {
                return page(movies(m -> true), req, this::listMovie);
            }
            String name = find(mData.getAsJsonArray("MovieTypes"), typeId, "type").get("TypeName").getAsString();
            return page(movies(m -> hasType(m, name)), req, this::listMovie);
        });
        post("getPlayingMovieList", req -> {
            String type = req.get("Type").getAsString();
            return page(movies(m -> type.equals(m.get("Type").getAsString())), req, this::listMovie);
        });
        post("getCarefulChoiceItemList", req -> {
            JsonArray items = page(list(mData.getAsJsonArray("Choices")), req, this::choice);
            JsonObject res = new JsonObject();
            res.addProperty("Count", items.size());
            res.addProperty("RecordCount", mData.getAsJsonArray("Choices").size());
            res.add("ItemList", items);
            return res;
        });
        post("getCarefulChoiceDetailList", req -> {
            List<JsonObject> movies = new ArrayList<>();
            for (JsonElement id : choiceById(req.get("Id").getAsInt()).getAsJsonArray("MovieIds")) {
                movies.add(movie(id.getAsInt()));
            }
            return page(movies, req, this::listMovie);
        });
        post("execItemPraise", req -> raise(choiceById(req.get("Id").getAsInt()), "PraiseCount"));
        post("getMovieDetail", req -> detail(movie(req.get("Id").getAsInt())));
        post("execPraise", req -> raise(movie(req.get("MovieId").getAsInt()), "PraiseCount"));
        post("execVote", req -> raise(movie(req.get("MovieId").getAsInt()), "HopeWatch"));
        post("getImgList", req -> photos(movie(req.get("MovieId").getAsInt()), req.get("Type").getAsInt()));
        post("getTrailerList", req -> movie(req.get("MovieId").getAsInt()).getAsJsonArray("MovieTrailerList"));
        post("markMovieResourcesInvalid", req -> markInvalid(req.getAsJsonArray("Ids")));
        post("feedback", req -> {
            if (req.get("Content").getAsString().trim().isEmpty() || req.get("Email").getAsString().trim().isEmpty()) {
                throw new Failure("empty feedback");
            }
            mFeedbacks.add(req);
            return new JsonPrimitive("ok");
        });
        post("checkAppVersion", req -> newestVersion(req.get("VersionType").getAsInt()));

        get("/img/", SoaStubServer::png, "image/png");
        get("/trailer/", name -> filler(name, 2048), "video/mp4");
        get("/apk/", name -> filler(name, 64 * 1024), "application/vnd.android.package-archive");
    }

    /** Starts a server on the port of the app's base URL, serving the data file from the class path. */
    public static SoaStubServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        Properties props = new Properties();
        try (InputStream in = SoaStubServer.class.getResourceAsStream("/soa.properties")) {
            props.load(in);
        }
        JsonObject data;
        try (InputStream in = SoaStubServer.class.getResourceAsStream("/soa-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        SoaStubServer server = new SoaStubServer(props.getProperty("base_url"), data);
        server.mServer.start();
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Copies of the feedback requests received so far, in order. */
    public synchronized JsonArray feedbacks() {
        return mFeedbacks.deepCopy();
    }

    /**
     * The live data store: counters raised by the praise and vote calls, resources marked "Invalid".
     * Tests may read it, or change it (e.g. a version's UpdateType) before the next call.
     */
    public synchronized JsonObject data() {
        return mData;
    }

    private void post(String name, Call call) {
        mServer.createContext("/" + name, ex -> {
            try {
                if (!"POST".equals(ex.getRequestMethod()) || !ex.getRequestURI().getPath().equals("/" + name)) {
                    send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JsonElement answer;
                synchronized (this) {
                    answer = withBase(call.answer(JsonParser.parseString(body).getAsJsonObject()).deepCopy());
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                // Unknown ids, missing fields and bodies that are not JSON objects all land here.
                send(ex, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private void get(String prefix, Function<String, byte[]> file, String contentType) {
        mServer.createContext(prefix, ex -> {
            String name = ex.getRequestURI().getPath().substring(prefix.length());
            if (!"GET".equals(ex.getRequestMethod()) || name.isEmpty() || name.contains("/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType, file.apply(name));
            }
        });
    }

    private JsonArray typeList() {
        JsonArray types = new JsonArray();
        for (JsonObject type : list(mData.getAsJsonArray("MovieTypes"))) {
            JsonObject t = type.deepCopy();
            String name = type.get("TypeName").getAsString();
            t.addProperty("MovieCount", type.get("Id").getAsInt() == -1
                    ? movies(m -> true).size() : movies(m -> hasType(m, name)).size());
            types.add(t);
        }
        return types;
    }

    private JsonObject listMovie(JsonObject movie) {
        JsonObject m = new JsonObject();
        for (String field : MOVIE_FIELDS) {
            m.add(field, movie.get(field));
        }
        m.addProperty("ReleaseTime", apiDate(movie.get("ReleaseTime")));
        m.addProperty("Decade", movie.get("Decade").getAsString());
        return m;
    }

    private JsonObject choice(JsonObject choice) {
        JsonObject c = choice.deepCopy();
        c.remove("MovieIds");
        return c;
    }

    /** The MovieDetail answer: the movie's fields with stills only, valid resources and counts over them. */
    private JsonObject detail(JsonObject movie) {
        JsonObject d = movie.deepCopy();
        d.remove("Type");
        d.add("MoviePhotoList", photos(movie, TYPE_STILL));
        JsonArray resources = new JsonArray();
        int cloud = 0;
        for (JsonObject r : list(movie.getAsJsonArray("MovieDownLoadResources"))) {
            if (!r.has("Invalid")) {
                resources.add(r);
                cloud += "1".equals(r.get("SeedSource").getAsString()) ? 1 : 0;
            }
        }
        d.add("MovieDownLoadResources", resources);
        d.addProperty("CloudDiskSeedCount", cloud);
        d.addProperty("BTSeedCount", resources.size() - cloud);
        d.addProperty("ActorCount", movie.getAsJsonArray("ActorList").size());
        d.addProperty("PictureCount", d.getAsJsonArray("MoviePhotoList").size());
        d.addProperty("TrailerCount", movie.getAsJsonArray("MovieTrailerList").size());
        d.addProperty("ReviewsCount", movie.getAsJsonArray("ReviewList").size());
        for (JsonObject review : list(d.getAsJsonArray("ReviewList"))) {
            review.addProperty("CreateTime", apiDate(review.get("CreateTime")));
        }
        d.addProperty("CreateTime", apiDate(movie.get("CreateTime")));
        d.addProperty("LastUpdateTime", apiDate(movie.get("LastUpdateTime")));
        return d;
    }

    private JsonArray photos(JsonObject movie, int type) {
        JsonArray photos = new JsonArray();
        for (JsonObject p : list(movie.getAsJsonArray("MoviePhotoList"))) {
            if (p.get("Type").getAsInt() == type) {
                photos.add(p);
            }
        }
        return photos;
    }

    private JsonPrimitive raise(JsonObject record, String counter) {
        record.addProperty(counter, record.get(counter).getAsInt() + 1);
        return new JsonPrimitive("ok");
    }

    /** Marks every listed resource invalid, or none when one id is unknown. */
    private JsonPrimitive markInvalid(JsonArray ids) {
        List<JsonObject> marked = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject found = null;
            for (JsonObject movie : movies(m -> true)) {
                for (JsonObject r : list(movie.getAsJsonArray("MovieDownLoadResources"))) {
                    found = r.get("Id").getAsInt() == id.getAsInt() ? r : found;
                }
            }
            if (found == null) {
                throw new Failure("no resource " + id);
            }
            marked.add(found);
        }
        for (JsonObject r : marked) {
            r.addProperty("Invalid", true);
        }
        return new JsonPrimitive("ok");
    }

    /** The highest VersionCode of the type, with FileSize and MD5 of the file served at its DownloadURL. */
    private JsonObject newestVersion(int versionType) {
        JsonObject newest = null;
        for (JsonObject v : list(mData.getAsJsonArray("AppVersions"))) {
            if (v.get("VersionType").getAsInt() == versionType
                    && (newest == null || v.get("VersionCode").getAsInt() > newest.get("VersionCode").getAsInt())) {
                newest = v;
            }
        }
        if (newest == null) {
            throw new Failure("no version of type " + versionType);
        }
        JsonObject v = newest.deepCopy();
        String path = v.get("DownloadURL").getAsString();
        byte[] apk = filler(path.substring(path.lastIndexOf('/') + 1), 64 * 1024);
        v.addProperty("FileSize", apk.length);
        v.addProperty("MD5", md5(apk));
        v.addProperty("CreatedDate", apiDate(newest.get("CreatedDate")));
        return v;
    }

    private JsonObject movie(int id) {
        return find(mData.getAsJsonArray("Movies"), id, "movie");
    }

    private JsonObject choiceById(int id) {
        return find(mData.getAsJsonArray("Choices"), id, "choice");
    }

    private static JsonObject find(JsonArray records, int id, String what) {
        for (JsonObject r : list(records)) {
            if (r.get("Id").getAsInt() == id) {
                return r;
            }
        }
        throw new Failure("no " + what + " " + id);
    }

    private List<JsonObject> movies(Predicate<JsonObject> filter) {
        List<JsonObject> movies = new ArrayList<>();
        for (JsonObject m : list(mData.getAsJsonArray("Movies"))) {
            if (filter.test(m)) {
                movies.add(m);
            }
        }
        return movies;
    }

    private static boolean hasType(JsonObject movie, String typeName) {
        for (JsonObject t : list(movie.getAsJsonArray("TypeList"))) {
            if (typeName.equals(t.get("TypeName").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Page PageIndex (from 1) of PageSize records; past the end it is empty. */
    private static JsonArray page(List<JsonObject> records, JsonObject req, Function<JsonObject, JsonElement> map) {
        int index = req.get("PageIndex").getAsInt();
        int size = req.get("PageSize").getAsInt();
        if (index < 1 || size < 1) {
            throw new Failure("bad page " + index + "/" + size);
        }
        JsonArray page = new JsonArray();
        for (long i = (long) (index - 1) * size; i < Math.min(records.size(), (long) index * size); i++) {
            page.add(map.apply(records.get((int) i)));
        }
        return page;
    }

    /** "yyyy/M/d H:mm" (China time, as stored) to the API's "/Date(<ms>+0800)/". */
    private static String apiDate(JsonElement date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d H:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        try {
            return "/Date(" + format.parse(date.getAsString()).getTime() + "+0800)/";
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in data: " + date, e);
        }
    }

    /** Prefixes the base URL to every server path in a URL field. */
    private JsonElement withBase(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::withBase);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                if (URL_FIELDS.contains(field.getKey()) && value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
                    field.setValue(new JsonPrimitive(mBase + value.getAsString().substring(1)));
                } else {
                    withBase(value);
                }
            }
        }
        return e;
    }

    /** A small PNG of one colour, derived from the file name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xffffff;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The same bytes for the same name: a stand-in file, neither a playable video nor a signed apk. */
    private static byte[] filler(String name, int size) {
        byte[] bytes = new byte[size];
        new Random(name.hashCode()).nextBytes(bytes);
        return bytes;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
