/*
 * Stand-in for the app's policy server. Run: java stubs/policy-server/PolicyServer.java PORT [DIR]
 * Serves POST /api/getPolicy on 127.0.0.1: the form field umengid names DIR/<umengid>.html
 * (DIR defaults to stubs/policy-server), returned as {"code":200,"obj":{"privContent":...}};
 * unknown or malformed ids get {"code":404,"msg":"no policy"}.
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Answers each POST to /api/getPolicy with HTTP status 200, carrying the code in the JSON body.
 * The last umengid field wins, and an id with characters outside letters, digits, dot and
 * underscore, or one holding "..", gets the 404 body.
 */
public class PolicyServer {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/policy-server");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getPolicy", ex -> {
            String id = "";
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("umengid")) {
                    id = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
            Path file = dir.resolve(id + ".html");
            String json = "{\"code\":404,\"msg\":\"no policy\"}";
            if (id.matches("[A-Za-z0-9._]+") && !id.contains("..") && Files.isRegularFile(file)) {
                json = "{\"code\":200,\"obj\":{\"privContent\":" + quote(Files.readString(file)) + "}}";
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        System.out.println("policy server on 127.0.0.1:" + port);
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return sb.append('"').toString();
    }
}
