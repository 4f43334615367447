/*
 * Wraps one movie id, fixed at construction because only a getter is exposed.
 */
package com.syrazo.btdog.model.req;

public class GetTrailerListReq {
    private int MovieId;

    public GetTrailerListReq(int Id) {
        MovieId = Id;
    }

    public int getMovieId() {
        return MovieId;
    }
}
