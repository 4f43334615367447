/*
 * Carries a movie id and an image type; the constructor always sets the type to TYPE_JUZHAO.
 */
package com.syrazo.btdog.model.req;

public class GetImgListReq {

    private static final int TYPE_JUZHAO = 10;
    private static final int TYPE_POSTER = 20;
    private int MovieId;
    private int Type;

    public GetImgListReq(int movieId) {
        MovieId = movieId;
        Type = TYPE_JUZHAO;
    }

}
