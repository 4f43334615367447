package com.syrazo.btdog.model.req;

/**
 * Praise request for one chosen theme.
 */
public class ExecThemeReq {

    private int Id;

    /**
     * id is the Choice id.
     */
    public ExecThemeReq(int id) {
        Id = id;
    }
}
