package com.syrazo.btdog.model.req;

/**
 * Paged request for the playing lists; Type 20 is now playing, 10 is coming soon.
 */
public class GetPlayMovieListReq {

    private int PageIndex;
    private int PageSize;
    private int Type;

    /**
     * pageIndex starts at 1.
     */
    public GetPlayMovieListReq(int pageIndex, int pageSize, int type) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        Type = type;
    }
}
