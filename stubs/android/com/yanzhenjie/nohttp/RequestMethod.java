package com.yanzhenjie.nohttp;

/** Stand-in for NoHttp's RequestMethod (not served here): the HTTP method of a request. */
public enum RequestMethod {
    /**
     * Only GET and POST in this stub; NoHttp's enum also has PUT, DELETE, HEAD and other methods.
     */
    GET, POST
}
