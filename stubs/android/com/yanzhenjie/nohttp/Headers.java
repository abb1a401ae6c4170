package com.yanzhenjie.nohttp;

import java.util.LinkedHashMap;
import java.util.List;

/** Stand-in for NoHttp's Headers (not served here): a response's header fields. */
public class Headers extends LinkedHashMap<String, List<String>> {
}
