/*
 * Holds one process-wide Volley request queue, plus an image loader built on it with a small
 * in-memory bitmap cache keyed by URL. Both fields stay null until init runs, which
 * JApplication.onCreate does, so the getters return null if called earlier. Calling init again
 * replaces both.
 */
package com.lorletec.jfk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * 进程内唯一的volley请求队列和图片加载器
 */
public class VolleyQueue {

	/**
	 * LruCache counts entries by default, so this allows twenty bitmaps, not twenty bytes.
	 */
	private static final int IMAGE_CACHE_SIZE = 20;

	private static RequestQueue requestQueue;

	private static ImageLoader imageLoader;

	private VolleyQueue() {
	}

	public static void init(Context context) {
		requestQueue = Volley.newRequestQueue(context);
		imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
			// sizeOf is not overridden, so putting the 21st URL evicts the least recently used
			// bitmap.
			private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
					IMAGE_CACHE_SIZE);

			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	public static RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}
}
