/*
 * STAND-IN, not the real service: a small local replacement for the SMS gateway (SEND_SMS_URL) and
 * the mail gateway (SMS_EMAIL_URL), which are outside servers that are not here.
 *
 * Run: java stubs/GatewayStub.java PORT [OUTBOX_FILE]
 * It listens on localhost:PORT, appends each posted JSON body as one line to OUTBOX_FILE
 * (default: outbox.jsonl) and answers a receipt computed from that body: its path, byte count and
 * SHA-256 digest.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;

public class GatewayStub {

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		Path outbox = Paths.get(args.length > 1 ? args[1] : "outbox.jsonl");
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = exchange.getRequestBody()) {
				in.transferTo(body);
			}
			byte[] bytes = body.toByteArray();
			synchronized (GatewayStub.class) {
				String line = new String(bytes, StandardCharsets.UTF_8).replace("\n", " ") + "\n";
				Files.write(outbox, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			}
			String receipt = "{\"status\":\"accepted\",\"path\":\"" + exchange.getRequestURI().getPath() + "\",\"bytes\":"
					+ bytes.length + ",\"sha256\":\"" + sha256(bytes) + "\"}";
			byte[] answer = receipt.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.out.println("gateway stand-in on http://localhost:" + port + "/, outbox " + outbox.toAbsolutePath());
	}

	private static String sha256(byte[] bytes) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
