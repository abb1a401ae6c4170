/*
 * Each builder wraps its own HashMap; setParameter calls chain and buildMap hands that map out.
 */
package com.ixvera.widget.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds request parameter maps fluently: getInstance() starts a new, empty builder each time.
 */
public class MapBuilderTools {

    public static Builder getInstance() {
        return new Builder();
    }

    public static class Builder {
        private final HashMap<String, Object> map = new HashMap<>();

        public Builder setParameter(String key, Object value) {
            // A repeated key overwrites the earlier value; HashMap accepts null keys and values.
            map.put(key, value);
            return this;
        }

        /**
         * Adds every entry of the given map; null adds nothing.
         */
        public Builder setParameter(Map<String, Object> params) {
            if (params != null) {
                map.putAll(params);
            }
            return this;
        }

        /**
         * A HashMap, so it can travel in a Serializable bundle.
         */
        public Map<String, Object> buildMap() {
            // Returns the builder's own map, not a copy, so further setParameter calls on this
            // builder also change it.
            return map;
        }
    }
}
