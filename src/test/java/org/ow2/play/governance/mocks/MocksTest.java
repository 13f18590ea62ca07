/*
 * Starts one embedded Jetty for the whole class, serving the webapp on a port picked at start-up,
 * and stops it after the last test. Each test sends a request through send, which swaps System.out
 * for a buffer while the request runs. The servlets run in the same JVM, so whatever they print
 * lands in that buffer and is checked against the request.
 */
package org.ow2.play.governance.mocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deploys src/main/webapp, as its web.xml registers the servlets, in an embedded Jetty on a free
 * port and sends each endpoint a request.
 */
public class MocksTest {
	private static Server server;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 asks the operating system for any free port, so parallel builds do not clash.
		server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		// The bound port is only known once start() has run, so this read must come after it.
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stop() throws Exception {
		// Runs after the last test, so every test shares one server.
		server.stop();
	}

	/** Sends the request, checks it is answered 200 with no body, and returns what was printed. */
	private static String send(String method, String path, String body) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer at once. System.out is global, so tests
		// running in parallel would mix their output.
		System.setOut(new PrintStream(printed, true));
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path)
					.openConnection();
			c.setRequestMethod(method);
			if (body != null) {
				c.setDoOutput(true);
				try (OutputStream os = c.getOutputStream()) {
					os.write(body.getBytes());
				}
			}
			// getResponseCode waits for the full response, so the servlet has finished printing
			// before System.out is restored.
			assertEquals(200, c.getResponseCode());
			try (InputStream in = c.getInputStream()) {
				assertEquals("", IOUtils.toString(in));
			}
		} finally {
			// Restoring in finally keeps a failed assertion from leaving output captured for later
			// tests.
			System.setOut(out);
		}
		return printed.toString();
	}

	private static void assertPrintsPost(String path) throws Exception {
		// Putting the path in the body makes each test's text unique, e.g. "<event>to
		// /SubscribeProxy/topic</event>".
		String body = "<event>to " + path + "</event>";
		assertTrue(send("POST", path, body).contains(body));
	}

	@Test
	public void notificationConsumerServicePrintsPostedBody() throws Exception {
		assertPrintsPost("/NotificationConsumerService/topic");
	}

	@Test
	public void notificationProviderServicePrintsPostedBody() throws Exception {
		assertPrintsPost("/NotificationProviderService/topic");
	}

	@Test
	public void ecPublishProxyPrintsPostedBody() throws Exception {
		assertPrintsPost("/ECPublishProxy/topic");
	}

	@Test
	public void ecPutGetProxyPrintsPostedBody() throws Exception {
		assertPrintsPost("/ECPutGetProxy/topic");
	}

	@Test
	public void subscribeProxyPrintsPostedBody() throws Exception {
		assertPrintsPost("/SubscribeProxy/topic");
	}

	@Test
	public void getWithoutBodyIsAnswered() throws Exception {
		// The GET sends no body, so only an empty line is expected in the output.
		assertEquals(System.lineSeparator(), send("GET", "/ECPutGetProxy/topic", null));
	}
}
