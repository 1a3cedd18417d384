/*
 * Stand-in for the app's registration server, which can't be had here: it takes what
 * gcm.GCMServiceCaller posts (ProjectNum and RegistrationKey, form-encoded), keeps each pair it is
 * given and answers success. Built on the JDK's own HTTP server; it listens on this machine only.
 */
package registration;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationServer {

    /** Each registration received, in order: {ProjectNum, RegistrationKey}. */
    public final List<String[]> Registrations = new CopyOnWriteArrayList<String[]>();

    private final HttpServer server;

    /** Starts listening on localhost at the port given; 0 takes a free one. */
    public RegistrationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = new HashMap<String, String>();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String field : body.split("&")) {
                    String[] pair = field.split("=", 2);
                    if (pair.length == 2) {
                        form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
                    }
                }
                String projectNum = form.get("ProjectNum");
                String registrationKey = form.get("RegistrationKey");
                int code = 400;
                String answer = "ProjectNum and RegistrationKey are required";
                if (projectNum != null && registrationKey != null) {
                    Registrations.add(new String[] {projectNum, registrationKey});
                    System.out.println("Registration server: ProjectNum " + projectNum + ", RegistrationKey " + registrationKey);
                    code = 200;
                    answer = "success";
                }
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(code, bytes.length);
                OutputStream output = exchange.getResponseBody();
                output.write(bytes);
                output.close();
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
