/*
 * Sends blocking HTTP GET and POST requests with JSON content headers and returns the response
 * body as a string. Each call builds its own client, runs one request and closes that client in a
 * finally block, so no connection state is shared between calls. Any failure, including a failure
 * to close, reaches the caller as an IllegalArgumentException whose message embeds the original
 * exception text.
 */
package com.norvonex.bpm.log.util;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

	private static final String APPLICATION_JSON = "application/json";

	public static String get(String url) {
		String retvalue = "";
		//创建httpClient实例    
		CloseableHttpClient httpclient = HttpClients.createDefault();
		try {
			//创建httpget实例    
			HttpGet httpget = new HttpGet(url);
			// 设置请求和传输超时时间
			RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(95000 * 10000).setConnectTimeout(
					95000 * 10000).build();
			// Both timeouts are 95000 * 10000 = 950,000,000 ms, which still fits in an int without
			// overflowing.
			httpget.setConfig(requestConfig);
			httpget.addHeader("Content-Type", APPLICATION_JSON);
			// Passing a handler lets execute read the body and release the response itself, so get
			// needs no explicit response close.
			ResponseHandler<String> responseHandler = new ResponseHandler<String>() {

					@Override
					public String handleResponse(final HttpResponse response) throws ClientProtocolException,
							IOException {
						int status = response.getStatusLine().getStatusCode();

						// Only 2xx statuses yield a body; a 404, for example, becomes a
						// ClientProtocolException that the outer catch rewraps.
						if (status >= 200 && status < 300) {
							HttpEntity entity = response.getEntity();
							// A response without an entity makes get return null rather than the
							// empty initial value.
							return entity != null ? EntityUtils.toString(entity) : null;
						} else {
							throw new ClientProtocolException("Unexpected response status: " + status);
						}
					}

				};
			retvalue = httpclient.execute(httpget, responseHandler);
		}
		catch (Exception ex) {
			// Every checked or runtime failure is wrapped here, so callers of get only ever see
			// IllegalArgumentException.
			throw new IllegalArgumentException("get url error: " + ex);
		}
		finally {
			try {
				// If closing fails, this new exception replaces any exception already thrown from
				// the try block.
				httpclient.close();
			}
			catch (Exception ex) {
				throw new IllegalArgumentException("httpclient.close(): " + ex);
			}
		}
		return retvalue;
	}

	/**
	 * Unlike get, the status code is never checked, so the body of a 500 reply is returned as a
	 * normal result.
	 */
	public static String post(String url, String body) {
		String retvalue = "";
		//创建httpClient实例    
		CloseableHttpClient httpclient = HttpClients.createDefault();
		try {
			//创建httppost实例    
			HttpPost httppost = new HttpPost(url);

			// 设置请求和传输超时时间
			RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(95000 * 10000).setConnectTimeout(
					95000 * 10000).build();
			httppost.setConfig(requestConfig);
			httppost.addHeader("Content-Type", APPLICATION_JSON);
			// The body is encoded as UTF-8 and labeled application/json;charset=UTF-8.
			StringEntity stringEntity = new StringEntity(body, "UTF-8");
			stringEntity.setContentType("application/json;charset=UTF-8");
			stringEntity.setContentEncoding(new BasicHeader("Content-Type", "application/json;charset=UTF-8"));
			httppost.setEntity(stringEntity);
			CloseableHttpResponse response = httpclient.execute(httppost);
			try {
				retvalue = EntityUtils.toString(response.getEntity());
			}
			catch (Exception ex) {
				// This is caught again by the outer catch, so the final message nests the prefix
				// twice, e.g. "post url error: java.lang.Exception: post url error: ...".
				throw new Exception("post url error: " + ex);
			}
			finally {
				try {
					// The response is closed here, before the client is closed in the outer
					// finally.
					response.close();
				}
				catch (IOException ex) {
					throw new IOException("post url error: " + ex);
				}
			}
		}
		catch (Exception ex) {
			throw new IllegalArgumentException("post url error: " + ex);
		}
		finally {
			try {
				httpclient.close();
			}
			catch (IOException ex) {
				throw new IllegalArgumentException("httpclient.close(): " + ex);
			}
		}
		return retvalue;
	}
}
