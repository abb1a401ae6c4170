package com.just.agentweb;

/** Stand-in for AgentWeb's DefaultWebClient (not served here): only how links to other apps are opened. */
public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Open the other app straight away. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never open other apps. */
        DISALLOW
    }
}
