/*
 * Runs an HTTP server inside a test, on the loopback address and a port the system picks. One
 * handler serves every path: it reads the whole request body, records it when non-empty and
 * replies with the fixed status and "answer:" plus the body, both in UTF-8. Tests use url() as the
 * gateway address, read bodies to check what was sent, and close the server through
 * try-with-resources.
 */
package com.norvonex.bpm.log.util;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-test HTTP server on 127.0.0.1 that records the bodies posted to it and answers every
 * request with the given status and "answer:" plus the request body.
 */
public class RecordingServer implements AutoCloseable {

	/**
	 * Written by server threads and read by the test thread, hence a copy-on-write list. Empty
	 * bodies, as from a GET, are not added.
	 */
	public final List<String> bodies = new CopyOnWriteArrayList<String>();

	private final HttpServer server;

	public RecordingServer(final int status) throws IOException {
		// Port 0 lets the system pick a free port; a backlog of 0 means the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The "/" context matches every path, including the "/gateway" path given out by url().
		server.createContext("/", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = exchange.getRequestBody()) {
				byte[] buffer = new byte[4096];
				// Reads until read returns -1 (end of body), or 0, which stops the loop as well.
				for (int n; (n = in.read(buffer)) > 0;) {
					body.write(buffer, 0, n);
				}
			}
			String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
			if (!text.isEmpty()) {
				bodies.add(text);
			}
			byte[] answer = ("answer:" + text).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
			// The exact length is sent with the status before the body is written, as HttpServer
			// requires.
			exchange.sendResponseHeaders(status, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
	}

	public String url() {
		// The port is read from the bound address, since the server was created with port 0.
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/gateway";
	}

	@Override
	public void close() {
		// A delay of 0 stops the server at once, without waiting for open exchanges.
		server.stop(0);
	}
}
