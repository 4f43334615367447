/*
 * Pairs a customer id with a movie id as a plain mutable request value; the constructor sets both
 * and each setter replaces one of them.
 */
package com.syrazo.btdog.model.req;

public class ExecReq {
    private int CustomerId;
    private int MovieId;

    public ExecReq(int customerId, int movieId) {
        CustomerId = customerId;
        MovieId = movieId;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public int getMovieId() {
        return MovieId;
    }

    public void setMovieId(int movieId) {
        MovieId = movieId;
    }
}
