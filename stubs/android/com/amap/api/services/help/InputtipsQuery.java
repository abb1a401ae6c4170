package com.amap.api.services.help;

/** Stand-in for the AMap search SDK's InputtipsQuery (not served here): a keyword, and the city it is looked up in. */
public class InputtipsQuery {
    final String keyword, city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
