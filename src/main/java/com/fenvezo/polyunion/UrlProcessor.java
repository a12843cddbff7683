/*
 * Returns every url unchanged. ImageLoadManager maps image urls through process.
 */
package com.fenvezo.polyunion;

/**
 * 默认不做处理，原样返回地址
 */
public class UrlProcessor {

    public String process(String url){
        return url;
    }

}
