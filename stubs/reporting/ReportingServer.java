// Stand-in for the SDK's reporting server, which can't be had: a small local HTTP server (JDK's
// com.sun.net.httpserver) that answers what FetchTask and AdManager send. A GET gets back, as JSON,
// the path and query that it asked for; a POST gets back the JSON body it sent, under "received".
// Point the SDK at it with the URL that getUrl() gives.
package reporting;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ReportingServer implements HttpHandler {
    private final HttpServer server;

    public ReportingServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this);
        this.server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JSONObject reply = new JSONObject();
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                reply.put("received", new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")));
            } else {
                reply.put("path", exchange.getRequestURI().getPath());
                reply.put("query", exchange.getRequestURI().getQuery());
            }
        } catch (JSONException e) {
            code = 400;
        }
        byte[] body = reply.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
