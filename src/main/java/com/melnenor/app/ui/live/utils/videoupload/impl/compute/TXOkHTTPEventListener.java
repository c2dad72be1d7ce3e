/*
 * Records wall-clock timestamps at three points of an OkHttp call and reports two durations, both
 * measured from the call's start. OkHttp invokes callStart first, then connectEnd or connectFailed
 * once a connection attempt finishes, then responseHeadersStart when the reply begins. Each hook
 * stores System.currentTimeMillis() in its own field, and the getters subtract startTime from the
 * later marks.
 */
package com.melnenor.app.ui.live.utils.videoupload.impl.compute;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

/**
 * 使用okHttp上传时用于获取上传某个接口时的时间详情
 *
 */
public class TXOkHTTPEventListener extends EventListener {
    /**
     * Set in callStart; every duration is measured from this instant, in milliseconds.
     */
    private long        startTime;
    /**
     * Set by connectEnd or connectFailed, so it marks the end of the connection attempt whether or
     * not it succeeded.
     */
    private long        connectEndTime;
    private long        responseHeadersStartTime;

    /**
     * Time spent reaching the end of connecting, for example start 1000 and connect end 1250 give
     * 250 ms; it only holds a real value after one of the connect hooks has run.
     */
    public long getConnectDuration() {
        return connectEndTime - startTime;
    }

    /**
     * Time from call start until response headers begin arriving, which covers connecting plus
     * sending the request and waiting for the server.
     */
    public long getResponseHeadersDuration() {
        return responseHeadersStartTime - startTime;
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        startTime = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectEndTime = System.currentTimeMillis();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        connectEndTime = System.currentTimeMillis();
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        responseHeadersStartTime = System.currentTimeMillis();
    }
}
