/*
 * Wraps Volley behind static calls: a JSON request whose body is decoded and parsed by fastjson
 * into the caller's class, a plain string request, and image loading into an ImageView. Every
 * request goes through the shared queue and image loader held by VolleyQueue, so a call only
 * enqueues work and returns. Results and failures reach the caller through the listeners it passes
 * in. The private constructor keeps the class static-only.
 */
package com.lorletec.jfk.call;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.StringRequest;
import com.lorletec.jfk.VolleyQueue;
import com.lorletec.jfk.util.LogUtil;

import java.io.UnsupportedEncodingException;

/**
 * 客户端调用服务器端接口总封装类<br>
 * 使用volley框架从单例中获取<br>
 * 
 */
public class JCall {
	
	private static final String TAG = "JCALL";
	/**
	 * 不允许外部生成实例
	 */
	private JCall() {
	}

	/**
	 * 调用服务器端获取JSON数据返回
	 * 
	 * @param method
	 *            调用方式,GET或POST
	 * @param url
	 * @param json
	 * @param jsonResultClass
	 *            Json请求返回类类型
	 * @param responseListener
	 * @param errorListener
	 */
	public static <T> void JsonResultRequest(int method, String url,
			String json, final Class<T> jsonResultClass, Response.Listener<T> responseListener,
			Response.ErrorListener errorListener) {
		// The URL and request body are logged before the request is built.
		LogUtil.i(TAG, url+"->"+json);
		// The anonymous subclass replaces response parsing; Volley runs parseNetworkResponse off
		// the main thread and hands the result to responseListener.
		JsonRequest<T> jsonRequest = new JsonRequest<T>(method, url, json,
				responseListener, errorListener) {
			@Override
			protected Response<T> parseNetworkResponse(NetworkResponse response) {
				Response<T> result;
				try {
					// The charset comes from the response's Content-Type header, falling back to
					// Volley's default when none is named.
					String json = new String(response.data,
							HttpHeaderParser.parseCharset(response.headers));
					LogUtil.i(TAG, response+"->"+json);
					// Cache metadata is derived from the response headers, so Volley may serve
					// later identical requests from its cache.
					result = Response.success(
							JSON.parseObject(json, jsonResultClass),
							HttpHeaderParser.parseCacheHeaders(response));
				} catch (UnsupportedEncodingException e) {
					result = Response.error(new ParseError(e));
				}
				return result;
			}
		};
		
		// Adding to the queue starts asynchronous dispatch; this method returns before any
		// response arrives.
		VolleyQueue.getRequestQueue().add(jsonRequest);
	}

	public static void StringResultRequest(int method, String url, Response.Listener<String> responseListener,
			Response.ErrorListener errorListener) {
		// Unlike JsonResultRequest, no body is sent and nothing is logged.
		StringRequest stringRequest = new StringRequest(method, url, responseListener,
				errorListener);
		VolleyQueue.getRequestQueue().add(stringRequest);
	}

	/**
	 * 从引用缓存获得图像
	 * @param requestUrl
	 * @param imageView
	 * @param defaultImage
	 * @param errorImage
	 */
	public static void loadImage(String requestUrl, ImageView imageView,int defaultImage,int errorImage){
		// The listener shows defaultImage while loading and errorImage on failure; bitmaps already
		// cached are delivered without a network call.
		VolleyQueue.getImageLoader().get(requestUrl,
				ImageLoader.getImageListener(imageView, defaultImage,
						errorImage));
	}
}
