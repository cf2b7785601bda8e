// Stand-in for the B4A runtime's OkHttp wrapper (anywheresoftware.b4h.okhttp: OkHttpClientWrapper, OkHttpResponse), written from its
// callers (httputils2service, httpjob: the request is the okhttp3.Request httpjob builds), handing on to OkHttp 4.12.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpClientWrapper {
	private OkHttpClient client;
	private String event;

	public void Initialize(String eventName) {
		event = eventName.toLowerCase(Locale.ROOT);
		client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS).build();
	}

	public boolean IsInitialized() {
		return client != null;
	}

	/**
	 * Sends the request in the background. A 2xx answer raises <event>_ResponseSuccess(response, taskId); anything else raises
	 * <event>_ResponseError(response, reason, statusCode, taskId) with the error body read into the response.
	 */
	public void Execute(BA ba, Object request, int taskId) {
		send(ba, client, request, taskId);
	}

	/** As Execute, answering an authentication challenge with the given user and password (basic scheme). */
	public void ExecuteCredentials(BA ba, Object request, int taskId, final String user, final String password) {
		OkHttpClient c = client.newBuilder().authenticator((route, response) -> response.priorResponse() != null ? null
				: response.request().newBuilder().header("Authorization", Credentials.basic(user, password)).build()).build();
		send(ba, c, request, taskId);
	}

	private void send(final BA ba, OkHttpClient c, Object request, final int taskId) {
		c.newCall((Request) request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ba.setLastException(e);
				OkHttpResponse r = new OkHttpResponse();
				ba.raiseEventFromUI(OkHttpClientWrapper.this, event + "_responseerror", r, e.toString(), -1, taskId);
			}

			@Override
			public void onResponse(Call call, Response response) {
				OkHttpResponse r = new OkHttpResponse();
				r.response = response;
				if (response.isSuccessful()) {
					ba.raiseEventFromUI(OkHttpClientWrapper.this, event + "_responsesuccess", r, taskId);
					return;
				}
				try {
					r.errorResponse = response.body().string();
				} catch (IOException e) {
					r.errorResponse = "";
				}
				response.close();
				ba.raiseEventFromUI(OkHttpClientWrapper.this, event + "_responseerror", r, response.message(), response.code(), taskId);
			}
		});
	}

	public static class OkHttpResponse {
		Response response;
		String errorResponse = "";

		/** The body of an error answer ("" otherwise). */
		public String getErrorResponse() {
			return errorResponse;
		}

		/**
		 * Copies the body into out in the background, closes out when closeOut, and raises <event>_StreamFinish(success, taskId);
		 * on failure the exception is the BA's last exception.
		 */
		public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOut, final int taskId) {
			final String ev = eventName.toLowerCase(Locale.ROOT) + "_streamfinish";
			Thread t = new Thread(() -> {
				boolean ok = false;
				try (ResponseBody body = response.body()) {
					InputStream in = body.byteStream();
					byte[] buf = new byte[8192];
					int n;
					while ((n = in.read(buf)) != -1)
						out.write(buf, 0, n);
					out.flush();
					if (closeOut)
						out.close();
					ok = true;
				} catch (IOException | RuntimeException e) {
					ba.setLastException(e);
				}
				ba.raiseEventFromUI(OkHttpResponse.this, ev, ok, taskId);
			}, "OkHttp body " + taskId);
			t.setDaemon(true);
			t.start();
		}

		/** Frees the connection; a body not yet read is dropped. */
		public void Release() {
			if (response != null)
				response.close();
		}
	}
}
