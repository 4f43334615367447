package com.syrazo.btdog.model.req;

/**
 * Paged request for the movies of one movie type.
 */
public class GetMoviesByTypeReq {

    private int PageIndex;
    private int PageSize;
    private int TypeId;

    /**
     * pageIndex starts at 1; typeId is a MovieType id.
     */
    public GetMoviesByTypeReq(int pageIndex, int pageSize, int typeId) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        TypeId = typeId;
    }
}
