// Stand-in for DataSource (PlayerBase, com.kk.taurus.playerbase): only the members this app calls.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

public class DataSource implements Serializable {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
