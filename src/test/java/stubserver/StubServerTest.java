package stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stub server's own rules that no app job reaches.
 */
public class StubServerTest {

    private static final String BASE = "http://127.0.0.1:" + StubServer.PORT;
    private final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    private JsonObject post(String path, RequestBody body) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(BASE + path).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void uploadIsServedBackByteForByte() throws IOException {
        byte[] bytes = new byte[5000];
        new Random(7).nextBytes(bytes);
        JsonObject reply = post("/renren-admin/sys/oss/uploadApp", new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", "shot 1.png")
                .addFormDataPart("file", "shot 1.png", RequestBody.create(bytes, MediaType.parse("image/png")))
                .build());
        assertEquals(0, reply.get("code").getAsInt());
        String src = reply.getAsJsonObject("data").get("src").getAsString();
        try (Response r = client.newCall(new Request.Builder().url(src).build()).execute()) {
            assertArrayEquals(bytes, r.body().bytes());
        }
    }

    @Test
    public void feedbackWithoutContentIsRefused() throws IOException {
        Path store = Paths.get(System.getProperty("stub.store", "target/stub-store"), "feedback.jsonl");
        long before = Files.exists(store) ? Files.size(store) : 0;
        JsonObject reply = post("/renren-api/api/appUser/feedback/save", RequestBody.create(
                "{\"packageName\":\"com.privoria.xchsp\",\"deviceId\":\"d1\",\"agentId\":\"c\",\"picUrl\":\"\","
                        + "\"deviceVersion\":35,\"contactInformation\":\"qq 12345\",\"type\":1,\"fileId\":\"\"}",
                MediaType.parse("application/json")));
        assertEquals(1, reply.get("code").getAsInt());
        assertEquals("feedbackContennt missing", reply.get("msg").getAsString());
        assertEquals(before, Files.exists(store) ? Files.size(store) : 0);
    }
}
