/*
 * Builds the image request pipeline once and hands out the resulting queue. Urls are mapped
 * through UrlProcessor. Requests go over an HttpNetwork that uses the given socket factory and
 * adds a User-Agent header, wrapped in NetworkWrapper. The queue pairs that network with a
 * DiskCache in diskCacheDir, and shutdown stops it.
 */
package com.fenvezo.polyunion;

import com.fenvezo.ads.union.resloader.image.DeviceUtils;
import com.fenvezo.ads.union.resloader.image.ResponseHeader;
import com.fenvezo.ads.union.resloader.image.volley.Request;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * 图片请求管理图，请求成功会存入本地缓存
 */
public class ImageLoadManager {

    private ImageRequests.RequestQueue requestQueue;

    public ImageLoadManager(
            final String userAgent,
            SSLSocketFactory socketFactory,
            UrlProcessor urlProcessor,
            File diskCacheDir
    ) {
        HttpNetwork.UrlMapper urlMapper = new HttpNetwork.UrlMapper() {
            @Override
            public String map(String url) {
                return urlProcessor.process(url);
            }
        };
        HttpNetwork httpNetwork = new HttpNetwork(urlMapper, socketFactory) {
            @Override
            public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException {
                // A null or empty map is swapped for a fresh HashMap so the put always has a map.
                // A non-empty map is written in place, so the caller's map gains the header.
                if (additionalHeaders==null||additionalHeaders.isEmpty()){
                    additionalHeaders = new HashMap<>();
                }
                additionalHeaders.put(ResponseHeader.USER_AGENT.getKey(), userAgent);
                return super.performRequest(request, additionalHeaders);
            }
        };
        // The 10 MiB figure (10485760 bytes) and the directory go to DeviceUtils.b, and the result
        // is cast to int for DiskCache.
        int maxDiskCacheBytes = (int) DeviceUtils.b(diskCacheDir, 10 * 1024 * 1024L);
        DiskCache diskCache = new DiskCache(diskCacheDir, maxDiskCacheBytes);
        NetworkWrapper networkWrapper = new NetworkWrapper(httpNetwork);
        requestQueue = new ImageRequests.RequestQueue(diskCache,networkWrapper);
    }

    public ImageRequests.RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void shutdown(){
        requestQueue.stop();
    }
}
