/*
 * Robolectric tests for JCall's Volley-based helpers against a local JDK HttpServer, covering JSON
 * parsed into a class, plain strings, error delivery and image loading into an ImageView, plus
 * LogUtil filtering. Volley answers on the main looper, so every wait pumps that looper while real
 * time passes for the network threads. Each test gets a fresh server on a free port, built in
 * startServer and stopped in stopServer.
 */
package com.lorletec.jfk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorletec.jfk.call.JCall;
import com.lorletec.jfk.util.LogUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JCallTest {

	/**
	 * Target class for parsed JSON; its field names match the keys the /json handler sends.
	 */
	public static class Reply {
		public String name;
		public int count;
	}

	HttpServer server;
	String base;
	byte[] png;

	@Before
	public void startServer() throws IOException {
		// A 7x5 PNG lets the image test confirm that the decoded bitmap kept the served
		// dimensions.
		Bitmap bitmap = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		png = bytes.toByteArray();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// /json answers GET with a fixed reply and POST with the body it was sent.
		server.createContext("/json", exchange -> {
			byte[] body = "{\"name\":\"get\",\"count\":3}".getBytes(StandardCharsets.UTF_8);
			// For POST the handler echoes the request body, so the parsed reply shows what JCall
			// actually sent.
			if ("POST".equals(exchange.getRequestMethod())) {
				try (InputStream in = exchange.getRequestBody()) {
					body = in.readAllBytes();
				}
			}
			reply(exchange, 200, "application/json; charset=utf-8", body);
		});
		// An unknown charset name in Content-Type is meant to make the JSON request fail with
		// ParseError.
		server.createContext("/badcharset", exchange -> reply(exchange, 200,
				"application/json; charset=no-such-charset", "{}".getBytes(StandardCharsets.UTF_8)));
		server.createContext("/text", exchange -> reply(exchange, 200, "text/plain; charset=utf-8",
				"你好".getBytes(StandardCharsets.UTF_8)));
		server.createContext("/image.png", exchange -> reply(exchange, 200, "image/png", png));
		// Status 500 with a one-byte body drives the error-image path.
		server.createContext("/broken.png", exchange -> reply(exchange, 500, "text/plain", new byte[1]));
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	static void reply(com.sun.net.httpserver.HttpExchange exchange, int code, String type, byte[] body)
			throws IOException {
		// Headers must be added before sendResponseHeaders, which sends them. A zero length would
		// switch HttpServer to chunked mode, and every body here is non-empty.
		exchange.getResponseHeaders().add("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Runs the main looper until the reference is set, as Volley answers on the main thread. */
	static <T> T await(AtomicReference<T> result) throws InterruptedException {
		// Each round runs posted main-thread work for 10 ms of looper time, then sleeps 10 ms of
		// real time, for at most 1000 rounds before failing with "no answer".
		for (int i = 0; i < 1000 && result.get() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		assertNotNull("no answer", result.get());
		return result.get();
	}

	<T> Response.Listener<T> onMain(AtomicReference<Object> result) {
		return reply -> {
			// Asserts that success callbacks arrive on the main looper before recording the reply.
			assertSame(Looper.getMainLooper(), Looper.myLooper());
			result.set(reply);
		};
	}

	@Test
	public void jsonRequestParsesReplyIntoClass() throws InterruptedException {
		AtomicReference<Object> result = new AtomicReference<>();
		// The error listener writes to the same reference, so an error also ends the wait, and the
		// cast to Reply then fails the test.
		JCall.JsonResultRequest(Request.Method.GET, base + "/json", null, Reply.class, onMain(result),
				result::set);
		Reply reply = (Reply) await(result);
		assertEquals("get", reply.name);
		assertEquals(3, reply.count);

		AtomicReference<Object> posted = new AtomicReference<>();
		JCall.JsonResultRequest(Request.Method.POST, base + "/json", "{\"name\":\"sent\",\"count\":9}",
				Reply.class, onMain(posted), posted::set);
		reply = (Reply) await(posted);
		assertEquals("sent", reply.name);
		assertEquals(9, reply.count);
	}

	@Test
	public void jsonRequestErrorsReachErrorListener() throws InterruptedException {
		AtomicReference<Object> missing = new AtomicReference<>();
		// An unknown path returns a VolleyError whose networkResponse carries the 404 status.
		JCall.JsonResultRequest(Request.Method.GET, base + "/none", null, Reply.class, missing::set,
				missing::set);
		assertEquals(404, ((VolleyError) await(missing)).networkResponse.statusCode);

		AtomicReference<Object> badCharset = new AtomicReference<>();
		JCall.JsonResultRequest(Request.Method.GET, base + "/badcharset", null, Reply.class,
				badCharset::set, badCharset::set);
		assertTrue(await(badCharset) instanceof com.android.volley.ParseError);
	}

	@Test
	public void stringRequestDeliversBody() throws InterruptedException {
		AtomicReference<Object> result = new AtomicReference<>();
		// The body is decoded with the UTF-8 charset from Content-Type, so the Chinese text
		// arrives intact.
		JCall.StringResultRequest(Request.Method.GET, base + "/text", onMain(result), result::set);
		assertEquals("你好", await(result));
	}

	@Test
	public void stringRequestRefusedReachesErrorListener() throws InterruptedException {
		String url = base + "/text";
		// Stopping the server first makes the connection fail, so the listener must receive a
		// VolleyError.
		server.stop(0);
		AtomicReference<Object> result = new AtomicReference<>();
		JCall.StringResultRequest(Request.Method.GET, url, result::set, result::set);
		assertTrue(await(result) instanceof VolleyError);
	}

	/** Loads the url and waits until the image view shows something other than the default. */
	ImageView load(String url) throws InterruptedException {
		ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
		// The placeholder must be shown synchronously, before any network reply.
		JCall.loadImage(url, imageView, android.R.drawable.ic_menu_help, android.R.drawable.ic_delete);
		assertEquals(android.R.drawable.ic_menu_help, shadowOf(imageView.getDrawable()).getCreatedFromResId());
		AtomicReference<Object> changed = new AtomicReference<>();
		// Polls until the drawable is no longer the placeholder, then reuses await for the timeout
		// failure.
		for (int i = 0; i < 1000 && changed.get() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (shadowOf(imageView.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_menu_help) {
				changed.set(imageView);
			}
			Thread.sleep(10);
		}
		await(changed);
		return imageView;
	}

	@Test
	public void loadImageShowsServerBitmap() throws InterruptedException {
		Bitmap bitmap = ((BitmapDrawable) load(base + "/image.png").getDrawable()).getBitmap();
		assertEquals(7, bitmap.getWidth());
		assertEquals(5, bitmap.getHeight());
	}

	@Test
	public void loadImageFailureShowsErrorImage() throws InterruptedException {
		ImageView imageView = load(base + "/broken.png");
		// A failed load replaces the placeholder with the error resource.
		assertEquals(android.R.drawable.ic_delete, shadowOf(imageView.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void logLevelFiltersLowerCalls() {
		LogUtil.d("JCallTest", "debug shown");
		LogUtil.setLogLevel(LogUtil.Modes.INFO);
		LogUtil.d("JCallTest", "debug hidden");
		LogUtil.i("JCallTest", "info shown");
		StringBuilder logged = new StringBuilder();
		// ShadowLog is queried by this test's tag only. The debug call made after switching to
		// INFO is the one expected to be missing.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JCallTest")) {
			logged.append(item.msg).append(';');
		}
		assertEquals("debug shown;info shown;", logged.toString());
	}
}
