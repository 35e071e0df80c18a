package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK server's page endpoint (a game's server, not rebuilt here): a small HTTP server
 * on 127.0.0.1 that answers GET /sdk/api/inlinepage.php with the page URL set up for the request's
 * client_id, and with an empty body for a game that has none. Only tests and the start example start it;
 * FNConfig.fn_sdkServer = server.getAddress() points the SDK at it.
 */
public class InlinePageServer {

	public static final String PATH = "/sdk/api/inlinepage.php";

	private final Map<String, String> pages = new ConcurrentHashMap<String, String>();
	private final HttpServer server;

	/** Starts on the port given; 0 takes a free one. */
	public InlinePageServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				int status = 200;
				String body = "";
				if (!"GET".equals(exchange.getRequestMethod())) {
					status = 405;
				} else {
					String page = pages.get(clientId(exchange.getRequestURI().getRawQuery()));
					body = page == null ? "" : page;
				}
				byte[] bytes = body.getBytes("UTF-8");
				exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
	}

	private static String clientId(String query) throws IOException {
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0 && "client_id".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
					return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
				}
			}
		}
		return "";
	}

	/** The page that a game (its client_id) gets. */
	public void setPage(String clientId, String url) {
		pages.put(clientId, url);
	}

	/** The address to put in FNConfig.fn_sdkServer. */
	public String getAddress() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
