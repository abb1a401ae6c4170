/*
 * Holds one list answer: records and total for paged calls, rows otherwise. A part the answer
 * leaves out reads as null, or 0 for total.
 */
package com.ixvera.widget.adapter;

import java.util.List;

/**
 * Paged list answer as the server sends it: paged endpoints fill records and total, the plain
 * list endpoints fill rows.
 */
public class ListBean<T> {
    private List<T> records;
    private int total;
    private List<T> rows;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
