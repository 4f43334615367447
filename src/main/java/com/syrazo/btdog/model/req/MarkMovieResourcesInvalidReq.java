package com.syrazo.btdog.model.req;

import java.util.List;

/**
 * Reports download resources, by id, as no longer working.
 */
public class MarkMovieResourcesInvalidReq {

    private List<Integer> Ids;

    public MarkMovieResourcesInvalidReq(List<Integer> ids) {
        Ids = ids;
    }
}
