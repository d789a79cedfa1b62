/*
 * Stand-in for the forum server at bbs.forum.example, which can't be had here. It answers the one
 * call the app makes, POST /mocuz/2.1/index.php?mod=forum_thread (form fid, page, perpage), from a
 * threads file: one thread a line, board id, subject and author, tab-separated.
 *
 *   java stubs/ForumServer.java PORT THREADS_FILE
 *
 * The app reaches it as its HTTP proxy (http.proxyHost 127.0.0.1, http.proxyPort PORT).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumServer {

	public static void main(String[] args) throws IOException {
		List<String> threads = Files.readAllLines(Path.of(args[1]));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/mocuz/2.1/index.php", exchange -> answer(exchange, threads));
		server.start();
		System.out.println("forum stand-in on port " + args[0]);
	}

	static void answer(HttpExchange exchange, List<String> threads) throws IOException {
		Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
		form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		if (!"POST".equals(exchange.getRequestMethod()) || !"forum_thread".equals(form.get("mod"))) {
			exchange.sendResponseHeaders(404, -1);
			return;
		}
		int perpage = Integer.parseInt(form.get("perpage"));
		int skip = (Integer.parseInt(form.get("page")) - 1) * perpage;
		StringBuilder data = new StringBuilder();
		for (String line : threads) {
			String[] thread = line.split("\t");
			if (thread.length == 3 && thread[0].equals(form.get("fid")) && skip-- <= 0 && perpage-- > 0) {
				data.append(data.length() == 0 ? "" : ",").append("{\"fid\":").append(thread[0])
						.append(",\"subject\":\"").append(json(thread[1]))
						.append("\",\"author\":\"").append(json(thread[2])).append("\"}");
			}
		}
		byte[] body = ("{\"errcode\":0,\"errmsg\":\"\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	static Map<String, String> parse(String form) {
		Map<String, String> fields = new HashMap<>();
		for (String pair : (form == null ? "" : form).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
		}
		return fields;
	}

	static String json(String text) {
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
