package com.tencent.rtmp;

/** Stand-in for the Tencent LiteAV SDK's TXLiveBaseListener (not served here): callbacks of TXLiveBase. */
public class TXLiveBaseListener {
    public void onUpdateNetworkTime(int errCode, String errMsg) {
    }

    public void onLicenceLoaded(int result, String reason) {
    }

    public void onLog(int level, String module, String log) {
    }
}
